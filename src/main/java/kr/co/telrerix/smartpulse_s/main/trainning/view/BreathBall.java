/*
 * Draws a filled white circle whose radius is one sixteenth of the view height, centred
 * horizontally and resting on the bottom edge. For example, a height of 160 gives radius 10 and a
 * circle spanning y 140 to 160.
 */
package kr.co.telrerix.smartpulse_s.main.trainning.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class BreathBall extends View {

    private RectF rect;
    private Paint paint;

    public BreathBall(Context context) {
        this(context, null);
    }

    public BreathBall(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.rect = new RectF();
        this.paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);

        float w = getWidth();
        float h = getHeight();
        float r = h/16;
        rect.set(w/2 - r, h - r*2, w/2 + r, h);
        canvas.drawOval(rect, paint);
    }
}
