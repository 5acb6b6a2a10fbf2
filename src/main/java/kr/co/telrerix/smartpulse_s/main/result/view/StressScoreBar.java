/*
 * Draws a stress gauge: a rounded gradient bar split into thirds by two white dividers, with a
 * white, gray-outlined marker placed according to the score. setValue stores the score and
 * invalidates the view, and onDraw recomputes all geometry from the current size on each pass.
 * Scores map piecewise onto thirds of equal width: 0–50 across the first, 50–61 across the second
 * and 61–99 across the last.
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

public class StressScoreBar extends View {
    private Paint backgroundPaint;
    private Paint linePaint;
    private Paint pointPaint;

    private RectF backgroundRect;
    private RectF lineRect;
    private RectF pointRect;

    private int value = 0;

    public StressScoreBar(Context context) {
        this(context, null);
    }

    public StressScoreBar(Context context, @Nullable AttributeSet attrs) {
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


        // All sizes derive from the view width, so the bar scales with its layout. Example with
        // width 900: lineThick 5, pointThick 10, barWidth 880, thirdWidth 293.
        int lineThick = getWidth() / 170;
        int pointThick = getWidth() / 90;

        int paddingLeft = pointThick;
        // The gradient bar is inset by a seventh of the height at top and bottom, while the
        // dividers and marker use nearly the full height, so they stick out above and below it.
        int paddingBar = getHeight() / 7;

        int barWidth = getWidth() - pointThick*2;
        int thirdWidth = barWidth / 3;

        // Each divider is 2*lineThick wide and centered on a third boundary shifted right by
        // pointThick; with width 900 they span 298–308 and 591–601.
        int lineLeft1 = thirdWidth - lineThick + pointThick;
        int lineLeft2 = thirdWidth + lineThick + pointThick;

        int lineLeft3 = thirdWidth * 2 - lineThick + pointThick;
        int lineLeft4 = thirdWidth * 2 + lineThick + pointThick;

        int pointLeft1, pointLeft2;

        // Each branch finds the marker center and widens it by pointThick on either side; for
        // score 30 at width 900, 880*30/150 = 176, plus padding 10 gives center 186 and a marker
        // from 176 to 196.
        if(value <= 50) {

            pointLeft1 = barWidth * value / 150 - pointThick + paddingLeft;
            pointLeft2 = barWidth * value / 150 + pointThick + paddingLeft;
        } else if (value <= 61) {

            // Scores 51–61 run from the right edge of the first divider (303 at width 900) to the
            // right edge of the second (596), 293 px over 11 steps; score 55 gives center 303 +
            // 293*5/11 = 436.
            pointLeft1 = lineLeft1 + lineThick + ( lineLeft3 + lineThick - (lineLeft1 + lineThick) ) * (value - 50 ) / 11 - pointThick;
            pointLeft2 = lineLeft1 + lineThick + ( lineLeft3 + lineThick - (lineLeft1 + lineThick) ) * (value - 50 ) / 11 + pointThick;
        } else {

            // Scores above 61 run from 596 to width - pointThick (890) over 38 steps, so 99 lands
            // at the right end; score 80 gives center 596 + 294*19/38 = 743.
            pointLeft1 = lineLeft3 + lineThick + ( getWidth() - pointThick - (lineLeft3 + lineThick) ) * (value - 61 ) / 38 - pointThick;
            pointLeft2 = lineLeft3 + lineThick + ( getWidth() - pointThick - (lineLeft3 + lineThick) ) * (value - 61 ) / 38 + pointThick;
        }


        int[] colors = {getResources().getColor(R.color.stress_1), getResources().getColor(R.color.stress_2), getResources().getColor(R.color.stress_3)};
        float[] colorsPosition = {0.0f, 0.5f, 1.0f};

        LinearGradient gradient = new LinearGradient(0.0f, 0.0f, getWidth(), 0.0f, colors, colorsPosition, Shader.TileMode.CLAMP) ;

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setShader(gradient);
        backgroundRect.set(0, paddingBar, getWidth(), getHeight() - paddingBar);
        canvas.drawRoundRect(backgroundRect, 40, 40, backgroundPaint);

        // 구분선
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.WHITE);
        lineRect.set(lineLeft1, 0, lineLeft2, getHeight());
        canvas.drawRect(lineRect, linePaint);

        lineRect.set(lineLeft3, 0, lineLeft4, getHeight());
        canvas.drawRect(lineRect, linePaint);

        // 포인트 그리기
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.WHITE);
        // The marker is inset 5 px at top and bottom and drawn twice, white fill first and then a
        // 3 px gray stroke, so the outline ends up on top of the fill.
        pointRect.set(pointLeft1, 5, pointLeft2, getHeight() - 5);
        canvas.drawRoundRect(pointRect, 10, 10, pointPaint);

        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.GRAY);
        pointPaint.setStrokeWidth(3);
        canvas.drawRoundRect(pointRect, 10, 10, pointPaint);
    }
}
