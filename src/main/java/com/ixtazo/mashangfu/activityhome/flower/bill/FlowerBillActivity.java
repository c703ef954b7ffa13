/*
 * Shows a paged list of bill records that can be filtered, and opens a record's detail screen when
 * it is tapped. The filters for store, staff, payment status and time range live in fields. Every
 * change resets the page to 1, sets a load state and calls requestFlowerBill with the full set of
 * current filters and a fixed page size of 15. Results arrive through the IView callbacks, where
 * state decides whether a page replaces or extends the adapter's rows and which refresh indicator
 * to close. The store and staff popups are inflated first and then request their options, which
 * the success callbacks bind into the popup list that is currently open.
 */
package com.ixtazo.mashangfu.activityhome.flower.bill;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hmy.popwindow.PopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.flower.bill.adapter.FlowerBillAdapter;
import com.ixtazo.mashangfu.activityhome.flower.bill.bean.FlowerBillBean;
import com.ixtazo.mashangfu.activityhome.flower.details.FlowerBillDetailsActivity;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.datatimedialog.TimePickerDialog;
import com.ixtazo.mashangfu.datatimedialog.data.Type;
import com.ixtazo.mashangfu.datatimedialog.listener.OnDateSetListener;
import com.ixtazo.mashangfu.fragment.fill.adapter.StaffFlowingAdapter;
import com.ixtazo.mashangfu.fragment.fill.adapter.StoreFlowingAdapter;
import com.ixtazo.mashangfu.utils.ObtainTime;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for its presenter, as the date callback of the time picker and as the click
 * listener for the four status rows.
 */
public class FlowerBillActivity extends BaseAvtivity<FlowerBillContract.IPresenter> implements FlowerBillContract.IView, OnDateSetListener, View.OnClickListener {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    @BindView(R.id.tv_bill_store)
    TextView tvBillStore;
    @BindView(R.id.iv_bill_store)
    ImageView ivBillStore;
    @BindView(R.id.tv_bill_staff)
    TextView tvBillStaff;
    @BindView(R.id.iv_bill_staff)
    ImageView ivBillStaff;
    @BindView(R.id.tv_bill_time)
    TextView tvBillTime;
    @BindView(R.id.iv_bill_time)
    ImageView ivBillTime;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.iv_bill_type)
    ImageView ivBillType;
    @BindView(R.id.ll_bill_nodata)
    LinearLayout llBillNodata;
    @BindView(R.id.bill_listview)
    ListView billListview;

    /**
     * storePositon -1 means no store is chosen, matching the separate "全部门店" row outside the store
     * list. merchantPositon 0 points at the "全部员工" entry that onStoreStaffSuccess inserts at index
     * 0. Both indexes are passed to the option adapters each time a popup is rebuilt.
     */
    private int storePositon = -1, merchantPositon = 0;
    /**
     * Lists inside the store and staff popups opened most recently; they are reassigned on each
     * open and filled later by the success callbacks.
     */
    private ListView viewById, viewByIdStaff;
    /**
     * Holds whichever popup was opened last; item and row handlers dismiss it through this field.
     */
    private PopWindow popWindow;
    private FlowerBillAdapter adapter;

    /**
     * Built once in initView and reused for every tap on the time filter.
     */
    private TimePickerDialog mDialogAll;
    /**
     * Formats picker times as "yyyy-MM-dd HH:mm:ss"; onDateSet relies on the first ten characters
     * of this layout being the date.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private TextView tv_type_whole, tv_type_success, tv_type_fail, tv_type_refund;
    private LinearLayout ll_type_whole, ll_type_success, ll_type_fail, ll_type_refund;
    /**
     * Current filter values sent with every bill request, where an empty string means no filter.
     * Until setRefreshData or a selection sets them, store_id, merchant_id and pay_status are
     * null, and initData's first request sends them that way.
     */
    private String pay_status, startData, endDataTime, merchant_id, store_id;
    /**
     * Values 0 to 3 follow the rows all, success, fail and refund, and choose which row setColor
     * highlights.
     */
    private int statusType = 0; // 总类型状态
    @BindView(R.id.ll_hide_time)
    LinearLayout llHideTime;
    @BindView(R.id.tv_hide_start_time)
    TextView tvHideStartTime;
    @BindView(R.id.tv_hide_end_time)
    TextView tvHideEndTime;
    @BindView(R.id.iv_hide_time)
    ImageView ivHideTime;

    /**
     * 1-based page number, sent as a string together with the page size "15". onLoadmore raises it
     * and onFlowerBillError lowers it again if that load fails.
     */
    private int page = 1;
    //普通标识
    private static final int STATE_NORMAL = 1;
    //刷新标识
    private static final int STATE_REFRESH = 2;
    //加载标识
    private static final int STATE_MORE = 3;
    //当前加载状态，默认为普通
    private int state = STATE_NORMAL;
    /**
     * Holds only the latest page returned, not the whole list shown; the adapter keeps the
     * accumulated rows.
     */
    private List<FlowerBillBean.DataBean> userBeen = new ArrayList<>();

    @Override
    protected FlowerBillContract.IPresenter createPresenter(IBaseView iBaseView) {
        // Passes this activity as the view that receives bill, store and staff results.
        return new FlowerBillPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flower_bill;
    }


    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.flower_stages_bill_title));

        // ListView shows the no-data layout whenever the adapter is empty.
        billListview.setEmptyView(llBillNodata);
        adapter = new FlowerBillAdapter(this);
        billListview.setAdapter(adapter);
        billListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 账单详情
                Intent intent = new Intent(FlowerBillActivity.this, FlowerBillDetailsActivity.class);
                // position indexes the adapter's accumulated rows, so rows from appended pages
                // resolve correctly. The trade number is the only key handed to the detail screen.
                intent.putExtra("flower_bill_details", adapter.getCurrentData().get(position).out_trade_no);
                // onActivityResult matches 6037 to reload after the detail screen returns.
                startActivityForResult(intent, 6037);
            }
        });

        /**
         * APP底部时间选择器
         */
        long tenYears = 10L * 365L * 1000L * 60L * 60L * 24L;
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择日期")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.ALL)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();
        // When the picker closes, restores the normal colours and down arrows on both the single
        // time label and the start/end pair, whichever one is visible.
        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                tvBillTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.login_other));
                ivBillTime.setImageResource(R.drawable.bill_arrow_xia);
                ivHideTime.setImageResource(R.drawable.bill_arrow_xia);
            }
        }, this);
    }

    /**
     * 加载网络数据
     */
    @Override
    public void initData() {
        // The default range runs from midnight of ObtainTime.startTime() to
        // ObtainTime.endDataTime(); setRefreshData restores the same pair.
        startData = ObtainTime.startTime() + " 00:00:00";
        endDataTime = ObtainTime.endDataTime();
        // The first load runs in STATE_NORMAL, so its results replace the adapter rows without
        // closing any refresh indicator.
        mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");

        // Pull-down goes through setRefreshData and so drops every filter the user chose. Pull-up
        // keeps the filters and asks for the next page.
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                setRefreshData();
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request, and a failure undoes it. For example, a
                // failed load of page 3 sets page back to 2, so the next pull-up asks for page 3
                // again.
                page = page + 1;
                state = STATE_MORE;
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
            }
        });
    }

    /**
     * Resets every filter, its label and the page to their defaults and marks the load as a
     * refresh. It sends no request itself, so each caller follows it with requestFlowerBill.
     */
    private void setRefreshData() {
        page = 1;
        state = STATE_REFRESH;

        store_id = "";
        merchant_id = "";
        storePositon = -1;
        merchantPositon = 0;
        tvBillStore.setText("全部门店");
        tvBillStaff.setText("全部员工");

        tvBillType.setText("全部状态");
        statusType = 0;
        pay_status = "";

        startData = ObtainTime.startTime() + " 00:00:00";
        endDataTime = ObtainTime.endDataTime();

        // Brings back the single time label and hides the start/end pair that onDateSet shows.
        tvBillTime.setVisibility(View.VISIBLE);
        llHideTime.setVisibility(View.GONE);
        ivHideTime.setVisibility(View.GONE);

    }


    /**
     * Each popup branch first highlights its header label and turns its arrow up; the popup's
     * dismiss listener puts both back.
     */
    @OnClick({R.id.ll_bass_back, R.id.ll_bill_store, R.id.ll_bill_staff, R.id.ll_bill_time, R.id.ll_bill_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back: //返回
                finish();
                break;
            case R.id.ll_bill_store: // 门店
                tvBillStore.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivBillStore.setImageResource(R.drawable.bill_arrow_shang);
                // A new popup layout is inflated on every tap, so viewById points at the list in
                // the popup now open by the time onBranchSearchSuccess binds the stores.
                View inflate = View.inflate(this, R.layout.flower_bill_store, null);
                viewById = inflate.findViewById(R.id.store_listview);
                tv_store_whole = inflate.findViewById(R.id.tv_store_whole);
                tv_store_hide = inflate.findViewById(R.id.tv_store_hide);
                /**
                 * 门店
                 */
                popWindow = new PopWindow.Builder(this).setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(inflate).show(view);
                // storePositon -1 means no single store is chosen, so the "all stores" row is
                // shown as selected.
                if (storePositon == -1) {
                    tv_store_whole.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                } else {
                    tv_store_whole.setTextColor(getResources().getColor(R.color.login_other));
                }
                state = STATE_NORMAL;
                mPresenter.requestBankBranch();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvBillStore.setTextColor(getResources().getColor(R.color.login_other));
                        ivBillStore.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });
                tv_store_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindow.dismiss();
                    }
                });
                // Choosing all stores also clears the staff choice, because the staff list is
                // fetched per store_id. It then reloads page 1 with the other filters kept.
                tv_store_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvBillStore.setText("全部门店");
                        storePositon = -1;  // 门店
                        store_id = "";
                        merchant_id = "";
                        merchantPositon = 0;
                        tvBillStaff.setText("全部员工");
                        page = 1;
                        state = STATE_NORMAL;
                        mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
                        popWindow.dismiss();
                    }
                });
                break;
            case R.id.ll_bill_staff: //员工
                // When the stored login_store_type is "0", the staff popup opens only after a
                // store is chosen. Any other value opens it at once with the current store_id,
                // which may be empty or null.
                if (MyApplication.sp.getString("login_store_type", "").equals("0")) {
                    if (TextUtils.isEmpty(store_id)) {
                        PublicDialog.getPublicDialog();
                        PublicDialog.show4Toast(this, "请先选择门店", getString(R.string.app_prompt_dialog_1));
                    } else {
                        tvBillStaff.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                        ivBillStaff.setImageResource(R.drawable.bill_arrow_shang);
                        View inflateStaff = View.inflate(this, R.layout.flower_bill_staff, null);
                        viewByIdStaff = inflateStaff.findViewById(R.id.store_listview);
                        /**
                         *门店员工
                         */
                        popWindow = new PopWindow.Builder(this).setStyle(PopWindow.PopWindowStyle.PopDown)
                                .setView(inflateStaff).show(view);
                        state = STATE_NORMAL;
                        // viewByIdStaff is assigned above, before this request, so
                        // onStoreStaffSuccess finds the list of the popup now open.
                        mPresenter.requestStoreStaff(store_id);
                        popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                            @Override
                            public void myOnClickDissmiss() {
                                tvBillStaff.setTextColor(getResources().getColor(R.color.login_other));
                                ivBillStaff.setImageResource(R.drawable.bill_arrow_xia);
                            }
                        });
                    }
                } else {
                    tvBillStaff.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    ivBillStaff.setImageResource(R.drawable.bill_arrow_shang);
                    View inflateStaff = View.inflate(this, R.layout.flower_bill_staff, null);
                    viewByIdStaff = inflateStaff.findViewById(R.id.store_listview);
                    /**
                     *门店员工
                     */
                    popWindow = new PopWindow.Builder(this).setStyle(PopWindow.PopWindowStyle.PopDown)
                            .setView(inflateStaff).show(view);
                    state = STATE_NORMAL;
                    mPresenter.requestStoreStaff(store_id);
                    popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                        @Override
                        public void myOnClickDissmiss() {
                            tvBillStaff.setTextColor(getResources().getColor(R.color.login_other));
                            ivBillStaff.setImageResource(R.drawable.bill_arrow_xia);
                        }
                    });
                }
                break;
            case R.id.ll_bill_time: //时间
                tvBillTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivBillTime.setImageResource(R.drawable.bill_arrow_shang);
                ivHideTime.setImageResource(R.drawable.bill_arrow_shang);

                // The picker calls onDateSet when confirmed and the dismiss listener set in
                // initView when closed.
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ll_bill_type: //状态
                tvBillType.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivBillType.setImageResource(R.drawable.bill_arrow_shang);
                View inflateType = View.inflate(this, R.layout.flower_bills_type, null);
                ll_type_whole = inflateType.findViewById(R.id.ll_type_whole);
                tv_type_whole = inflateType.findViewById(R.id.tv_type_whole);
                ll_type_success = inflateType.findViewById(R.id.ll_type_success);
                tv_type_success = inflateType.findViewById(R.id.tv_type_success);
                ll_type_fail = inflateType.findViewById(R.id.ll_type_fail);
                tv_type_fail = inflateType.findViewById(R.id.tv_type_fail);
                ll_type_refund = inflateType.findViewById(R.id.ll_type_refund);
                tv_type_refund = inflateType.findViewById(R.id.tv_type_refund);
                /**
                 * 账单状态
                 */
                popWindow = new PopWindow.Builder(this).setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(inflateType).show(view);
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvBillType.setTextColor(getResources().getColor(R.color.login_other));
                        ivBillType.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });
                // Runs after the row views are found in the new layout, so the highlight reflects
                // the statusType kept from the last choice.
                setColor();

                // These rows go to this activity's onClick, which handles only the four status
                // ids.
                ll_type_whole.setOnClickListener(this);
                ll_type_success.setOnClickListener(this);
                ll_type_fail.setOnClickListener(this);
                ll_type_refund.setOnClickListener(this);
                break;
        }
    }


    /**
     * 刷新的时候，是否更新
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 6037 with a returned intent triggers a reload, and resultCode is not
        // checked. The reload drops all filters through setRefreshData.
        if (requestCode == 6037 && data != null) {
            setRefreshData();
            mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
        }
    }

    @Override
    public void onFlowerBillError(String string) {
        // Undoes onLoadmore's increment so the failed page is requested again on the next pull-up.
        if (state == STATE_MORE) {
            page = page - 1;
        }
        // Both indicators are closed whatever the current state.
        flowRefreshLayout.finishRefresh();
        flowRefreshLayout.finishLoadmore();
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, string, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onFlowerBillSuccess(List<FlowerBillBean.DataBean> userBeen) {
        // A null list is replaced by an empty one, so setNoData can clear it without a null check.
        this.userBeen = userBeen != null ? userBeen : new ArrayList<FlowerBillBean.DataBean>();
        // Re-enables both gestures, which a previous empty result may have switched off in
        // setNoData.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (userBeen != null && userBeen.size() != 0) {
            setData();
        } else {
            setNoData();
        }
    }

    /**
     * NORMAL and REFRESH replace the adapter rows with this page, while MORE appends it. Only
     * REFRESH and MORE have a running indicator to finish.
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
     * An empty first page or refresh empties the list and turns off both pull gestures until the
     * next successful callback. An empty further page keeps the rows already shown, shows a
     * no-data toast and closes the load-more indicator.
     */
    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
                flowRefreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
                break;
            case STATE_REFRESH:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
                flowRefreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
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

    /**
     * Rows of the store popup, found again each time it opens.
     */
    private TextView tv_store_hide, tv_store_whole;

    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> dataBeanslist) {
        StoreFlowingAdapter adapter = new StoreFlowingAdapter(this, dataBeanslist, storePositon);
        viewById.setAdapter(adapter);
        viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes dataBeanslist directly. The "all stores" row is a separate view
                // outside this list, which is why "no store" is -1 rather than 0.
                StoreManageBean.DataBean dataBean = dataBeanslist.get(i);  //门店
                store_id = dataBean.store_id;
                storePositon = i; //门店
                tvBillStore.setText(dataBean.store_short_name);
                merchant_id = "";
                merchantPositon = 0;
                tvBillStaff.setText("全部员工");
                page = 1;
                state = STATE_NORMAL;
                popWindow.dismiss();
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
            }
        });
    }

    @Override
    public void onStoreStaffSuccess(List<StoreStaffBean.DataBean> dataBeanslist) {
        StoreStaffBean.DataBean bean = new StoreStaffBean.DataBean();
        bean.name = "全部员工";
        dataBeanslist.add(0, bean);
        StaffFlowingAdapter adapter = new StaffFlowingAdapter(this, dataBeanslist, merchantPositon);
        viewByIdStaff.setAdapter(adapter);
        viewByIdStaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                StoreStaffBean.DataBean dataBean = dataBeanslist.get(i);  //员工
                // Index 0 is the inserted entry, whose merchant_id is never set, so it maps to an
                // empty filter.
                if (i == 0) {
                    merchant_id = "";
                } else {
                    // Appending "" turns merchant_id into the string the request expects.
                    merchant_id = dataBean.merchant_id + "";
                }
                merchantPositon = i;
                tvBillStaff.setText(dataBean.name);
                page = 1;
                state = STATE_NORMAL;
                popWindow.dismiss();
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
            }
        });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds) {
        final String startDatas = getDateToString(millseconds);
        final String endDatatime = getDateToString(twomillseconds);
        startData = startDatas;
        endDataTime = endDatatime;
        tvBillTime.setVisibility(View.GONE);
        llHideTime.setVisibility(View.VISIBLE);
        ivHideTime.setVisibility(View.VISIBLE);

        // The first ten characters of the "yyyy-MM-dd HH:mm:ss" layout are the date part, shown
        // after the "从" and "到" prefixes.
        String startTime = startData.substring(0, 10);
        String endTime = endDataTime.substring(0, 10);
        tvHideStartTime.setText("从" + startTime);
        tvHideEndTime.setText("到" + endTime);

        page = 1;
        state = STATE_NORMAL;
        mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
    }

    /**
     * Formats in the device's default time zone, because sf is created without one.
     */
    public String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        return sf.format(date);
    }

    @Override
    public void onClick(View view) {
        // Page and state are reset before the switch, so they change even for an id that has no
        // case.
        page = 1;
        state = STATE_NORMAL;
        switch (view.getId()) {
            // Status codes sent as pay_status: all sends "", success "1", fail "2" and refund "7".
            // statusType keeps the row index 0–3 for setColor.
            case R.id.ll_type_whole://全部状态
                tvBillType.setText("全部状态");
                statusType = 0;
                pay_status = "";
                popWindow.dismiss();
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
                break;
            case R.id.ll_type_success://交易成功
                tvBillType.setText("交易成功");
                statusType = 1;
                pay_status = "1";
                popWindow.dismiss();
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
                break;
            case R.id.ll_type_fail://交易失败
                tvBillType.setText("交易失败");
                statusType = 2;
                pay_status = "2";
                popWindow.dismiss();
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
                break;
            case R.id.ll_type_refund://退款成功
                tvBillType.setText("退款成功");
                statusType = 3;
                pay_status = "7";
                popWindow.dismiss();
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
                break;
        }
    }

    /**
     * Greys all four rows, then highlights the one matching statusType; a value outside 0–3 leaves
     * every row grey.
     */
    private void setColor() {
        tv_type_whole.setTextColor(getResources().getColor(R.color.login_other));
        tv_type_success.setTextColor(getResources().getColor(R.color.login_other));
        tv_type_fail.setTextColor(getResources().getColor(R.color.login_other));
        tv_type_refund.setTextColor(getResources().getColor(R.color.login_other));
        if (statusType == 0) {
            tv_type_whole.setTextColor(getResources().getColor(R.color.common_APP_bottom));   // 账单状态字体颜色位置
        } else if (statusType == 1) {
            tv_type_success.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        } else if (statusType == 2) {
            tv_type_fail.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        } else if (statusType == 3) {
            tv_type_refund.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        }
    }
}
