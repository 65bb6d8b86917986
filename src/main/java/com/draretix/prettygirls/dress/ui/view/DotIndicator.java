/*
 * Draws one circle per banner page in a row and sizes the view to fit them exactly. The current
 * page is drawn with the selected width and in colorPrimaryDark.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.bytedance.sdk.openadsdk.R;
import com.youth.banner.indicator.BaseIndicator;

/**
 * 带有点点的指示器效果，用于指示当前显示的页面位置和数目。
 */
public class DotIndicator extends BaseIndicator {
    public int normalRadius;
    public int selectedRadius;
    /**
     * Vertical centre shared by all dots, set in onMeasure to the larger radius so every dot fits
     * within the measured height.
     */
    public int centerY;

    public DotIndicator(Context context) {
        this(context, null);
    }

    public DotIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        // With one page or none, no dots are drawn.
        if (count <= 1) {
            return;
        }
        // 填充画笔
        float x = 0;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? getResources().getColor(R.color.colorPrimaryDark) : getResources().getColor(2131034213));
            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            float radius = config.getCurrentPosition() == i ?  selectedRadius : normalRadius;
            canvas.drawCircle(x + radius, centerY, radius, mPaint);
            // Each dot advances x by its own width plus the spacing, matching the width summed in
            // onMeasure.
            x = x + width + config.getIndicatorSpace();

        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // Radii are read from config again here, not only in the constructor, and integer halving
        // rounds odd widths down, so a width of 9 gives radius 4.
        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;
        centerY = Math.max(selectedRadius, normalRadius);
        // Width is one selected dot plus count-1 normal dots and count-1 gaps; 3 dots with normal
        // 10, selected 20 and space 8 give 20+20+16 = 56. Height is the larger of the two widths.
        setMeasuredDimension(config.getSelectedWidth() + config.getNormalWidth() * (count - 1) +
                config.getIndicatorSpace() * (count - 1), Math.max(config.getNormalWidth(),config.getSelectedWidth()));
    }

}
