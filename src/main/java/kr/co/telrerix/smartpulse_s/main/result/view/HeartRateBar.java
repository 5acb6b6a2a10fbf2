/*
 * Draws a track on which values from 40 to 140 map linearly across the usable width. A type_2 band
 * covers min to max, and a white, gray-outlined marker sits at value. setValue sets all three
 * numbers at once and requests a redraw. onDraw paints background, band and marker in that order,
 * so the marker stays on top.
 */
package kr.co.telrerix.smartpulse_s.main.result.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

public class HeartRateBar extends View {
    private RectF backgroundRect;
    private Paint backgroundPaint;
    private RectF standardRect;
    private Paint standardPaint;
    private RectF pointRect;
    private Paint pointPaint;

    /**
     * All three share one scale: 40 maps to the left end of the usable width, and each step of 1
     * covers one hundredth of it.
     */
    private int min = 0;
    private int max = 0;
    private int value = 0;

    public HeartRateBar(Context context) {
        super(context);
    }

    public HeartRateBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        backgroundRect = new RectF();
        backgroundPaint = new Paint();
        standardRect = new RectF();
        standardPaint = new Paint();
        pointRect = new RectF();
        pointPaint = new Paint();
    }

    public void setValue(int min, int max, int value) {
        this.min = min;
        this.max = max;
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // pointGap pads both ends so the marker stays inside the view at either end. Band edges
        // and the marker center share the same origin at pointGap.
        int pointGap = getWidth() / 90;
        int width = getWidth() - pointGap * 2;
        int gap = getHeight() / 7;

        // Example: width 900 gives pointGap 10 and usable width 880, so min 60 and max 100 give
        // band edges at 186 and 538.
        int minLeft = width * (min - 40) / 100 + pointGap;
        int maxLeft = width * (max - 40) / 100 + pointGap;

        // The marker spans pointGap on each side of width * (value - 40) / 100 + pointGap. On the
        // same 900-pixel view, value 72 gives 281 to 301.
        int pointLeft1 = width * (value - 40) / 100 - pointGap + pointGap;
        int pointLeft2 = width * (value - 40) / 100 + pointGap + pointGap;

        // 백 그라운드 표시
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getResources().getColor(R.color.background));
        backgroundRect.set(0, gap, getWidth(), getHeight() - gap);
        canvas.drawRoundRect(backgroundRect, 40, 40, backgroundPaint);

        // 기준 채우기
        standardPaint.setStyle(Paint.Style.FILL);
        standardPaint.setColor(getResources().getColor(R.color.type_2));
        // A plain rectangle, not rounded, inset by gap like the background.
        standardRect.set(minLeft, gap, maxLeft, getHeight() - gap);
        canvas.drawRect(standardRect, standardPaint);

        // 포인트 채우기
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.WHITE);
        pointRect.set(pointLeft1, 5, pointLeft2, getHeight() - 5);
        canvas.drawRoundRect(pointRect, 10, 10, pointPaint);

        // 포인트 테두리
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.GRAY);
        pointPaint.setStrokeWidth(3);
        canvas.drawRoundRect(pointRect, 10, 10, pointPaint);
    }
}
