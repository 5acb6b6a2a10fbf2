/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which no registry serves:
 * what a pie and a radar chart share. The view draws its legend (one colored square and label per
 * key), its data (drawn by the chart kind in what room the legend leaves) and its description.
 * Charts here never turn by touch; animateX/animateY grow the drawing in over the given time.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    private static final float LEGEND_TEXT_SIZE = 11f;
    private static final float DESCRIPTION_TEXT_SIZE = 8f;

    private Description description = new Description();
    private final Legend legend = new Legend();
    T data;
    /** How far the drawing has grown in, 0 to 1, along the angle (X) and the values (Y). */
    float phaseX = 1f;
    float phaseY = 1f;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float density;

    Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** The stand-in never turns by touch, enabled or not. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void animateX(int durationMillis) {
        grow(durationMillis, true);
    }

    public void animateY(int durationMillis) {
        grow(durationMillis, false);
    }

    private void grow(int durationMillis, final boolean alongX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            if (alongX)
                phaseX = (float) a.getAnimatedValue();
            else
                phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** The legend's keys: a label and a color for each. */
    abstract void collectLegend(List<String> labels, List<Integer> colors);

    abstract void drawData(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        boolean legendShown = data != null && legend.isEnabled();
        if (legendShown && !legend.isDrawInside())
            drawLegend(canvas, area);
        if (data != null)
            drawData(canvas, area);
        if (legendShown && legend.isDrawInside())
            drawLegend(canvas, area);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setTextSize(DESCRIPTION_TEXT_SIZE * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom() - paint.descent(), paint);
        }
    }

    /** Draws the legend in a row at its corner; outside, the area gives up the row's room. */
    private void drawLegend(Canvas canvas, RectF area) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        paint.setTextSize(LEGEND_TEXT_SIZE * density);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        float box = paint.getTextSize();
        float gap = box / 2;
        float width = 0;
        for (String label : labels)
            width += box + gap + paint.measureText(label) + 2 * gap;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? area.left : area.right - width;
        float top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? area.top : area.bottom - box;
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawRect(x, top, x + box, top + box, paint);
            x += box + gap;
            paint.setColor(Color.BLACK);
            canvas.drawText(labels.get(i), x, top + box - paint.descent(), paint);
            x += paint.measureText(labels.get(i)) + 2 * gap;
        }
        if (!legend.isDrawInside()) {
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP)
                area.top += box + gap;
            else
                area.bottom -= box + gap;
        }
    }
}
