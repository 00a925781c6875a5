/*
 * Stand-in for AMap's map surface (the AMap SDK cannot run here): the two EGL setters it is given.
 */
package com.autonavi.base.amap.api.mapcore;

import android.opengl.GLSurfaceView;

public interface IGLSurfaceView {
    void setEGLContextFactory(GLSurfaceView.EGLContextFactory factory);

    void setEGLConfigChooser(GLSurfaceView.EGLConfigChooser chooser);
}
