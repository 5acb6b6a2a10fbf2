/*
 * Real-time line graph that keeps points in lists of x/y pairs and scales them into the view on
 * each draw. The x window (minBX..maxBX) and y window (minBY..maxBY) are held in fields. addPoint
 * moves these windows, and onDraw draws within them, removes points that have fallen out of the x
 * window and may widen or narrow the y window for the next frame. When mode is 2, new points are
 * stored unchanged, the x axis starts at 0 and y is offset by a fixed 40. Callers add points and
 * then must request a redraw themselves, because the add methods do not call invalidate.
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
 * @file GraphMeasurement.java
 * @brief 맥파 실시간 그래프 용 클래스
 */
public class GraphMeasurement extends View {
	/*
	 * 그래프에 사용하는 기본 값 변수
	 */
	private int gX, gY;                                                                // 화면에 표시할 격자의 개수
	/**
	 * Two series, drawn in the colours at indexes 0 and 1 of lineColors; every public add, remove
	 * and get method works on series 0 only.
	 */
	private ArrayList<ArrayList<myPoint>> dots;
	private float boundary = 2;                                                     // 그래프 그리기 여백 너비
	private boolean thresholdCheck = false;                                         // 그래프 쓰레숄드에 관한 변수
	/**
	 * Any value other than 2 uses the sliding window with autoscaling.
	 */
	public int mode; // 2 = fixed x range, no autoscaling
	private float minBX;                                                            //좌측 끝 x 값
	private float maxBX;                                                            //우측 끝 x 값
	private float minBY;                                                            //하단 끝 y 값
	private float maxBY;                                                            //상단 끝 y 값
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

	public GraphMeasurement(Context context) {
		super(context);
		initialize();
	}

	public GraphMeasurement(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public GraphMeasurement(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	private void initialize() {
		dots = new ArrayList<ArrayList<myPoint>>();
		for (int i = 0; i < 2; i++)
			dots.add(new ArrayList<myPoint>());
		gX = 2;
		gY = 5;
		minBX = 0;
		minBY = 0;
		maxBX = 100;
		maxBY = 100;
		dotColors[0] =  0xFF000000; // black
		lineColors[0] =0xFF000000;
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
	 * Sets both windows and the drawing mode together. onDraw divides by maxX - minX, so the two
	 * must differ.
	 */
	public void setBoundMode(float minX, float maxX, float minY, float maxY, int mode){
		this.minBX = minX;
		this.minBY = minY;
		this.maxBX = maxX;
		this.maxBY = maxY;
		this.mode = mode;
	}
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
	 * Appends and then drops the oldest point, so the count stays the same once the series is
	 * filled.
	 */
	public void addPointQ(float x,float y){
		addPoint(x,y,0);
		dots.get(0).remove(0);
	}
	public void addPointC(float x, float y, int color) {
		addPoint(x, y, 0, color);
	}
	/**
	 * Drops the oldest point before appending, so on an empty series remove(0) throws
	 * IndexOutOfBoundsException.
	 */
	public void addPointQC(float x,float y,int color){
		dots.get(0).remove(0);
		addPoint(x,y,0,color);
	}
	/**
	 * Removes the oldest limit points and throws if fewer than limit are stored.
	 */
	public void removePoints(int limit) {
		for (int i=0;i<limit;i++) dots.get(0).remove(0);
	}

	/**
	 * Returns the live series list, so changes made by the caller show on the next draw.
	 */
	public List<myPoint> getPoints(){
		return dots.get(0);
	}

	public void addPoints(List<myPoint> list){
		for (myPoint point :list)
			dots.get(0).add(point);
	}
	/**
	 * With autoscaling, an x past the right edge slides the whole window: minBX 0, maxBX 100 and x
	 * 103 give a window of 3..103. Without it, only the right edge moves and y is clamped into
	 * minBY..maxBY. In mode 2, the point is stored with no bound changes.
	 */
	public void addPoint(float x, float y,int index) {
		if(this.mode != 2) {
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
		}else{
			myPoint element = new myPoint();
			element.x = x;
			element.y = y;
			dots.get(index).add(element);
		}
	}

	/**
	 * Same as the three-argument form but records a colour, which the mode 2 branch does not
	 * store.
	 */
	public void addPoint(float x, float y,int index, int color) {
		if(this.mode != 2) {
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
		}else{
			myPoint element = new myPoint();
			element.x = x;
			element.y = y;
			dots.get(index).add(element);

		}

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
		if(this.mode != 2) {

			float ax = maxBX - minBX; //가로크기
			// The extra 10 units of height lift the lowest point off the bottom edge.
			float ay = (maxBY - minBY + 10); //세로크기
			//plus 10 so the lowest point does not sit on the X axis

			float height = getHeight() - boundary;
			float width = getWidth() - boundary;

			thresholdCheck = false;

			float bigY =-99999, smallY =99999;

			for (int i=0; i < dots.size() ;i++) {
			ArrayList<myPoint> array = dots.get(i);
			int len = dots.get(i).size();


			linesPaint.setStrokeWidth(5);
			linesPaint.setAntiAlias(true);
			dotsPaint.setColor(lineColors[i]);
			linesPaint.setColor(lineColors[i]);

			for (int j = 0; j < len; j++) {
				myPoint one = array.get(j);
				// Points outside the x window are skipped and also left out of the y extremes used
				// for rescaling.
				if((one.x > maxBX) || (one.x < minBX))
					continue;
				if (one.y > bigY)
					bigY = one.y;
				if (one.y < smallY)
					smallY = one.y;
				if (j + 1 == len) break;
				myPoint two = array.get(j + 1);
				// A segment is drawn only when x does not go backwards, so after x restarts lower
				// no line joins the old and new runs.
				if (one.x > two.x) continue;


				// Maps data to pixels: x from minBX at the left margin, and y measured up from the
				// bottom. For example, with a window of 0..100, a width of 500 and x = 50, the
				// point lands at 2 + 0.5·498 = 251.
				canvas.drawLine(boundary + ((one.x - minBX) / ax) * width, height - ((one.y - minBY) / ay) * height, boundary + ((two.x - minBX) / ax) * width,
						height - ((two.y - minBY) / ay) * height, linesPaint);

			}
		}
		// Removes points that have left the x window from series 0. Stepping i back re-checks the
		// element that shifted into the removed slot.
		for(int i=0; i< dots.get(0).size();i++){
			myPoint one = dots.get(0).get(i);
			if((one.x > maxBX) || (one.x < minBX)) {
				dots.get(0).remove(i);
				i=i-1;
			}
		}
			// Runs only when some point was inside the window. The lower edge grows when the data
			// dips more than 5% beyond it and shrinks to the data when the data fills under 1/1.1
			// of it, and the upper edge works the same way. For example, with a window of 0..100
			// (centre 50) and smallY -10, 60 > 52.5, so minBY becomes -10.5. If smallY is 40
			// instead, 11 < 50, so minBY becomes 40.
			if (enableAutoScaling && bigY >= smallY) {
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
		else{
			// The fixed-range branch uses no +10 padding, maps x from 0 instead of minBX and
			// offsets y by a fixed 40, and it neither prunes nor rescales.
			float ax = maxBX - minBX; //가로크기
			float ay = (maxBY - minBY); //세로크기

			float height = getHeight() - boundary;
			float width = getWidth() - boundary;

			thresholdCheck = false;

			float bigY =-99999, smallY =99999;

			for (int i=0; i < dots.size() ;i++) {
				ArrayList<myPoint> array = dots.get(i);
				int len = dots.get(i).size();


				// Uses thinner lines than the autoscaling branch, which uses 5.
				linesPaint.setStrokeWidth(3);
				linesPaint.setAntiAlias(true);
				dotsPaint.setColor(lineColors[i]);
				linesPaint.setColor(lineColors[i]);

				for (int j = 0; j < len; j++) {
					myPoint one = array.get(j);
					if (((one.x > maxBX) || (one.x < minBX)) && one.y > bigY)
						bigY = one.y;
					if (one.y < smallY)
						smallY = one.y;
					if (j + 1 == len) break;
					myPoint two = array.get(j + 1);
					if (one.x > two.x) continue;


					canvas.drawLine(boundary + ((one.x ) / ax) * width, height - ((one.y - 40) / ay) * height, boundary + ((two.x) / ax) * width,
							height - ((two.y - 40) / ay) * height, linesPaint);

				}
			}

		}
	}

	/* 기타 함수 */
	//음수 값을 양수로 변환
	private float abs(float f){
		// Absolute value used by the rescaling comparisons.
		if(f < 0) return -f; else return f;
	}
	public class myPoint {
		public float x;
		public float y;
		int color = 0;
	}
}

//default gX = 2
