/*
 * Draws a banner page indicator as a row of filled circles, with the current page in a larger
 * diameter and its own color. onMeasure recomputes both radii and centerY from the shared config
 * and sizes the view to hold one selected circle, count-1 normal ones and the gaps between them.
 * onDraw then walks the same layout from left to right. Both skip their work when there is one
 * page or none.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.bytedance.sdk.openadsdk.R;
import com.youth.banner.indicator.BaseIndicator;

public class CirclePrimaryIndicator extends BaseIndicator {

    public int normalRadius;
    public int selectedRadius;
    public int centerY;

    public CirclePrimaryIndicator(Context context) {
        this(context, null);
    }

    public CirclePrimaryIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePrimaryIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The radii are seeded here so they exist before the first measure; onMeasure recomputes
        // them and also sets centerY.
        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        float left = 0;
        for (int i = 0; i < count; i++) {
            // The current position uses colorPrimaryDark, and every other dot uses a second color
            // resource.
            mPaint.setColor((config.getCurrentPosition() == i) ? getResources().getColor(R.color.colorPrimaryDark) : getResources().getColor(2131034213));

            int width = (config.getCurrentPosition() == i) ? config.getSelectedWidth() : config.getNormalWidth();
            float radius = (config.getCurrentPosition() == i) ? selectedRadius : normalRadius;

            canvas.drawCircle(left + radius, centerY, radius, mPaint);
            // Advances by the dot's full width plus spacing: with selected 14, normal 10, space 6
            // and page 0 current, the centers land at 7, 25 and 41.
            left += width + config.getIndicatorSpace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;
        // Using the larger radius puts both sizes on one horizontal center line that fits inside
        // the measured height.
        centerY = Math.max(selectedRadius, normalRadius);

        int mNormalPosition = count - 1; //未被选中的个数
        // With 3 pages, selected 14, normal 10 and space 6 this gives 14 + 20 + 12 = 46, which is
        // exactly where onDraw's last circle ends.
        int w = config.getSelectedWidth() + config.getNormalWidth() * mNormalPosition + config.getIndicatorSpace() * (count - 1);
        int h = Math.max(config.getNormalWidth(), config.getSelectedWidth());
        setMeasuredDimension(w, h);
    }
}
