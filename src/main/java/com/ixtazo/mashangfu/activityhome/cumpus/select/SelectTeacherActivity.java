/*
 * Screen that lists store staff so the user can pick a teacher, and returns the choice to the
 * caller as result extras. initView reads the store id and the incoming position, then loads page
 * 1 with 15 rows. The refresh layout either reloads page 1 or asks for the next page. Each request
 * sets state, which decides how the presenter's answer is applied: replace the list, append to it,
 * or report that no more data exists. page and state are shared between the refresh listener and
 * the result callbacks, so each callback reads the state of the last request made.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.select;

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
import com.ixtazo.mashangfu.activityhome.cumpus.adapter.SelectTeacherAdapter;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectTeacherActivity extends BaseAvtivity<SelectTeacherContract.IPresenter> implements SelectTeacherContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.sele_listview)
    ListView seleListview;
    @BindView(R.id.ll_sele_nodata)
    LinearLayout llSeleNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    private String store_id;
    private int page = 1;
    /**
     * Tells the callbacks which kind of request is pending: the first load, a refresh, or a load
     * more.
     */
    private int state = STATE_NORMAL;
    private static final int STATE_NORMAL = 0x001;
    private static final int STATE_REFRESH = 0x002;
    private static final int STATE_MORE = 0x003;

    private SelectTeacherAdapter adapter;

    private List<StoreStaffBean.DataBean> userBeen = new ArrayList<>();

    /**
     * Position passed in by the caller, or -1 when the extra is absent; it is handed to the
     * adapter.
     */
    private int positions = -1;

    @Override
    protected SelectTeacherContract.IPresenter createPresenter(IBaseView view) {
        return new SelectTeacherPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_teacher;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.select_teacher_title));

        seleListview.setEmptyView(llSeleNodata);
        positions = getIntent().getIntExtra("add_teacher_position",-1);
        store_id = MyApplication.sp.getString("login_store_id","");
        mPresenter.requestStoreStaff(store_id,page + "","15");
    }

    @Override
    public void initData() {
        adapter = new SelectTeacherAdapter(this,positions);
        seleListview.setAdapter(adapter);
        seleListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = getIntent();

                // The clicked row's position, name and merchant_id (as text) are put on the intent
                // that started this screen and returned through setResult.
                intent.putExtra("add_teacher_position_return",position);
                intent.putExtra("add_teacher_name_return",adapter.getCurrentData().get(position).name);
                intent.putExtra("add_teacher_id_return",adapter.getCurrentData().get(position).merchant_id+"");

                setResult(6047,intent);
                finish();
            }
        });

        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, so the adapter list is replaced rather than
                // appended to.
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestStoreStaff(store_id,page + "","15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load more advances the page before asking; with page 2 shown, the request is for
                // page 3.
                page++;
                state = STATE_MORE;
                mPresenter.requestStoreStaff(store_id,page + "","15");
            }
        });
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onAccountError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            // A failed load more rolls the page back, for example from 3 to 2, so the next attempt
            // asks for the same page again.
            page--;
            flowRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onStoreStaffSuccess(List<StoreStaffBean.DataBean> beanList) {
        // A null list is replaced with an empty one so that setNoData can clear it.
        userBeen = beanList != null ? beanList : new ArrayList<StoreStaffBean.DataBean>();

        // Both gestures are enabled on each success; setNoData turns them off again when a first
        // load or a refresh returns nothing.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);

        if (beanList == null || beanList.size() == 0) {
            setNoData();
        } else {
            setData();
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
                // Load more appends the new page to the rows the adapter already holds.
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

            case STATE_MORE:
                // An empty load-more page keeps the rows already shown and only tells the user
                // there is no more data; page is not rolled back here.
                ToastUtil.showToast(this,getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }
}
