/*
 * A FrameLayout wrapper that settles, during touch interception, whether its first child or the
 * nearest ViewPager2 ancestor should take a drag. On each intercepted event it looks up the pager,
 * and only acts when the child can scroll in at least one direction along the pager's orientation.
 * On a down event it records the start point and blocks interception by parents. On move events
 * past the touch slop, it either keeps or lifts that block, depending on the drag's main axis and
 * whether the child can still scroll that way. startX and startY carry the down position to the
 * later move events.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {

    public int touchSlop;
    public float startX;
    public float startY;

    public NestedScrollableHost(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The scaled touch slop is in pixels for this display. Movement below it leaves the
        // parent's intercept state unchanged.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private final View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    public final boolean canScrollInDirection(int orientation, float direction) {
        // The sign is negated because a positive finger delta (rightward or downward) scrolls
        // content back toward its start. Example: direction 12.5 becomes -1, -3 becomes 1, and 0
        // stays 0.
        int scrollDirection = -((int)Math.signum(direction));
        boolean canScroll;
        // 0 and 1 match ViewPager2's horizontal and vertical orientations. Any other value, or
        // having no child, reports false.
        switch (orientation) {
            case 0:
                View horizontalChild = this.getChild();
                if (horizontalChild != null) {
                    canScroll = horizontalChild.canScrollHorizontally(scrollDirection);
                } else {
                    canScroll = false;
                }
                break;
            case 1:
                View verticalChild = this.getChild();
                if (verticalChild != null) {
                    canScroll = verticalChild.canScrollVertically(scrollDirection);
                } else {
                    canScroll = false;
                }
                break;
            default:
                canScroll = false;
        }
        return canScroll;
    }

    private final ViewPager2 getParentViewPager() {
        // This walks up the parent chain until it finds a ViewPager2. It returns null once a
        // parent is not a View, such as at the view root.
        Object current = this.getParent();
        if (!(current instanceof View)) {
            current = null;
        }
        while (true) {
            View view = (View)current;
            ViewPager2 viewPager = null;
            if (view != null) {
                if (view instanceof ViewPager2) {
                    viewPager = (ViewPager2)view;
                }
                if (viewPager == null) {
                    ViewParent parent = view.getParent();
                    if (!(parent instanceof View)) {
                        parent = null;
                    }
                    current = parent;
                    continue;
                }
            }

            return viewPager;
        }
    }

    // Lets the child keep the gesture while it can still scroll along the pager's orientation
    public final void updateParentIntercept(MotionEvent event) {
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // When the child cannot scroll either way along the pager's axis, nothing is changed
            // and the pager gets the gesture as usual.
            if (this.canScrollInDirection(orientation, -1.0F) || this.canScrollInDirection(orientation, 1.0F)) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    this.startX = event.getX();
                    this.startY = event.getY();
                    // The gesture is claimed on down so that no parent intercepts it before the
                    // drag direction is known.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = event.getX() - this.startX;
                    float dy = event.getY() - this.startY;
                    boolean isHorizontal = orientation == 0;
                    // Movement along the pager's axis is halved, so a drag must lean clearly that
                    // way to count. Example with a horizontal pager and slop 8: dx 20 and dy 6
                    // give scaledDx 10 and scaledDy 6. That is past the slop and mostly
                    // horizontal, so the else branch checks direction 20.
                    float scaledDx = Math.abs(dx) * (isHorizontal ? 0.5F : 1.0F);
                    float scaledDy = Math.abs(dy) * (isHorizontal ? 1.0F : 0.5F);
                    if (scaledDx > this.touchSlop || scaledDy > this.touchSlop) {
                        // This is true when the drag runs mainly across the pager's axis. The
                        // block is then lifted so the parents may intercept again.
                        if (isHorizontal == scaledDy > scaledDx) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            float direction = isHorizontal ? dx : dy;
                            // Along the pager's axis, the child keeps the gesture while it can
                            // scroll in the drag's direction. At its edge the parents may take
                            // over.
                            if (this.canScrollInDirection(orientation, direction)) {
                                this.getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                this.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // This runs for every event passing through this host's interception, but
        // updateParentIntercept only acts on down and move. The return value is left to
        // FrameLayout's default.
        this.updateParentIntercept(event);
        return super.onInterceptTouchEvent(event);
    }
}
