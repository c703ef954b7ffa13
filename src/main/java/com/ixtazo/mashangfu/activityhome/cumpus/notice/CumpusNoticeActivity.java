/*
 * Lists campus notices page by page and opens a notice's details when it is tapped. It reads the
 * school id from its Intent and asks the presenter for page 1 at 15 items per page. The presenter
 * then calls back onNoticeInfoSuccess or onInfoError. Pull-to-refresh resets page to 1, and
 * pull-up asks for page plus one. The state field records which gesture started the request, so
 * the reply either replaces the adapter's rows or is handed over as load-more data, and the
 * matching animation is ended.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.notice;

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
import com.ixtazo.mashangfu.activityhome.cumpus.adapter.CumpusNoticeAdapter;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.NoticeInfoBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CumpusNoticeActivity extends BaseAvtivity<CumpusNoticeContract.IPresenter> implements CumpusNoticeContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.notice_listview)
    ListView noticeListview;
    @BindView(R.id.ll_notice_nodata)
    LinearLayout llNoticeNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    /**
     * One-based page number sent to the server. A failed load-more moves it back by one.
     */
    private int page = 1;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRESH = 2;
    private static final int STATE_MORE = 3;
    /**
     * Records whether the request in flight is the initial load, a refresh or a load-more, which
     * decides how replies and errors are applied. Only the two gesture handlers assign it, so
     * after the first gesture it never returns to STATE_NORMAL.
     */
    private int state = STATE_NORMAL;
    private CumpusNoticeAdapter adapter;
    /**
     * Holds only the most recent page returned, and is replaced on each success.
     */
    private List<NoticeInfoBean.DataBean> userBeen = new ArrayList<NoticeInfoBean.DataBean>();
    private String school_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cumpus_notice;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.cumpus_notice_title));
        // The ListView shows llNoticeNodata in place of rows whenever its adapter is empty.
        noticeListview.setEmptyView(llNoticeNodata);
        // The model sends this id to the server under the key store_id.
        school_id = getIntent().getStringExtra("future_cumpus_school_id");
        // On the initial load state is still STATE_NORMAL, so the reply replaces the list.
        mPresenter.requestNoticeInfo(school_id, page + "", "15");
    }

    @Override
    public void initData() {
        adapter = new CumpusNoticeAdapter(CumpusNoticeActivity.this);
        noticeListview.setAdapter(adapter);
        noticeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(CumpusNoticeActivity.this, NoticeDetailActivity.class);
                // DataBean is Serializable, and this key must match the one NoticeDetailActivity
                // reads.
                intent.putExtra("cumpus_notice_details", (Serializable) adapter.getCurrentData().get(position));
                startActivity(intent);
            }
        });

        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, and STATE_REFRESH makes its reply replace
                // the list.
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestNoticeInfo(school_id, page + "", "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 a load-more asks for page 3, and if that fails
                // onInfoError sets page back to 2.
                page = page + 1;
                state = STATE_MORE;
                mPresenter.requestNoticeInfo(school_id, page + "", "15");
            }
        });

    }

    @Override
    protected CumpusNoticeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new CumpusNoticePresenter(this);
    }


    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onInfoError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
        // Only the animation for the gesture in progress is stopped. An error on the initial load
        // changes nothing beyond the dialog.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            // Undoes the increment made in onLoadmore, so the next pull asks for the same page
            // again.
            page = page - 1;
            flowRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onNoticeInfoSuccess(List<NoticeInfoBean.DataBean> beanList) {
        // A null list becomes an empty one, so setNoData can clear it without a null check.
        userBeen = beanList != null ? beanList : new ArrayList<NoticeInfoBean.DataBean>();
        // Both gestures are turned back on after every success. setNoData switches them off again
        // when the initial load or a refresh comes back empty.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (beanList != null && beanList.size() != 0) {
            setData();
        } else {
            setNoData();
        }
    }


    private void setData() {
        // For a non-empty page, the initial load and a refresh replace the adapter data, while a
        // load-more hands the page to setLoadMoreData.
        switch (state) {
            case STATE_NORMAL:
                adapter.setData(userBeen);
                break;
            case STATE_REFRESH:
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
            default:
                break;
        }
    }

    private void setNoData() {
        // An empty initial load or refresh clears the adapter so the empty view shows, and
        // disables both gestures. An empty load-more leaves the adapter untouched and only shows a
        // toast.
        switch (state) {
            case STATE_NORMAL:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false); //禁止下拉刷新
                flowRefreshLayout.setEnableLoadmore(false);//禁止上拉加载更多
                break;
            case STATE_REFRESH:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false); //禁止下拉刷新
                flowRefreshLayout.setEnableLoadmore(false);//禁止上拉加载更多
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
            default:
                break;
        }

    }
}
