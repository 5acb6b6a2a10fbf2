/*
 * Draws a rounded background track and, over it, a gradient fill from the left edge to value
 * percent of the width. setValue stores the int value and requests a redraw.
 */
package kr.co.telrerix.smartpulse_s.main.result.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

public class ElasticityBar extends View {
    private Paint backgroundPaint;
    private Paint foregroundPaint;
    private RectF rect;

    private int value = 0;

    public ElasticityBar(Context context) {
        super(context);
    }

    public ElasticityBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        rect = new RectF();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getResources().getColor(R.color.background));
        foregroundPaint.setStyle(Paint.Style.FILL);
        // The gradient spans the whole view width, not just the filled part, so a short fill shows
        // only its left-hand colors.
        foregroundPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, getResources().getColor(R.color.type_1), getResources().getColor(R.color.type_6), Shader.TileMode.CLAMP));

        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, 40, 40, backgroundPaint);

        // Integer arithmetic truncates the product. Width 400 and value 25 fill 100 pixels, while
        // width 399 and value 25 fill 99.
        rect.set(0, 0, getWidth() * value / 100, getHeight());
        canvas.drawRoundRect(rect, 40, 40, foregroundPaint);
    }
}
