/*
 * Real-time line graph that keeps up to two series of x/y points and maps them into the view
 * through an x window (minBX..maxBX) and a y window (minBY..maxBY). Adding a point past the right
 * edge slides or widens the x window. Each onDraw draws the segments, removes points that have
 * left the x window and then adjusts the y window toward the visible data, so the vertical scale
 * settles over successive frames. Callers add points and must request a redraw themselves.
 */
package kr.co.telrerix.smartpulse_s.main.measurement.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * @file GraphPTG.java
 * @brief 맥파 실시간 그래프 용 클래스
 */

public class GraphPTG extends View {
	/*
	 * 그래프에 사용하는 기본 값 변수
	 */
	private int gX, gY;                                                                		// 화면에 표시할 격자의 개수
	/**
	 * Series 0 and 1 use the colours at the same indexes. All public add, remove and get methods
	 * touch only series 0.
	 */
	private ArrayList<ArrayList<myPoint>> dots;
	private float boundary = 3;                                                     		// 그래프 그리기 여백 너비
	private boolean thresholdCheck = false;                                         		// 그래프 쓰레숄드에 관한 변수
	private float minBX;                                                            		//좌측 끝 x 값
	private float maxBX;                                                            		//우측 끝 x 값
	private float minBY;                                                            		//하단 끝 y 값
	private float maxBY;                                                            		//상단 끝 y 값
	/**
	 * 각 속성들의 기본 값 설정
	 */
	public int textColor;                    //그래프의 좌표축에 그리는 수의 색상
	public int backgroundColor;
	public boolean enableAutoScaling=true;
	/**
	 * 색 변화를 위한 변수
	 */
	public boolean colorMode=false;
	public int[] dotColors=new int[20];                        //점의 색상
	public int []lineColors=new int[20];                        //선의 색상 (RGB 코드값)
	public int guideColor;                    //그리드의 색상 (RGB 코드값)
	public float strokeWidth=10f;                //선의 굵기
	public int colorChangeThreshold=1000;        //색 변화 구간 값
	public int colorAfterThreshold=0xFF00FF00;    //색 변화 후 색상값
	/*
	 * Canvas Paint
	 */
	Paint dotsPaint;
	Paint linesPaint;
	Paint gtext; // text paint

	public GraphPTG(Context context) {
		super(context);
		initialize();
	}

	public GraphPTG(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public GraphPTG(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	private void initialize() {
		dots = new ArrayList<ArrayList<myPoint>>();
		for (int i = 0; i < 2; i++)
			dots.add(new ArrayList<GraphPTG.myPoint>());
		gX = 2;
		gY = 5;
		minBX = 0;
		minBY = 0;
		maxBX = 100;
		maxBY = 100;
		dotColors[0] =  0xFF000000; // black
		lineColors[0] = 0xFF000000;
		dotColors[1] =  0xFF0000FF; // blue
		lineColors[1] = 0xFF0000FF;
		dotColors[2] =  0xFFFFFFFF; // white
		lineColors[2] = 0xFFFFFFFF;
		dotColors[3] =  0xFFFF0000; // red
		lineColors[3] = 0xFFFF0000;
		guideColor = 0xFFFFFFFF;
		textColor = 0xFF000000;

		dotsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		gtext = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
	}

	/**
	 * onDraw divides by maxX - minX and maxY - minY, so each pair must differ.
	 */
	public void setBound(float minX, float maxX, float minY, float maxY) {
		this.minBX = minX;
		this.minBY = minY;
		this.maxBX = maxX;
		this.maxBY = maxY;
	}

	public void addPoint(float x, float y) {
		addPoint(x, y, 0);
	}
	/**
	 * Keeps the point count fixed by dropping the oldest point after the append.
	 */
	public void addPointQ(float x,float y){
		addPoint(x, y, 0);
		dots.get(0).remove(0);
	}
	public void addPointC(float x, float y, int color) {
		addPoint(x, y, 0, color);
	}
	/**
	 * Removes the oldest point first, so calling it on an empty series throws
	 * IndexOutOfBoundsException.
	 */
	public void addPointQC(float x,float y,int color){
		dots.get(0).remove(0);
		addPoint(x,y,0,color);
	}
	public void removePoints(int limit) {
		for (int i=0;i<limit;i++) dots.get(0).remove(0);
	}

	/**
	 * Returns the live list, so changes made through it affect the next draw.
	 */
	public List<myPoint> getPoints(){
		return dots.get(0);
	}

	public void addPoints(List<myPoint> list){
		for (myPoint point :list)
			dots.get(0).add(point);
	}
	/**
	 * With autoscaling, an x past maxBX moves both edges by the overshoot, keeping the width:
	 * 0..100 with x 110 becomes 10..110. Without autoscaling, only maxBX moves and y is clamped to
	 * the current y window.
	 */
	public void addPoint(float x, float y, int index) {
		myPoint element = new myPoint();
		if (x > maxBX) {
			if (enableAutoScaling) {
				minBX += x - maxBX;
			}
			maxBX = x;
		}
		element.x = x;
		element.y = y;
		if (!enableAutoScaling) {
			if (element.y > maxBY) {
				element.y = maxBY;
			}
			if (element.y < minBY) {
				element.y = minBY;
			}//end of autoscaling
		}
		dots.get(index).add(element);
	}

	/**
	 * Also records a colour on the stored point.
	 */
	public void addPoint(float x, float y, int index,int color) {
		myPoint element = new myPoint();
		if (x > maxBX) {
			if (enableAutoScaling) {
				minBX += x - maxBX;
			}
			maxBX = x;
		}
		element.x = x;
		element.y = y;
		element.color = color;
		if (!enableAutoScaling) {
			if (element.y > maxBY) {
				element.y = maxBY;
			}
			if (element.y < minBY) {
				element.y = minBY;
			}//end of autoscaling
		}
		dots.get(index).add(element);
	}

	public void setGrid(int gX, int gY) {
		this.gX = gX;
		this.gY = gY;
	}

	public void removeDots() {
		dots.get(0).clear();
		thresholdCheck = false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float ax = maxBX - minBX; //가로크기
		// Unlike the measurement graph, there is no extra height padding, so the lowest value sits
		// on the bottom margin line.
		float ay = (maxBY - minBY); //세로크기

		float height = getHeight() - boundary;
		float width = getWidth() - boundary;

		thresholdCheck = false;

		float bigY =-99999, smallY =99999;

		for (int i=0; i < dots.size() ;i++) {
			ArrayList<myPoint> array = dots.get(i);
			int len = dots.get(i).size();



			linesPaint.setStrokeWidth(5);


			linesPaint.setAntiAlias(true);
			// Dots take dotColors while lines take lineColors, so the two stay separate per
			// series.
			dotsPaint.setColor(dotColors[i]);
			linesPaint.setColor(lineColors[i]);

			for (int j = 0; j < len; j++) {
				myPoint one = array.get(j);
				// Out-of-window points are neither drawn nor counted toward bigY and smallY.
				if((one.x > maxBX) || (one.x < minBX))
					continue;
				if (one.y > bigY)
					bigY = one.y;
				if (one.y < smallY)
					smallY = one.y;
				if (j + 1 == len) break;
				myPoint two = array.get(j + 1);
				// A segment is drawn only for a non-decreasing x pair, so a jump back in x leaves
				// a gap instead of a line across the plot.
				if (one.x > two.x) continue;



				// Pixel y is measured up from the bottom. With a y window of 0..100, a height of
				// 297 and y = 25, the point lands at 297 - 0.25·297 ≈ 222.75.
				canvas.drawLine(boundary + ((one.x - minBX) / ax) * width, height - ((one.y - minBY) / ay) * height, boundary + ((two.x - minBX) / ax) * width,
						height - ((two.y - minBY) / ay) * height, linesPaint);

			}
		}
		// Removes out-of-window points from series 0. Decrementing i re-checks the index after the
		// list shifts left.
		for(int i=0; i< dots.get(0).size();i++){
			myPoint one = dots.get(0).get(i);
			if((one.x > maxBX) || (one.x < minBX)) {
				dots.get(0).remove(i);
				i=i-1;
			}
		}
		// Requires at least one visible point. Each edge expands by 1.05 times its gap to the data
		// when the data is more than 5% beyond it, and it snaps to the data when the data reaches
		// less than 1/1.1 of the distance from the centre. For example, with 0..100 and bigY 120,
		// upDist is -70 and 70 > 52.5, so maxBY becomes 100 + 21 = 121.
		if (enableAutoScaling && bigY >= smallY) {
			{
				float graphCenter = (maxBY + minBY) / 2;
				float lowDist = graphCenter - smallY;
				float upDist = graphCenter - bigY;
				if (abs(lowDist) > 1.05f * abs(graphCenter - minBY)) {
					minBY -= 1.05f * (abs(minBY - smallY));
				}
				if (1.1f * abs(lowDist) < abs(graphCenter - minBY)) {
					minBY += abs(minBY - smallY);
				}
				if (abs(upDist) > 1.05f * abs(graphCenter - maxBY))
					maxBY += 1.05f * (abs(maxBY - bigY));
				if (1.1f * abs(upDist) < abs(graphCenter - maxBY))
					maxBY -= abs(maxBY - bigY);
			}
		}
	}

	/* 기타 함수 */
	//음수 값을 양수로 변환
	private float abs(float f){
		// Absolute value used by the rescaling tests.
		if(f < 0) return -f; else return f;
	}
	/**
	 * One plotted sample; color is set only through the colour-taking add methods and otherwise
	 * stays 0.
	 */
	public class myPoint {
		public float x;
		public float y;
		int color = 0;
	}
}

//default gX = 2
