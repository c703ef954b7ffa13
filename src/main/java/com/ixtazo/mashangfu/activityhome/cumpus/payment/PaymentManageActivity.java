/*
 * Shows a paged, pull-to-refresh list of payment batches for the school, grade and class passed in
 * the launching intent, and links to adding a project and to payment types. Each request goes
 * through the presenter with the current page and a fixed size of 15, and the presenter answers
 * with onPayManageSuccess or onPayManageError. The fields page and state record which page was
 * asked for and whether the call was a first load, a pull-down refresh or a load-more. The result
 * handlers read state to decide between replacing and appending rows and to stop the matching
 * animation.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment;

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
import com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter.PayClassAdapter;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.addproject.AddProjectActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PaymentManageBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.project.PaymentProjectActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.type.PayTypeActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.OldTimeUtils;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentManageActivity extends BaseAvtivity<PaymentManageContract.IPresenter> implements PaymentManageContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.class_listview)
    ListView classListview;
    @BindView(R.id.ll_class_nodata)
    LinearLayout llClassNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    /**
     * 1-based page sent as p. Refresh resets it to 1, load-more increments it before the request,
     * and a failed load-more rolls it back by one.
     */
    private int page = 1;
    /**
     * Kind of the latest request, one of the three STATE_ values below. It changes only when a new
     * request starts, so a reply is handled according to the kind asked for last.
     */
    private int state = 1;
    private static final int STATE_NORMAL = 1;//默认
    private static final int STATE_REFRESH = 2;//刷新
    private static final int STATE_MORE = 3;//加载更多

    private PayClassAdapter mPayClassAdapter = null;

    private String school_id;
    private String stu_grades_no;
    private String stu_class_no;
    /**
     * Last list received; after any success it is never null because a null reply is swapped for
     * an empty list.
     */
    private List<PaymentManageBean.DataBean> userBeen = new ArrayList<>();

    @Override
    protected PaymentManageContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new PaymentManagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_manage;
    }

    @Override
    public void initView() {
        //设置全屏
        fullScreen();
        setStatusBarMode(this);

        llStoreAdd.setVisibility(View.VISIBLE);
        llStoreJiaofei.setVisibility(View.VISIBLE);

        String paymentTitle = getString(R.string.payment_manage_title);
        tvBaseTitle.setText(paymentTitle);

        // The ListView itself shows the no-data layout whenever the adapter is empty.
        classListview.setEmptyView(llClassNodata);

        // Any of the three ids may be absent; the model drops null or empty filters instead of
        // sending them. The first load uses page 1 with state STATE_NORMAL.
        Intent kIntent = getIntent();
        school_id = kIntent.getStringExtra("future_cumpus_school_id");

        stu_grades_no = kIntent.getStringExtra("future_cumpus_grades_id");
        stu_class_no = kIntent.getStringExtra("future_cumpus_class_id");

        //请求网络
        mPresenter.requestPayManage(school_id, stu_grades_no, stu_class_no, page + "", "15");
    }

    @Override
    public void initData() {

        //适配器
        mPayClassAdapter = new PayClassAdapter(this);
        classListview.setAdapter(mPayClassAdapter);
        classListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Looks up the tapped row by position in the adapter's current data.
                PaymentManageBean.DataBean data = mPayClassAdapter.getCurrentData().get(i);
                // Only batches with status "1" can be opened.
                if (data.status.equals("1")) {
                    String begintime = data.gmt_end;
                    Long[] surplusTime = OldTimeUtils.getSurplusTime(begintime);
                    Long preSendSurplusTime = surplusTime[0];
                    Long preSendSurplusTimeHour = surplusTime[1];
                    Long preSendSurplusTimeMinute = surplusTime[2];
                    // Opens the batch detail only if any of the first three values returned for
                    // gmt_end is above zero. If all three are zero or negative, tapping does
                    // nothing.
                    if (preSendSurplusTime > 0 || preSendSurplusTimeHour > 0 || preSendSurplusTimeMinute > 0) {
                        Intent kIntent = new Intent(PaymentManageActivity.this, PaymentProjectActivity.class);
                        // The detail screen receives the batch number and its display name.
                        kIntent.putExtra("payment_manage_details", data.stu_order_batch_no);
                        kIntent.putExtra("payment_manage_details_name", data.batch_name);
                        startActivity(kIntent);
                    }
                }
            }
        });

        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over at page 1 so that the reply replaces the list.
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestPayManage(school_id, stu_grades_no, stu_class_no, page + "", "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before asking, e.g. with pages 1 and 2 shown the request is
                // for p=3, and onPayManageError undoes the step if the call fails.
                page++;
                state = STATE_MORE;
                mPresenter.requestPayManage(school_id, stu_grades_no, stu_class_no, page + "", "15");
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_store_add, R.id.ll_store_jiaofei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_store_add://新增收款
                Intent kIntent = new Intent(this, AddProjectActivity.class);
                // Request code 6058 is matched in onActivityResult to reload the list after a
                // project is added.
                startActivityForResult(kIntent, 6058);
                break;
            case R.id.ll_store_jiaofei:
                Intent it = new Intent(this, PayTypeActivity.class);
                // Only the school id is forwarded to the payment-type screen.
                it.putExtra("future_cumpus_school_id", school_id);
                startActivity(it);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add screen returned data, so a return without a result intent
        // leaves the list as is. The reload uses page 1 and STATE_NORMAL, so the list is replaced.
        if (6058 == requestCode && data != null) {
            page = 1;
            state = 1;
            mPresenter.requestPayManage(school_id, stu_grades_no, stu_class_no, page + "", "15");
        }
    }

    @Override
    public void onPayManageError(String message) {
        // Rolling back a failed load-more keeps page on the last page actually shown. If page 3
        // fails, page goes back to 2 and the next load-more asks for 3 again.
        if (state == STATE_MORE) {
            page--;
        }
        // Both animations are ended, since this path does not check which one is running.
        flowRefreshLayout.finishRefresh();
        flowRefreshLayout.finishLoadmore();
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPayManageSuccess(List<PaymentManageBean.DataBean> been) {
        userBeen = been != null ? been : new ArrayList<PaymentManageBean.DataBean>();
        // Re-enabled on every success because setNoData turns both gestures off for an empty first
        // load or refresh.
        flowRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        flowRefreshLayout.setEnableLoadmore(true);//是否启用上拉加载功能
        // A null or empty list counts as no data.
        if (been != null && been.size() != 0) {
            setData();
        } else {
            setNoData();
        }
    }

    private void setData() {
        switch (state) {
            case STATE_NORMAL:
                mPayClassAdapter.setData(userBeen);
                break;
            case STATE_REFRESH:
                mPayClassAdapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                // Load-more passes the new page to setLoadMoreData instead of setData.
                mPayClassAdapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                // Setting the cleared list empties the adapter so the no-data view appears. Both
                // gestures stay off until the next success re-enables them.
                userBeen.clear();
                mPayClassAdapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                break;
            case STATE_REFRESH:
                userBeen.clear();
                mPayClassAdapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                // An empty extra page only shows a toast; the rows already listed stay, and page
                // keeps its advanced value.
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }
}
