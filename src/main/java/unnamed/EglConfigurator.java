/*
 * Sets up an OpenGL ES 2 surface on a map view: a context factory that asks for client version 2,
 * and a config chooser that looks for the requested RGB sizes with no alpha, at least 16 depth
 * bits and at least 8 stencil bits. The chooser counts configs for a spec with sample buffers,
 * falls back to one without, fetches the configs and scans them for an exact color match. If none
 * matches it retries once with 8 bits per channel, and ConfigHolder carries the spec and count
 * between these steps.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import com.autonavi.base.amap.api.mapcore.IGLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class EglConfigurator {
  public static void configureSurface(IGLSurfaceView view, int redSize, int greenSize, int blueSize) {
    view.setEGLContextFactory(new ContextFactory());
    view.setEGLConfigChooser(new ConfigChooser(redSize, greenSize, blueSize));
  }

  public static final class ContextFactory implements GLSurfaceView.EGLContextFactory {
    @Override
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
      try {
        // Any throwable from context creation is printed and yields null instead of propagating.
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
      } catch (Throwable e) {
        e.printStackTrace();
        return null;
      }
    }

    @Override
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
      egl.eglDestroyContext(display, context);
    }
  }

  public static final class ConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * Static, so it applies to every attribute list that any chooser builds.
     */
    public static int renderableType = EGL14.EGL_OPENGL_ES2_BIT;
    public int alphaSize;
    public int blueSize;
    public int depthSize;
    public int greenSize;
    public int redSize;
    public int stencilSize;
    /**
     * One-element out buffer reused by every attribute query.
     */
    public int[] valueBuffer;

    public ConfigChooser(int red, int green, int blue) {
      this.valueBuffer = new int[1];
      this.redSize = red;
      this.greenSize = green;
      this.blueSize = blue;
      this.alphaSize = 0;
      this.depthSize = 16;
      this.stencilSize = 8;
    }

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
      ConfigHolder holder = findConfig(egl, display);
      if (holder == null || holder.configSpec == null) {
        return null;
      }
      // The array is sized from the count findConfig stored; the second eglChooseConfig call fills
      // it and overwrites numConfigs with the number actually written.
      EGLConfig[] configs = new EGLConfig[holder.numConfigs[0]];
      egl.eglChooseConfig(display, holder.configSpec, configs, holder.numConfigs[0], holder.numConfigs);
      EGLConfig config = chooseMatchingConfig(egl, display, configs);
      if (config == null) {
        // No exact match: retry with 8-bit color channels
        this.redSize = 8;
        this.greenSize = 8;
        this.blueSize = 8;
        ConfigHolder fallbackHolder = findConfig(egl, display);
        if (fallbackHolder != null && fallbackHolder.configSpec != null) {
          EGLConfig[] fallbackConfigs = new EGLConfig[fallbackHolder.numConfigs[0]];
          egl.eglChooseConfig(display, fallbackHolder.configSpec, fallbackConfigs, fallbackHolder.numConfigs[0], fallbackHolder.numConfigs);
          return chooseMatchingConfig(egl, display, fallbackConfigs);
        }
      }
      // Null comes back when the first scan finds no match and the fallback spec matches no
      // config.
      return config;
    }

    public final int[] buildAttribList(boolean sampleBuffers) {
      // Example: with sizes 5, 6, 5 and sample buffers on, the list asks for R5 G6 B5 A0, depth
      // 16, stencil 8, one sample buffer and ES 2 rendering, closed by EGL_NONE.
      return new int[]{EGL10.EGL_RED_SIZE, this.redSize, EGL10.EGL_GREEN_SIZE, this.greenSize, EGL10.EGL_BLUE_SIZE, this.blueSize,
          EGL10.EGL_ALPHA_SIZE, this.alphaSize, EGL10.EGL_DEPTH_SIZE, this.depthSize, EGL10.EGL_STENCIL_SIZE, this.stencilSize,
          EGL10.EGL_SAMPLE_BUFFERS, sampleBuffers ? 1 : 0, EGL10.EGL_RENDERABLE_TYPE, renderableType, EGL10.EGL_NONE};
    }

    public final ConfigHolder findConfig(EGL10 egl, EGLDisplay display) {
      ConfigHolder configHolder = new ConfigHolder();
      configHolder.configSpec = buildAttribList(true);
      // A null array with size 0 only counts the matching configs into numConfigs[0].
      egl.eglChooseConfig(display, configHolder.configSpec, null, 0, configHolder.numConfigs);
      if (configHolder.numConfigs[0] <= 0) {
        configHolder.configSpec = buildAttribList(false);
        egl.eglChooseConfig(display, configHolder.configSpec, null, 0, configHolder.numConfigs);
        if (configHolder.numConfigs[0] <= 0) {
          // Null means no config fits even without sample buffers.
          return null;
        }
      }
      return configHolder;
    }

    public final EGLConfig chooseMatchingConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
      for (EGLConfig config : configs) {
        int depth = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE);
        int stencil = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE);
        // Depth and stencil may exceed the request but color and alpha must match exactly; the
        // first config meeting both wins, in the order EGL returned them.
        if (depth >= this.depthSize && stencil >= this.stencilSize) {
          int red = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE);
          int green = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE);
          int blue = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE);
          int alpha = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE);
          if (red == this.redSize && green == this.greenSize && blue == this.blueSize && alpha == this.alphaSize) {
            return config;
          }
        }
      }
      return null;
    }

    public final int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
      // A failed query reads as 0, which equals the zero alpha request but falls short of the
      // depth and stencil minimums.
      return egl.eglGetConfigAttrib(display, config, attribute, this.valueBuffer) ? this.valueBuffer[0] : 0;
    }
  }

  public static final class ConfigHolder {
    public int[] configSpec;
    public int[] numConfigs;

    public ConfigHolder() {
      this.configSpec = null;
      this.numConfigs = new int[1];
    }
  }
}
