/*
 * Stacks three children: the DiskTray that draws the slices, itemLayer with one icon-and-count
 * view per item in the same order as items, and a centred countdown label. setWheelAngle turns
 * DiskTray and itemLayer by the same angle, so the icons stay on their slices while the label
 * stays upright. A tap only reports onStart. The spin itself runs when spinTo is called with a
 * slice index. setCanDraw decides whether taps count, and setCoolTime times the next draw.
 */
package com.draretix.prettygirls.dress.wheelfortune;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.wheel.WheelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 幸运转盘: the DiskTray slices with one icon and count per item on top, turning together. The
 * pointer is at the top (-90 degrees, where DiskTray starts drawing). A tap asks the listener to
 * start when drawing is allowed; spinTo turns the wheel until the given slice is under the
 * pointer. After a draw the cool time counts down in the middle.
 */
public class WheelFortuneView extends FrameLayout {

    public DiskTray diskTray;
    public FrameLayout itemLayer;
    public TextView countdownText;
    public List<WheelItem> items = new ArrayList<>();
    public SpinListener listener;
    public boolean canDraw;
    /**
     * True from the start of spinTo until its animation ends; taps and further spinTo calls are
     * ignored in the meantime.
     */
    public boolean spinning;
    /**
     * Degrees last given to setWheelAngle; it grows past 360 during a spin and is brought back
     * into 0 to 360 when the spin ends.
     */
    public float rotateAngle = 0;
    public ValueAnimator spinAnimator;
    public CountDownTimer timer;

    public WheelFortuneView(Context context) {
        this(context, null);
    }

    public WheelFortuneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelFortuneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        diskTray = new DiskTray(context);
        addView(diskTray, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        itemLayer = new FrameLayout(context);
        addView(itemLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        countdownText = new TextView(context);
        countdownText.setGravity(Gravity.CENTER);
        addView(countdownText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this::onWheelClick);
    }

    /**
     * Square like the DiskTray inside it: the smaller of the two measure specs is used for both.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used when the height is unbounded or the width is the smaller one: an
        // exact width of 1080 with a height of at most 1500 gives 1080 by 1080.
        int measureSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(widthMeasureSpec) < MeasureSpec.getSize(heightMeasureSpec)
                ? widthMeasureSpec : heightMeasureSpec;
        super.onMeasure(measureSpec, measureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutItems();
    }

    /**
     * Places each item view on the middle line of its slice, at about two thirds of the radius,
     * turned to face outwards.
     */
    public final void layoutItems() {
        int count = itemLayer.getChildCount();
        if (count == 0) {
            return;
        }
        // A third of the content width is two thirds of the half-width radius, so a view 900
        // pixels wide with no padding gives 300.
        float radius = (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
        float sliceSweep = 360f / count;
        for (int i = 0; i < count; i++) {
            View child = itemLayer.getChildAt(i);
            // Children are centred by their gravity, so these translations measure from the
            // middle. With six items (sweep 60) and startAngle -90, item 0 sits at -60 degrees:
            // radius 300 gives translation (150, -259.8) and rotation 30.
            double angle = Math.toRadians(diskTray.startAngle + sliceSweep * (i + 0.5f));
            child.setTranslationX((float) (radius * Math.cos(angle)));
            child.setTranslationY((float) (radius * Math.sin(angle)));
            child.setRotation(diskTray.startAngle + sliceSweep * (i + 0.5f) + 90);
        }
    }

    public void addItem(WheelItem item) {
        items.add(item);
        LinearLayout itemView = new LinearLayout(getContext());
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView iconView = new ImageView(getContext());
        int iconSize = (int) (getResources().getDisplayMetrics().density * 32);
        itemView.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView countView = new TextView(getContext());
        countView.setText(String.valueOf(item.getCount()));
        itemView.addView(countView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        Glide.with(this).load(item.getIcon()).into(iconView);
        itemLayer.addView(itemView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // A new slice count changes every slice's sweep, so requestLayout makes onLayout run
        // layoutItems again for all items, not just the new one.
        diskTray.setData(items.size());
        requestLayout();
    }

    public void clearItems() {
        items.clear();
        itemLayer.removeAllViews();
        diskTray.setSelectedIndex(-1);
        diskTray.setData(0);
    }

    public void setCanDraw(boolean canDraw) {
        this.canDraw = canDraw;
    }

    /**
     * Starts the countdown to the next draw, in seconds; 0 or less clears it. onCountdownEnd is
     * called when it runs out.
     */
    public void setCoolTime(int coolTime) {
        // Any earlier countdown is stopped first, so two timers never write the label or call
        // onCountdownEnd together.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (coolTime <= 0) {
            countdownText.setText(null);
            return;
        }
        timer = new CountDownTimer(coolTime * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // Minutes are not capped at 59: 3700 seconds left shows 61:40, and 125 shows
                // 02:05.
                countdownText.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                timer = null;
                countdownText.setText(null);
                if (listener != null) {
                    listener.onCountdownEnd();
                }
            }
        };
        timer.start();
    }

    /**
     * Stops the countdown and any spin without calling the listener; for when the screen goes.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (spinAnimator != null) {
            // The listeners are removed before cancel() because cancelling a ValueAnimator still
            // calls onAnimationEnd, which would mark a slice and report a result.
            spinAnimator.removeAllUpdateListeners();
            spinAnimator.removeAllListeners();
            spinAnimator.cancel();
            spinAnimator = null;
        }
    }

    public void setListener(SpinListener listener) {
        this.listener = listener;
    }

    private void onWheelClick(View view) {
        // A tap here never changes canDraw or starts a spin; the listener decides what follows.
        if (spinning || !canDraw) {
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * Turns clockwise five whole turns plus what it takes to bring the middle of slice index under
     * the pointer, then marks that slice and reports its item. An index outside the items does
     * nothing.
     */
    public void spinTo(int index) {
        if (index < 0 || index >= items.size() || spinning) {
            return;
        }
        spinning = true;
        // Clears the previous win's mark while the wheel turns.
        diskTray.setSelectedIndex(-1);
        float sliceSweep = 360f / items.size();
        // Java's % keeps the sign of the dividend, so adding 360 and taking % again maps any angle
        // into 0 to 360; for example, -150 becomes 210.
        float current = ((rotateAngle % 360) + 360) % 360;
        // Turning clockwise by this angle brings the middle of the slice, which lies
        // sweep*(index+0.5) past startAngle, back to startAngle. With six items and index 2, -150
        // normalises to 210.
        float target = ((-sliceSweep * (index + 0.5f)) % 360 + 360) % 360;
        float delta = ((target - current) + 360) % 360;
        // delta lies in 0 to 360, so the wheel always turns forward by 1800 plus delta degrees.
        // From 0 to slice 2 of six, it animates from 0 to 2010 over 4000 ms and slows down towards
        // the end.
        spinAnimator = ValueAnimator.ofFloat(rotateAngle, rotateAngle + 360 * 5 + delta);
        spinAnimator.setDuration(4000);
        spinAnimator.setInterpolator(new DecelerateInterpolator());
        spinAnimator.addUpdateListener(animation -> setWheelAngle((float) animation.getAnimatedValue()));
        spinAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                spinning = false;
                spinAnimator = null;
                // 2010 % 360 is 210, the same visible angle, so this drops the whole turns without
                // a jump and keeps current small for the next spin.
                setWheelAngle(rotateAngle % 360);
                diskTray.setSelectedIndex(index);
                if (listener != null) {
                    listener.onSpinResult(items.get(index));
                }
            }
        });
        spinAnimator.start();
    }

    private void setWheelAngle(float angle) {
        rotateAngle = angle;
        // DiskTray takes the angle through its own setter while itemLayer uses View rotation; both
        // must get the same value to stay in register.
        diskTray.setRotateAngle(angle);
        itemLayer.setRotation(angle);
    }

    /**
     * onStart: the wheel was tapped while drawing is allowed. onSpinResult: a spinTo ended on
     * this item. onCountdownEnd: the cool time ran out.
     */
    public interface SpinListener {
        void onStart();

        void onSpinResult(WheelItem item);

        void onCountdownEnd();
    }
}
