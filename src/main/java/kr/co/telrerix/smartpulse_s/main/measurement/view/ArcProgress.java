package kr.co.telrerix.smartpulse_s.main.measurement.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import kr.co.telrerix.smartpulse_s.R;

/**
 * @file ArcProgress.java
 * @brief 측정 진행률 원호 표시 클래스
 *
 * A 270 degree track, open at the bottom, filled clockwise from its left end by progress / max.
 * getProgress returns the last value set, which the measurement screens compare with the maximum.
 */
public class ArcProgress extends View {
	private int max = 100;
	private int progress = 0;
	private float strokeWidth;                                                     		// 원호 두께
	private int trackColor;                                                        		// 빈 원호 색상
	private int progressColor;                                                     		// 진행 원호 색상
	/*
	 * Canvas Paint
	 */
	Paint arcPaint;
	RectF arcRect;

	public ArcProgress(Context context) {
		super(context);
		initialize();
	}

	public ArcProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public ArcProgress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	private void initialize() {
		trackColor = 0xFFE0E0E0; // light gray
		progressColor = getResources().getColor(R.color.progress);
		strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

		arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setStrokeCap(Paint.Cap.ROUND);
		arcRect = new RectF();
	}

	public void setMax(int max) {
		this.max = max;
		invalidate();
	}

	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	public int getProgress() {
		return progress;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The arc is a circle centred in the view, inset by half the stroke so it is not clipped.
		float size = Math.min(getWidth(), getHeight()) - strokeWidth;
		float left = (getWidth() - size) / 2;
		float top = (getHeight() - size) / 2;
		arcRect.set(left, top, left + size, top + size);
		arcPaint.setStrokeWidth(strokeWidth);

		// 빈 원호: 135 degrees is the lower left, so the 270 degree track leaves the bottom open.
		arcPaint.setColor(trackColor);
		canvas.drawArc(arcRect, 135, 270, false, arcPaint);

		// 진행 원호
		arcPaint.setColor(progressColor);
		canvas.drawArc(arcRect, 135, 270f * progress / max, false, arcPaint);
	}
}
