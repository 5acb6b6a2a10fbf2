/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry serves:
 * the polygons of a radar chart.
 */
package com.github.mikephil.charting.data;

public class RadarData extends ChartData<RadarDataSet> {
    public void addDataSet(RadarDataSet set) {
        dataSets.add(set);
    }
}
