/*
 * Turns AppBarLayout offset changes into three states, and calls onStateChanged only when the
 * state actually changes.
 */
package com.draretix.prettygirls.dress.ui.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 监听AppBarLayout的状态变化
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener{

    /**
     * Starts as IDLE, so the first in-between offset triggers no callback.
     */
    public State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 is expanded, an offset whose magnitude reaches the total scroll range is
        // collapsed, and anything else is in between. With a range of 300, -300 gives COLLAPSED
        // and -120 gives IDLE.
        if (verticalOffset == 0){
            if (state != State.EXPANDED){
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        }else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()){
            if (state != State.COLLAPSED){
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        }else{
            if (state != State.IDLE){
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }


    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public enum State {
        /**
         * 展开
         */
        EXPANDED,
        /**
         * 折叠
         */
        COLLAPSED,
        /**
         * 介于展开和折叠之间
         */
        IDLE
    }
}
