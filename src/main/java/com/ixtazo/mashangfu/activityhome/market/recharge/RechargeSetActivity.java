/*
 * Lets the user set up a recharge activity by picking a start time, an end time and a set of
 * stores, and by filling in recharge rule rows, then submits everything through the presenter. One
 * date-time dialog serves both time fields, and customTime records which field opened it, so
 * onDateSet writes to the right one. Three condition flags gate the confirm button through
 * canTouchSure. On confirm, each rule row is checked and the rows are turned into a JSON array
 * string. On success the screen shows the server message, returns result code 1686 and closes.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.market.recharge.adapter.ListAdapter;
import com.ixtazo.mashangfu.activityhome.market.recharge.bean.RechargeResultBean;
import com.ixtazo.mashangfu.activityhome.market.recharge.bean.RechargeSetBean;
import com.ixtazo.mashangfu.activityhome.market.recharge.store.RechargeStoreActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.datatimedialog.MonthDayrDialog;
import com.ixtazo.mashangfu.datatimedialog.data.Type;
import com.ixtazo.mashangfu.datatimedialog.listener.OnMonthDaySetListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeSetActivity extends BaseAvtivity<RechargeSetContract.IPresenter> implements RechargeSetContract.IView, OnMonthDaySetListener {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;//标题
    @BindView(R.id.tv_recharge_stime)
    TextView tv_recharge_stime;//开始时间
    @BindView(R.id.tv_recharge_etime)
    TextView tv_recharge_etime;//结束时间
    @BindView(R.id.tv_recharge_storen)
    TextView tv_recharge_storen;//门店
    @BindView(R.id.bt_recharge_sure)
    Button bt_recharge_sure;//确认
    @BindView(R.id.lv_recharge_listview)
    ListView lv_recharge_listview;//充值规则列表
    private ListAdapter adapter;//适配器
    /**
     * The same list instance is handed to the adapter, and the confirm step reads getCz and
     * getCz_s from its beans, so rule edits only count if they land in these objects.
     */
    public static List<RechargeSetBean> datas;//适配的数据
    private MonthDayrDialog mTimeAll;//时间选择弹框
    private String cz_list;//充值规则
    private String store_ids;//门店id
    private String start;//开始时间
    private String end;//结束时间
    /**
     * 1 means the dialog was opened for the start time and 2 for the end time; it is set just
     * before show and read in onDateSet.
     */
    private int customTime = 1;
    /**
     * Formats the picked millisecond value in the device's default time zone, and the result is
     * sent as b_time or e_time.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The three flags are set to true only, once the start time, end time or stores are chosen,
     * and canTouchSure enables confirm only when all are true.
     */
    private boolean condition_stime = false;
    private boolean condition_etime = false;
    private boolean condition_store = false;

    @Override
    protected RechargeSetContract.IPresenter createPresenter(IBaseView view) {
        return new RechargeSetPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_set;
    }

    @Override
    public void initView() {
        fullScreen();//盖住状态栏
        setStatusBarMode(this);//沉浸式状态栏
        tvBaseTitle.setText("充值活动");
    }

    @Override
    public void initData() {
        //初始化适配器数据
        datas = new ArrayList<>();
        // Starts with one empty rule row, so confirming before it is filled fails the empty check.
        datas.add(new RechargeSetBean("", ""));
        adapter = new ListAdapter(datas, this, this);
        lv_recharge_listview.setAdapter(adapter);
        //设置确认按钮不可选中
        bt_recharge_sure.setEnabled(false);
        //充值时间选择
        long tenYears = 1000l * 60 * 60 * 24 * 365 * 10;
        // The latest selectable moment is now plus ten 365-day years, which is 315,360,000,000 ms;
        // the long literal 1000l keeps that product from overflowing int arithmetic.
        mTimeAll = new MonthDayrDialog.Builder()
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
        // Dismissing without a choice does nothing, so the earlier value and flag stay as they
        // were.
        mTimeAll.setOnDialogDissmiss(new MonthDayrDialog.onDialogDissmiss() {
            //取消CallBack
            @Override
            public void myOnDialogDissmiss() {
            }
        }, this);
    }

    @OnClick({R.id.ll_bass_back, R.id.lt_recharge_stime, R.id.lt_recharge_etime, R.id.lt_recharge_store, R.id.bt_recharge_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                RechargeSetActivity.this.finish();
                break;
            // Start and end share one dialog, and only customTime tells onDateSet which field is
            // being set.
            case R.id.lt_recharge_stime://开始时间
                customTime = 1;
                mTimeAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.lt_recharge_etime://结束时间
                customTime = 2;
                mTimeAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.lt_recharge_store://门店选择
                Intent intent = new Intent(RechargeSetActivity.this, RechargeStoreActivity.class);
                // Request code 1685 must match the check in onActivityResult, or the chosen stores
                // are ignored.
                startActivityForResult(intent, 1685);
                break;
            case R.id.bt_recharge_sure://确认
                //规则校验
                for (int i = 0; i < datas.size(); i++) {
                    if (TextUtils.isEmpty(datas.get(i).getCz())) {
                        PublicDialog.getPublicDialog();
                        PublicDialog.show4Toast(RechargeSetActivity.this, "请填写完整的充值规则！", getString(R.string.app_prompt_dialog_1));
                        return;
                    }
                    if (TextUtils.isEmpty(datas.get(i).getCz_s())) {
                        PublicDialog.getPublicDialog();
                        PublicDialog.show4Toast(RechargeSetActivity.this, "请填写完整的充值规则！", getString(R.string.app_prompt_dialog_1));
                        return;
                    }
                }
                //list拼接json格式
                if (datas != null && datas.size() != 0) {
                    JSONArray jsonArray = new JSONArray();
                    // Two rows with values 100/10 and 200/30 become
                    // [{"cz":"100","cz_s":"10"},{"cz":"200","cz_s":"30"}]. A row whose put throws
                    // is skipped.
                    for (int i = 0; i < datas.size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("cz", datas.get(i).getCz());
                            jsonObject.put("cz_s", datas.get(i).getCz_s());
                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    cz_list = jsonArray.toString();
                } else {
                    cz_list = "";
                }
                // The button is enabled only after all three choices are made, so store_ids, start
                // and end are filled here.
                mPresenter.requestRechargeResult(store_ids, cz_list, start, end);//充值请求
                break;
        }
    }

    //onActivityResult获得另一个Activity  回传门店信息
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1685) {//门店id回传
            // Leaving the store screen without a result gives null data, so the store text and
            // flag stay unchanged; resultCode is not checked.
            if (data != null) {
                String number = data.getStringExtra("number");
                store_ids = data.getStringExtra("store_ids");
                // The number extra is shown only as a count, while store_ids holds what is sent to
                // the server.
                tv_recharge_storen.setText("共" + number + "个门店");
                condition_store = true;
                canTouchSure();
            }
        }
    }

    //判断充值门店、开始时间、结束时间是否选择完整
    private void canTouchSure() {
        // All three choices give a dark blue, enabled button; otherwise it is light blue and
        // disabled.
        if (condition_stime && condition_etime && condition_store) {
            bt_recharge_sure.setTextColor(Color.parseColor("#29a1f7"));
            bt_recharge_sure.setEnabled(true);
        } else {
            bt_recharge_sure.setTextColor(Color.parseColor("#92d1ff"));
            bt_recharge_sure.setEnabled(false);
        }
    }

    //时间回传的接口
    @Override
    public void onDateSet(MonthDayrDialog timePickerView, long millseconds) {
        // With customTime 2 and a picked time, only end and its label change, and the start values
        // are kept.
        if (customTime == 1) {
            start = getDateToString(millseconds);
            tv_recharge_stime.setText(start);
            condition_stime = true;
            canTouchSure();
        } else if (customTime == 2) {
            end = getDateToString(millseconds);
            tv_recharge_etime.setText(end);
            condition_etime = true;
            canTouchSure();
        }
    }

    //时间戳转化日期
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    @Override
    public void onServiceError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(RechargeSetActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onMarketManagerSuccess(RechargeResultBean rechargeResultBean) {
        // The toast is skipped when the server gives an empty message, but the screen still
        // closes.
        if (!TextUtils.isEmpty(rechargeResultBean.message)) {
            ToastUtil.showToast(this, rechargeResultBean.message);
        }
        // Returns the launching intent with an extra under result code 1686 so the caller can tell
        // the save succeeded.
        Intent mIntent = getIntent();
        mIntent.putExtra("sssfd", "gdfgd");
        setResult(1686, mIntent);
        finish();
    }
}
