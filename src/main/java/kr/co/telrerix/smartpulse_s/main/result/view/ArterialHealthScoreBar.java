/*
 * Draws a horizontal score bar: a rounded background track, a gradient fill from the left edge to
 * value percent of the width, and white marker lines at 40 and 84 percent. setValue stores the
 * value and requests a redraw. onDraw reuses one Paint and one RectF for every shape, so the order
 * of its style, shader and color changes matters.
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

public class ArterialHealthScoreBar extends View {
    private Paint paint;
    private RectF rectF;

    /**
     * Read as a percentage of the view width.
     */
    private float value = 0;

    public ArterialHealthScoreBar(Context context) {
        this(context, null);
    }

    public ArterialHealthScoreBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        rectF = new RectF();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 바 표시
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.background));
        rectF.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, 30, 30, paint);

        // 값 표시
        float x = getWidth() * value / 100;
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0,
                getResources().getColor(R.color.type_1),
                getResources().getColor(R.color.type_6),
                Shader.TileMode.CLAMP));
        rectF.set(0, 0, x, getHeight());
        canvas.drawRoundRect(rectF, 30, 30, paint);

        // 기준 라인
        float lineWidth = getWidth() / 170;
        // Integer arithmetic: width 333 gives x1 = 133 and x2 = 279.
        float x1 = getWidth() * 40 / 100;
        float x2 = getWidth() * 84 / 100;

        // The shader must be cleared before drawing in white, or the markers would take the
        // gradient. Clearing it here also leaves the paint plain for the next background draw.
        paint.setShader(null);
        paint.setColor(Color.WHITE);

        rectF.set(x1 - lineWidth, 0, x1 + lineWidth, getHeight());
        canvas.drawRect(rectF, paint);

        rectF.set(x2 - lineWidth, 0, x2 + lineWidth, getHeight());
        canvas.drawRect(rectF, paint);
    }
}
