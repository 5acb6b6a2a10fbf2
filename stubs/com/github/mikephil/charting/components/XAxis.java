/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry serves:
 * the axis along which a chart places its entries; a radar chart labels each spoke with it.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
