/*
 * Base view that drives its drawing from a linear ValueAnimator running from 0 to 1. Per-frame
 * updates, repeats and the moment before start are handed to subclass hooks. Subclasses supply the
 * repeat count and mode. restartAnimation stops any current animator and builds a new one, which
 * replaces the animator field.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 带有动画效果的视图
 */
public abstract class AnimatedView extends View {
    public ValueAnimator animator;

    public AnimatedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // initView runs inside the superclass constructor, before a subclass's field initializers.
        // It must not read those fields, and any value it stores in a field that has an
        // initializer is overwritten afterwards.
        initView();
    }

    /**
     * 初始化
     */
    public abstract void initView();

    /**
     * 开始执行动画时回调
     */
    public abstract void onAnimationPrepare();

    /**
     * 动画重复播放
     */
    public abstract void onAnimationRepeat2(Animator animation);

    /**
     * 自定义实现动画，在{@link #onAnimationUpdate2(ValueAnimator)}回调时执行自定义动画
     */
    public abstract void onAnimationUpdate2(ValueAnimator animation);

    public int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 设置动画运行的延迟时间，可用来设置动画播放的间隔时间
     *
     * @return 播放间隔时长
     */
    public abstract int getStartDelay();

    /**
     *  设置动画的重复次数
     * @return 动画的重复次数
     */
    public abstract int getRepeatCount();

    /**
     * 设置动画播放的模式，{@link ValueAnimator#RESTART}或者{@link ValueAnimator#REVERSE}
     * @return 播放模式
     */
    public abstract int getRepeatMode();

    /**
     * 开启动画
     * @param duration 动画时长
     */
    public void restartAnimation(int duration){
        stopAnimation();
        startAnimator(0, 1, duration);
    }

    public final ValueAnimator startAnimator(float starValue, float endValue, long duration) {
        animator = ValueAnimator.ofFloat(starValue, endValue);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(getRepeatCount());
        // Any other value leaves the animator's default repeat mode in place.
        if (ValueAnimator.RESTART == getRepeatMode()){
            animator.setRepeatMode(ValueAnimator.RESTART);
        }else if (ValueAnimator.REVERSE == getRepeatMode()){
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //不断的更新着整个控件，使用动画的进度animation.getAnimatedValue()，对界面状态进行设置
                //每一帧都会执行这个方法
                onAnimationUpdate2(animation);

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
                onAnimationRepeat2(animation);
            }
        });
        // A freshly created animator is never running, so onAnimationPrepare is called and the
        // animation started on every call.
        if (!animator.isRunning()) {
            // 开始执行动画
            onAnimationPrepare();
            animator.start();
        }
        return animator;
    }

    /**
     * 取消动画
     */
    public void stopAnimation() {
        if (animator != null) {
            // clearAnimation clears the View's own animation, which is separate from the
            // ValueAnimator handled below.
            clearAnimation();
            animator.setRepeatCount(0);
            animator.cancel();
            animator.end();
            if (getStartDelay() == 0) {
                animator.setRepeatCount(0);
                animator.cancel();
                animator.end();
            }
        }
    }

}
