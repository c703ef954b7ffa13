/*
 * Shows a paged list of payment types for the school id received as "future_cumpus_school_id",
 * asking the presenter for 15 rows per page. state records why the last request was sent (first
 * load, pull-to-refresh or load-more) and page holds the page asked for. The presenter answers
 * through onPayTypeSuccess or onPayTypeError, which read state to decide whether to replace or
 * append adapter data and which refresh animation to end. Tapping a row opens
 * PayTypeDetailActivity. The add button opens AddPayTypeActivity for a result, and a returned
 * Intent reloads page 1.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.type;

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
import com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter.PayTypeAdapter;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.add.AddPayTypeActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PayTypeBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PayTypeActivity extends BaseAvtivity<PayTypeContract.IPresenter> implements PayTypeContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.type_listview)
    ListView typeListview;
    @BindView(R.id.ll_type_nodata)
    LinearLayout llTypeNodata;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    /**
     * Values for state. state starts at 1, the same as STATE_NORMAL.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRESH = 2;
    private static final int STATE_MORE = 3;
    /**
     * Pages count from 1. onLoadmore increments page before the request, and onPayTypeError steps
     * it back when a load-more fails.
     */
    private int page = 1;
    private int state = 1;
    /**
     * Holds only the most recent page received and is replaced on every success; it does not
     * accumulate pages.
     */
    private List<PayTypeBean.DataBean> userBeen = new ArrayList<>();

    private String school_id;
    private PayTypeAdapter adapter;

    @Override
    protected PayTypeContract.IPresenter createPresenter(IBaseView view) {
        // The view parameter is ignored; the presenter is given this activity.
        return new PayTypePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_type;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.payment_type_title));
        llBassAdd.setVisibility(View.VISIBLE);
        // The no-data layout is shown whenever the adapter is empty, for example after setNoData
        // clears it.
        typeListview.setEmptyView(llTypeNodata);
        //获取Id
        school_id = getIntent().getStringExtra("future_cumpus_school_id");
        // Page and row count travel as strings, here "1" and "15".
        mPresenter.requestPayType(school_id, page + "", "15");
    }

    @Override
    public void initData() {
        adapter = new PayTypeAdapter(this);
        typeListview.setAdapter(adapter);
        /**
         * 设置点击事件
         */
        typeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Reads the row from the adapter's own data rather than userBeen, which holds only
                // the last page received.
                PayTypeBean.DataBean item = adapter.getCurrentData().get(position);
                Intent intent =new Intent(PayTypeActivity.this,PayTypeDetailActivity.class);
                intent.putExtra("pay_type_detail",item);
                startActivity(intent);
            }
        });
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 with STATE_REFRESH makes the success handler replace the
                // list instead of appending.
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestPayType(school_id, page + "", "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, the next load-more asks for "3". If that
                // request fails, onPayTypeError sets page back to 2.
                page = page + 1;
                state = STATE_MORE;
                mPresenter.requestPayType(school_id, page + "", "15");
            }
        });

    }

    @OnClick({R.id.ll_bass_back, R.id.ll_bass_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_bass_add:
                Intent intent = new Intent(PayTypeActivity.this, AddPayTypeActivity.class);
                intent.putExtra("future_cumpus_school_id", school_id);
                // 6054 is the request code that onActivityResult matches.
                startActivityForResult(intent, 6054);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent triggers a reload. It uses
        // STATE_NORMAL, so the data is replaced and no refresh animation is ended.
        if ((6054 == requestCode) && (data != null)) {
            page = 1;
            state = STATE_NORMAL;
            mPresenter.requestPayType(school_id, page + "", "15");
        }
    }

    @Override
    public void onPayTypeError(String msg) {
        PublicDialog.getPublicDialog().show4Toast(PayTypeActivity.this, msg, getString(R.string.app_prompt_dialog_1));
        // A failure in STATE_NORMAL only shows the dialog, because no refresh animation is
        // running.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            page = page - 1;
            flowRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onPayTypeSuccess(List<PayTypeBean.DataBean> dataBeen) {
        // A null list becomes an empty one, so userBeen is never null.
        userBeen = dataBeen != null ? dataBeen : new ArrayList<PayTypeBean.DataBean>();
        // Re-enables both gestures, which an earlier empty result may have switched off. setNoData
        // may switch them off again.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if ((dataBeen != null) && (dataBeen.size() != 0)) {
            setData();
        } else {
            setNoData();
        }
    }

    /**
     * First load and refresh replace the adapter's rows with userBeen; load-more appends them.
     */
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
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    /**
     * 设置无数据的正常显示
     */
    private void setNoData() {
        // On a first load or refresh, an empty result clears the list and disables both gestures
        // until a later success re-enables them. On a load-more, the rows already shown stay, a
        // toast reports no data, and page is not stepped back, so the next load-more asks for the
        // page after it.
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
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }
}
