/*
 * Shows an SVG picture for a tracing-then-coloring game. In trace mode, nextPath picks one fill
 * path at a time: drawAnimator pans and zooms onto its bounds, then fillAnimator draws the outline
 * in step by step, and sample points are laid along it. Finger strokes become FigurePath objects,
 * and onDraw removes every sample point a stroke passes near; lifting the finger with no samples
 * left moves on to the next path, and after the last one the whole picture is zoomed back into
 * view. After setStartFill, taps toggle fill colors on the stroke-path regions or on the
 * background outside them, and two fingers scale the view. The constructor must run before
 * setSvgPath, and setSvgPath before nextPath or setStartFill, because each step reads state the
 * one before it created.
 */
package app.fill.svg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.draretix.prettygirls.dress.R;
import app.tool.BitmapUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TraceView extends View {

    /**
     * Fill paths traced one at a time in list order; pathIndex selects the current one.
     */
    public List<SvgPicture.PathItem> pathsToDraw = new ArrayList<>();
    /**
     * Stroke paths; their list position is the key used in fillColors and filledState, and
     * together they make up fillMaskPath.
     */
    public List<SvgPicture.PathItem> svgPaths;
    /**
     * Set to the current path by nextPath; computeSamplePoints and drawPathProgress both read it.
     */
    public PathMeasure measure;
    public Path segmentPath;
    public Paint strokePaint;
    /**
     * Recomputed on every frame by applyFitMatrix and applyPanZoom; stroke widths and the touch
     * tolerance are divided by it so they keep a steady on-screen size.
     */
    public float zoom;

    public ValueAnimator drawAnimator;
    public ValueAnimator fillAnimator;
    /**
     * The pan/zoom animation runs from currentBounds toward targetBounds; when the two are equal,
     * applyPanZoom does nothing.
     */
    public final RectF currentBounds = new RectF();
    public final RectF targetBounds = new RectF();

    /**
     * Runs from 0 to 1 through drawAnimator and weights the pan and zoom in applyPanZoom;
     * resetState sets it to 1.
     */
    public float drawProgress;
    /**
     * Starts at -1 so that the first nextPath selects path 0.
     */
    public int pathIndex;

    /**
     * Share of the current path's length stroked in, driven by fillAnimator.
     */
    public float animFraction;
    public float[] markerPos;
    public float[] markerTan;
    /**
     * True while drawAnimator runs; drawPathProgress hides the current path during that time.
     */
    public boolean drawing;
    public boolean animating;
    public boolean startFill;

    public final Matrix drawMatrix = new Matrix();
    /**
     * Positions along the current path, in SVG coordinates; onDraw removes the ones a stroke
     * passes, and an empty list on finger-up moves on to the next path.
     */
    public List<float[]> samplePoints;
    /**
     * Reused buffer holding the latest touch, mapped into SVG coordinates through inverseMatrix.
     */
    public final float[] touchPoint = new float[]{0, 0};
    public final Matrix inverseMatrix = new Matrix();
    public float sampleSpacing = 40f;
    public Bitmap startMarker, pointMarker;

    /**
     * Set when a second finger goes down and cleared by the next ACTION_UP, so a pinch never ends
     * a figure or counts as a tap.
     */
    public boolean multiTouch;
    public int fillColor;
    public int invertColor;
    public boolean invertFill;
    public Paint fillPaint, fillPathPaint;
    public Path fillMaskPath;

    /**
     * Drawn strokes; undo moves the last one into undoneFigures and redo brings entries back.
     */
    public List<FigurePath> finishedFigures = new ArrayList<>();
    public List<FigurePath> undoneFigures = new ArrayList<>();
    public FigurePath currentFigure;
    public Callbacks callbacks;
    public Region hitRegion = new Region();
    /**
     * Both maps are keyed by position in svgPaths; a region is painted only when its filledState
     * is true.
     */
    public HashMap<Integer, Integer> fillColors = new HashMap<>();
    public HashMap<Integer, Boolean> filledState = new HashMap<>();

    public float scale;
    public float startDistance;
    public RectF svgBounds;

    public interface Callbacks {
        void setUndoAvailable(boolean b);
        void setRedoAvailable(boolean b);
        void setFilledCount(int size);
        void setPathIndex(int i);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    /**
     * Zooms to the whole SVG and switches to coloring; the given list replaces finishedFigures, so
     * those strokes are drawn in black over the fills. svgBounds must already be set by
     * setSvgPath.
     */
    public void setStartFill(List<FigurePath> list) {
        startFill = true;
        targetBounds.set(svgBounds);
        startAnimation(svgBounds);
        finishedFigures = list;
    }

    /**
     * fillMaskPath is built from every stroke path, so its inverse fill covers everything outside
     * all regions. resetState sets pathIndex to -1, so nothing is traced until nextPath runs.
     */
    public void setSvgPath(SvgPicture svgPath) {
        pathsToDraw = svgPath.getFillPaths();
        svgBounds = svgPath.getBounds();

        svgPaths = svgPath.getStrokePaths();

        if (CollectionUtils.isNotEmpty(svgPaths)) {
            for (SvgPicture.PathItem item : svgPaths) {
                fillMaskPath.addPath(item.path);
            }
        }
        resetState();
    }

    /**
     * postInvalidate lets onDraw rebuild the matrices with the new progress.
     */
    private void updateDrawProgress(ValueAnimator anim) {
        drawProgress = (float) anim.getAnimatedValue();
        postInvalidate();
    }

    private void updateFillProgress(ValueAnimator anim) {
        animFraction = (float) anim.getAnimatedValue();
        invalidate();
    }

    /**
     * currentBounds becomes the rectangle being zoomed onto; when drawAnimator ends, it clears
     * drawing and starts fillAnimator.
     */
    public final void startAnimation(RectF rectF) {
        drawing = true;
        currentBounds.set(rectF);

        drawAnimator.start();
    }

    /**
     * Places samples at the centres of equal slots along the path, plus one in the middle of the
     * shorter last slot. Spacing is 40 divided by zoom, with zoom below 1 treated as 1. For
     * example, zoom 2 gives spacing 20, and a 70-long path gets samples at 10, 30, 50 and 65; a
     * path 20 or shorter gets a single midpoint. Points are appended, so callers clear the list
     * first.
     */
    public final void computeSamplePoints() {
        float adjustedSpacing;
        float spacing = sampleSpacing;

        adjustedSpacing = spacing / (zoom < 1 ? 1 : zoom);

        if (measure.getLength() <= adjustedSpacing) {
            float[] pos = new float[2];
            float[] tan = new float[2];

            measure.getPosTan(measure.getLength() / 2f, pos, tan);
            samplePoints.add(pos);
            return;
        }

        int i = 1;

        while (i * adjustedSpacing < measure.getLength()) {
            float[] pos = new float[2];
            float[] tan = new float[2];

            measure.getPosTan(adjustedSpacing * (i - 1) + adjustedSpacing / 2, pos, tan);
            samplePoints.add(pos);
            i++;
        }

        float[] pos = new float[2];
        float[] tan = new float[2];
        measure.getPosTan(
                (measure.getLength() - adjustedSpacing * (i - 1)) / 2
                        + adjustedSpacing * (i - 1),
                pos,
                tan
        );
        samplePoints.add(pos);
    }

    /**
     * Scale that fits a box into two thirds of the view width and half its height, capped at 3;
     * for example, a 100×50 box in a 900×1200 view gives min(6, 12), capped to 3. Callers skip it
     * for empty boxes.
     */
    public final float fitScale(float bw, float bh, float vw, float vh) {
        float scaleX = vw * 2f / 3f / bw;
        float scaleY = vh / 2f / bh;
        return Math.min(Math.min(scaleX, scaleY), 3f);
    }


    /**
     * The 30/zoom width keeps the outline equally thick on screen at any zoom. While the camera
     * moves, the current path is hidden. After that it grows from 0 to animFraction of its length
     * with the start marker at its head, and once complete the remaining sample points are drawn
     * as markers.
     */
    public final void drawPathProgress(Canvas canvas, SvgPicture.PathItem item, boolean isCurrent) {

        strokePaint.setStrokeWidth(30 / zoom);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor("#C4E6F3"));

        if (isCurrent) {
            if (drawing) {
                return;
            } else {
                segmentPath.reset();
                segmentPath.lineTo(0, 0);

                float length = measure.getLength() * animFraction;
                measure.getSegment(0, length, segmentPath, true);
                canvas.drawPath(segmentPath, strokePaint);

                if (animFraction < 1f) {
                    drawMatrix.reset();

                    measure.getPosTan(length, markerPos, markerTan);
                    strokePaint.setColor(Color.argb(255, 0, 0, 0));

                    canvas.drawBitmap(startMarker, markerPos[0], markerPos[1], strokePaint);
                } else {
                    for (float[] point : samplePoints) {
                        canvas.drawBitmap(pointMarker, point[0] - pointMarker.getWidth()/2, point[1] - pointMarker.getHeight()/2, fillPaint);
                    }
                }
            }
        } else {
            canvas.drawPath(item.path, strokePaint);
        }
    }

    /**
     * Both matrices are rebuilt on every frame from the bounds and progress, and onTouchEvent uses
     * the inverse to map the next touch.
     */
    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();

        drawMatrix.reset();
        inverseMatrix.reset();

        applyFitMatrix();
        applyPanZoom();

        canvas.setMatrix(drawMatrix);

        // Coloring mode paints each filled region in its own color, then paints everything outside
        // all regions when the background toggle is on.
        if (startFill) {
            int j = 0;

            for (SvgPicture.PathItem item : svgPaths) {
                if (filledState.get(j) != null && filledState.get(j)) {
                    fillPathPaint.setColor(fillColors.get(j));
                    canvas.drawPath(item.path, fillPathPaint);
                }
                j ++;
            }

            if (invertFill) {
                fillMaskPath.setFillType(Path.FillType.INVERSE_WINDING);
                fillPathPaint.setColor(invertColor);
                canvas.drawPath(fillMaskPath, fillPathPaint);
            }
        }


        if (!startFill) {
            // Only the path at pathIndex is drawn; once pathIndex passes the end of pathsToDraw,
            // the size check skips it.
            for (int i = 0; i <= pathIndex; i++) {
                if (pathsToDraw.size() > i) {
                    if (i == pathIndex) {
                        drawPathProgress(canvas, pathsToDraw.get(i), i == pathIndex);
                    }
                }
            }
        }

        for (FigurePath figurePath : finishedFigures) {
            if (startFill) {
                figurePath.drawFigure(canvas, zoom, Color.parseColor("#000000"));
            } else {
                figurePath.drawFigure(canvas, zoom, Color.parseColor("#63C4E9"));
            }
        }

        if (currentFigure != null && !startFill) {
            currentFigure.drawFigure(canvas, zoom, Color.parseColor("#63C4E9"));

            // keep only the sample points the current stroke has not passed near
            List<float[]> whiteList = new ArrayList<>();

            for (float[] point : samplePoints) {
                boolean exit = false;
                for (PointF pointF : currentFigure.getPoints()) {
                    float[] touchPoint = new float[]{pointF.x, pointF.y};
                    drawMatrix.mapPoints(touchPoint);

                    // Figure points and sample points are both in SVG coordinates, so a sample is
                    // removed when any stroke point lies within 20/zoom on both axes, which is
                    // about 20 screen pixels.
                    float offsetX = Math.abs(pointF.x - point[0]);
                    float offsetY = Math.abs(pointF.y - point[1]);

                    if (offsetX <= 20 / zoom && offsetY <= 20 / zoom) {
                        exit = true;
                        break;
                    }
                }

                if (!exit) {
                    whiteList.add(point);
                }
            }

            // Pruning happens here in onDraw, so the emptiness check on finger-up sees the samples
            // as of the last frame.
            samplePoints.clear();
            samplePoints.addAll(whiteList);
        }

        canvas.restore();
    }

    public TraceView(Context context) {
        this(context, null, 0);
    }

    public TraceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * drawMatrix scales about the target's centre and moves that centre to the view centre.
     * inverseMatrix applies the opposite steps in reverse order. With empty target bounds, zoom
     * keeps its current value and the SVG origin lands at the view centre.
     */
    public final void applyFitMatrix() {
        if (svgBounds == null) {
            return;
        }

        drawMatrix.preTranslate(getWidth() / 2, getHeight() / 2);

        float bl = targetBounds.left ;
        float bt = targetBounds.top ;

        drawMatrix.preTranslate(-bl, -bt);
        drawMatrix.preTranslate(-targetBounds.width() / 2f, -targetBounds.height() / 2f);

        if (!targetBounds.isEmpty()) {
            zoom = fitScale(targetBounds.width(), targetBounds.height(), getWidth(), getHeight());
        }

        drawMatrix.preScale(
                zoom,
                zoom,
                bl + targetBounds.width() / 2f,
                bt + targetBounds.height() / 2f
        );

        inverseMatrix.postTranslate(-getWidth() / 2, -getHeight() / 2);
        inverseMatrix.postTranslate(bl, bt);
        inverseMatrix.postTranslate(targetBounds.width() / 2f, targetBounds.height() / 2f);

        inverseMatrix.postScale(
                1f / zoom,
                1f / zoom,
                bl + targetBounds.width() / 2f,
                bt + targetBounds.height() / 2f
        );
    }

    /**
     * Moves the current path's centre toward the view centre by drawProgress, and zooms from 1
     * toward the ratio of its fit scale to the target's. For example, with target zoom 1 and a
     * path fit of 3, zoom is 2 at progress 0.5 and 3 at progress 1. The inverse uses the full
     * offset, which matches the finished state.
     */
    public final void applyPanZoom()
    {
        if (currentBounds.equals(targetBounds)) {
            return;
        }

        float cx1 = currentBounds.left + currentBounds.width() / 2f;
        float cy1 = currentBounds.top + currentBounds.height() / 2f;

        float cx2 = targetBounds.left + targetBounds.width() / 2f;
        float cy2 = targetBounds.top + targetBounds.height() / 2f;

        float dx = cx1 - cx2;
        float dy = cy1 - cy2;

        if (!currentBounds.isEmpty()) {
            float fitDiff = fitScale(
                    currentBounds.width(),
                    currentBounds.height(),
                    getWidth(),
                    getHeight()
            ) / zoom;
            zoom = fitDiff;

            if (zoom > 1) {
                zoom = 1f + (zoom - 1) * drawProgress;
            } else if (zoom < 1) {
                zoom = 1f - (1 - zoom) * drawProgress;
            }
        }

        drawMatrix.preTranslate(-dx * drawProgress, -dy * drawProgress);
        drawMatrix.preScale(zoom, zoom, cx1, cy1);

        inverseMatrix.postTranslate(dx, dy);
        inverseMatrix.postScale(1f / zoom, 1f / zoom, cx1, cy1);
    }

    public final void initView(Context context) {
        // Software rendering layer for all drawing in this view.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        fillMaskPath = new Path();

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);

        segmentPath = new Path();
        measure = new PathMeasure();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(10);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.argb(255, 255, 0, 0));

        fillPathPaint = new Paint();
        fillPathPaint.setAntiAlias(true);
        fillPathPaint.setStrokeWidth(10);
        fillPathPaint.setStyle(Paint.Style.FILL);

        // A 500 ms camera move, then a 1000 ms stroke-in of the current path; the end listener
        // chains the two animations.
        drawAnimator = ValueAnimator.ofFloat(0f, 1f);
        drawAnimator.setInterpolator(new LinearInterpolator());
        drawAnimator.setDuration(500);
        drawAnimator.addUpdateListener(this::updateDrawProgress);
        drawAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                drawing = false;
                fillAnimator.start();
            }
        });

        fillAnimator = ValueAnimator.ofFloat(0f, 1f);
        fillAnimator.addUpdateListener(this::updateFillProgress);
        fillAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
        });

        fillAnimator.setDuration(1000);
        fillAnimator.setRepeatCount(0);
    }

    /**
     * With both bounds empty and zoom at 1, nothing is zoomed until nextPath. The marker bitmaps
     * are decoded and scaled again on every reset.
     */
    public final void resetState() {
        currentBounds.setEmpty();
        targetBounds.setEmpty();
        zoom = 1f;

        drawProgress = 1f;

        pathIndex = -1;

        animFraction = 0f;
        markerPos = new float[2];
        markerTan = new float[2];

        samplePoints = new ArrayList<>();
        startMarker = BitmapUtils.scale(BitmapFactory.decodeResource(getResources(), R.drawable.icon_start_point), 48, 48);
        pointMarker = BitmapUtils.scale(BitmapFactory.decodeResource(getResources(), R.drawable.icon_cursor_point), 22, 22);

        if (callbacks != null) {
            callbacks.setUndoAvailable(undoneFigures.size() != 0);
            callbacks.setRedoAvailable(finishedFigures.size() != 0);
        }
    }

    /**
     * Returns 0 unless exactly two pointers are down, which is why the pinch code checks that
     * startDistance is greater than 0.
     */
    public final float pointerDistance(MotionEvent event) {
        if (event.getPointerCount() != 2) return 0f;
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchPoint[0] = event.getX();
        touchPoint[1] = event.getY();

        // Maps the touch through the inverse from the last frame, into the same SVG coordinates as
        // the paths and sample points.
        inverseMatrix.mapPoints(touchPoint);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                Log.i("action test", "finger down");
                // A stroke starts only with one finger, in trace mode, and while samples remain on
                // the current path.
                if (event.getPointerCount() == 1 && !multiTouch && !startFill) {
                    if (samplePoints.size() > 0) {
                        FigurePath current = FigurePath.beginFigure(new PointF(touchPoint[0], touchPoint[1]));
                        currentFigure = current;
                        invalidate();
                    }
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;

                if (startFill) {
                    startDistance = pointerDistance(event);
                }

                return true;
            case MotionEvent.ACTION_MOVE:
                Log.i("action test", "finger move");
                if (!startFill) {
                    if (currentFigure == null) return true;
                    currentFigure.addPoint(new PointF(touchPoint[0], touchPoint[1]));
                    // The delayed redraw also runs sample pruning in onDraw.
                    postInvalidateDelayed(40);
                }

                if (startFill && event.getPointerCount() == 2 && startDistance > 0f) {
                    // Pinch scale is the ratio of finger distance to the starting distance, capped
                    // at 5, and is applied to the view's own scale rather than to drawMatrix.
                    scale = pointerDistance(event) / startDistance;
                    if (scale > 5f) {
                        scale = 5f;
                    }
                    setScaleX(scale);
                    setScaleY(scale);
                }
                return true;
            case MotionEvent.ACTION_UP:
                Log.i("action test", "finger up");
                if (multiTouch) {
                    multiTouch = false;
                    return true;
                }

                if (! startFill) {
                    if (currentFigure != null) {
                        currentFigure.addPoint(new PointF(touchPoint[0], touchPoint[1]));
                        // A new stroke empties undoneFigures, so earlier undone strokes can no
                        // longer be restored.
                        finishedFigures.add(currentFigure);
                        undoneFigures.clear();

                        if (callbacks != null) {
                            callbacks.setUndoAvailable(false);
                            callbacks.setRedoAvailable(true);
                        }
                    }

                    currentFigure = null;

                    if (samplePoints.size() == 0) {
                        nextPath();
                    }

                    invalidate();
                } else {
                    if (CollectionUtils.isNotEmpty(svgPaths)) {
                        int i = 0;
                        boolean outOfRegion = true;

                        for (SvgPicture.PathItem item : svgPaths) {
                            // Each stroke path is tested inside its own clip region; overlapping
                            // regions under one tap are all toggled.
                            hitRegion.setPath(item.path, item.region);

                            if (hitRegion.contains(((int) touchPoint[0]), ((int) touchPoint[1]))) {
                                // Tapping a region already filled with the current color clears
                                // it; any other tap fills it with the current color.
                                if (filledState.get(i) != null && filledState.get(i) && fillColors.get(i) == fillColor) {
                                    fillColors.remove(i);

                                    filledState.put(i, false);
                                } else {
                                    filledState.put(i, true);
                                    fillColors.put(i, fillColor);
                                }

                                outOfRegion = false;
                            }
                            i++;
                        }

                        // a tap outside every region toggles filling the background
                        if (outOfRegion) {
                            invertColor = fillColor;
                            invertFill = ! invertFill;
                        }

                        if (callbacks != null) {
                            if (invertFill) {
                                // The background counts as one more filled area when its toggle is
                                // on.
                                callbacks.setFilledCount(fillColors.size() + 1);
                            } else {
                                callbacks.setFilledCount(fillColors.size());
                            }
                        }

                        invalidate();
                    }
                }

                return true;

        }
        return true;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<FigurePath> getAllFigurePaths() {
        return finishedFigures;
    }

    public void redo() {
        if (undoneFigures.size() > 0) {
            // Restores the entry at index 0 of undoneFigures to the end of finishedFigures.
            finishedFigures.add(undoneFigures.remove(0));
        }

        if (callbacks != null) {
            callbacks.setUndoAvailable(undoneFigures.size() != 0);
            callbacks.setRedoAvailable(finishedFigures.size() != 0);
        }

        postInvalidate();
    }

    /**
     * Moves to the next path, measures it, rebuilds its samples and zooms onto its bounds; past
     * the last path it zooms out to the whole SVG instead.
     */
    public void nextPath() {
        pathIndex++;

        if (callbacks != null) {
            callbacks.setPathIndex(pathIndex);
        }

        samplePoints.clear();

        if (pathIndex < pathsToDraw.size()) {
            pathsToDraw.get(pathIndex).path.computeBounds(currentBounds, true);
            measure.setPath(pathsToDraw.get(pathIndex).path, false);
            computeSamplePoints();
            startAnimation(currentBounds);
        } else {
            targetBounds.set(svgBounds);
            startAnimation(svgBounds);
        }

    }

    public void undo() {
        if (finishedFigures.size() > 0) {
            // Moves the most recent stroke to the end of undoneFigures; with no strokes it only
            // refreshes the callbacks.
            undoneFigures.add(finishedFigures.remove(finishedFigures.size() - 1));
        }

        if (callbacks != null) {
            callbacks.setUndoAvailable(undoneFigures.size() != 0);
            callbacks.setRedoAvailable(finishedFigures.size() != 0);
        }

        postInvalidate();
    }

    /**
     * Needs svgBounds from setSvgPath; it animates from and to those same bounds.
     */
    public void showWholeSvg() {
        targetBounds.set(svgBounds);
        startAnimation(svgBounds);
    }


}
