/*
 * Stand-in for AVLoadingIndicatorView's indicator controller (not served): it draws on and sizes itself
 * by the view it is set on.
 */
package com.wang.avi.indicator;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public abstract class BaseIndicatorController {
    private View target;

    public void setTarget(View target) {
        this.target = target;
    }

    public int getWidth() {
        return target.getWidth();
    }

    public int getHeight() {
        return target.getHeight();
    }

    public void postInvalidate() {
        target.postInvalidate();
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract List<Animator> createAnimation();
}
