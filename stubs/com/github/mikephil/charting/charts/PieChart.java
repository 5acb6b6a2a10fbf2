/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry serves:
 * a ring of slices, each sized in proportion to its entry's value, colored from its data set in
 * turn, with its label and formatted value, around a hole that shows the center text (which may
 * span lines and carry colored spans). The legend keys each slice.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private static final float HOLE = 0.5f;
    private static final float LABEL_TEXT_SIZE = 13f;

    private CharSequence centerText = "";
    private float centerTextSize = 12f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
        invalidate();
    }

    @Override
    void collectLegend(List<String> labels, List<Integer> colors) {
        for (PieDataSet set : data.getDataSets())
            for (int i = 0; i < set.getEntries().size(); i++) {
                labels.add(set.getEntries().get(i).getLabel());
                colors.add(set.getColor(i));
            }
    }

    @Override
    void drawData(Canvas canvas, RectF area) {
        float cx = area.centerX();
        float cy = area.centerY();
        float radius = Math.min(area.width(), area.height()) / 2 * phaseY;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = 0;
        for (PieDataSet set : data.getDataSets())
            for (PieEntry entry : set.getEntries())
                total += entry.getValue();
        if (total > 0) {
            float angle = -90f;
            for (PieDataSet set : data.getDataSets())
                for (int i = 0; i < set.getEntries().size(); i++) {
                    PieEntry entry = set.getEntries().get(i);
                    float sweep = entry.getValue() / total * 360f * phaseX;
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor(i));
                    canvas.drawArc(oval, angle, sweep, true, paint);
                    drawSliceText(canvas, set, entry, cx, cy, radius, angle + sweep / 2);
                    angle += sweep;
                }
        }
        // Only an opaque white hole is drawn here; by default the library also draws a translucent
        // ring just around the hole.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * HOLE, paint);
        drawCenterText(canvas, cx, cy, radius * HOLE);
    }

    /** The label, and under it the formatted value, halfway across the slice's ring. */
    private void drawSliceText(Canvas canvas, PieDataSet set, PieEntry entry, float cx, float cy,
                               float radius, float angle) {
        double rad = Math.toRadians(angle);
        float r = radius * (1 + HOLE) / 2;
        float x = cx + (float) (r * Math.cos(rad));
        float y = cy + (float) (r * Math.sin(rad));
        paint.setTextAlign(Paint.Align.CENTER);
        String label = entry.getLabel();
        boolean hasLabel = label != null && !label.isEmpty();
        if (hasLabel) {
            paint.setColor(Color.WHITE);
            paint.setTextSize(LABEL_TEXT_SIZE * density);
            canvas.drawText(label, x, y, paint);
        }
        if (set.isDrawValuesEnabled()) {
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(set.getValueTextSize() * density);
            canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getValue()), x,
                    hasLabel ? y + paint.getTextSize() : y, paint);
        }
    }

    private void drawCenterText(Canvas canvas, float cx, float cy, float holeRadius) {
        if (centerText.length() == 0)
            return;
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(centerTextSize * density);
        int width = Math.max(1, (int) (holeRadius * 2 * 0.9f));
        StaticLayout layout = new StaticLayout(centerText, textPaint, width,
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
