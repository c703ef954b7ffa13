/*
 * Shows a paged list of stores fetched through the presenter, 15 per request, with pull-to-refresh
 * and load-more sharing one page counter and one state flag. The state set before each request
 * tells the presenter callbacks whether to replace or append rows and which refresh animation to
 * finish. Tapping a row opens store details, and the add controls open branch creation. A non-null
 * result from either screen reloads page 1, and the first page's emptiness decides the creation
 * type passed to the add screen.
 */
package com.ixtazo.mashangfu.activityme.store;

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
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.store.adapter.StoreManageAdapter;
import com.ixtazo.mashangfu.activityme.store.addbranch.AddBranchActivity;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.details.StoreDetailsActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreManageActivity extends BaseAvtivity<StoreManageContract.IPresenter> implements StoreManageContract.IView {
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tong_recycleview)
    ListView tongRecycleview;
    @BindView(R.id.ll_tong_nodata)
    LinearLayout llTongNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    @BindView(R.id.lv_store_manage)
    LinearLayout lv_store_manage;

    private StoreManageAdapter adapter;
    /**
     * 1-based page number, sent as a string. It is advanced before a load-more and rolled back if
     * that request fails.
     */
    private int page = 1;
    private final static int STATE_NORMAL = 1;
    private final static int STATE_REFRESH = 2;
    private final static int STATE_MORE = 3;
    /**
     * Tells the callbacks which kind of request produced the response. The initial load in
     * initData leaves it at STATE_NORMAL.
     */
    private int state = STATE_NORMAL;
    /**
     * Passed to AddBranchActivity. It becomes "1" when page 1 comes back empty and "2" otherwise,
     * so it follows the latest first-page result.
     */
    private String cerate_store_type = "2";
    /**
     * Holds only the last page returned by the presenter, not every row shown.
     */
    private List<StoreManageBean.DataBean> userBeen = new ArrayList<>();

    @Override
    protected StoreManageContract.IPresenter createPresenter(IBaseView view) {
        return new StoreManagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_manage;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.store_manage_title));
        // The add controls are only made visible here when the saved login store type is "0". The
        // "" default keeps them as laid out when nothing was saved.
        if (MyApplication.sp.getString("login_store_type", "").equals("0")){
            lv_store_manage.setVisibility(View.VISIBLE);
            llBassAdd.setVisibility(View.VISIBLE);
        }
        // The list shows the no-data layout whenever the adapter has no rows.
        tongRecycleview.setEmptyView(llTongNodata);
        adapter = new StoreManageAdapter(this);
        tongRecycleview.setAdapter(adapter);
        tongRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row comes from the adapter's current data, so the position matches what is
                // displayed. Request code 6026 is handled in onActivityResult.
                StoreManageBean.DataBean dataBean = adapter.getCurrentData().get(position);
                String store_id = dataBean.store_id;
                Intent intent = new Intent(StoreManageActivity.this, StoreDetailsActivity.class);
                intent.putExtra("store_staff_content",dataBean);
                startActivityForResult(intent,6026);
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.requestBankBranch(page + "", "15");
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestBankBranch(page + "", "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // If this request fails, onBranchSearchError decrements the page again. For
                // example, a failed load of page 3 resets it to 2, so the next load-more asks for
                // 3 again.
                page++;
                state = STATE_MORE;
                mPresenter.requestBankBranch(page + "", "15");
            }
        });

    }

    @OnClick({R.id.ll_bass_back, R.id.ll_bass_add, R.id.lv_store_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_bass_add:
            // Both controls open the same creation screen with the current cerate_store_type.
            case R.id.lv_store_manage:
                Intent intent = new Intent(this, AddBranchActivity.class);
                intent.putExtra("cerate_store_type", cerate_store_type);
                startActivityForResult(intent,6021);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result intent triggers a reload. resultCode is not checked, so any
        // returned data reloads from page 1.
        if (requestCode==6021&&data!=null){
            page = 1;
            state = STATE_REFRESH;
            mPresenter.requestBankBranch(page + "", "15");
        }
        if (requestCode==6026&&data!=null){
            page = 1;
            state = STATE_REFRESH;
            mPresenter.requestBankBranch(page + "", "15");
        }
    }

    @Override
    public void onBranchSearchError(String message) {
        if (state == STATE_MORE) {
            page--;
        }
        // Both animations are finished because the error path does not branch on state.
        flowRefreshLayout.finishRefresh();
        flowRefreshLayout.finishLoadmore();
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList) {
        // Only a first-page response updates the creation type, so an empty load-more cannot flip
        // it to "1".
        if (page == 1) {
            if (beanList == null || beanList.size() == 0) {
                cerate_store_type = "1";
            } else {
                cerate_store_type = "2";
            }
        }
        // A null list becomes an empty list, so the clear() calls in setNoData always have a list
        // to work on.
        userBeen = beanList != null ? beanList : new ArrayList<StoreManageBean.DataBean>();
        // Both gestures are re-enabled on every success. setNoData turns them off again when the
        // first page is empty.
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
                // Appends the new page to the rows the adapter already holds instead of replacing
                // them.
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                // An empty first page clears the list and disables both gestures. They come back
                // only after a later successful response, for example the reload that follows
                // returning from the add screen.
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
            case STATE_MORE:
                // An empty load-more keeps the existing rows. The page counter is not rolled back
                // here, so after page 4 comes back empty the next load-more requests page 5.
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }
}
