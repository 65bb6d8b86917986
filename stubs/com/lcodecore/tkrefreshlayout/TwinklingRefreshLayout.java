// Stand-in for tkrefreshlayout (com.lcodecore.tkrefreshlayout, served only from jcenter): a layout
// with no pull animation; startRefresh and startLoadMore (a pull down, a pull up) call the listener
// when that direction is enabled, until the matching finish call.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Nothing here handles touch, so a pull gesture neither refreshes nor loads more, unlike the
 * library's layout, which starts these from a pull; only code calling startRefresh or
 * startLoadMore reaches the listener.
 */
public class TwinklingRefreshLayout extends RelativeLayout {
    private RefreshListenerAdapter refreshListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void startRefresh() {
        if (!enableRefresh || refreshing) {
            return;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (!enableLoadmore || loadingMore) {
            return;
        }
        loadingMore = true;
        if (refreshListener != null) {
            refreshListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
        if (refreshListener != null) {
            refreshListener.onFinishRefresh();
        }
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (refreshListener != null) {
            refreshListener.onFinishLoadMore();
        }
    }
}
