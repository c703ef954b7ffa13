/*
 * Shows a paged list of notices fetched through the presenter, fifteen per request, with
 * pull-to-refresh and load-more driven by the SmartRefreshLayout. The page counter and the state
 * field together record which gesture started the pending request. That lets the single success
 * and error callbacks decide whether to replace or append adapter data and which refresh animation
 * to finish. Tapping a row opens a web view with that notice's redirect URL.
 */
package com.ixtazo.mashangfu.activityhome.news.xitong;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.news.NewsWebviewActivity;
import com.ixtazo.mashangfu.activityhome.news.adapter.XitongNewsAdapter;
import com.ixtazo.mashangfu.activityhome.news.bean.TongzhiBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知页
 */
public class XitongNewsActivity extends BaseAvtivity<XitongNewsContract.IPresenter> implements XitongNewsContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.xitong_listview)
    ListView xitongListview;
    @BindView(R.id.ll_xitong_nodata)
    LinearLayout llXitongNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    private XitongNewsAdapter adapter;
    /**
     * 1-based page number sent with each request; load-more advances it before requesting and a
     * failed load-more rolls it back.
     */
    private int page = 1;

    private static final int STATE_NORMAL = 1;//正常状态
    private static final int STATE_REFRESH = 2;//刷新状态
    private static final int STATE_MORE = 3;//加载更多状态
    /**
     * Set by the refresh listener before each request and never set back to STATE_NORMAL, so only
     * the very first load is handled as STATE_NORMAL.
     */
    private int state = STATE_NORMAL;
    private List<TongzhiBean.DataBean> userBeen = new ArrayList<>();

    @Override
    protected XitongNewsContract.IPresenter createPresenter(IBaseView view) {
        return new XitongNewsPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_xitong_news;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.xitong_news_title));
        // The ListView shows the no-data layout whenever the adapter reports no items, so clearing
        // the adapter is enough to display it.
        xitongListview.setEmptyView(llXitongNodata);
        adapter = new XitongNewsAdapter(this);
        xitongListview.setAdapter(adapter);
        // ListView列表Item的点击事件
        xitongListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 获取点击项的数据
                TongzhiBean.DataBean dataBean = adapter.getCurrentData().get(position);

                // The clicked position indexes the adapter's current list, and that row's
                // redirect_url travels under the "my_news_webview" extra.
                Intent intent = new Intent(XitongNewsActivity.this, NewsWebviewActivity.class);
                intent.putExtra("my_news_webview", dataBean.redirect_url);
                startActivity(intent);

            }
        });

    }

    @Override
    public void initData() {
        // Initial load uses page 1 in STATE_NORMAL; the listener registered below reuses the same
        // request for both gestures.
        mPresenter.requestTongzhi(page + "", "15");
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: after the first load page is 1, so load-more requests page 2; if that
                // fails, onTongzhiError decrements it back to 1 and the next swipe asks for page 2
                // again.
                page++;
                state = STATE_MORE;
                mPresenter.requestTongzhi(page + "", "15");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 so the response replaces the list instead of being
                // appended.
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestTongzhi(page + "", "15");
            }
        });
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onTongzhiError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
        // A failed first load only shows the dialog, since no refresh animation is running and
        // page is still 1.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            page--;
            flowRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onTongzhiSuccess(List<TongzhiBean.DataBean> beanList) {
        // A null list is swapped for an empty one so setNoData can clear it without a null check.
        this.userBeen = beanList != null ? beanList : new ArrayList<TongzhiBean.DataBean>();
        // Both gestures are re-enabled on every success because setNoData turns them off when the
        // first page comes back empty.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (beanList != null && beanList.size() != 0) {
            setData();
        } else {
            setNoData();
        }

    }

    private void setData() {
        switch (state) {
            case STATE_NORMAL:
                adapter.setData(userBeen);
                break;
            case STATE_REFRESH:
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                // Load-more appends the new page to the rows already shown rather than replacing
                // them.
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
            default:
                break;
        }
    }

    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                userBeen.clear();
                adapter.setData(userBeen);
                // With an empty first page both gestures stay disabled until a later success
                // re-enables them.
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                break;
            case STATE_REFRESH:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                // An empty later page keeps the existing rows, and page is not rolled back here;
                // after an empty page 3 the next load-more asks for page 4.
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
            default:
                break;
        }
    }


}
