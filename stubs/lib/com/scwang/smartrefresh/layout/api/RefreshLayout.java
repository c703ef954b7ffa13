// Stand-in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh): the refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * 下拉刷新/上拉加载布局的接口
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener);

    /** 结束刷新 */
    RefreshLayout finishRefresh();

    /** 结束加载更多 */
    RefreshLayout finishLoadmore();

    /** 像用户下拉一样触发刷新, 已在刷新/加载或未启用时返回 false */
    boolean autoRefresh();

    /** 像用户上拉一样触发加载更多, 已在刷新/加载或未启用时返回 false */
    boolean autoLoadmore();
}
