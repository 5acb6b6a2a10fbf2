/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry serves:
 * the data sets a chart draws; value settings made here apply to each of them.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<S extends DataSet<?>> {
    final List<S> dataSets = new ArrayList<>();

    public List<S> getDataSets() {
        return dataSets;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (S set : dataSets)
            set.setValueFormatter(formatter);
    }

    public void setValueTextSize(float size) {
        for (S set : dataSets)
            set.setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        for (S set : dataSets)
            set.setValueTextColor(color);
    }
}
