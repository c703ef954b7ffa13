// Stand-in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh): the listener told of a pull-down refresh and a pull-up load-more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 刷新和加载更多的监听
 */
public interface OnRefreshLoadmoreListener {

    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
