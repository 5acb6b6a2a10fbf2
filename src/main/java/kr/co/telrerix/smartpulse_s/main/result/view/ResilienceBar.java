/*
 * Draws a rounded score track, a gradient fill to value percent of the width, and white marker
 * lines at 40, 65 and 80 percent. setValue stores the int value and requests a redraw. One Paint
 * and one RectF are reused for every shape, so the shader must be set and cleared in order.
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

public class ResilienceBar extends View {
    private Paint paint;
    private RectF rectF;

    private int value = 0;

    public ResilienceBar(Context context) {
        this(context, null);
    }

    public ResilienceBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        rectF = new RectF();
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.background));
        rectF.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, 30, 30, paint);

        // Int arithmetic, widened afterwards: width 500 and value 33 give x = 165.
        float x = getWidth() * value / 100;
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0,
                getResources().getColor(R.color.type_1),
                getResources().getColor(R.color.type_6),
                Shader.TileMode.CLAMP));
        rectF.set(0, 0, x, getHeight());
        canvas.drawRoundRect(rectF, 30, 30, paint);

        // Integer division happens before widening. Width 340 gives lineWidth 2, so each marker is
        // 4 pixels wide around its position.
        float lineWidth = getWidth() / 170;
        float x1 = getWidth() * 40 / 100;
        float x2 = getWidth() * 65 / 100;
        float x3 = getWidth() * 80 / 100;

        // Clearing the shader keeps the white lines plain and leaves no shader on the paint for
        // the next background fill.
        paint.setShader(null);
        paint.setColor(Color.WHITE);

        rectF.set(x1 - lineWidth, 0, x1 + lineWidth, getHeight());
        canvas.drawRect(rectF, paint);

        rectF.set(x2 - lineWidth, 0, x2 + lineWidth, getHeight());
        canvas.drawRect(rectF, paint);

        rectF.set(x3 - lineWidth, 0, x3 + lineWidth, getHeight());
        canvas.drawRect(rectF, paint);
    }
}
