/*
 * Stand-in for MPAndroidChart's BarEntry (not served): an x position with one y value or a stack of
 * values, whose y is the stack's sum.
 */
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float x;
    private final float y;
    private final float[] yVals;
    private float positiveSum;
    private float negativeSum;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
        this.yVals = null;
    }

    public BarEntry(float x, float[] yVals) {
        this.x = x;
        this.yVals = yVals;
        float sum = 0f;
        for (float value : yVals) {
            sum += value;
            if (value < 0) {
                negativeSum -= value;
            } else {
                positiveSum += value;
            }
        }
        this.y = sum;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float[] getYVals() {
        return yVals;
    }

    /** The sum of the stack's positive values. */
    public float getPositiveSum() {
        return positiveSum;
    }

    /** The size of the sum of the stack's negative values. */
    public float getNegativeSum() {
        return negativeSum;
    }
}
