/*
 * Draws two full periods of a white wave that spans the view's width. The wave swings between a
 * top line at h/16 and a bottom line at h - h/16. It starts at the bottom at x 0, peaks at w/4,
 * returns to the bottom at w/2, peaks again at 3w/4 and ends at the bottom at w. Each
 * quarter-width step is one cubic Bezier.
 */
package kr.co.telrerix.smartpulse_s.main.trainning.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class BreathWave extends View {

    public BreathWave(Context context) {
        super(context);
    }

    public BreathWave(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Path path = new Path();
        Paint paint = new Paint();

        float w = getWidth();
        float h = getHeight();
        float wideLine = w/40;
        float top = h/16;
        float bottom = h-top;
        float Pi4 = w/8;
        float Pi2 = w/4;
        float Pi43 = Pi4*3;
        float aPi = w/2;
        float Pi45 = Pi4*5;
        float Pi23 = w/4+aPi;
        float Pi47 = Pi4*7;

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(Color.WHITE);

        path.moveTo(0, bottom);

        // Both control points sit near the eighth-width midpoint, offset by w/40 on either side,
        // so each step rises or falls steeply there and flattens at the ends.
        path.cubicTo(Pi4-wideLine, bottom, Pi4+wideLine, top, Pi2, top);
        path.cubicTo(Pi43-wideLine, top, Pi43+wideLine, bottom, aPi, bottom);
        path.cubicTo(Pi45-wideLine, bottom, Pi45+wideLine, top, Pi23, top);
        path.cubicTo(Pi47-wideLine, top, Pi47+wideLine, bottom, w, bottom);

        canvas.drawPath(path, paint);
    }
}
