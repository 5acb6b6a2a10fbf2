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

import java.util.ArrayList;

import kr.co.telrerix.smartpulse_s.R;

/**
 * Breathing spectrum of a breath session (pcChart of layout_result_breath_graph). Each psd value
 * is a bar scaled to the largest one. The native library gives the spectrum at 3.0, 3.5 .. 24.0
 * breaths per minute, so bar i stands for 3 + i / 2 breaths per minute and the target rate bpm
 * falls on bar (bpm - 3) * 2, where a white marker with a gray outline is drawn. The session's
 * minutes do not change the axis.
 */
public class PsdChart extends View {
    private Paint barPaint;
    private Paint pointPaint;
    private RectF rect;

    private ArrayList<Float> psd = new ArrayList<>();
    private int bpm = 0;
    private int[] colors;

    public PsdChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
    }

    public void setValue(ArrayList<Float> psd, int bpm, int min, Context context) {
        this.psd = psd;
        this.bpm = bpm;
        colors = new int[]{
                context.getResources().getColor(R.color.background),
                context.getResources().getColor(R.color.type_1),
                context.getResources().getColor(R.color.type_6)
        };
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setValue has given the spectrum and its colours.
        if (psd.isEmpty()) return;

        // 백 그라운드
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setShader(null);
        barPaint.setColor(colors[0]);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, 30, 30, barPaint);

        float maxValue = 0;
        for (float value : psd) {
            maxValue = Math.max(maxValue, value);
        }
        float barWidth = (float) getWidth() / psd.size();

        // 스펙트럼: the gradient spans the width, so slower breathing is drawn in type_1.
        if (maxValue > 0) {
            barPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors[1], colors[2], Shader.TileMode.CLAMP));
            for (int i = 0; i < psd.size(); i++) {
                rect.set(barWidth * i, getHeight() - getHeight() * psd.get(i) / maxValue, barWidth * (i + 1), getHeight());
                canvas.drawRect(rect, barPaint);
            }
        }

        // 목표 호흡수
        float pointGap = getWidth() / 90;
        float x = barWidth * ((bpm - 3) * 2 + 0.5f);
        rect.set(x - pointGap, 5, x + pointGap, getHeight() - 5);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.WHITE);
        canvas.drawRoundRect(rect, 10, 10, pointPaint);

        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.GRAY);
        pointPaint.setStrokeWidth(3);
        canvas.drawRoundRect(rect, 10, 10, pointPaint);
    }
}
