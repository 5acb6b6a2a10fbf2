/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry serves:
 * one value of a data set.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float value;

    Entry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
