/*
 * Draws the wheel's disc as a pie of equal slices in alternating pinks, with one slice optionally
 * highlighted. setData sets the slice count and angle, setRotateAngle shifts where the slices
 * begin, and setSelectedIndex picks the highlighted slice. Each of these schedules a redraw
 * through postInvalidate, so they may be called off the UI thread. onMeasure keeps the view
 * square, onLayout records the padded drawing square, and onDraw fills it.
 */
package com.draretix.prettygirls.dress.wheelfortune;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 转盘的盘子背景
 */
public class DiskTray extends View {

    public int pinkColor = Color.parseColor("#FFD5E9");
    public int lightPinkColor = Color.parseColor("#FFE6F2");
    // 当前选中的item颜色
    public int selectedColor = Color.parseColor("#FFECBA");
    public int contentWidth = 0;
    public float contentLeft = 0;
    public float contentTop = 0;
    public float contentSize = 0;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 开始绘制的角度,默认从-90度方向开始
    public float startAngle = -90;
    /**
     * The full circle shared by all slices; setData divides it by count.
     */
    public float totalSweep = 360;
    // 每个item间弧所占的度数
    public float sliceSweep = 0;
    // 转盘的偏移角度
    public float rotateAngle = 0;
    // item的数目
    public int count = 0;
    // 当前选择的值的索引
    public int selectedIndex = -1;

    public DiskTray(Context context) {
        this(context, null);
    }

    public DiskTray(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiskTray(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void drawDisk(Canvas canvas) {
        // 绘制指定旋转角度的饼状背景
        RectF rectF = new RectF(contentLeft, contentTop, contentLeft + contentSize, contentTop + contentSize);
        // With no items the whole disc is one pink arc, and rotation and selection are ignored.
        if (count == 0) {
            // 没有值填充粉色背景
            paint.setColor(pinkColor);
            canvas.drawArc(rectF, startAngle, totalSweep, true, paint);
            return;
        }

        // Rotation is added to the -90 start, so with rotateAngle 0 the first slice begins at the
        // top and the slices run clockwise.
        float currentStartAngle = startAngle + rotateAngle;
        for (int i = 0; i < count; i++) {
            // 每个item间用两种深浅交替的色块分界
            if (i % 2 == 0) {
                paint.setColor(pinkColor);
            } else {
                paint.setColor(lightPinkColor);
            }
            // 选中的item
            if (selectedIndex == i) {
                paint.setColor(selectedColor);
            }
            canvas.drawArc(rectF, currentStartAngle, sliceSweep, true, paint);
            currentStartAngle += sliceSweep;
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawDisk(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 计算好绘制盘的区域大小
        super.onLayout(changed, left, top, right, bottom);
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        this.contentLeft = getPaddingLeft();
        this.contentTop = getPaddingTop();
        // 因为是一个圆盘所以选取contentWidth作为边长
        contentSize = contentWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 取宽高中较小一边的测量规格,使视图为正方形
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The smaller dimension's whole spec, mode included, is used for both axes, so an exact
        // 600 by 800 area measures as 600 by 600.
        int measureSpec = width < height ? widthMeasureSpec : heightMeasureSpec;
        super.onMeasure(measureSpec, measureSpec);
    }

    // 设置item的数目
    public void setData(int count) {
        this.count = count;
        // 动态计算每个item所占的角度
        sliceSweep = count == 0 ? totalSweep : totalSweep / count;
        // 请求onDraw()
        postInvalidate();
    }

    // 设置转盘旋转的角度
    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        postInvalidate();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        postInvalidate();
    }
}
