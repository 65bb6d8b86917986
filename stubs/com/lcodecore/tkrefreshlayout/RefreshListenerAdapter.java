// Stand-in for tkrefreshlayout (com.lcodecore.tkrefreshlayout, served only from jcenter): the
// listener TwinklingRefreshLayout calls; every method does nothing unless overridden.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }

    public void onFinishLoadMore() {
    }
}
