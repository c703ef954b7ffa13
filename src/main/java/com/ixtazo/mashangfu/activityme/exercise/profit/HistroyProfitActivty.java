/*
 * Shows the user's history profit as a paged list with pull-to-refresh and load-more, filling it
 * from the presenter's callbacks. The source value from the launching intent is sent with every
 * request, 15 rows at a time. The page counter and the state flag are shared between the refresh
 * listener and the result callbacks: each gesture sets them first, and the callbacks read state to
 * decide whether to replace the list, append to it, or roll the page back.
 */
package com.ixtazo.mashangfu.activityme.exercise.profit;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.exercise.adapter.HistoryProfitAdapter;
import com.ixtazo.mashangfu.activityme.exercise.bean.HistoryProfitBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HistroyProfitActivty extends BaseAvtivity<HistoryProfitContract.IPresenter> implements HistoryProfitContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.his_listview)
    ListView hisListview;
    @BindView(R.id.ll_his_nodata)
    LinearLayout llHisNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    /**
     * One-based page number sent to the server; load-more raises it before requesting and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    private String source;
    private HistoryProfitAdapter adapter;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRESH = 2;
    private static final int STATE_MORE = 3;
    /**
     * Tells the result callbacks which kind of request an answer belongs to; once set to refresh
     * or load-more it is never reset to normal, only changed by the next gesture.
     */
    private int state = STATE_NORMAL;
    private List<HistoryProfitBean.DataBean> userBeen = new ArrayList<>();

    @Override
    protected HistoryProfitContract.IPresenter createPresenter(IBaseView view) {
        return new HistoryProfitPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_histroy_profit_activty;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.history_profit_title));

        // The list view shows the no-data layout in its place whenever the adapter is empty.
        hisListview.setEmptyView(llHisNodata);
        adapter = new HistoryProfitAdapter(this);
        hisListview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        source = getIntent().getStringExtra("exercise_center");
        // The first load runs with state normal, so its answer replaces the adapter data; page 1
        // is sent as "1" with limit "15".
        mPresenter.requestHistoryProfit(source, "" + page, "15");

        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新操作
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestHistoryProfit(source, "" + page, "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载更多操作
                page = page + 1;
                state = STATE_MORE;
                mPresenter.requestHistoryProfit(source, "" + page, "15");
            }
        });
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onHistoryProfitSuccess(List<HistoryProfitBean.DataBean> beanList) {
        userBeen = beanList != null ? beanList : new ArrayList<HistoryProfitBean.DataBean>();

        // Both gestures are turned back on for every answer; setNoData turns them off again when a
        // first load or refresh comes back empty.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (beanList == null || beanList.size() == 0) {
            setNoData();
        } else {
            setData();
        }
    }

    @Override
    public void onHistoryProfitError(String msg) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(HistroyProfitActivty.this, msg, getString(R.string.app_prompt_dialog_1));
        // A failed first load leaves the layout alone; a failed load-more undoes its page step,
        // e.g. page 3 falls back to 2 so the next load-more asks for 3 again.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            page = page - 1;
            flowRefreshLayout.finishLoadmore();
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
                // Load-more answers go to setLoadMoreData, while first-load and refresh answers go
                // through setData.
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                userBeen.clear();
                adapter.setData(userBeen);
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
            // An empty load-more only shows a toast and ends the spinner; the page counter is kept
            // and the adapter is not touched.
            case STATE_MORE:
                ToastUtil.showToast(HistroyProfitActivty.this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }
}
