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

/**
 * Half-circle score gauge, the arc form of the score bars: progress 0..100 sweeps the arc from its
 * left end over a R.color.background track, with the type_1 to type_6 gradient laid across the
 * whole width, and white reference marks at the given percentages of the arc.
 */
public abstract class ScoreProgress extends View {
    private Paint paint;
    private RectF rectF;

    private final int[] marks;
    private int progress = 0;

    ScoreProgress(Context context, @Nullable AttributeSet attrs, int... marks) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
        this.marks = marks;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The arc stands on the bottom edge: the stroke is a fifth of the height, and the radius
        // is the largest that keeps the stroke inside the view.
        float stroke = getHeight() / 5f;
        float radius = Math.min(getWidth() / 2f, getHeight() - stroke / 2) - stroke / 2;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() - stroke / 2;
        rectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);

        // 바 표시
        paint.setShader(null);
        paint.setColor(getResources().getColor(R.color.background));
        canvas.drawArc(rectF, 180, 180, false, paint);

        // 값 표시
        paint.setShader(new LinearGradient(centerX - radius, 0, centerX + radius, 0,
                getResources().getColor(R.color.type_1),
                getResources().getColor(R.color.type_6),
                Shader.TileMode.CLAMP));
        canvas.drawArc(rectF, 180, 180f * progress / 100, false, paint);

        // 기준 라인: two degrees of white arc centred on each mark.
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        for (int mark : marks) {
            canvas.drawArc(rectF, 180 + 180f * mark / 100 - 1, 2, false, paint);
        }
    }
}
