/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry serves:
 * a web of spokes (one per entry position, labelled by the X axis' formatter) and rings (one per
 * level of the Y axis, over its range), with one polygon per data set: outlined in its color,
 * filled if asked, its values drawn if asked. The legend keys each data set.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;

import java.util.List;

/**
 * Draws a radar chart: it spreads the spokes evenly from the top clockwise, scales each data set's
 * values over the Y axis' range into a polygon, and draws a web of spokes and rings under the
 * polygons, with labels on top. Unlike MPAndroidChart, where RadarChart extends PieRadarChartBase
 * and can be turned and tapped, this stub extends the plain Chart. It also offers no web settings
 * such as setWebColor or setWebLineWidth, so the web is always light gray and one dp wide.
 */
public class RadarChart extends Chart<RadarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    @Override
    void collectLegend(List<String> labels, List<Integer> colors) {
        for (RadarDataSet set : data.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
    }

    @Override
    void drawData(Canvas canvas, RectF area) {
        int spokes = 0;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (RadarDataSet set : data.getDataSets()) {
            spokes = Math.max(spokes, set.getEntries().size());
            for (RadarEntry entry : set.getEntries()) {
                min = Math.min(min, entry.getValue());
                max = Math.max(max, entry.getValue());
            }
        }
        if (spokes == 0)
            return;
        if (!Float.isNaN(yAxis.getAxisMinimum()))
            min = yAxis.getAxisMinimum();
        if (!Float.isNaN(yAxis.getAxisMaximum()))
            max = yAxis.getAxisMaximum();
        float range = max > min ? max - min : 1f;

        float labelRoom = xAxis.isDrawLabelsEnabled() ? xAxis.getTextSize() * density * 2 : 0;
        float radius = Math.max(0, Math.min(area.width(), area.height()) / 2 - labelRoom);
        float cx = area.centerX();
        float cy = area.centerY();

        // web: spokes, and a ring at each level but the center
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.LTGRAY);
        int levels = Math.max(2, yAxis.getLabelCount());
        for (int i = 0; i < spokes; i++) {
            PointF p = point(cx, cy, radius, i, spokes);
            canvas.drawLine(cx, cy, p.x, p.y, paint);
        }
        for (int level = 1; level < levels; level++) {
            Path ring = new Path();
            for (int i = 0; i < spokes; i++) {
                PointF p = point(cx, cy, radius * level / (levels - 1), i, spokes);
                if (i == 0)
                    ring.moveTo(p.x, p.y);
                else
                    ring.lineTo(p.x, p.y);
            }
            ring.close();
            canvas.drawPath(ring, paint);
        }

        for (RadarDataSet set : data.getDataSets())
            drawDataSet(canvas, set, cx, cy, radius, spokes, min, range);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        if (xAxis.isDrawLabelsEnabled()) {
            paint.setTextSize(xAxis.getTextSize() * density);
            for (int i = 0; i < spokes; i++) {
                PointF p = point(cx, cy, radius + paint.getTextSize(), i, spokes);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(i, xAxis), p.x,
                        p.y + paint.getTextSize() / 3, paint);
            }
        }
        if (yAxis.isDrawLabelsEnabled()) {
            paint.setTextSize(yAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.LEFT);
            for (int level = 0; level < levels; level++) {
                float value = min + range * level / (levels - 1);
                canvas.drawText(yAxis.getValueFormatter().getFormattedValue(value, yAxis),
                        cx + density * 2, cy - radius * level / (levels - 1), paint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, RadarDataSet set, float cx, float cy, float radius,
                             int spokes, float min, float range) {
        List<RadarEntry> entries = set.getEntries();
        if (entries.isEmpty())
            return;
        Path polygon = new Path();
        PointF[] points = new PointF[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            points[i] = point(cx, cy, radius * (entries.get(i).getValue() - min) / range * phaseY, i, spokes);
            if (i == 0)
                polygon.moveTo(points[i].x, points[i].y);
            else
                polygon.lineTo(points[i].x, points[i].y);
        }
        polygon.close();
        if (set.isDrawFilledEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(polygon, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor(0));
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(polygon, paint);
        if (set.isDrawValuesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(set.getValueTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < points.length; i++)
                canvas.drawText(set.getValueFormatter().getFormattedValue(entries.get(i).getValue()),
                        points[i].x, points[i].y - paint.descent(), paint);
        }
    }

    /** The point at distance r along spoke i of n; spoke 0 points up, the rest follow clockwise. */
    private PointF point(float cx, float cy, float r, int i, int n) {
        double angle = Math.toRadians(-90 + 360.0 * i / n * phaseX);
        return new PointF(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)));
    }
}
