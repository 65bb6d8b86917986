/*
 * Adds no behaviour of its own: the constructor hands span count and orientation to
 * StaggeredGridLayoutManager unchanged.
 */
package com.draretix.prettygirls.dress.ui.view;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid used by lists that grow with their content (sign-in days, blog grid, paintings).
 */
public class ExpandStaggeredManager extends StaggeredGridLayoutManager {

    public ExpandStaggeredManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
