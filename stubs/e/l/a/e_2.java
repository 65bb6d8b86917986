// Stand-in for tkrefreshlayout (com.lcodecore.tkrefreshlayout.RefreshListenerAdapter under its
// obfuscated name e.l.a.e_2, served only from jcenter): e(layout) is onRefresh, b(layout) is
// onLoadMore.
package e.l.a;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class e_2 extends RefreshListenerAdapter {
    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        e(refreshLayout);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        b(refreshLayout);
    }

    public void e(TwinklingRefreshLayout refreshLayout) {
    }

    public void b(TwinklingRefreshLayout refreshLayout) {
    }
}
