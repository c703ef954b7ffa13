/*
 * Shows a paged, filterable list of authorization records and opens a record's detail when a row
 * is tapped. Every load goes through the presenter's requestFlowing with the current store,
 * merchant, type, mode, time range, search text and page. Results come back through
 * onFlowingSuccess, onStoreCallError and onBranchSearchSuccess. The shared page and state fields
 * decide whether a result replaces or extends the list, and which refresh indicator to close.
 * Filters chosen in the type popup, store dialog and date picker update fields and request page 1,
 * while pull-to-refresh first restores every filter to its default.
 */
package com.ixtazo.mashangfu.activityhome.authorize.bill;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.wevey.selector.dialog.BangdingCodeDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.authorize.bill.bean.AuthorizeBillAdapter;
import com.ixtazo.mashangfu.activityhome.authorize.bill.bean.AuthorizeBillBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.AuthorizeDetailActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.datatimedialog.TimePickerDialog;
import com.ixtazo.mashangfu.datatimedialog.data.Type;
import com.ixtazo.mashangfu.datatimedialog.listener.OnDateSetListener;
import com.ixtazo.mashangfu.utils.NetStateUtils;
import com.ixtazo.mashangfu.utils.ObtainTime;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;
import com.ixtazo.mashangfu.zxings.Capture2Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as View.OnClickListener for the views inside the popups, and as OnDateSetListener for the
 * time picker, so both kinds of result land in this class.
 */
public class AuthorizeBillActivity extends BaseAvtivity<AuthorizeBillContract.IPresenter>
        implements AuthorizeBillContract.IView, View.OnClickListener, OnDateSetListener {
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;//标题
    @BindView(R.id.ll_flow_store)
    LinearLayout llFlowStore;//门店
    @BindView(R.id.tv_flow_store)
    TextView tvFlowStore;
    @BindView(R.id.iv_flow_store)
    ImageView ivFlowStore;
    private TextView tv_store_hide;
    private TextView tv_store_whole;
    private ListView viewById;//门店列表
    private ListView viewByIdStaff;
    @BindView(R.id.tv_hide_start_time)
    TextView tvHideStartTime;
    @BindView(R.id.tv_hide_end_time)
    TextView tvHideEndTime;
    @BindView(R.id.tv_flow_store_hide)
    TextView tvFlowStoreHide;
    @BindView(R.id.iv_hide_time)
    ImageView ivHideTime;
    @BindView(R.id.ll_hide_time)
    LinearLayout llHideTime;
    @BindView(R.id.tv_flow_type)
    TextView tvFlowType;//类型
    @BindView(R.id.iv_flow_type)
    ImageView ivFlowType;
    /**
     * These popup views are looked up again each time the type popup opens, so they stay null
     * until it has been shown once; onClick and setShow rely on that having happened.
     */
    private TextView tv_mode_all;//模式
    private TextView tv_mode_ali;
    private TextView tv_mode_weixin;
    private TextView tv_mode_yinlian;
    private TextView tv_type_all;//类型
    private TextView tv_type_success;
    private TextView tv_type_daifu;
    private TextView tv_type_yitui;
    private TextView tv_type_shibai;
    private TextView tv_type_guanbi;
    private TextView bu_reset, bu_complete;
    @BindView(R.id.tv_flow_time)
    TextView tvFlowTime;//时间
    @BindView(R.id.iv_flow_time)
    ImageView ivFlowTime;
    private TimePickerDialog mDialogAll;
    @BindView(R.id.tv_flow_staff)
    TextView tvFlowStaff;//搜索
    @BindView(R.id.iv_flow_staff)
    ImageView ivFlowStaff;
    /**
     * Bound each time the search popup opens; onActivityResult writes the scanned code into
     * et_authorize_search_content.
     */
    private EditText et_authorize_search_content;
    private ImageView iv_authorize_search_scan;

    private TextView tv_authorize_search_sure;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    @BindView(R.id.flow_listview)
    ListView flowListview;

    @BindView(R.id.ll_flow_nodata)
    LinearLayout llFlowNodata;
    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;
    private AuthorizeBillAdapter adapter;
    /**
     * Holds whichever popup was shown last, either type or search; bu_complete and the search
     * confirm button dismiss it through this field.
     */
    private PopWindow popWindow;
    /**
     * The four filter fields start empty, which setShow treats as the "all" choice and
     * setRefreshData restores.
     */
    private String store_id = "";
    private String merchant_id = "";
    private String modeID = "";
    private String typeID = "";
    /**
     * page is sent as a string with each request; state records which kind of request is in flight
     * and is read by setData, setNoData and onStoreCallError when the answer arrives.
     */
    private int page = 1;
    private int state = 1;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRESH = 2;
    private static final int STATE_MORE = 3;
    /**
     * Holds only the latest page returned, not the whole list shown by the adapter.
     */
    private List<AuthorizeBillBean.DataBean> userBeen = new ArrayList<>();
    private String startData;
    private String endDataTime;
    /**
     * Shared formatter for the time range sent to the presenter; onDateSet also relies on its
     * fixed layout to cut out the month and day.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected AuthorizeBillContract.IPresenter createPresenter(IBaseView view) {
        return new AuthorizeBillPresenter(AuthorizeBillActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorize_bill;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("记录");
        flowListview.setEmptyView(llFlowNodata);

        adapter = new AuthorizeBillAdapter(this);
        flowListview.setAdapter(adapter);
        flowListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row position indexes straight into the adapter's current data; request code
                // 6598 makes onActivityResult reload the list when the detail screen returns data.
                AuthorizeBillBean.DataBean dataBean = adapter.getCurrentData().get(position);
                Intent intent = new Intent(AuthorizeBillActivity.this, AuthorizeDetailActivity.class);
                intent.putExtra("authorize_trado_no",dataBean.out_trade_no);
                startActivityForResult(intent, 6598);
            }
        });
        //时间选择控件
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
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
        // Runs when the picker closes, with or without a choice, and resets both the single time
        // header and the start/end pair to their unselected colour and down arrow.
        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                tvFlowTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.login_other));
                ivFlowTime.setImageResource(R.drawable.bill_arrow_xia);
                ivHideTime.setImageResource(R.drawable.bill_arrow_xia);

            }
        }, AuthorizeBillActivity.this);
    }

    @Override
    public void initData() {
        //初始化时
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);
            // Default range: the start gets a midnight time appended, the end comes from
            // ObtainTime as is.
            startData = ObtainTime.startTime() + " 00:00:00";
            endDataTime = ObtainTime.endDataTime();
            mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", page + "", "15");
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
        }
        //刷新和加载
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    // Refresh clears every filter first, so the request below always uses the
                    // defaults rather than what the user had picked.
                    setRefreshData();
                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", page + "", "15");
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                    // No request is made here, so the spinner must be stopped by hand or it would
                    // keep running.
                    refreshlayout.finishRefresh();
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    // The page moves forward before the request; onStoreCallError steps it back if
                    // the load fails, e.g. 3 becomes 4 and returns to 3.
                    page = page + 1;
                    state = STATE_MORE;
                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", page + "", "15");
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                    refreshlayout.finishLoadmore();
                }
            }
        });
    }
    //刷新初始化数据
    private void setRefreshData() {
        page = 1;
        state = STATE_REFRESH;
        store_id = "";
        merchant_id = "";
        modeID = "";
        typeID = "";
        tvFlowStore.setText("全部门店");
        startData = ObtainTime.startTime() + " 00:00:00";
        endDataTime = ObtainTime.endDataTime();
        tvFlowTime.setVisibility(View.VISIBLE);
        ivFlowTime.setVisibility(View.VISIBLE);
        llHideTime.setVisibility(View.GONE);
        ivHideTime.setVisibility(View.GONE);
    }
    //点击
    @OnClick({R.id.ll_flow_store, R.id.ll_flow_type, R.id.ll_flow_time, R.id.ll_flow_staff, R.id.iv_home_refresh,
    R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_flow_store:
                //选择门店
                tvFlowStore.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivFlowStore.setImageResource(R.drawable.bill_arrow_shang);
                // A list request after choosing a store must replace the list, so the state is set
                // back to normal here; the store list itself arrives in onBranchSearchSuccess.
                state = STATE_NORMAL;
                mPresenter.requestBankBranch();
                break;
            case R.id.ll_flow_type:
                //选择类型
                tvFlowType.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivFlowType.setImageResource(R.drawable.bill_arrow_shang);
                // The popup layout is inflated anew on each tap, so its views carry no selection;
                // setShow below rebuilds it from modeID and typeID.
                View typeView = View.inflate(this, R.layout.authorize_bill_type, null);
                tv_mode_all = typeView.findViewById(R.id.tv_mode_all);
                tv_mode_ali = typeView.findViewById(R.id.tv_mode_ali);
                tv_mode_weixin = typeView.findViewById(R.id.tv_mode_weixin);
                // This view is bound to the id tv_type_yinlian, which is also the case label that
                // onClick uses for it.
                tv_mode_yinlian = typeView.findViewById(R.id.tv_type_yinlian);

                tv_type_all = typeView.findViewById(R.id.tv_type_all);
                tv_type_success = typeView.findViewById(R.id.tv_type_success);
                tv_type_daifu = typeView.findViewById(R.id.tv_type_daifu);
                tv_type_yitui = typeView.findViewById(R.id.tv_type_yitui);
                tv_type_shibai = typeView.findViewById(R.id.tv_type_shibai);
                tv_type_guanbi = typeView.findViewById(R.id.tv_type_guanbi);
                bu_reset = typeView.findViewById(R.id.bu_reset);
                bu_complete = typeView.findViewById(R.id.bu_complete);
                popWindow = new PopWindow.Builder(this).
                        setStyle(PopWindow.PopWindowStyle.PopDown).setView(typeView).show(view);
                setShow();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvFlowType.setTextColor(getResources().getColor(R.color.login_other));
                        ivFlowType.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });
                tv_mode_all.setOnClickListener(this);
                tv_mode_ali.setOnClickListener(this);
                tv_mode_weixin.setOnClickListener(this);
                tv_mode_yinlian.setOnClickListener(this);
                tv_type_all.setOnClickListener(this);
                tv_type_success.setOnClickListener(this);
                tv_type_daifu.setOnClickListener(this);
                tv_type_yitui.setOnClickListener(this);
                tv_type_shibai.setOnClickListener(this);
                tv_type_guanbi.setOnClickListener(this);
                bu_reset.setOnClickListener(this);
                bu_complete.setOnClickListener(this);
                break;
            case R.id.ll_flow_time:
                //选择时间
                tvFlowTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivFlowTime.setImageResource(R.drawable.bill_arrow_shang);
                ivHideTime.setImageResource(R.drawable.bill_arrow_shang);
                // The chosen range is delivered to onDateSet; closing the picker triggers the
                // dismiss listener set in initView.
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ll_flow_staff:
                //搜索
                tvFlowStaff.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivFlowStaff.setImageResource(R.drawable.bill_arrow_shang);
                View searchView = View.inflate(this, R.layout.authorize_bill_search, null);
                et_authorize_search_content = searchView.findViewById(R.id.et_authorize_search_content);
                iv_authorize_search_scan = searchView.findViewById(R.id.iv_authorize_search_scan);
                tv_authorize_search_sure = searchView.findViewById(R.id.tv_authorize_search_sure);
                popWindow = new PopWindow.Builder(this).
                        setStyle(PopWindow.PopWindowStyle.PopDown).setView(searchView).show(view);
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvFlowStaff.setTextColor(getResources().getColor(R.color.login_other));
                        ivFlowStaff.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });
                // After each edit, the confirm button is enabled and restyled only while the field
                // holds text, so an empty search cannot be sent.
                et_authorize_search_content.addTextChangedListener(new OnInputChangeListener() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!TextUtils.isEmpty(et_authorize_search_content.getText().toString())) {
                            tv_authorize_search_sure.setBackgroundResource(R.drawable.authorize_search_sure_shapes);
                            tv_authorize_search_sure.setEnabled(true);
                            tv_authorize_search_sure.setTextColor(getResources().getColor(R.color.real_agree));
                        } else {
                            tv_authorize_search_sure.setBackgroundResource(R.drawable.authorize_search_sure_shape);
                            tv_authorize_search_sure.setEnabled(false);
                            tv_authorize_search_sure.setTextColor(getResources().getColor(R.color.real_category_divider));

                        }
                    }
                });
                iv_authorize_search_scan.setOnClickListener(this);
                tv_authorize_search_sure.setOnClickListener(this);
                break;
            case R.id.iv_home_refresh:
                //网络断后刷新
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    setRefreshData();
                    // Overrides the refresh state that setRefreshData set, because this reload
                    // does not come from the pull gesture and no refresh indicator has to be
                    // closed.
                    state = STATE_NORMAL;
                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", page + "", "15");
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long twomillseconds) {
        // The first value becomes the start and the second the end, both formatted with sf.
        String start = getDateToString(millseconds);
        String end = getDateToString(twomillseconds);
        startData = start;
        endDataTime = end;

        tvFlowTime.setVisibility(View.GONE);
        ivFlowTime.setVisibility(View.GONE);
        llHideTime.setVisibility(View.VISIBLE);
        ivHideTime.setVisibility(View.VISIBLE);
        // With the "yyyy-MM-dd HH:mm:ss" layout, characters 5 to 9 are the "MM-dd" part, which is
        // what the two short labels show.
        String startText = start.substring(5, 10);
        String endText = end.substring(5, 10);
        tvHideStartTime.setText("从" + startText);
        tvHideEndTime.setText("到" + endText);
        // A new range must begin at the first page and replace the list instead of appending to
        // it.
        page = 1; //初始化页数
        state = STATE_NORMAL; //初始化状态
        mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", page + "", "15");
    }

    //时间转换
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_authorize_search_scan:
                //调取二维码
                Intent intent = new Intent(AuthorizeBillActivity.this, Capture2Activity.class);
                startActivityForResult(intent, 6030);
                break;
            case R.id.tv_authorize_search_sure:
                //按输入内容搜索
                String search_content = et_authorize_search_content.getText().toString().trim();
                popWindow.dismiss();
                page = 1; //初始化页数
                state = STATE_NORMAL; //初始化状态
                // A search sends empty strings for every filter, so only the search text and page
                // go out; the filter fields themselves are left as they were.
                mPresenter.requestFlowing("", "", "", "", "", "", search_content, page + "", "15");
                break;
            // Each mode case stores its value first, then setModeSelected may clear it again.
            // Tapping the option that is already selected therefore leaves modeID empty and
            // nothing highlighted.
            case R.id.tv_mode_all:
                modeID = "";
                setModeSelected(tv_mode_all);
                break;
            case R.id.tv_mode_ali:
                modeID = "alipay";
                setModeSelected(tv_mode_ali);
                break;
            case R.id.tv_mode_weixin:
                modeID = "weixin";
                setModeSelected(tv_mode_weixin);
                break;
            case R.id.tv_type_yinlian:
                modeID = "unionpay";
                setModeSelected(tv_mode_yinlian);
                break;
            // Type cases follow the same toggle rule as the mode cases, using typeID and
            // setTypeSelected.
            case R.id.tv_type_all:
                typeID = "";
                setTypeSelected(tv_type_all);
                break;
            case R.id.tv_type_success:
                typeID = "1-2";
                setTypeSelected(tv_type_success);
                break;
            case R.id.tv_type_daifu:
                typeID = "1-1";
                setTypeSelected(tv_type_daifu);
                break;
            case R.id.tv_type_yitui:
                typeID = "3-2";
                setTypeSelected(tv_type_yitui);
                break;
            case R.id.tv_type_shibai:
                typeID = "1-4";
                setTypeSelected(tv_type_shibai);
                break;
            case R.id.tv_type_guanbi:
                typeID = "4-2";
                setTypeSelected(tv_type_guanbi);
                break;
            // Reset only changes the popup's selection and the two fields; no request is sent
            // until bu_complete is tapped.
            case R.id.bu_reset:
                hideMode();
                hideType();
                tv_mode_all.setSelected(true);
                tv_type_all.setSelected(true);
                modeID = "";
                typeID = "";
                break;
            // Applies the popup's choices together with the current store and time range, starting
            // again from page 1.
            case R.id.bu_complete:
                page = 1; //初始化页数
                state = STATE_NORMAL; //初始化状态
                popWindow.dismiss();
                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", page + "", "15");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6030 is the scanner. Its "codedContent" text is put in the search field,
        // and that change fires the watcher that enables the confirm button.
        if (requestCode == 6030 && resultCode == RESULT_OK && data != null) {
            //获取扫描信息
            String code = data.getStringExtra("codedContent");
            et_authorize_search_content.setText(code);
        }
        // The result code is not checked, so any data returned from the detail screen resets all
        // filters and reloads the default list.
        if (requestCode == 6598 && data != null) {
            setRefreshData();
            mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", page + "", "15");
        }
    }

    @Override
    public void onBranchSearchSuccess(String data) {
        //门店列表
        BangdingCodeDialog dialog = new BangdingCodeDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setList(data)//数据
                .setActivity(this)//如果要重新请求传递context
                .setToekn(MyApplication.sp.getString("login_token", null))//重新请求需要token
                .setOnCacelclickListener(new DialogInterface.OnCacelClickListenerS<BangdingCodeDialog>() {
                    @Override
                    public void clickSingleButton(BangdingCodeDialog dialog, View view) {
                        // Cancelling only restores the store header's colour and arrow; store_id
                        // and merchant_id keep their previous values.
                        tvFlowStore.setTextColor(getResources().getColor(R.color.login_other));
                        ivFlowStore.setImageResource(R.drawable.bill_arrow_xia);

                    }
                })
                .setOnclickListener(new DialogInterface.OnSingleClickListenerS<BangdingCodeDialog>() {
                    @Override
                    public void clickSingleButton(BangdingCodeDialog dialog, View view, String storeIds, String merchantIds, String storeName, String merchantName) {
                        // The label is the store name, or store and merchant joined with "-" when
                        // a merchant name is present, e.g. "A" and "B" give "A-B".
                        store_id = storeIds;
                        merchant_id = merchantIds;
                        if (TextUtils.isEmpty(merchantName)) {
                            tvFlowStore.setText(storeName);
                        } else {
                            tvFlowStore.setText(storeName + "-" + merchantName);

                        }
                        tvFlowStore.setTextColor(getResources().getColor(R.color.login_other));
                        ivFlowStore.setImageResource(R.drawable.bill_arrow_xia);
                        page = 1;
                        state = STATE_NORMAL;
                        mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", page + "", "15");
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }

    @Override
    public void onStoreCallError(String message) {
        // The message is always shown. After that only the indicator for the request kind in
        // flight is closed, and a failed load-more also takes back its page step.
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE) {
            page = page - 1;
            flowRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onFlowingSuccess(List<AuthorizeBillBean.DataBean> bean) {
        // A null result is treated as an empty list, so setNoData runs and later code never sees
        // null.
        userBeen = bean != null ? bean : new ArrayList<AuthorizeBillBean.DataBean>();
        // Re-enabled on every answer because setNoData may have turned both gestures off after an
        // earlier empty result.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (bean != null && bean.size() != 0) {
            setData();
        } else {
            setNoData();
        }
    }

    private void setData() {
        // Normal and refresh results replace the adapter's data, and only a refresh has a spinner
        // to close. Load-more results are appended through setLoadMoreData.
        switch (state) {
            case STATE_NORMAL:
                //第一次
                adapter.setData(userBeen);
                break;
            case STATE_REFRESH:
                //刷新
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                //加载
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    private void setNoData() {
        // On a first or refreshed load, an empty result clears the list, so the empty view set in
        // initView shows, and both gestures stay off until the next successful answer. An empty
        // load-more keeps the existing rows and only shows a toast.
        switch (state) {
            case STATE_NORMAL:
                //第一次
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                break;
            case STATE_REFRESH:
                //刷新
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                //加载
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }

    }
    //初始化选择
    private void setShow() {
        if (modeID.equals("alipay")) {
            tv_mode_ali.setSelected(true);
        } else if (modeID.equals("weixin")) {
            tv_mode_weixin.setSelected(true);
        } else if (modeID.equals("unionpay")) {
            tv_mode_yinlian.setSelected(true);
        } else {
            tv_mode_all.setSelected(true);
        }
        if (typeID.equals("1-2")) {
            tv_type_success.setSelected(true);
        } else if (typeID.equals("1-1")) {
            tv_type_daifu.setSelected(true);
        } else if (typeID.equals("3-2")) {
            tv_type_yitui.setSelected(true);
        } else if (typeID.equals("1-4")) {
            tv_type_shibai.setSelected(true);
        } else if (typeID.equals("4-2")) {
            tv_type_guanbi.setSelected(true);
        } else {
            tv_type_all.setSelected(true);
        }
    }

    /**
     * Toggles a mode option: a selected view is cleared and modeID emptied, otherwise every mode
     * view is cleared first so only this one stays selected.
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
     * Same toggle rule as setModeSelected, applied to the type views and typeID.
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
     * Clears the selected flag on all four mode views so a single new choice can be marked.
     */
    private void hideMode() {
        tv_mode_all.setSelected(false);
        tv_mode_ali.setSelected(false);
        tv_mode_weixin.setSelected(false);
        tv_mode_yinlian.setSelected(false);
    }

    /**
     * Clears all six type views; used before marking one choice and by the reset button.
     */
    private void hideType() {
        tv_type_all.setSelected(false);
        tv_type_success.setSelected(false);
        tv_type_daifu.setSelected(false);
        tv_type_yitui.setSelected(false);
        tv_type_shibai.setSelected(false);
        tv_type_guanbi.setSelected(false);
    }

}
