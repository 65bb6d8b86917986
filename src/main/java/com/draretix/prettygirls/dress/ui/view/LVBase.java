/*
 * Base for views driven by a single linear float animation running from 0 to 1. Subclasses do
 * their setup in init and shape the animator through getRepeatCount, getRepeatMode and
 * getDurationMode. start stops any current animator and builds a new one. Through onPrepare,
 * onUpdate and onRepeat, each stage is handed back to the subclass. The animator field holds the
 * latest instance, and stop acts on it.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public abstract class LVBase extends View {

    public ValueAnimator animator;

    public LVBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LVBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs inside this constructor, before any subclass field initializers have run, so
        // it must not rely on them.
        init();
    }


    /**
     * dp转换px
     *
     * @param dpValue dp值
     * @return px值
     */
    public int dpToPx(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10 dp at density 2.75 gives
        // 27.5 + 0.5, truncated to 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public abstract void init();

    public void start(int duration) {
        // Stopping first means a second call to start cannot leave the earlier animator running
        // alongside the new one.
        stop();
        createAnimator(0, 1, duration);
    }

    public abstract void onPrepare();

    public abstract void onRepeat(Animator animation);

    public abstract int getRepeatCount();

    public abstract int getRepeatMode();

    public abstract void onUpdate(ValueAnimator animation);

    public abstract int getDurationMode();

    public final ValueAnimator createAnimator(float start, float end, long duration) {
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(getRepeatCount());
        // 1 selects RESTART and 2 selects REVERSE; any other value keeps the animator's default
        // repeat mode.
        if (1 == getRepeatMode()) {
            animator.setRepeatMode(ValueAnimator.RESTART);
        } else if (2 == getRepeatMode()) {
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LVBase.this.onUpdate(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // Only repeat events reach the subclass; the start and end callbacks do nothing
                // beyond the adapter's default.
                LVBase.this.onRepeat(animation);
            }
        });

        // A freshly created animator is not yet running, so onPrepare runs just before every
        // start.
        if (!animator.isRunning()) {
            onPrepare();
            animator.start();
        }
        return animator;
    }

    public void stop() {
        if (animator != null) {
            clearAnimation();
            // The repeat count is cleared before cancel and end so the stopped animator cannot
            // repeat again.
            animator.setRepeatCount(0);
            animator.cancel();
            animator.end();
            // When getDurationMode returns 0, the same stop sequence runs a second time.
            if (getDurationMode() == 0) {
                animator.setRepeatCount(0);
                animator.cancel();
                animator.end();
            }
        }
    }
}
