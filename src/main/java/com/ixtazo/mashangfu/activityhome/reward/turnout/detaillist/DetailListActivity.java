/*
 * Shows the paged withdrawal history in a pinned-section list, 15 records per page. initView fires
 * the first request; pull-to-refresh and load-more set page and state, then ask
 * DetailListPresenter again. The presenter answers through onDetailListSuccess or
 * onDetailListError, which read state to decide whether to replace or append rows and which
 * refresh animation to stop. Tapping a row that is not a header opens DetailsActivity with that
 * record.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.detaillist;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.turnout.adapter.IndexAdapter;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.DetailListBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;
import com.ixtazo.mashangfu.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

public class DetailListActivity extends BaseAvtivity<DetailListContract.IPresenter> implements DetailListContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.listview)
    PinnedSectionListView listview;
    @BindView(R.id.ll_deta_nodata)
    LinearLayout llDetaNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    /**
     * Records which request is in flight: the first load, a refresh or a load-more. It is set
     * before each request and read when the answer arrives. Once a refresh or load-more has run,
     * it never returns to STATE_NORMAL.
     */
    private static final int STATE_NORMAL = 0x00001;
    private static final int STATE_REFRESH = 0x00002;
    private static final int STATE_MORE = 0x00003;

    private IndexAdapter adapter;
    /**
     * Page number, starting at 1, sent to the server as text. It moves forward only on load-more
     * and is rolled back if that load fails.
     */
    private int page = 1;
    private int state = STATE_NORMAL;
    private List<DetailListBean.DataBean> userBeen = new ArrayList<>();

    @Override
    protected DetailListContract.IPresenter createPresenter(IBaseView view) {
        return new DetailListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_list;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.withdraw_detail_title));
        // With the empty view set, the no-data layout appears whenever the adapter holds no rows.
        listview.setEmptyView(llDetaNodata);
        // The first page is requested while state is STATE_NORMAL, so its answer replaces the rows
        // instead of appending to them.
        mPresenter.requestDetailList(""+page, "15");
    }

    @Override
    public void initData() {
        adapter = new IndexAdapter(this);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Item item = (Item) adapter.getCurrentData().get(position);
                // type 1 is a section header, not a record
                if (item.type != 1) {
                    DetailListBean.DataBean cityBean = item.getCityBean();
                    Intent intent = new Intent(DetailListActivity.this,DetailsActivity.class);
                    intent.putExtra("withdraw_details",cityBean);
                    startActivity(intent);
                }
            }
        });
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, so its answer replaces the whole list.
                page = 1;
                state =STATE_REFRESH;
                mPresenter.requestDetailList(""+page, "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, after pages 1 and 2 this requests page 3, and if that request
                // fails, page goes back to 2.
                page = page+1;
                state = STATE_MORE;
                mPresenter.requestDetailList(""+page, "15");
            }
        });
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onDetailListError(String message) {
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            // Undoes the increment from onLoadmore, so the next pull retries the same page.
            page = page - 1;
            flowRefreshLayout.finishLoadmore();
        }
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onDetailListSuccess(List<DetailListBean.DataBean> beanList) {
        // Holds only the latest page; the adapter keeps the accumulated rows.
        userBeen = beanList != null ? beanList : new ArrayList<DetailListBean.DataBean>();
        // Both gestures are re-enabled on each successful answer, because setNoData turns them off
        // when the first page or a refresh comes back empty.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (beanList!=null&&beanList.size()!=0){
            setData();
        }else {
            setNoData();
        }
    }

    private void setData() {
        switch (state) {
            // 默认加载
            case STATE_NORMAL:
                adapter.setData(userBeen);
                break;
            // 刷新
            case STATE_REFRESH:
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
            // 加载更多
            case STATE_MORE:
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    private void setNoData(){
        switch (state) {
            // 默认加载
            case STATE_NORMAL:
                // When the first page is empty, the list is emptied so the no-data view shows, and
                // both gestures are switched off.
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                break;
            // 刷新
            case STATE_REFRESH:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                flowRefreshLayout.finishRefresh();
                break;
            // 加载更多
            case STATE_MORE:
                // An empty later page keeps the rows already shown and only tells the user there
                // is no more data.
                ToastUtil.showToast(DetailListActivity.this,getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }
}
