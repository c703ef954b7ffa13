/*
 * Shows a paged list of payment types for one school, lets the user pick one, and returns the
 * chosen name and id to the screen that started it. initView reads the school id from the
 * launching intent and asks the presenter for page 1 with 15 rows. The presenter answers through
 * onPayTypeSuccess or onPayTypeError. The shared `state` field records which kind of request is in
 * flight, so the answer either replaces or appends rows and closes the matching refresh indicator.
 * The confirm button sends the last tapped row back as the activity result.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.selecttype;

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
import com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter.SelectTypeAdapter;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PayTypeBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectTypeActivity extends BaseAvtivity<SelectTypeContract.IPresenter> implements
        SelectTypeContract.IView{

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.type_listview)
    ListView typeListview;
    @BindView(R.id.ll_type_nodata)
    LinearLayout llTypeNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    /**
     * One-based page number sent as "p": pull-to-refresh resets it to 1 and load-more raises it
     * before the request; if that load-more fails, onPayTypeError lowers it again, so going from
     * page 2 sends 3 and an error puts it back to 2.
     */
    private int page = 1;
    private String school_id;
    private SelectTypeAdapter adapter;
    private String type_name;
    private String type_id;
    /**
     * These three constants are the values of `state`, which setData, setNoData and onPayTypeError
     * switch on; `state` starts as STATE_NORMAL and nothing sets it back to that after the first
     * refresh or load-more.
     */
    private static  final  int STATE_NORMAL =1;
    private static  final  int STATE_REFRESH =2;
    private static  final  int STATE_MORE =3;
    private int state = STATE_NORMAL;
    /**
     * Holds only the most recent page the presenter delivered, not the accumulated rows; the
     * adapter keeps the full list.
     */
    private List<PayTypeBean.DataBean>userBeen=new ArrayList<>();

    @Override
    protected SelectTypeContract.IPresenter createPresenter(IBaseView view) {
        return new SelectTypePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_type;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.payment_type_title));
        tvBaseDetermine.setVisibility(View.VISIBLE);
        typeListview.setEmptyView(llTypeNodata);
        Intent intent = getIntent();
        school_id = intent.getStringExtra("add_project_school_id");
        // First request: page 1, 15 rows, with `state` still STATE_NORMAL, so its result replaces
        // the adapter contents.
        mPresenter.requestPayType(school_id,""+page,"15");
    }

    @Override
    public void initData() {
        adapter = new SelectTypeAdapter(this);
        typeListview.setAdapter(adapter);
        // 单项 的选择问题
        typeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter's current data so the position matches the rows on
                // screen, including pages appended by load-more.
                type_name = adapter.getCurrentData().get(position).charge_name;
                type_id = adapter.getCurrentData().get(position).stu_order_type_no;
                // A tap enables and recolours the confirm button, and setPositions passes the
                // tapped position to the adapter.
                tvBaseDetermine.setEnabled(true);
                tvBaseDetermine.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                adapter.setPositions(position);
            }
        });
        //刷新
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                page = 1;
                // Starting again from page 1 makes setData replace the list instead of appending
                // to it.
                state = STATE_REFRESH;
                mPresenter.requestPayType(school_id, "" + page, "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                state = STATE_MORE;
                mPresenter.requestPayType(school_id, "" + page, "15");
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_base_determine:
                // Puts the selection on the intent this activity was started with and returns it
                // with result code 6049; the caller reads the extras "select_payment_type_title"
                // and "select_payment_type_id".
                Intent inten = getIntent();
                inten.putExtra("select_payment_type_title",type_name);
                inten.putExtra("select_payment_type_id",type_id);
                setResult(6049,inten);
                finish();
                break;
        }
    }

    @Override
    public void onPayTypeError(String message) {
        // Closes the indicator that matches the failed request; after the initial STATE_NORMAL
        // request there is no indicator to close. The dialog is shown in every case.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            page--;
            flowRefreshLayout.finishLoadmore();
        }
        PublicDialog.getPublicDialog().show4Toast(this, message,
                getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPayTypeSuccess(List<PayTypeBean.DataBean> beanList) {
        // A null list is replaced by an empty one, so the clear() calls in setNoData have a list
        // to work on.
        userBeen = beanList != null ? beanList : new ArrayList<PayTypeBean.DataBean>();
        // Both gestures are switched back on here because setNoData turns them off when the first
        // page or a refresh comes back empty.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if(beanList==null||beanList.size()==0){//没有数据
            setNoData();
        }else {//有数据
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
                // Load-more appends the new page to the rows already shown.
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                // An empty list makes the ListView show llTypeNodata, which initView set as its
                // empty view.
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
                // An empty load-more keeps the rows already shown and only shows a toast before
                // closing the load-more indicator.
                ToastUtil.showToast(this,getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }
}
