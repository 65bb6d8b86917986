/*
 * Draws an animated loading mark: a five-point star traced one stroke at a time, then a circle
 * swept around it. The animator drives progress, and onDraw rebuilds the star points from the
 * measured size on every frame before picking a phase from progress. Each tenth from 0 to 0.5
 * draws the finished strokes plus one growing stroke, 0.5 to 0.75 sweeps the circle, and above
 * that the complete figure is drawn with a white shadow. fillPaint draws the strokes and the
 * moving dot and strokePaint draws the circle; both exist only after initView calls initPaints.
 * With drawPath off, each star phase shows only a dot moving along the current stroke.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LVFinePoiStar extends AnimatedView {

    /**
     * Rebuilt on every onDraw; the segment helpers read indices 0 to 4, so the list needs at least
     * five points.
     */
    public List<Point> points;
    public Paint fillPaint;
    public Paint strokePaint;
    /**
     * Set to 1dp in onMeasure; used as the inset of the star and circle and as the dot radius.
     */
    public float radius;
    public int pointCount;
    public float size;
    public boolean drawPath;
    public RectF arcRect;
    /**
     * Starts at 0.75, which lands in the circle phase with a sweep of 4*360*0.25 = 360, so the
     * first frame shows the whole star and circle.
     */
    public float progress;

    public LVFinePoiStar(Context context, AttributeSet attrs) {
        super(context, attrs);
        size = 0;
        radius = 0;
        pointCount = 5;
        points = new ArrayList<>();
        drawPath = true;
        arcRect = new RectF();
        progress = 0.75f;
    }

    @Override
    public void onAnimationPrepare() {

    }

    @Override
    public void initView() {
        initPaints();
    }

    @Override
    public void onAnimationUpdate2(ValueAnimator animator) {
        // The animator must produce Float values, or this cast fails.
        progress = (float) animator.getAnimatedValue();
        invalidate();
    }

    @Override
    public void onAnimationRepeat2(Animator animator) {

    }

    @Override
    public int getStartDelay() {
        // Side effect: resets to the finished figure and requests a redraw before the animation
        // begins.
        progress = 0.75f;
        postInvalidate();
        return 1;
    }

    @Override
    public int getRepeatCount() {
        return ValueAnimator.INFINITE;
    }

    @Override
    public int getRepeatMode() {
        return ValueAnimator.RESTART;
    }

    /**
     * Draws the first stage completed strokes, in order 0-2, 2-4, 4-1, 1-3, 3-0. Stage values
     * outside 1 to 5 draw nothing.
     */
    public final void drawStage(Canvas canvas, int stage) {
        switch (stage) {
            case 5:
                // Draw segment 0 - 2
                drawSegment02(canvas);
                // Draw segment 2 - 4
                drawSegment24(canvas);
                // Draw segment 4 - 1
                drawSegment41(canvas);
                // Draw segment 1 - 3
                drawSegment13(canvas);
                // Draw segment 3 - 0
                drawSegment30(canvas);
                break;
            case 4:
                // Draw segment 0 - 2
                drawSegment02(canvas);
                // Draw segment 2 - 4
                drawSegment24(canvas);
                // Draw segment 4 - 1
                drawSegment41(canvas);
                // Draw segment 1 - 3
                drawSegment13(canvas);
                break;
            case 3:
                // Draw segment 0 - 2
                drawSegment02(canvas);
                // Draw segment 2 - 4
                drawSegment24(canvas);
                // Draw segment 4 - 1
                drawSegment41(canvas);
                break;
            case 2:
                // Draw segment 0 - 2
                drawSegment02(canvas);
                // Draw segment 2 - 4
                drawSegment24(canvas);
                break;
            case 1:
                // Draw segment 0 - 2
                drawSegment02(canvas);
                break;
        }
    }

    /**
     * Every segment helper maps a point to the canvas by subtracting it from the centre size/2,
     * which mirrors it through the centre. A point at (0, r) lands at the top centre.
     */
    public final void drawSegment30(Canvas canvas) {
        canvas.drawLine(
                size / 2 - Point.getX(points.get(3)),
                size / 2 - Point.getY(points.get(3)),
                size / 2 - Point.getX(points.get(0)),
                size / 2 - Point.getY(points.get(0)),
                fillPaint
        );
    }

    public final void drawSegment02(Canvas canvas) {
        canvas.drawLine(
                size / 2 - Point.getX(points.get(0)),
                size / 2 - Point.getY(points.get(0)),
                size / 2 - Point.getX(points.get(2)),
                size / 2 - Point.getY(points.get(2)),
                fillPaint
        );
    }

    public final void drawSegment13(Canvas canvas) {
        canvas.drawLine(
                size / 2 - Point.getX(points.get(1)),
                size / 2 - Point.getY(points.get(1)),
                size / 2 - Point.getX(points.get(3)),
                size / 2 - Point.getY(points.get(3)),
                fillPaint
        );
    }

    @SuppressLint("NewApi")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // On hardware layers before API 28, setShadowLayer affects only text, so the view is
        // forced onto a software layer for the final phase's shadow.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        points.clear();
        for (int i = 0; i < pointCount; i++) {
            // For five points the angles are 90 - 72 + 72*i with integer division: 18, 90, 162,
            // 234 and 306 degrees, on a circle of radius size/2 - radius. Point 1 at 90 degrees
            // ends up at the top centre.
            Point pt = polarToPoint((size / 2) - radius, 90 + (-360 / pointCount + 360 / pointCount * i));
            points.add(pt);
        }
        // Fractional part of progress*10, the position within the current tenth. Progress 0.13
        // gives 1.3 - 1 = 0.3, so the stroke reaches 30% of the way from point 2 to point 4.
        float mt = progress * 10 - (int) (progress * 10);
        if (progress >= 0 && progress <= 0.1f) {
            // 第一阶段: 0 - 2
            Point pt = interpolate(mt, 1f, points.get(0), points.get(2));
            // Draws the growing stroke from the phase's start point to pt; the else branch draws
            // only a dot at pt.
            if (drawPath) {
                drawSegment(canvas, points.get(0), pt);
            } else {
                canvas.drawCircle(
                        size / 2 - Point.getX(pt),
                        size / 2 - Point.getY(pt),
                        radius,
                        fillPaint
                );
            }
        } else if (progress > 0.1f && progress <= 0.2f) {
            // 第二阶段: 2 - 4
            Point pt = interpolate(mt, 1f, points.get(2), points.get(4));
            if (drawPath) {
                // Completed strokes come first, then the partial one; each later phase passes one
                // more stage.
                drawStage(canvas, 1);
                drawSegment(canvas, points.get(2), pt);
            } else {
                canvas.drawCircle(
                        size / 2 - Point.getX(pt),
                        size / 2 - Point.getY(pt),
                        radius,
                        fillPaint
                );
            }
        } else if (progress > 0.2f && progress <= 0.3f) {
            // 第三阶段: 4 - 1
            Point pt = interpolate(mt, 1f, points.get(4), points.get(1));
            if (drawPath) {
                drawStage(canvas, 2);
                drawSegment(canvas, points.get(4), pt);
            } else {
                canvas.drawCircle(
                        size / 2 - Point.getX(pt),
                        size / 2 - Point.getY(pt),
                        radius,
                        fillPaint
                );
            }
        } else if (progress > 0.3f && progress <= 0.4f) {
            // 第四阶段: 1 - 3
            Point pt = interpolate(mt, 1f, points.get(1), points.get(3));
            if (drawPath) {
                drawStage(canvas, 3);
                drawSegment(canvas, points.get(1), pt);
            } else {
                canvas.drawCircle(
                        size / 2 - Point.getX(pt),
                        size / 2 - Point.getY(pt),
                        radius,
                        fillPaint
                );
            }
        } else if (progress > 0.4f && progress <= 0.5f) {
            // 第五阶段: 3 - 0
            Point pt = interpolate(mt, 1f, points.get(3), points.get(0));
            if (drawPath) {
                drawStage(canvas, 4);
                drawSegment(canvas, points.get(3), pt);
            } else {
                canvas.drawCircle(
                        size / 2 - Point.getX(pt),
                        size / 2 - Point.getY(pt),
                        radius,
                        fillPaint
                );
            }
        } else if (progress > 0.5f && progress <= 0.75f) {
            // 第六阶段 转圈
            drawStage(canvas, 5);

            // The sweep grows with progress: 0.6 gives 4*360*0.1 = 144 degrees and 0.75 gives 360.
            // For five points the start angle is 90 + (-72 - 180) = -162 degrees.
            arcRect = new RectF(radius, radius, size - radius, size - radius);
            canvas.drawArc(arcRect, 90 + (-360 / pointCount - 180), 4 * 360 * (progress - 0.5f), false, strokePaint);
        } else {
            strokePaint.setStrokeWidth(dpToPx(2));
            // The shadow applies only in this phase; the reset after the branches removes it
            // again, since a zero radius clears the shadow layer.
            fillPaint.setShadowLayer(1.0f, 1.0f, 1.0f, Color.WHITE);
            drawStage(canvas, 5);


            arcRect = new RectF(radius, radius, size - radius, size - radius);
            canvas.drawArc(arcRect, 90 + (-360 / pointCount - 180), 360, false, strokePaint);
        }
        // Runs after every phase, leaving both paints in their default state for the next frame.
        strokePaint.setStrokeWidth(dpToPx(2));
        fillPaint.setShadowLayer(0, 1.0f, 1.0f, Color.WHITE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The drawing area is a square whose side is one measured dimension; onDraw centres
        // everything on size/2.
        if (getMeasuredWidth() > getHeight()) {
            size = getMeasuredHeight();
        } else {
            size = getMeasuredWidth();
        }
        radius = dpToPx(1);
    }

    public final Point interpolate(float mt, float t, Point p1, Point p2) {
        // Linear step from p1 toward p2 by mt/t. Every caller passes t = 1, so mt 0 gives p1, 0.5
        // gives the midpoint and 1 gives p2.
        float x = Point.getX(p1) - (Point.getX(p1) - Point.getX(p2)) / t * mt;
        float y = Point.getY(p1) - (Point.getY(p1) - Point.getY(p2)) / t * mt;
        return new Point(x, y);
    }

    public final void drawSegment(Canvas canvas, Point p1, Point p2) {
        canvas.drawLine(
                size / 2 - Point.getX(p1),
                size / 2 - Point.getY(p1),
                size / 2 - Point.getX(p2),
                size / 2 - Point.getY(p2),
                fillPaint
        );
    }

    public final void drawSegment24(Canvas canvas) {
        canvas.drawLine(
                size / 2 - Point.getX(points.get(2)),
                size / 2 - Point.getY(points.get(2)),
                size / 2 - Point.getX(points.get(4)),
                size / 2 - Point.getY(points.get(4)),
                fillPaint
        );
    }

    public final void drawSegment41(Canvas canvas) {
        canvas.drawLine(
                size / 2 - Point.getX(points.get(4)),
                size / 2 - Point.getY(points.get(4)),
                size / 2 - Point.getX(points.get(1)),
                size / 2 - Point.getY(points.get(1)),
                fillPaint
        );
    }

    /**
     * Colours the circle, while setViewColor colours the star strokes and the dot. Both need
     * initPaints to have run.
     */
    public void setCircleColor(int color) {
        strokePaint.setColor(color);
        postInvalidate();
    }

    /**
     * Does not redraw; the change shows on the next animated frame.
     */
    public void setDrawPath(boolean drawPath) {
        this.drawPath = drawPath;
    }

    public void setViewColor(int color) {
        fillPaint.setColor(color);
        postInvalidate();
    }

    public final Point polarToPoint(float radius, float degrees) {
        // Standard polar conversion with degrees turned into radians: x = r at 0 degrees and y = r
        // at 90 degrees.
        float x = (float) (radius * Math.cos(Math.PI * degrees / 180.0));
        float y = (float) (radius * Math.sin(Math.PI * degrees / 180.0));
        return new Point(x, y);
    }

    public final void initPaints() {
        // Initialize fill paint
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStrokeWidth(dpToPx(2));

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(dpToPx(2));
    }

    /**
     * Mutable pair of coordinates; the static getters are what the drawing code reads.
     */
    public static class Point {

        public float x = 0;
        public float y = 0;

        public static float getX(Point p) {
            return p.x;
        }

        public static float getY(Point p) {
            return p.y;
        }

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
