/*
 * Draws twelve readings as a dotted line chart, with index 0 at the right edge and each later
 * index one step further left. Each point's height comes from graphValue on a 0–100 scale, and its
 * label comes from textValue. setValue plots values as given, while setHeartRateValue lowers each
 * height by 40 but keeps the raw reading as the label. Only readings whose height is above zero
 * are drawn, and lines join consecutive drawn points.
 */
package kr.co.telrerix.smartpulse_s.main.dashboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class HistoryChart extends View {
	private Paint paint;
	/**
	 * Values printed above each dot; this shares the caller's array rather than copying it.
	 */
	private int[] textValue;
	private int[] graphValue;

	public HistoryChart(Context context) {
		this(context, null);
	}
	
	public HistoryChart(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStrokeWidth(3);
		paint.setColor(Color.BLACK);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics()));

		textValue = new int[12];
		graphValue = new int[12];
	}
	
	public void setValue(int[] value){
		this.textValue = value;
		this.graphValue = value.clone();
		invalidate();
	}


	/**
	 * Expects at least 12 entries. A heart rate of 40 or less gets height 0 or below and is not
	 * drawn.
	 */
	public void setHeartRateValue(int[] value){
		this.textValue = value;
		for(int i=0; i<12; i++){
			this.graphValue[i] = value[i] - 40;
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int radius = 10;
		int topExtra = getHeight() / 15;
		int dotWidth = getWidth() / 13;
		// One height unit in integer pixels. For example, a height of 300 gives topExtra 20 and
		// dotHeight 2, so a value of 50 lands at y = 20 + 50·2 = 120.
		int dotHeight = (getHeight() - topExtra * 2) / 100;

		int px = -1;
		int py = -1;

		int maxX = dotWidth * 12;

		// newest value is drawn on the right, older values to the left
		for (int i = 0; i < 12; i++) {
			int x = maxX - dotWidth * i;
			if (graphValue[i] > 0) {
				int y = topExtra + (100 - graphValue[i]) * dotHeight;

				canvas.drawCircle(x, y, radius, paint);
				canvas.drawText(String.valueOf(textValue[i]), x - 10, y - 15, paint);
				// px stays -1 until the first drawn point, so a skipped reading breaks no line but
				// the next drawn points still join.
				if (px != -1) {
					canvas.drawLine(px, py, x, y, paint);
				}
				px = x;
				py = y;
			}
		}
	}
}
