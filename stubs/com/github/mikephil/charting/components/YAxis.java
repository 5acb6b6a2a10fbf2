/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry serves:
 * the value axis: its range (the data's own where none is set) and how many evenly spaced levels
 * it marks from minimum to maximum (a radar chart draws one ring of its web at each).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private int labelCount = 6;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;

    /** Levels are always spread evenly from minimum to maximum, as force asks. */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** NaN where none was set. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** NaN where none was set. */
    public float getAxisMaximum() {
        return axisMaximum;
    }
}
