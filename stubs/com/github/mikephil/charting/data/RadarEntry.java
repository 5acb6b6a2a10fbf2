/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry serves:
 * the value of one spoke of a radar chart, spokes taken in the order of the entries.
 */
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(value);
    }

    /** The data object travels with the entry in the library; the chart draws nothing from it. */
    public RadarEntry(float value, Object data) {
        super(value);
    }
}
