/*
 * Shows a paged list of records fetched by mPresenter.requestFlowing and filters it by store,
 * staff, payment mode, type code and time range. Every filter change ends in the same request
 * built from the shared fields store_id, merchant_id, typeID, modeID, startData, endDataTime and
 * page. The presenter answers through onFlowingSuccess or onFlowingError. The state field then
 * decides whether the page replaces the list, replaces it and ends a pull-down, or is appended
 * after a load-more. The store and staff popups are inflated before requestBankBranch and
 * requestStoreStaff are called, because their callbacks fill lists inside those popups.
 * setRefreshData puts every filter back to its default and serves refresh, re-show, retry and
 * return from the details screen.
 */
package com.ixtazo.mashangfu.fragment.fill;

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
import com.ixtazo.mashangfu.activityflowing.FlowingDetailsActivity;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BaseFragment;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.datatimedialog.TimePickerDialog;
import com.ixtazo.mashangfu.datatimedialog.data.Type;
import com.ixtazo.mashangfu.datatimedialog.listener.OnDateSetListener;
import com.ixtazo.mashangfu.fragment.fill.adapter.FlowingAdapter;
import com.ixtazo.mashangfu.fragment.fill.adapter.StaffFlowingAdapter;
import com.ixtazo.mashangfu.fragment.fill.adapter.StoreFlowingAdapter;
import com.ixtazo.mashangfu.fragment.fill.bean.FlowingBean;
import com.ixtazo.mashangfu.utils.NetStateUtils;
import com.ixtazo.mashangfu.utils.ObtainTime;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view of FlowingContract, as the click listener for the rows of the type popup and
 * as the date-range callback of the time picker.
 */
public class FlowingFragment extends BaseFragment<FlowingContract.IPresenter> implements
        FlowingContract.IView, View.OnClickListener, OnDateSetListener {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_flow_store)
    TextView tvFlowStore;
    @BindView(R.id.iv_flow_store)
    ImageView ivFlowStore;
    @BindView(R.id.tv_flow_type)
    TextView tvFlowType;
    @BindView(R.id.iv_flow_type)
    ImageView ivFlowType;
    @BindView(R.id.tv_flow_staff)
    TextView tvFlowStaff;
    @BindView(R.id.iv_flow_staff)
    ImageView ivFlowStaff;
    @BindView(R.id.iv_flow_time)
    ImageView ivFlowTime;
    @BindView(R.id.tv_flow_time)
    TextView tvFlowTime;
    @BindView(R.id.ll_flow_store)
    LinearLayout llFlowStore;
    @BindView(R.id.flow_listview)
    ListView flowListview;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    @BindView(R.id.ll_flow_nodata)
    LinearLayout llFlowNodata;
    @BindView(R.id.tv_flow_store_hide)
    TextView tvFlowStoreHide;
    @BindView(R.id.ll_hide_time)
    LinearLayout llHideTime;
    @BindView(R.id.tv_hide_start_time)
    TextView tvHideStartTime;
    @BindView(R.id.tv_hide_end_time)
    TextView tvHideEndTime;
    @BindView(R.id.iv_hide_time)
    ImageView ivHideTime;
    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;

    private FlowingAdapter adapter;
    /**
     * Store filter sent to requestFlowing. "" is the unset value, written by setRefreshData and by
     * the whole-store row. Picking a row in the store popup sets it to that store's store_id.
     */
    private String store_id = "";
    /**
     * Index of the chosen row in the store popup, handed to StoreFlowingAdapter. -1 means no store
     * row is chosen, and then tv_store_whole gets the highlight colour.
     */
    private int storePositon = -1;
    /**
     * Staff filter, left "" when nothing is chosen or when row 0 of the staff popup is picked.
     */
    private String merchant_id = "";
    /**
     * Index of the chosen staff row, handed to StaffFlowingAdapter. Position 0 is the inserted
     * 全部员工 entry, so both the default and every reset point at it.
     */
    private int merchantPositon = 0;
    /**
     * Payment mode code sent unchanged: "", "alipay", "weixin", "jd" or "unionpay". onClick writes
     * it and setShow reads it back onto the popup rows.
     */
    private String modeID = "";
    /**
     * Type code sent unchanged. onClick sets it to "" or to one of "1" through "7", and setShow
     * maps each value back to its row.
     */
    private String typeID = "";
    /**
     * Holds only the most recently opened dropdown, because each of the three popups overwrites
     * it. Item and button handlers dismiss whatever it points at when they run.
     */
    private PopWindow popWindow;

    private String endDataTime;//结束时间
    private String startData;//开始时间

    /**
     * Store list inside the store popup. It is assigned when that popup opens and filled later by
     * onBranchSearchSuccess.
     */
    private ListView viewById;
    //支付方式
    private TextView tv_mode_all;
    private TextView tv_mode_ali;
    private TextView tv_mode_weixin;
    //消费类型
    private TextView tv_type_all;
    private TextView tv_type_success;
    private TextView tv_type_daifu;
    private TextView tv_type_yitui;
    private TextView tv_type_shibai;
    private TextView tv_type_guanbi;
    private TextView bu_reset;
    private TextView bu_complete;
    private TextView tv_store_whole;
    private TextView tv_store_hide;

    private TextView tv_mode_jingdong;
    /**
     * Despite its prefix, this row belongs to the payment-mode group: it sets modeID to "unionpay"
     * and is cleared by hideMode, not hideType.
     */
    private TextView tv_type_yinlian;
    private TextView tv_type_tuizhong;
    private TextView tv_type_youtui;

    //员工
    private ListView viewByIdStaff;
    //时间
    private TimePickerDialog mDialogAll;

    //分页
    private int page = 1;
    private static final int STATE_NORMAL = 1;// 默认状态
    private static final int STATE_REFRESH = 2;// 下拉刷新状态
    private static final int STATE_MORE = 3;// 上拉加载更多状态
    /**
     * Records what started the pending request. setData, setNoData and onFlowingError use it to
     * choose between replacing and appending and to pick which refresh animation to end.
     */
    private int state = STATE_NORMAL;
    /**
     * Holds only the most recent page received. It is handed to the adapter either to replace the
     * list or to be appended.
     */
    private List<FlowingBean.DataBean> userBeen = new ArrayList<>();

    @Override
    protected FlowingContract.IPresenter createPresenter(IBaseView view) {
        return new FlowingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flowing;
    }

    @Override
    public void initView() {
        // Hides the back control so the title bar shows only the title.
        llBassBack.setVisibility(View.INVISIBLE);
        tvBaseTitle.setText(getString(R.string.flowing_water_title));
        // The ListView switches to llFlowNodata by itself whenever the adapter is empty.
        flowListview.setEmptyView(llFlowNodata);
        // The store chooser and its label stay visible only when the saved login_store_type equals
        // "0". Any other value, including a missing one read as "", hides both.
        String store_type = MyApplication.sp.getString("login_store_type", "");
        if (!TextUtils.isEmpty(store_type) && store_type.equals("0")) {

        } else {
            tvFlowStoreHide.setVisibility(View.GONE);
            llFlowStore.setVisibility(View.GONE);
        }
        adapter = new FlowingAdapter(mContext);
        flowListview.setAdapter(adapter);
        flowListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Reads the tapped row from the adapter's current data rather than from userBeen,
                // because userBeen holds only the latest page received.
                FlowingBean.DataBean dataBean = adapter.getCurrentData().get(position);
                Intent intent = new Intent(mContext, FlowingDetailsActivity.class);
                intent.putExtra("flowing_water_details", dataBean.out_trade_no);
                // Request code 6036 is matched in onActivityResult, which reloads the list after
                // the details screen returns.
                startActivityForResult(intent, 6036);
            }
        });
        // 10 * 365 * 24 * 60 * 60 is 315,360,000, which still fits in an int. The final 1000L
        // promotes it to long, giving 315,360,000,000 ms. The picker's upper limit is now plus
        // that span.
        final long TEN_YEARS = 10 * 365 * 24 * 60 * 60 * 1000L;
        // Built once and reused on every tap of the time filter. The fragment itself is the
        // callback, so a confirmed range arrives in onDateSet.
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
                .setMaxMillseconds(System.currentTimeMillis() + TEN_YEARS)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.ALL)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();
        // On dismissal, restores the normal colour and the down arrow on the single time label and
        // on the start/end pair, undoing what the ll_flow_time tap set.
        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                tvFlowTime.setTextColor(mContext.getResources().getColor(R.color.login_other));
                tvHideStartTime.setTextColor(mContext.getResources().getColor(R.color.login_other));
                tvHideEndTime.setTextColor(mContext.getResources().getColor(R.color.login_other));
                ivFlowTime.setImageResource(R.drawable.bill_arrow_xia);
                ivHideTime.setImageResource(R.drawable.bill_arrow_xia);
            }
        }, getActivity());
    }

    @Override
    public void initData() {
        // The first request is sent only when the network is available; otherwise the offline
        // banner is shown. The refresh listener below is installed either way, so a later pull can
        // retry.
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);
            // The default range runs from ObtainTime.startTime() at 00:00:00 to
            // ObtainTime.endDataTime(). Pages are requested 15 at a time, with page passed as
            // decimal text.
            startData = ObtainTime.startTime() + " 00:00:00";
            endDataTime = ObtainTime.endDataTime();
            mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15");
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
        }
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    // A pull-down discards every filter. setRefreshData resets them and sets state
                    // to STATE_REFRESH, so the response ends the refresh animation.
                    setRefreshData();
                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15");
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                    // With no network the spinner is stopped here, because no response will arrive
                    // to stop it.
                    refreshlayout.finishRefresh();
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    // The page number is advanced before the request. If the load fails,
                    // onFlowingError steps it back, so the next load-more asks for the same page
                    // again.
                    page = page + 1;
                    state = STATE_MORE;
                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15");
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                    refreshlayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the filters are reset and page 1 is
        // reloaded.
        if (!hidden) {
            if (NetStateUtils.networkIsAvailable()) {
                llHomeNetwoek.setVisibility(View.GONE);
                setRefreshData();
                // Overrides the STATE_REFRESH that setRefreshData just set, because no pull-down
                // is running and there is no refresh animation to finish.
                state = STATE_NORMAL;
                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15");
            } else {
                llHomeNetwoek.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns every filter, both popup positions, both labels and the time display to their
     * defaults, and sets page to 1. Callers send the request themselves and may change state
     * afterwards.
     */
    private void setRefreshData() {
        page = 1;
        state = STATE_REFRESH;
        store_id = "";
        merchant_id = "";
        modeID = "";
        typeID = "";
        storePositon = -1;
        merchantPositon = 0;
        tvFlowStore.setText("全部门店");
        tvFlowStaff.setText("全部员工");
        // The default range is rebuilt on every call, so it follows what ObtainTime returns now
        // rather than at the first load.
        startData = ObtainTime.startTime() + " 00:00:00";
        endDataTime = ObtainTime.endDataTime();
        // Swaps the start/end pair that onDateSet showed back to the single time label.
        tvFlowTime.setVisibility(View.VISIBLE);
        ivFlowTime.setVisibility(View.VISIBLE);
        llHideTime.setVisibility(View.GONE);
        ivHideTime.setVisibility(View.GONE);
    }

    /**
     * Each filter header highlights itself, opens a dropdown below the tapped view and registers a
     * dismiss handler that reverts the highlight. iv_home_refresh is the retry button on the
     * offline banner.
     */
    @OnClick({R.id.ll_flow_store, R.id.ll_flow_type, R.id.ll_flow_time, R.id.ll_flow_staff, R.id.iv_home_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_flow_store:
                tvFlowStore.setTextColor(mContext.getResources().getColor(R.color.common_APP_bottom));
                ivFlowStore.setImageResource(R.drawable.bill_arrow_shang);
                // The popup content is inflated anew on each tap, so viewById and the two row
                // views always refer to the newest popup.
                View customView = View.inflate(mContext, R.layout.flower_bill_store, null);
                viewById = customView.findViewById(R.id.store_listview);
                tv_store_whole = customView.findViewById(R.id.tv_store_whole);
                tv_store_hide = customView.findViewById(R.id.tv_store_hide);
                popWindow = new PopWindow
                        .Builder(getActivity())
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(customView)
                        .show(view);
                // Highlights the whole-store row only while no store is chosen.
                if (storePositon == -1) {
                    tv_store_whole.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                } else {
                    tv_store_whole.setTextColor(getResources().getColor(R.color.login_other));
                }
                state = STATE_NORMAL;
                // The store list arrives later in onBranchSearchSuccess, which fills the viewById
                // assigned just above.
                mPresenter.requestBankBranch();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvFlowStore.setTextColor(mContext.getResources().getColor(R.color.login_other));
                        ivFlowStore.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });
                tv_store_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                // Choosing all stores also clears the staff choice and its label, since staff are
                // fetched per store, and then reloads page 1.
                tv_store_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvFlowStore.setText("全部门店");
                        storePositon = -1;
                        store_id = "";
                        merchant_id = "";
                        merchantPositon = 0;
                        tvFlowStaff.setText("全部员工");
                        page = 1;
                        state = STATE_NORMAL;
                        mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15");
                        popWindow.dismiss();
                    }
                });
                break;
            case R.id.ll_flow_type:
                tvFlowType.setTextColor(mContext.getResources().getColor(R.color.common_APP_bottom));
                ivFlowType.setImageResource(R.drawable.bill_arrow_shang);
                View typeView = View.inflate(mContext, R.layout.flower_bill_type, null);
                tv_mode_all = typeView.findViewById(R.id.tv_mode_all);
                tv_mode_ali = typeView.findViewById(R.id.tv_mode_ali);
                tv_mode_weixin = typeView.findViewById(R.id.tv_mode_weixin);
                tv_mode_jingdong = typeView.findViewById(R.id.tv_mode_jingdong);
                tv_type_all = typeView.findViewById(R.id.tv_type_all);
                tv_type_success = typeView.findViewById(R.id.tv_type_success);
                tv_type_daifu = typeView.findViewById(R.id.tv_type_daifu);
                tv_type_yitui = typeView.findViewById(R.id.tv_type_yitui);
                tv_type_shibai = typeView.findViewById(R.id.tv_type_shibai);
                tv_type_guanbi = typeView.findViewById(R.id.tv_type_guanbi);
                tv_type_yinlian = typeView.findViewById(R.id.tv_type_yinlian);
                tv_type_tuizhong = typeView.findViewById(R.id.tv_type_tuizhong);
                tv_type_youtui = typeView.findViewById(R.id.tv_type_youtui);
                bu_reset = typeView.findViewById(R.id.bu_reset);
                bu_complete = typeView.findViewById(R.id.bu_complete);
                popWindow = new PopWindow
                        .Builder(getActivity())
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(typeView)
                        .show(view);
                // The freshly inflated rows start unselected, so setShow marks the rows that match
                // the current modeID and typeID.
                setShow();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvFlowType.setTextColor(mContext.getResources().getColor(R.color.login_other));
                        ivFlowType.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });
                // Every row and both buttons route to this fragment's onClick. Tapping rows only
                // changes modeID and typeID; nothing is requested until bu_complete.
                tv_mode_all.setOnClickListener(this);
                tv_mode_ali.setOnClickListener(this);
                tv_mode_weixin.setOnClickListener(this);
                tv_mode_jingdong.setOnClickListener(this);
                tv_type_all.setOnClickListener(this);
                tv_type_success.setOnClickListener(this);
                tv_type_daifu.setOnClickListener(this);
                tv_type_yitui.setOnClickListener(this);
                tv_type_shibai.setOnClickListener(this);
                tv_type_guanbi.setOnClickListener(this);
                bu_reset.setOnClickListener(this);
                bu_complete.setOnClickListener(this);
                tv_type_yinlian.setOnClickListener(this);
                tv_type_tuizhong.setOnClickListener(this);
                tv_type_youtui.setOnClickListener(this);
                break;
            case R.id.ll_flow_time:
                tvFlowTime.setTextColor(mContext.getResources().getColor(R.color.common_APP_bottom));
                tvHideStartTime.setTextColor(mContext.getResources().getColor(R.color.common_APP_bottom));
                tvHideEndTime.setTextColor(mContext.getResources().getColor(R.color.common_APP_bottom));
                ivFlowTime.setImageResource(R.drawable.bill_arrow_shang);
                ivHideTime.setImageResource(R.drawable.bill_arrow_shang);
                // Opens the picker with the hosting activity's fragment manager under the tag
                // "all". The chosen range comes back through onDateSet.
                mDialogAll.show(getActivity().getSupportFragmentManager(), "all");
                break;
            case R.id.ll_flow_staff:
                // When login_store_type is "0", the staff list is fetched for the chosen store_id.
                // If no store is chosen yet, a prompt is shown and no popup opens.
                String store_type = MyApplication.sp.getString("login_store_type", "");
                if (!TextUtils.isEmpty(store_type) && store_type.equals("0")) {
                    if (TextUtils.isEmpty(store_id)) {
                        PublicDialog.getPublicDialog();
                        PublicDialog.show4Toast(getActivity(), "请先选择门店", getString(R.string.app_prompt_dialog_1));
                        return;
                    }
                    tvFlowStaff.setTextColor(mContext.getResources().getColor(R.color.common_APP_bottom));
                    ivFlowStaff.setImageResource(R.drawable.bill_arrow_shang);
                    View view1 = View.inflate(mContext, R.layout.flower_bill_staff, null);
                    viewByIdStaff = view1.findViewById(R.id.store_listview);
                    popWindow = new PopWindow
                            .Builder(getActivity())
                            .setStyle(PopWindow.PopWindowStyle.PopDown)
                            .setView(view1)
                            .show(view);
                    state = STATE_NORMAL;
                    mPresenter.requestStoreStaff(store_id);
                    popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                        @Override
                        public void myOnClickDissmiss() {
                            tvFlowStaff.setTextColor(mContext.getResources().getColor(R.color.login_other));
                            ivFlowStaff.setImageResource(R.drawable.bill_arrow_xia);
                        }
                    });
                } else {
                    tvFlowStaff.setTextColor(mContext.getResources().getColor(R.color.common_APP_bottom));
                    ivFlowStaff.setImageResource(R.drawable.bill_arrow_shang);
                    // This local variable shadows the store_id field. The staff list is fetched
                    // for the saved login store, while the field used for filtering stays
                    // unchanged.
                    String store_id = MyApplication.sp.getString("login_store_id", "");
                    View view1 = View.inflate(mContext, R.layout.flower_bill_staff, null);
                    viewByIdStaff = view1.findViewById(R.id.store_listview);
                    popWindow = new PopWindow
                            .Builder(getActivity())
                            .setStyle(PopWindow.PopWindowStyle.PopDown)
                            .setView(view1)
                            .show(view);
                    state = STATE_NORMAL;
                    mPresenter.requestStoreStaff(store_id);
                    popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                        @Override
                        public void myOnClickDissmiss() {
                            tvFlowStaff.setTextColor(mContext.getResources().getColor(R.color.login_other));
                            ivFlowStaff.setImageResource(R.drawable.bill_arrow_xia);
                        }
                    });
                }
                break;
            case R.id.iv_home_refresh:
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    // Retry from the offline banner resets the filters and reloads page 1 as a
                    // normal load.
                    setRefreshData();
                    state = STATE_NORMAL;
                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15");
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reloads only when the details screen returned an intent; a null intent leaves the list
        // as it is. state stays STATE_REFRESH from setRefreshData, so the success path also calls
        // finishRefresh.
        if (requestCode == 6036 && intent != null) {
            setRefreshData();
            mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15");
        }
    }

    @Override
    public void onFlowingError(String msg) {
        // Stops the matching animation. For a load-more it also steps page back by one, so the
        // next load-more asks for the same page again. A failure in STATE_NORMAL only shows the
        // prompt.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            page = page - 1;
            flowRefreshLayout.finishLoadmore();
        }
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(getActivity(), msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onFlowingSuccess(List<FlowingBean.DataBean> beanList) {
        // A null list is treated as empty, so setNoData can still clear it.
        userBeen = beanList != null ? beanList : new ArrayList<FlowingBean.DataBean>();
        // Both gestures are re-enabled on every success, because an earlier empty result may have
        // made setNoData turn them off.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (beanList != null && beanList.size() != 0) {
            setData();
        } else {
            setNoData();
        }
    }

    /**
     * STATE_NORMAL and STATE_REFRESH hand this page to adapter.setData, and STATE_REFRESH also
     * ends the pull-down. STATE_MORE passes the page to setLoadMoreData and ends the load-more
     * animation.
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

            default:
                break;
        }
    }

    /**
     * An empty result in normal or refresh state clears the list, which brings up the empty view,
     * and turns off both gestures. An empty load-more page leaves the shown rows alone and only
     * toasts app_nodata.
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
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                ToastUtil.showToast(mContext, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        // A new adapter is built for each result with the current storePositon, so the chosen
        // store can be marked. This local name hides the adapter field.
        StoreFlowingAdapter adapter = new StoreFlowingAdapter(mContext, beanList, storePositon);
        viewById.setAdapter(adapter);
        viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                StoreManageBean.DataBean dataBean = beanList.get(position);
                // Choosing a store resets the staff filter to row 0, because staff are listed per
                // store, and then reloads page 1.
                store_id = dataBean.store_id;
                storePositon = position;
                tvFlowStore.setText(dataBean.store_short_name);
                merchant_id = "";
                merchantPositon = 0;
                tvFlowStaff.setText("全部员工");
                page = 1;
                state = STATE_NORMAL;
                popWindow.dismiss();
                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15");
            }
        });
    }

    @Override
    public void onStoreStaffSuccess(final List<StoreStaffBean.DataBean> beanList) {
        // Inserts a 全部员工 entry at index 0 of the received list itself. Popup positions therefore
        // match indexes in beanList, and position 0 maps to an empty merchant_id.
        StoreStaffBean.DataBean bean = new StoreStaffBean.DataBean();
        bean.name = "全部员工";
        beanList.add(0, bean);
        StaffFlowingAdapter adapter = new StaffFlowingAdapter(mContext, beanList, merchantPositon);
        viewByIdStaff.setAdapter(adapter);
        viewByIdStaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                StoreStaffBean.DataBean dataBean = beanList.get(position);
                if (position == 0) {
                    merchant_id = "";
                } else {
                    // Concatenating with "" sends the merchant_id field as its string form,
                    // whatever its declared type.
                    merchant_id = dataBean.merchant_id + "";
                }
                merchantPositon = position;
                tvFlowStaff.setText(dataBean.name);
                page = 1;
                state = STATE_NORMAL;
                popWindow.dismiss();
                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15");
            }
        });
    }

    /**
     * Receives the start and end of the picked range in milliseconds, formats both with sf, shows
     * them as a from/to pair and reloads page 1.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds) {
        startData = getDateToString(millseconds);
        endDataTime = getDateToString(twomillseconds);
        tvFlowTime.setVisibility(View.GONE);
        ivFlowTime.setVisibility(View.GONE);
        llHideTime.setVisibility(View.VISIBLE);
        ivHideTime.setVisibility(View.VISIBLE);
        // Both strings come from sf, so characters 5 to 9 are the MM-dd part: the year and its
        // hyphen are skipped and the time is cut off.
        String substring = startData.substring(5, 10);
        String endsubstring = endDataTime.substring(5, 10);
        tvHideStartTime.setText("从" + substring);
        tvHideEndTime.setText("到" + endsubstring);
        page = 1;
        state = STATE_NORMAL;
        mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15");
    }

    /**
     * Produces yyyy-MM-dd HH:mm:ss text in the device's default locale and time zone.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * Each row first writes its code and then calls setModeSelected or setTypeSelected, which may
     * clear that code again.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mode_all:
                modeID = "";
                setModeSelected(tv_mode_all);
                break;
            case R.id.tv_mode_ali:
                // With tv_mode_ali already selected, a second tap writes "alipay", then
                // setModeSelected deselects the row and resets modeID to "", so no mode is sent.
                modeID = "alipay";
                setModeSelected(tv_mode_ali);
                break;
            case R.id.tv_mode_weixin:
                modeID = "weixin";
                setModeSelected(tv_mode_weixin);
                break;

            case R.id.tv_type_yinlian:
                modeID = "unionpay";
                setModeSelected(tv_type_yinlian);
                break;
            case R.id.tv_type_all:
                typeID = "";
                setTypeSelected(tv_type_all);
                break;
            case R.id.tv_type_success:
                typeID = "1";
                setTypeSelected(tv_type_success);
                break;
            case R.id.tv_type_daifu:
                typeID = "2";
                setTypeSelected(tv_type_daifu);
                break;
            case R.id.tv_type_yitui:
                typeID = "6";
                setTypeSelected(tv_type_yitui);
                break;
            case R.id.tv_type_shibai:
                typeID = "3";
                setTypeSelected(tv_type_shibai);
                break;
            case R.id.tv_type_guanbi:
                typeID = "4";
                setTypeSelected(tv_type_guanbi);
                break;
            // Reset clears every highlight, marks both "all" rows and empties both codes without
            // sending a request. The new choice is requested only by bu_complete.
            case R.id.bu_reset:
                hideMode();
                hideType();
                tv_mode_all.setSelected(true);
                tv_type_all.setSelected(true);
                modeID = "";
                typeID = "";
                break;
            case R.id.bu_complete:
                // Applies the current modeID and typeID from page 1 and keeps the store, staff and
                // time filters unchanged.
                page = 1;
                state = STATE_NORMAL;
                popWindow.dismiss();
                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "" + page, "15");
                break;
            case R.id.tv_mode_jingdong:
                modeID = "jd";
                setModeSelected(tv_mode_jingdong);
                break;
            case R.id.tv_type_tuizhong:
                typeID = "5";
                setTypeSelected(tv_type_tuizhong);
                break;
            case R.id.tv_type_youtui:
                typeID = "7";
                setTypeSelected(tv_type_youtui);
                break;
        }
    }

    /**
     * Reflects the current codes onto the rows. Any code not matched, including "", selects the
     * "all" row of its group.
     */
    private void setShow() {
        if (modeID.equals("alipay")) {
            tv_mode_ali.setSelected(true);
        } else if (modeID.equals("weixin")) {
            tv_mode_weixin.setSelected(true);
        } else if (modeID.equals("jd")) {
            tv_mode_jingdong.setSelected(true);
        } else if (modeID.equals("unionpay")) {
            tv_type_yinlian.setSelected(true);
        } else {
            tv_mode_all.setSelected(true);
        }

        if (typeID.equals("1")) {
            tv_type_success.setSelected(true);
        } else if (typeID.equals("2")) {
            tv_type_daifu.setSelected(true);
        } else if (typeID.equals("6")) {
            tv_type_yitui.setSelected(true);
        } else if (typeID.equals("3")) {
            tv_type_shibai.setSelected(true);
        } else if (typeID.equals("4")) {
            tv_type_guanbi.setSelected(true);
        } else if (typeID.equals("5")) {
            tv_type_tuizhong.setSelected(true);
        } else if (typeID.equals("7")) {
            tv_type_youtui.setSelected(true);
        } else {
            tv_type_all.setSelected(true);
        }
    }

    /**
     * Tapping the selected row clears it and modeID, leaving no row selected. Tapping any other
     * row clears the group first, so at most one of the rows cleared by hideMode is selected.
     */
    private void setModeSelected(TextView tv) {
        if (tv.isSelected()) {
            tv.setSelected(false);
            modeID = "";
        } else {
            hideMode();
            tv.setSelected(true);
        }
    }

    /**
     * Works like setModeSelected for the type group, clearing typeID when the selected row is
     * tapped again.
     */
    private void setTypeSelected(TextView tv) {
        if (tv.isSelected()) {
            tv.setSelected(false);
            typeID = "";
        } else {
            hideType();
            tv.setSelected(true);
        }
    }

    /**
     * Clears every row of the mode group, tv_type_yinlian included.
     */
    private void hideMode() {
        tv_mode_all.setSelected(false);
        tv_mode_ali.setSelected(false);
        tv_mode_weixin.setSelected(false);
        tv_mode_jingdong.setSelected(false);
        tv_type_yinlian.setSelected(false);
    }

    private void hideType() {
        tv_type_all.setSelected(false);
        tv_type_success.setSelected(false);
        tv_type_daifu.setSelected(false);
        tv_type_yitui.setSelected(false);
        tv_type_shibai.setSelected(false);
        tv_type_guanbi.setSelected(false);
        tv_type_youtui.setSelected(false);
        tv_type_tuizhong.setSelected(false);
    }
}
