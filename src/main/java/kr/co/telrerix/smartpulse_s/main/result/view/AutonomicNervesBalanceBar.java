/*
 * Draws a five-color gradient track with a white, gray-outlined marker whose position follows an
 * int value read as 0 to 100. The track is inset top and bottom by a seventh of the height, while
 * the marker runs nearly full height and stands out above and below it. setValue stores the value
 * and requests a redraw.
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

public class AutonomicNervesBalanceBar extends View {
    private RectF backgroundRect;
    private Paint backgroundPaint;
    private RectF pointRect;
    private Paint pointPaint;

    /**
     * The field initializer runs after the View superclass constructor, so getResources is usable
     * here. With null positions, LinearGradient spreads the five colors evenly across the width.
     */
    int[] colors = {
            getResources().getColor(R.color.autonomic_nerves_balance_1),
            getResources().getColor(R.color.autonomic_nerves_balance_2),
            getResources().getColor(R.color.autonomic_nerves_balance_3),
            getResources().getColor(R.color.autonomic_nerves_balance_4),
            getResources().getColor(R.color.autonomic_nerves_balance_5)
    };

    private int value = 0;

    public AutonomicNervesBalanceBar(Context context) {
        super(context);
    }

    public AutonomicNervesBalanceBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        backgroundRect = new RectF();
        backgroundPaint = new Paint();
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
        // The marker is 2 * pointGap wide and centered at width * value / 100 + pointGap, so
        // values 0 and 100 keep it inside the view. For example, width 900 gives pointGap 10 and
        // usable width 880, and value 50 draws the marker from 440 to 460.
        int pointGap = getWidth() / 90;
        int width = getWidth() - pointGap * 2;
        int gap = getHeight() / 7;

        int pointLeft1 = width * value / 100 - pointGap + pointGap;
        int pointLeft2 = width * value / 100 + pointGap + pointGap;

        // 백 그라운드
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));

        backgroundRect.set(0, gap, getWidth(), getHeight() - gap);
        canvas.drawRoundRect(backgroundRect, 40, 40, backgroundPaint);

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
