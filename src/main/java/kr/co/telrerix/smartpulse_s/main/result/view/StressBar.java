/*
 * Draws a three-color gradient track split into thirds by two white lines, with a white,
 * gray-outlined marker placed on a piecewise scale. Values below 40 fall in the first third, 40 to
 * 60 in the middle third, and above 60 in the last third. setValue stores the int value and
 * requests a redraw. Drawing goes background, lines, then marker, so the marker stays on top.
 */
package kr.co.telrerix.smartpulse_s.main.result.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

public class StressBar extends View {
    private RectF backgroundRect;
    private Paint backgroundPaint;
    private RectF lineRect;
    private Paint linePaint;
    private RectF pointRect;
    private Paint pointPaint;

    private int value = 0;

    public StressBar(Context context) {
        this(context, null);
    }

    public StressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        backgroundRect = new RectF();
        backgroundPaint = new Paint();
        lineRect = new RectF();
        linePaint = new Paint();
        pointRect = new RectF();
        pointPaint = new Paint();
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // lineGap is half a divider's width and pointGap half the marker's width. The usable width
        // leaves pointGap at each end so the marker stays inside the view.
        int lineGap = getWidth() / 170;
        int pointGap = getWidth() / 90;
        int width = getWidth() - pointGap * 2;
        int gap = getHeight() / 7;

        // Dividers are centered at width / 3 + pointGap and width / 3 * 2 + pointGap. Width 900
        // gives lineGap 5, pointGap 10 and usable width 880, so the dividers span 298 to 308 and
        // 591 to 601.
        int lineLeft1 = width / 3 - lineGap + pointGap;
        int lineLeft2 = width / 3 + lineGap + pointGap;
        int lineLeft3 = width / 3 * 2 - lineGap + pointGap;
        int lineLeft4 = width / 3 * 2 + lineGap + pointGap;

        int pointLeft1;
        int pointLeft2;
        // Below 40, the center is width * value / 120 + pointGap, which lands on the first divider
        // exactly at 40 because 40/120 is one third. On the 900-pixel view, value 30 gives a
        // center of 230.
        if (value < 40) {
            pointLeft1 = width * value / 120 - pointGap + pointGap;
            pointLeft2 = width * value / 120 + pointGap + pointGap;
        } else if (value <= 60) {
            pointLeft1 = lineLeft1 + lineGap + (lineLeft3 + lineGap - (lineLeft1 + lineGap)) * (value - 40) / 20 - pointGap;
            pointLeft2 = lineLeft1 + lineGap + (lineLeft3 + lineGap - (lineLeft1 + lineGap)) * (value - 40) / 20 + pointGap;
        } else {
            pointLeft1 = lineLeft3 + lineGap + (getWidth() - pointGap - (lineLeft3 + lineGap)) * (value - 60) / 40 - pointGap;
            pointLeft2 = lineLeft3 + lineGap + (getWidth() - pointGap - (lineLeft3 + lineGap)) * (value - 60) / 40 + pointGap;
        }

        // 바 표시
        int[] colors = new int[]{
                getResources().getColor(R.color.stress_1),
                getResources().getColor(R.color.stress_2),
                getResources().getColor(R.color.stress_3)
        };
        // Evenly spaced stops, so the middle color sits at the view's center.
        float[] positions = new float[]{0, 0.5f, 1};

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, positions, Shader.TileMode.CLAMP));

        backgroundRect.set(0, gap, getWidth(), getHeight() - gap);
        canvas.drawRoundRect(backgroundRect, 40, 40, backgroundPaint);

        // 기준 라인
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.WHITE);

        lineRect.set(lineLeft1, 0, lineLeft2, getHeight());
        canvas.drawRect(lineRect, linePaint);

        lineRect.set(lineLeft3, 0, lineLeft4, getHeight());
        canvas.drawRect(lineRect, linePaint);

        // 포인트
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.WHITE);
        pointRect.set(pointLeft1, 5, pointLeft2, getHeight() - 5);
        canvas.drawRoundRect(pointRect, 10, 10, pointPaint);

        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.GRAY);
        pointPaint.setStrokeWidth(3);
        canvas.drawRoundRect(pointRect, 10, 10, pointPaint);
    }
}
