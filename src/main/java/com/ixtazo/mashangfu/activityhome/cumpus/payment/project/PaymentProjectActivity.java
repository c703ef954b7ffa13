/*
 * Screen that lists the payment items of one batch, whose number comes from the intent, and loads
 * them page by page, 15 per page, through the presenter. SmartRefreshLayout supplies
 * pull-to-refresh and load-more. The state field records which kind of request is in flight, so
 * the success and error callbacks know whether to replace the list, append to it, and which
 * animation to finish. Tapping a row opens ProjectDetailActivity with that row's order number and
 * student name. The per-row and one-key buttons send cuijiao requests, and each success shows an
 * image that a Handler hides 1.5 seconds later.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.project;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter.PayProjectAdapter;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PaymentProjectBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.projectdetail.ProjectDetailActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentProjectActivity extends BaseAvtivity<PaymentProjectContract.IPresenter> implements PaymentProjectContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_pro_title)
    TextView tvProTitle;
    @BindView(R.id.pro_listview)
    ListView proListview;
    @BindView(R.id.iv_pay_success)
    ImageView ivPaySuccess;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    private PayProjectAdapter adapter;
    /**
     * Batch number read from the intent in initView and reused for every page, refresh and one-key
     * request.
     */
    private String stu_order_batch_no;
    /**
     * Page number starting at 1 and sent as the p parameter; it is advanced before load-more and
     * rolled back if that request fails.
     */
    private int page = 1;
    //默认状态
    private static final int STATE_NORMAL = 1;
    //刷新状态
    private static final int STATE_REFRESH = 2;
    //加载更多状态
    private static final int STATE_MORE = 3;
    /**
     * Set just before each page request and read by the callbacks to choose between replacing,
     * appending or only finishing an animation.
     */
    private int state = STATE_NORMAL;
    /**
     * Last page passed to onPayProjectSuccess; it is never null after that call, because null is
     * swapped for an empty list.
     */
    private List<PaymentProjectBean.DataBean> userBeen = new ArrayList<>();
    /**
     * Message code that the Handler below reacts to by hiding the success image.
     */
    private final int mess = 1;
    /**
     * The no-argument Handler binds to the looper of the thread building the activity, so
     * handleMessage runs there and may touch ivPaySuccess.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case mess:
                    ivPaySuccess.setVisibility(View.GONE);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected PaymentProjectContract.IPresenter createPresenter(IBaseView view) {
        return new PaymentProjectPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_project;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.payment_project_title));
        tvBaseOnekey.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        stu_order_batch_no = intent.getStringExtra("payment_manage_details");
        String name = intent.getStringExtra("payment_manage_details_name");
        tvProTitle.setText(name);
        // The first page is requested with state still STATE_NORMAL, so its result replaces the
        // adapter data; page + "" turns the int into the string the presenter takes.
        mPresenter.requestPayProject(stu_order_batch_no, page + "", "15");
    }

    @Override
    public void initData() {
        adapter = new PayProjectAdapter(PaymentProjectActivity.this);
        proListview.setAdapter(adapter);
        proListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current list, so the item matches the tapped row
                // even after load-more has appended pages.
                PaymentProjectBean.DataBean beanData = adapter.getCurrentData().get(position);
                String out_trade_no = beanData.out_trade_no;
                String student_name = beanData.student_name;
                Intent intent = new Intent(PaymentProjectActivity.this, ProjectDetailActivity.class);
                intent.putExtra("project_detail_dingdan", out_trade_no);
                intent.putExtra("project_detail_name", student_name);
                startActivity(intent);
            }
        });
        adapter.setOnCuijiaoOnclick(new PayProjectAdapter.onCuijiaoOnclick() {
            @Override
            public void myOnCuijiaoOnclick(String out_trade_no) {
                // The cuijiao reply goes to onPayCuijiaoSuccess, which ignores state; the reset
                // only affects how the next page reply is handled.
                state = STATE_NORMAL;
                mPresenter.requestPayCuijiao(out_trade_no);
            }
        });
        /**
         * SmartRefreshLayout控件上拉加载下拉刷新
         */
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1, and its result replaces the list.
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestPayProject(stu_order_batch_no, page + "", "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, page becomes 3; if that request fails,
                // onPayProjectError sets it back to 2.
                page = page + 1;
                state = STATE_MORE;
                mPresenter.requestPayProject(stu_order_batch_no, page + "", "15");
            }
        });
    }

    /**
     * Called by the generated binding for both the back row and the one-key text, and the switch
     * tells them apart by id.
     */
    @OnClick({R.id.ll_bass_back, R.id.tv_base_onekey})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_base_onekey:
                state = STATE_NORMAL;
                mPresenter.requestOnekeyCuijiao(stu_order_batch_no);
                break;
        }
    }

    @Override
    public void onPayProjectError(String message) {
        // Only the active gesture's animation is finished; for STATE_NORMAL none is running, so
        // only the dialog is shown.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            page = page - 1;
            flowRefreshLayout.finishLoadmore();
        }
        PublicDialog.getPublicDialog().show4Toast(PaymentProjectActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }
    /**
     * 正常的查询数据成功
     */
    @Override
    public void onPayProjectSuccess(List<PaymentProjectBean.DataBean> beanList) {
        userBeen = beanList != null ? beanList : new ArrayList<PaymentProjectBean.DataBean>();
        // Both gestures are turned back on for each reply here, because setNoData turns them off
        // after an empty first page or refresh.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        // An empty list is treated like null and goes to setNoData.
        if (null != beanList && beanList.size() != 0){
            setData();
        }else {
            setNoData();
        }
    }

    //设置数据
    private void setData() {
        // STATE_NORMAL and STATE_REFRESH replace the adapter contents with this page, while
        // STATE_MORE appends it.
        switch (state) {
            case STATE_NORMAL:
                adapter.setData(userBeen);
                break;
            case STATE_REFRESH:
                adapter.setData(userBeen);
                //刷新数据结束
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                adapter.setLoadMoreData(userBeen);
                //加载更多结束
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    /**
     * An empty first page or refresh clears the list and turns off both gestures; an empty
     * load-more keeps the rows already shown and only reports that no more data exists.
     */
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
                flowRefreshLayout.finishRefresh();//刷新数据结束
                break;
            case STATE_MORE:
                ToastUtil.showToast(PaymentProjectActivity.this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();//加载更多结束
                break;
        }
    }

    @Override
    public void onPayCuijiaoSuccess() {
        // Each success posts another delayed message, so after several quick successes the image
        // is hidden 1500 ms after the first of them.
        ivPaySuccess.setVisibility(View.VISIBLE);
        Message msg = handler.obtainMessage(mess);
        handler.sendMessageDelayed(msg, 1500);
    }
}
