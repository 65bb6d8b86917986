/*
 * Builds a freehand stroke from a series of touch points and draws it. It keeps each point in a
 * list and also turns the points into a Path made of quadratic segments. The static factories
 * start a new figure, store it in the shared static current, and feed it points through addPoint.
 * drawFigure then sets up the Paint and strokes the Path onto a canvas in the color it is given.
 */
package app.fill.svg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FigurePath
{
    public Path path = null;
    public Paint paint = null;
    /**
     * Every point passed to addPoint, in order; getPoints returns this same list, so callers see
     * points added later.
     */
    public List<PointF> points;
    public final int baseStrokeWidth = 10;
    /**
     * One static CLEAR transfer mode shared by all figures, used only by the erase branch of
     * drawFigure.
     */
    public static PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public final boolean erase = false;

    /**
     * Each call to beginFigure or fromPoints replaces this, so it holds the most recently started
     * figure.
     */
    public static FigurePath current;

    public FigurePath()
    {
        path = new Path();
        paint = new Paint();
        points = new ArrayList<>();
        Color.parseColor("#63C4E9");
    }

    /**
     * The first addPoint only records the point because the list is empty, so the moveTo right
     * after it sets the path's start before any curve is added.
     */
    public synchronized static FigurePath beginFigure(PointF point)
    {
        current = new FigurePath();
        current.addPoint(point);
        current.path.moveTo(point.x, point.y);
        return current;
    }

    /**
     * A null or empty list gives a figure with no points and an empty path; otherwise the first
     * point becomes the moveTo start, as in beginFigure.
     */
    public synchronized static FigurePath fromPoints(List<PointF> points)
    {
        current = new FigurePath();

        if (CollectionUtils.isNotEmpty(points)) {
            current.addPoint(points.get(0));
            current.path.moveTo(points.get(0).x, points.get(0).y);

            for (int i = 1; i < points.size(); i++) {
                current.addPoint(points.get(i));
            }
        }
        return current;
    }

    /**
     * Each point after the first adds a quadratic segment that ends at the new point, with the
     * previous point as its control point; for example (0,0), (10,0), (10,10) give two segments.
     */
    public void addPoint(PointF point)
    {
        if(points.size() > 0)
        {
            PointF previous = points.get(points.size()-1);
            path.quadTo(previous.x, previous.y,point.x, point.y);
        }

        points.add(point);
    }

    /**
     * The paint is set up again on every call, so the color argument overrides any earlier draw;
     * the width is in canvas units, so the canvas matrix scales it.
     */
    public void drawFigure(Canvas canvas, float scale, int color)
    {
        if(paint == null)
            paint = new Paint();

        if(erase)
        {
            paint.setColor(color);
            paint.setXfermode(clearMode);

            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStrokeWidth(baseStrokeWidth / scale);
        }
        else
        {
            paint.setColor(color);
            paint.setXfermode(null);

            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStrokeWidth(baseStrokeWidth);

        }

        if(path != null)
            canvas.drawPath(path, paint);
    }

    public List<PointF> getPoints()
    {
        return points;
    }
}
