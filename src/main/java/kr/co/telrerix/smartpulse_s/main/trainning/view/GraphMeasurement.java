/*
 * Plots series of points as connected line segments inside an x/y window. Callers add points
 * through the addPoint variants, and onDraw maps the window onto the view's pixels. Outside mode
 * 2, adding a point beyond maxBX scrolls or widens the window, and each draw removes off-window
 * points from the first series and may rescale the y bounds from the visible data. Mode 2 draws
 * with a fixed mapping and leaves stored points and bounds as they are.
 */
package kr.co.telrerix.smartpulse_s.main.trainning.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GraphMeasurement extends View {
    public int backgroundColor;
    public int guideColor;
    public int textColor;
    /**
     * When true, an x past maxBX shifts both x bounds and onDraw adjusts the y bounds; when false,
     * only maxBX moves and y is clamped into [minBY, maxBY].
     */
    public boolean enableAutoScaling = true;
    public boolean colorMode = false;
    public int[] dotColors = new int[20];
    /**
     * onDraw colours series j with lineColors[j], and initialize fills the first four entries.
     */
    public int[] lineColors = new int[20];
    public float strokeWidth = 10;
    public int colorChangeThreshold = 1000;
    public int colorAfterThreshold = 0xFF00FF00;
    Paint dotsPaint;
    Paint linesPaint;
    Paint gtext;
    public int mode;
    /**
     * initialize creates exactly two series. arrayIndex must therefore be 0 or 1, and the helper
     * methods work on series 0 only.
     */
    private ArrayList<ArrayList<myPoint>> dots = new ArrayList<ArrayList<myPoint>>();
    private float minBX, minBY, maxBX, maxBY;
    private int gX, gY;
    /**
     * Pixel margin that is subtracted from the width and height and added to every x coordinate.
     */
    private float boundary = 2;
    private boolean thresholdCheck = false;

    public class myPoint {
        public float x, y;
        int color = 0;
    }

    public void setBoundMode(float minX, float maxX, float minY, float maxY, int mode) {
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
        this.addPoint(x, y, 0);
    }

    /**
     * Appends and then drops the oldest point, keeping the length constant; on an empty series the
     * point just added is the one removed.
     */
    public void addPointQ(float x, float y) {
        this.addPoint(x, y, 0);
        dots.get(0).remove(0);
    }

    public void addPointC(float x, float y, int color) {
        this.addPoint(x, y, 0, color);
    }

    /**
     * Removes before adding, so series 0 must hold at least one point or remove(0) throws
     * IndexOutOfBoundsException.
     */
    public void addPointQC(float x, float y, int color) {
        dots.get(0).remove(0);
        this.addPoint(x, y, 0, color);
    }

    /**
     * n must not exceed the size of series 0, or remove(0) throws.
     */
    public void removePoints(int n) {
        for (int i = 0; i < n; i++)
            dots.get(0).remove(0);
    }

    /**
     * Returns the live list itself, so changes made through it show up on the next draw.
     */
    public List<myPoint> getPoints() {
        return dots.get(0);
    }

    public void addPoints(List<myPoint> points) {
        for(myPoint p : points) {
            dots.get(0).add(p);
        }
    }

    /**
     * With auto-scaling on, a window of 0..100 and x = 105 become minBX 5 and maxBX 105. In mode 2
     * the point is stored as given, and the bounds are left unchanged.
     */
    public void addPoint(float x, float y, int arrayIndex) {
        if(mode != 2){
            myPoint p = new myPoint();
            if(x > maxBX){
                if (enableAutoScaling)
                    this.minBX += x - maxBX;
                this.maxBX = x;
            }
            p.x = x;
            p.y = y;
            if(!enableAutoScaling) {
                if (p.y > maxBY)
                    p.y = maxBY;
                if (p.y < minBY)
                    p.y = minBY;
            }
            dots.get(arrayIndex).add(p);
        }
        else {
            myPoint p = new myPoint();
            p.x = x;
            p.y = y;
            dots.get(arrayIndex).add(p);
        }
    }

    /**
     * Same as the three-argument form, but records the colour; the mode 2 branch leaves p.color at
     * 0.
     */
    public void addPoint(float x, float y, int arrayIndex, int color) {
        if(mode != 2){
            myPoint p = new myPoint();
            if(x > maxBX){
                if (enableAutoScaling)
                    this.minBX += x - maxBX;
                this.maxBX = x;
            }
            p.x = x;
            p.y = y;
            p.color = color;
            if(!enableAutoScaling) {
                if (p.y > maxBY)
                    p.y = maxBY;
                if (p.y < minBY)
                    p.y = minBY;
            }
            dots.get(arrayIndex).add(p);
        }
        else {
            myPoint p = new myPoint();
            p.x = x;
            p.y = y;
            dots.get(arrayIndex).add(p);
        }
    }

    public void setGrid(int gridX, int gridY) {
        this.gX = gridX;
        this.gY = gridY;
    }

    /**
     * Only series 0 is cleared; series 1 keeps its points.
     */
    public void removeDots() {
        dots.get(0).clear();
        thresholdCheck = false;
    }

    public GraphMeasurement(Context context, AttributeSet set, int a) {
        super(context, set, a);
        initialize();
    }

    public GraphMeasurement(Context context, AttributeSet set) {
        super(context, set);
        initialize();
    }

    public GraphMeasurement(Context context) {
        super(context);
        initialize();
    }

    private void initialize() {
        for (int i = 0; i < 2; i++) {
            dots.add(new ArrayList<myPoint>());
        }
        this.gX = 2;
        this.gY = 5;
        this.minBX = 0;
        this.minBY = 0;
        this.maxBX = 100;
        this.maxBY = 100;
        dotColors[0] = Color.BLACK;
        lineColors[0] = Color.BLACK;
        dotColors[1] = Color.BLUE;
        lineColors[1] = Color.BLUE;
        dotColors[2] = Color.WHITE;
        lineColors[2] = Color.WHITE;
        dotColors[3] = Color.RED;
        lineColors[3] = Color.RED;
        this.guideColor = Color.WHITE;
        this.textColor = Color.BLACK;
        dotsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gtext = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Converts 1 dp into pixels for the current display.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Start values that the first visible point replaces; the loop tracks the highest and
        // lowest visible y for auto-scaling.
        float scaleX, scaleY, height, width, realMaxBY = -99999;
        float lowY = 99999;
        if(mode != 2){
            scaleX = (maxBX - minBX);
            // The extra 10 widens the y range, so a point at maxBY is drawn slightly below the top
            // edge.
            scaleY = (maxBY - minBY) + 10;
            height = getHeight() - boundary;
            width = getWidth() - boundary;
            thresholdCheck = false;
            for (int j = 0; j < dots.size(); j++) {
                final ArrayList<myPoint> list = dots
                        .get(j);
                int size = dots.get(j).size();
                linesPaint.setStrokeWidth(5);
                linesPaint.setAntiAlias(true);
                dotsPaint.setColor(lineColors[j]);
                linesPaint.setColor(lineColors[j]);
                for (int i = 0; i < size; i++) {
                    myPoint p = list.get(i);
                    // Points outside the x window are neither drawn nor counted toward the y
                    // extremes.
                    if ((p.x > maxBX) || (p.x < minBX))
                        continue;
                    if (p.y > realMaxBY)
                        realMaxBY = p.y;
                    if (p.y < lowY)
                        lowY = p.y;
                    if (i + 1 != size) {
                        myPoint pp = list.get(i + 1);
                        // A step backwards in x draws no segment, which leaves a gap rather than a
                        // line running back across the graph.
                        if (p.x > pp.x)
                            continue;
                        // Example: minBX 0, maxBX 100 and a view 402 wide give width = 400, so
                        // x = 50 lands at 2 + 200 = 202.
                        canvas.drawLine(boundary + (p.x - minBX)
                                        / scaleX * width,
                                height - (p.y - minBY)
                                        / scaleY
                                        * height, boundary
                                        + (pp.x - minBX)
                                        / scaleX * width, height
                                        - ((pp.y - minBY)
                                        / scaleY * height),
                                linesPaint);
                    }
                }
            }
            // drop points that scrolled out of the visible x range
            for (int j = 0; j < dots.get(0).size(); j++) {
                myPoint p = dots.get(0).get(j);
                if ((p.x > maxBX) || (p.x < minBX)){
                    // Decrementing j makes the loop re-examine the element that shifted into this
                    // index.
                    dots.get(0).remove(j);
                    j--;
                }
            }
            // Example with bounds 0..100 (centre 50): a lowest visible y of -10 gives distance 60,
            // which is more than 52.5, so minBY drops by 10.5 to -10.5. With a lowest y of 40
            // instead, 10 × 1.1 = 11 is less than 50, so minBY rises by 40 to 40. maxBY follows
            // the same rules mirrored.
            if (enableAutoScaling) {
                float graphCenter = (maxBY + minBY) / 2;
                float dist = (graphCenter - lowY);
                if (abs(dist) > (abs(graphCenter - minBY) * 1.05f)) {
                    minBY -= abs(minBY - lowY) * 1.05f;
                }
                if ((abs(dist) * 1.1f) < (abs(graphCenter - minBY))) {
                    minBY += abs(minBY - lowY);
                }
                dist = (graphCenter - realMaxBY);
                if (abs(dist) > (abs(graphCenter - maxBY) * 1.05f)) {
                    maxBY += abs(maxBY - realMaxBY) * 1.05f;
                }
                if ((abs(dist) * 1.1f) < (abs(graphCenter - maxBY))) {
                    maxBY -= abs(maxBY - realMaxBY);
                }
            }}
        else{
            // In mode 2, x is not offset by minBX, there is no headroom in y, and y is measured
            // from 40, so y = 40 lands on the bottom line.
            scaleX = (maxBX - minBX);
            scaleY = (maxBY - minBY);
            height = getHeight() - boundary;
            width = getWidth() - boundary;
            thresholdCheck = false;
            // These locals hide the fields of the same name, so this pass leaves the stored bounds
            // unchanged.
            float maxBY = -99999;
            float minBY = 99999;
            for (int j = 0; j < dots.size(); j++) {
                final ArrayList<myPoint> list = dots.get(j);
                int size = dots.get(j).size();
                linesPaint.setStrokeWidth(3);
                linesPaint.setAntiAlias(true);
                dotsPaint.setColor(lineColors[j]);
                linesPaint.setColor(lineColors[j]);
                for (int i = 0; i < size; i++) {
                    myPoint p = list.get(i);
                    if((p.x > this.maxBX)||(p.x < this.minBX))
                    {
                        if(p.y > maxBY)
                            maxBY = p.y;
                    }

                    if(p.y < minBY)
                        minBY = p.y;
                    if (i + 1 != size) {
                        myPoint pp = list.get(i + 1);
                        if(p.x > pp.x)
                            continue;
                        // With scaleX 100 and a width of 400, x = 50 is drawn at pixel 202.
                        canvas.drawLine(boundary + p.x / scaleX * width,
                                height - (p.y - 40) / scaleY * height, boundary
                                        + pp.x / scaleX * width, height
                                        - ((pp.y - 40) / scaleY * height),
                                linesPaint);
                    }
                }
            }


        }

    }

    private float abs(float a) {
        return a < 0 ? -a : a;
    }
}
