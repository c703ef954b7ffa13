/*
 * Shows a reconciliation summary of amounts and counts for a time range, which can be narrowed to
 * one store and one staff member. The current filter is kept in store_id, merchant_id, todayData
 * and endDataTime. Each filter change, whether it comes from the date picker, the store popup or
 * the staff popup, writes these fields and calls mPresenter.requestAccount with all four. The
 * presenter answers through onAccountSuccess or onAccountError. The store and staff lists are
 * requested when their popup opens; they arrive in onBranchSearchSuccess and onStoreStaffSuccess,
 * which fill the ListView just inflated for that popup.
 */
package com.ixtazo.mashangfu.activityhome.account;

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
import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.account.bean.BalanceAccountBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.datatimedialog.TimePickerDialog;
import com.ixtazo.mashangfu.datatimedialog.data.Type;
import com.ixtazo.mashangfu.datatimedialog.listener.OnDateSetListener;
import com.ixtazo.mashangfu.fragment.fill.adapter.StaffFlowingAdapter;
import com.ixtazo.mashangfu.fragment.fill.adapter.StoreFlowingAdapter;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.ObtainTime;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for BalanceAccountContract and as the OnDateSetListener for the time picker,
 * so the picker reports both chosen instants back to onDateSet.
 */
public class BalanceAccountActivity extends BaseAvtivity<BalanceAccountContract.IPresenter> implements BalanceAccountContract.IView,OnDateSetListener {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_acc_time)
    TextView tvAccTime;
    @BindView(R.id.iv_acc_time)
    ImageView ivAccTime;
    @BindView(R.id.tv_acc_store)
    TextView tvAccStore;
    @BindView(R.id.iv_acc_store)
    ImageView ivAccStore;
    @BindView(R.id.tv_acc_staff)
    TextView tvAccStaff;
    @BindView(R.id.iv_acc_staff)
    ImageView ivAccStaff;
    @BindView(R.id.tv_acc_shi_money)
    TextView tvAccShiMoney;
    @BindView(R.id.tv_acc_jing_money)
    TextView tvAccJingMoney;
    @BindView(R.id.tv_acc_jiaoyi)
    TextView tvAccJiaoyi;
    @BindView(R.id.tv_acc_youhui)
    TextView tvAccYouhui;
    @BindView(R.id.tv_acc_tuikuan)
    TextView tvAccTuikuan;
    @BindView(R.id.tv_acc_dingdan)
    TextView tvAccDingdan;
    @BindView(R.id.tv_acc_tui)
    TextView tvAccTui;
    @BindView(R.id.tv_acc_service)
    TextView tvAccService;
    @BindView(R.id.tv_acc_store_hide)
    TextView tvAccStoreHide;
    @BindView(R.id.ll_hide_time)
    LinearLayout llHideTime;
    @BindView(R.id.tv_hide_start_time)
    TextView tvHideStartTime;
    @BindView(R.id.tv_hide_end_time)
    TextView tvHideEndTime;
    @BindView(R.id.iv_hide_time)
    ImageView ivHideTime;
    @BindView(R.id.ll_acc_store)
    LinearLayout llAccStore;

    /**
     * A single picker is built in initView and reused for every time selection; its dismiss
     * callback undoes the highlight that is applied when it opens.
     */
    private TimePickerDialog mDialogAll;
    /**
     * Holds whichever popup was opened last, store or staff. The list item handlers and the store
     * header buttons dismiss through this field, so opening a new popup replaces the reference.
     */
    private PopWindow popWindow;
    /**
     * These are assigned from the most recently inflated popup layout, just before the matching
     * list request is sent, because the list callbacks set adapters on them.
     */
    private ListView viewById, viewByIdStaff;
    private TextView tv_store_whole, tv_store_hide;
    /**
     * Empty means all stores; the value is passed as-is to requestAccount and requestStoreStaff.
     */
    private String store_id = "";
    /**
     * Index of the chosen store in the last store list, or -1 for all stores. It is passed to
     * StoreFlowingAdapter and decides the colour of the all-stores header.
     */
    private int storePositon = -1;
    /**
     * Staff filter. It is null until a store or staff choice sets it, and empty when all staff are
     * chosen.
     */
    private String merchant_id;
    /**
     * Index into the staff list after the all-staff entry has been inserted at position 0, so 0
     * means all staff.
     */
    private int merchantPositon = 0;
    /**
     * End of the queried range; after a date pick it holds the text formatted by sf.
     */
    private String endDataTime;
    /**
     * Start of the queried range; it is set in initData and replaced by the picked start in
     * onDateSet.
     */
    private String todayData;
    /**
     * Formats picked instants as year-month-day hour:minute:second in the device's default time
     * zone. onDateSet relies on the first ten characters being the date.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Builds the BalanceAccountPresenter bound to this view; every request below goes through
     * mPresenter.
     */
    @Override
    protected BalanceAccountContract.IPresenter createPresenter(IBaseView view) {
        return new BalanceAccountPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_account;
    }

    /**
     * Sets the title, hides store filtering unless the store type is "0", and builds the date-time
     * picker. The picker's upper bound is now plus ten 365-day years, which is 10 × 365 × 24 × 60
     * × 60 × 1000 = 315,360,000,000 ms. Starting the product with 10L keeps the arithmetic in
     * long, since this value is far beyond the int range.
     */
    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.balance_account_title));

        // Only store type "0" keeps the store label and the store filter row visible. Any other or
        // missing value hides both, so store_id stays empty for such users.
        String store_type = MyApplication.sp.getString("login_store_type", "");
        if (!TextUtils.isEmpty(store_type) && store_type.equals("0"))
        {

        }else {
            tvAccStoreHide.setVisibility(View.GONE);
            llAccStore.setVisibility(View.GONE);
        }
        //设置10年后
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        //时间选择器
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
        //dialog消失
        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            // Once the picker closes, restores the normal colour and the down arrows on the single
            // time label and on the start/end labels, undoing the highlight set when the picker
            // opened.
            @Override
            public void myOnDialogDissmiss() {
                tvAccTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.login_other));
                ivAccTime.setImageResource(R.drawable.bill_arrow_xia);
                ivHideTime.setImageResource(R.drawable.bill_arrow_xia);
            }
        }, this);
    }
    /**
     * Sends the first summary request with no store chosen and merchant_id still null. The start
     * is the date text from ObtainTime.endTime() with midnight appended, and the end comes from
     * ObtainTime.endDataTime().
     */
    @Override
    public void initData() {
        todayData = ObtainTime.endTime()+ " 00:00:00";
        endDataTime = ObtainTime.endDataTime();
        mPresenter.requestAccount(store_id,merchant_id,todayData,endDataTime);


    }

    /**
     * Handles clicks on the back button, the time, store and staff filters, the two formula help
     * rows, and the order and refund count rows.
     */
    @OnClick({R.id.ll_bass_back, R.id.ll_acc_time, R.id.ll_acc_store, R.id.ll_acc_staff, R.id.ll_acc_shishou, R.id.ll_acc_dingdan, R.id.ll_acc_tuikuan, R.id.ll_acc_jinge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:   //退出
                finish();
                break;
            // Highlights both forms of the time label and flips their arrows up before showing the
            // picker; the picker's dismiss callback reverts these changes.
            case R.id.ll_acc_time:   //选择时间
                tvAccTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivAccTime.setImageResource(R.drawable.bill_arrow_shang);
                ivHideTime.setImageResource(R.drawable.bill_arrow_shang);
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            // Inflates a fresh store popup on each click and shows it under the clicked row. Only
            // then does it request the store list, so onBranchSearchSuccess finds viewById and
            // popWindow already set.
            case R.id.ll_acc_store:   //所选门店
                tvAccStore.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivAccStore.setImageResource(R.drawable.bill_arrow_shang);

                View customView = View.inflate(this, R.layout.flower_bill_store, null);
                viewById = customView.findViewById(R.id.store_listview);
                tv_store_whole = customView.findViewById(R.id.tv_store_whole);
                tv_store_hide = customView.findViewById(R.id.tv_store_hide);

                popWindow = new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(customView)
                        .show(view);
                // The all-stores header is highlighted only while no specific store is chosen.
                if (storePositon == -1){
                    tv_store_whole.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                }else {
                    tv_store_whole.setTextColor(getResources().getColor(R.color.login_other));
                }

                mPresenter.requestBankBranch();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvAccStore.setTextColor(getResources().getColor(R.color.login_other));
                        ivAccStore.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });
                //模态框消失
                tv_store_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                //全部门店
                tv_store_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing all stores also resets the staff choice to all, because the
                        // staff list depends on the store. It then reloads the summary.
                        tvAccStore.setText("全部门店");
                        storePositon = -1;
                        merchant_id = "";
                        store_id = "";

                        merchantPositon = 0;
                        tvAccStaff.setText("全部员工");
                        mPresenter.requestAccount(store_id,merchant_id,todayData,endDataTime);
                        popWindow.dismiss();
                    }
                });
                break;
            case R.id.ll_acc_staff:   //所选员工


                // For store type "0", a store must be picked first, because the staff list is
                // requested by store_id. For other types the popup opens with store_id as it is,
                // which stays empty because the store row is hidden for those types.
                if (MyApplication.sp.getString("login_store_type", "").equals("0")){
                    if (TextUtils.isEmpty(store_id)){
                        PublicDialog.getPublicDialog();
                        PublicDialog.show4Toast(this, "请先选择门店", getString(R.string.app_prompt_dialog_1));
                        // Leaves the switch here, so no staff popup opens.
                        break;
                    }else {
                        tvAccStaff.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                        ivAccStaff.setImageResource(R.drawable.bill_arrow_shang);

                        View staffView = View.inflate(this, R.layout.flower_bill_staff, null);
                        viewByIdStaff = staffView.findViewById(R.id.store_listview);

                        popWindow = new PopWindow.Builder(this)
                                .setStyle(PopWindow.PopWindowStyle.PopDown)
                                .setView(staffView)
                                .show(view);
                        // Sent after the popup is shown, so onStoreStaffSuccess can fill
                        // viewByIdStaff.
                        mPresenter.requestStoreStaff(store_id);
                        popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                            @Override
                            public void myOnClickDissmiss() {
                                tvAccStaff.setTextColor(getResources().getColor(R.color.login_other));
                                ivAccStaff.setImageResource(R.drawable.bill_arrow_xia);
                            }
                        });
                    }
                }else {
                    tvAccStaff.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                    ivAccStaff.setImageResource(R.drawable.bill_arrow_shang);

                    View staffView = View.inflate(this, R.layout.flower_bill_staff, null);
                    viewByIdStaff = staffView.findViewById(R.id.store_listview);

                    popWindow = new PopWindow.Builder(this)
                            .setStyle(PopWindow.PopWindowStyle.PopDown)
                            .setView(staffView)
                            .show(view);
                    mPresenter.requestStoreStaff(store_id);
                    popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                        @Override
                        public void myOnClickDissmiss() {
                            tvAccStaff.setTextColor(getResources().getColor(R.color.login_other));
                            ivAccStaff.setImageResource(R.drawable.bill_arrow_xia);
                        }
                    });
                }
                break;
            // Only shows the formula for the merchant's received amount; no request is made.
            case R.id.ll_acc_shishou:   //商家实收问号
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(this, "商家实收 = 交易金额 - 验劵优惠 - 退款", getString(R.string.app_prompt_dialog_1));
                break;
            // The order count row and the refund count row do the same thing: set
            // Constants.MAIN_RESUME to 2, open MainActivity with main_liushui set to "3", and
            // close this screen.
            case R.id.ll_acc_dingdan:   //订单笔数
                Constants.MAIN_RESUME = 2;
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("main_liushui","3");
                startActivity(intent);
                finish();
                break;
            case R.id.ll_acc_tuikuan:   //退款笔数
                Constants.MAIN_RESUME = 2;
                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.putExtra("main_liushui","3");
                startActivity(intent1);
                finish();
                break;
            case R.id.ll_acc_jinge:   //净额
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(this, "实际净额 = 商家实收 - 结算服务费", getString(R.string.app_prompt_dialog_1));
                break;
        }
    }

    /**
     * Shows the presenter's error text in the shared prompt dialog; the previously displayed
     * figures stay as they were.
     */
    @Override
    public void onAccountError(String e) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, e, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Leaves the previous figures in place when the data is null. Amount fields get a 元 suffix and
     * counts get a 笔 suffix, except the received and net amounts, which are shown as returned.
     */
    @Override
    public void onAccountSuccess(BalanceAccountBean.DataBean dataBean) {
        if (dataBean!=null){
            tvAccShiMoney.setText(dataBean.get_amount);//商家实收
            tvAccJiaoyi.setText(dataBean.total_amount+"元");//交易金额
            tvAccYouhui.setText(dataBean.mdiscount_amount+"元");//优惠
            tvAccTui.setText(dataBean.refund_amount+"元");//退款金额
            tvAccDingdan.setText(dataBean.total_count+"笔");//订单量
            tvAccTuikuan.setText(dataBean.refund_count+"笔");//退款笔数
            tvAccJingMoney.setText(dataBean.receipt_amount);//实际净额
            tvAccService.setText(dataBean.fee_amount+"元");//服务费
        }
          }

    /**
     * Builds the store list adapter with storePositon so the current choice can be marked. Picking
     * a row sets store_id, resets the staff filter to all, closes the popup and reloads the
     * summary. The row position indexes beanList directly, because no extra row is added here.
     */
    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> beanList) {
        //给门店列表适配器赋值
        StoreFlowingAdapter adapter = new StoreFlowingAdapter(BalanceAccountActivity.this, beanList,storePositon);
        viewById.setAdapter(adapter);
        viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreManageBean.DataBean dataBean = beanList.get(position);
                store_id = dataBean.store_id;
                storePositon = position;
                tvAccStore.setText(dataBean.store_short_name);
                merchant_id = "";
                merchantPositon = 0;
                tvAccStaff.setText("全部员工");

                popWindow.dismiss();
                mPresenter.requestAccount(store_id,merchant_id,todayData,endDataTime);
            }
        });
    }

    /**
     * Inserts an all-staff entry, which has only a name, at index 0 of the list it receives. Row 0
     * therefore means no staff filter, and row 3, for example, is the third staff member returned.
     * merchantPositon indexes this longer list.
     */
    @Override
    public void onStoreStaffSuccess(List<StoreStaffBean.DataBean> beanList) {
        StoreStaffBean.DataBean bean = new StoreStaffBean.DataBean();
        bean.name = "全部员工";
        beanList.add(0,bean);
        StaffFlowingAdapter adapter = new StaffFlowingAdapter(BalanceAccountActivity.this, beanList,merchantPositon);
        viewByIdStaff.setAdapter(adapter);
        viewByIdStaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreStaffBean.DataBean dataBean = beanList.get(position);
                // Row 0 is the inserted entry; it maps to an empty merchant_id, which queries all
                // staff.
                if (position == 0){
                    merchant_id = "";
                }else {
                    // Concatenating with an empty string turns the staff entry's merchant_id into
                    // text.
                    merchant_id = ""+dataBean.merchant_id;
                }
                merchantPositon = position;
                tvAccStaff.setText(dataBean.name);

                popWindow.dismiss();
                mPresenter.requestAccount(store_id,merchant_id,todayData,endDataTime);
            }
        });
    }

    /**
     * Receives the picked start and end as epoch milliseconds and stores them, in sf's format, as
     * the new range. It then replaces the single time label with the start/end pair and reloads
     * with the current store and staff filters.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds) {
        String dateToString = getDateToString(millseconds);
        String dateToString1 = getDateToString(twomillseconds);
        todayData = dateToString;
        endDataTime = dateToString1;
        tvAccTime.setVisibility(View.GONE);
        ivAccTime.setVisibility(View.GONE);
        llHideTime.setVisibility(View.VISIBLE);
        ivHideTime.setVisibility(View.VISIBLE);
        // The first ten characters of the yyyy-MM-dd HH:mm:ss text are the date part, so the
        // labels show only the date.
        String s = dateToString.substring(0,10);
        String s1 = dateToString1.substring(0,10);
        tvHideStartTime.setText("从"+s);
        tvHideEndTime.setText("到"+s1);
        mPresenter.requestAccount(store_id,merchant_id,todayData,endDataTime);
    }

    /**
     * Formats epoch milliseconds with sf; it is used for both ends of the picked range.
     */
    public String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        return sf.format(date);
    }
}
