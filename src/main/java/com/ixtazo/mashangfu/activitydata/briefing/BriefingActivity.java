/*
 * Shows a merchant's business summary for a chosen period: a totals row plus one row per payment
 * channel, each with amounts, refunds, net count, fees and receipts. Tab clicks (day, week, month,
 * custom) set onclickTime and time_type, build startTime and endTime, and ask the presenter for
 * data; answers come back through onBriefingSuccess or onBriefingError. The time row then reopens
 * a picker that matches the tab, and each picker callback rebuilds the range and requests again.
 * Day, week and month ranges are sent as four-digit month-day strings with time_type "1"; custom
 * ranges are full timestamps with time_type "2". Picking a store keeps the current range, and
 * printing sends the print_id from the latest successful response.
 */
package com.ixtazo.mashangfu.activitydata.briefing;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wevey.selector.dialog.BriefingDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TuikuanDialog;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activitydata.bean.BriefingBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.datatimedialog.MonthDayrDialog;
import com.ixtazo.mashangfu.datatimedialog.data.Type;
import com.ixtazo.mashangfu.datatimedialog.listener.OnMonthDaySetListener;
import com.ixtazo.mashangfu.utils.ObtainTime;
import com.ixtazo.mashangfu.utils.ObtainWeekUtils;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.SelectedMonthUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 数据==>简报
 */


public class BriefingActivity extends BaseAvtivity<BriefingContract.IPresenter> implements BriefingContract.IView,
        OnMonthDaySetListener {

    @BindView(R.id.iv_brief_store)
    ImageView ivBriefStore;
    @BindView(R.id.tv_brief_store)
    TextView tvBriefStore;
    @BindView(R.id.tv_brief_ri)
    TextView tvBriefRi;
    @BindView(R.id.tv_brief_shou)
    TextView tvBriefShou;
    @BindView(R.id.tv_brief_yue)
    TextView tvBriefYue;
    @BindView(R.id.tv_brief_zidingyi)
    TextView tvBriefZidingyi;
    @BindView(R.id.ll_brief_time)
    LinearLayout llBriefTime;
    @BindView(R.id.ll_brief_hide_time)
    LinearLayout llBriefHideTime;
    @BindView(R.id.tv_brief_shishou)
    TextView tvBriefShishou;
    @BindView(R.id.tv_brief_starttime)
    TextView tvBriefStarttime;
    @BindView(R.id.tv_brief_endtime)
    TextView tvBriefEndtime;
    @BindView(R.id.tv_brief_jiaojin)
    TextView tvBriefJiaojin;
    @BindView(R.id.tv_brief_tuijin)
    TextView tvBriefTuijin;
    @BindView(R.id.tv_ali_tuijin)
    TextView tvAliTuijin;
    @BindView(R.id.tv_brief_shouxu)
    TextView tvBriefShouxu;
    @BindView(R.id.tv_ali_shouxu)
    TextView tvAliShouxu;
    @BindView(R.id.tv_brief_jinge)
    TextView tvBriefJinge;
    @BindView(R.id.tv_ali_jinge)
    TextView tvAliJinge;
    @BindView(R.id.tv_ali_jiaojin)
    TextView tvAliJiaojin;
    @BindView(R.id.tv_ali_shishou)
    TextView tvAliShishou;
    @BindView(R.id.tv_ali_shibi)
    TextView tvAliShibi;


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_weixin_jiaojin)
    TextView tvWeixinJiaojin;
    @BindView(R.id.tv_weixin_tuijin)
    TextView tvWeixinTuijin;
    @BindView(R.id.tv_weixin_shibi)
    TextView tvWeixinShibi;
    @BindView(R.id.tv_weixin_shishou)
    TextView tvWeixinShishou;
    @BindView(R.id.tv_weixin_jinge)
    TextView tvWeixinJinge;
    @BindView(R.id.tv_weixin_shouxu)
    TextView tvWeixinShouxu;
    @BindView(R.id.tv_jd_jiaojin)
    TextView tvJdJiaojin;
    @BindView(R.id.tv_jd_tuijin)
    TextView tvJdTuijin;
    @BindView(R.id.tv_jd_shibi)
    TextView tvJdShibi;
    @BindView(R.id.tv_jd_shishou)
    TextView tvJdShishou;
    @BindView(R.id.tv_jd_shouxu)
    TextView tvJdShouxu;
    @BindView(R.id.tv_jd_jinge)
    TextView tvJdJinge;
    @BindView(R.id.tv_saoma_jiaojin)
    TextView tvSaomaJiaojin;
    @BindView(R.id.tv_saoma_tuijin)
    TextView tvSaomaTuijin;
    @BindView(R.id.tv_saoma_shibi)
    TextView tvSaomaShibi;
    @BindView(R.id.tv_saoma_shishou)
    TextView tvSaomaShishou;
    @BindView(R.id.tv_saoma_shouxu)
    TextView tvSaomaShouxu;
    @BindView(R.id.tv_saoma_jinge)
    TextView tvSaomaJinge;
    @BindView(R.id.tv_shuaka_jiaojin)
    TextView tvShuakaJiaojin;
    @BindView(R.id.tv_shuaka_tuijin)
    TextView tvShuakaTuijin;
    @BindView(R.id.tv_shuaka_shibi)
    TextView tvShuakaShibi;
    @BindView(R.id.tv_shuaka_shishou)
    TextView tvShuakaShishou;
    @BindView(R.id.tv_shuaka_shouxu)
    TextView tvShuakaShouxu;
    @BindView(R.id.tv_shuaka_jinge)
    TextView tvShuakaJinge;
    @BindView(R.id.tv_huabei_jiaojin)
    TextView tvHuabeiJiaojin;
    @BindView(R.id.tv_huabei_tuijin)
    TextView tvHuabeiTuijin;
    @BindView(R.id.tv_huabei_shibi)
    TextView tvHuabeiShibi;
    @BindView(R.id.tv_huabei_shishou)
    TextView tvHuabeiShishou;
    @BindView(R.id.tv_huabei_shouxu)
    TextView tvHuabeiShouxu;
    @BindView(R.id.tv_huabei_jinge)
    TextView tvHuabeiJinge;
    @BindView(R.id.rt_brief_print)
    RelativeLayout rtBriefPrint;
    @BindView(R.id.tv_brief_time)
    TextView tvBriefTime;


    /**
     * Ids of the store chosen in the store dialog. Both start empty and are passed unchanged to
     * every briefing request until a store is picked.
     */
    private String store_id = "";
    private String merchant_id = "";
    /**
     * Range of the current query. For the day, week and month tabs each holds month then day as
     * four digits, e.g. "0508". For the custom tab each holds a full yyyy-MM-dd HH:mm:ss
     * timestamp. The store and picker callbacks reuse whichever pair was set last.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Picker with year, month, day, hour and minute wheels. It opens only from the custom start
     * and end rows, which are visible only on the custom tab.
     */
    private MonthDayrDialog mTimeAll;
    /**
     * Opened only from the time row while the day tab is active. Its result lands in onDateSet.
     */
    private MonthDayrDialog mDialogAll;//年月日的Dialog

    /**
     * Formats picker milliseconds in getDateToString. The custom-range substrings depend on this
     * exact layout: year at 0–4, month at 5–7, and "dd HH:mm" at 8–16.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Both pickers report to the same onDateSet, so this value decides how a picked date is used.
     * With values 2 or 3, onDateSet does nothing.
     */
    private int onclickTime = 1;//判断是日、月、周、自定义点击查询(1代表日、2代表周、3代表月、4代表自定义)
    /**
     * Tells onDateSet which custom bound the shared mTimeAll picker is editing: 1 for the start, 2
     * for the end. It is set just before the picker opens.
     */
    private int customTime = 1;
    /**
     * Sent with every request. It is "1" for the day, week and month tabs, whose ranges are
     * month-day strings, and "2" for the custom tab, whose ranges are full timestamps.
     */
    private String time_type = "1";
    /**
     * Replaced by each successful response and sent by the print confirmation. It stays null until
     * the first successful response arrives.
     */
    private String print_id;

    @Override
    protected BriefingContract.IPresenter createPresenter(IBaseView view) {
        // The presenter gets this activity as its view, so its results come back through the IView
        // callbacks below.
        return new BriefingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_briefing;
    }

    /**
     * Marks the day tab as selected to match the first request made in initData. Both pickers are
     * built here once, so later clicks only need to show them.
     */
    @Override
    public void initView() {

        fullScreen();
        tvBriefRi.setSelected(true);

        /**年月日*/
        long tenYears = 10L * 365L * 1000L * 60L * 60L * 24L;
        // Both pickers cap selection at now plus tenYears and start on the current moment.
        // tenYears is 10 × 365 days in milliseconds (315,360,000,000 ms, leap days ignored). This
        // picker sets no year label; mTimeAll does.
        mDialogAll = new MonthDayrDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择日期")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();

        /**年月日  时分*/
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

        // Both dismiss listeners have empty bodies, so closing a picker without confirming leaves
        // the label and range unchanged.
        mDialogAll.setOnDialogDissmiss(new MonthDayrDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
            }
        }, this);

        mTimeAll.setOnDialogDissmiss(new MonthDayrDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
            }
        }, this);

    }

    /**
     * Runs the first query for today. ObtainTime.monthDay() is read as [month, day]: a list of
     * "05","08" shows 05月08日 and sends "0508" as both start and end, with time_type "1" and the
     * empty store ids.
     */
    @Override
    public void initData() {
        //获取现在的日期
        List<String> strings = ObtainTime.monthDay();
        tvBriefTime.setText(strings.get(0) + "月" + strings.get(1) + "日");
        //现在的系统时间
        startTime = strings.get(0) + strings.get(1);
        endTime = strings.get(0) + strings.get(1);
        //现在的时间段内的营业数据简报
        mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
    }

    //事件的点击
    @OnClick({R.id.ll_brief_store, R.id.tv_brief_ri, R.id.tv_brief_shou, R.id.tv_brief_yue, R.id.tv_brief_zidingyi,
            R.id.ll_brief_time, R.id.ll_brief_starttime, R.id.ll_brief_endtime, R.id.rt_brief_print,
            R.id.ll_bass_back})
    public void onViewClicked(View view) {
        // Dispatches every bound click. Each of the four tab cases clears the old selection with
        // hideOnclick, sets onclickTime and time_type, rebuilds startTime and endTime, and
        // requests at once, so the tab state and the shown figures stay in step.
        switch (view.getId()) {
            //点击门店
            case R.id.ll_brief_store:
                // The arrow switches to bire_shang while the store list loads. The selection
                // callback in onBranchSearchSuccesss switches it back to bire_xia.
                ivBriefStore.setImageResource(R.drawable.bire_shang);
                mPresenter.requestBankBranchs();
                break;
            //点击日
            case R.id.tv_brief_ri:
                // Day tab: shows the single date row and hides the custom start/end row.
                onclickTime = 1;//今日
                time_type = "1";
                hideOnclick();
                tvBriefRi.setSelected(true);
                llBriefTime.setVisibility(View.VISIBLE);
                llBriefHideTime.setVisibility(View.GONE);
                //获取现在的日期
                List<String> strings = ObtainTime.monthDay();
                tvBriefTime.setText(strings.get(0) + "月" + strings.get(1) + "日");
                // The range is read back from the label just written. For "05月08日", substring(0,2)
                // gives "05" and substring(3,5) gives "08", skipping the 月 character, so start and
                // end are both "0508". This depends on a two-digit month and day.
                String riTime = tvBriefTime.getText().toString();
                String yueri = riTime.substring(0, 2);
                String yueriss = riTime.substring(3, 5);
                //现在的系统时间
                startTime = yueri + yueriss;
                endTime = yueri + yueriss;
                //日期的请求
                mPresenter.requestBriefing(store_id, merchant_id, yueri + yueriss, yueri + yueriss, time_type);

                break;

            //点击周
            case R.id.tv_brief_shou:
                // The week tab keeps time_type "1" because its bounds are month-day strings like
                // the day tab's.
                onclickTime = 2;//周
                time_type = "1";
                hideOnclick();
                tvBriefShou.setSelected(true);
                llBriefTime.setVisibility(View.VISIBLE);
                llBriefHideTime.setVisibility(View.GONE);
                //获取时间
                String obtainWeek = obtainWeek();
                tvBriefTime.setText(obtainWeek);
                String yue = obtainWeek.substring(0, 2);
                String ri = obtainWeek.substring(3, 5);
                String yueyi = obtainWeek.substring(7, 9);
                String riyi = obtainWeek.substring(10, 12);
                //现在的系统时间
                startTime = yue + ri;
                endTime = yueyi + riyi;
                //时间段内的营业数据简报
                mPresenter.requestBriefing(store_id, merchant_id, yue + ri, yueyi + riyi, time_type);
                break;


            //点击月
            case R.id.tv_brief_yue:
                // Month tab: the range runs from day 01 to the day returned by SelectedMonthUtils
                // for the current month.
                onclickTime = 3;//月
                time_type = "1";
                hideOnclick();
                tvBriefYue.setSelected(true);
                llBriefTime.setVisibility(View.VISIBLE);
                llBriefHideTime.setVisibility(View.GONE);
                String monthss = ObtainTime.monthTime();
                //获取现在的系统时间
                tvBriefTime.setText(monthss + "月");
                // The month from monthTime is appended with "01" for the start and with this
                // result for the end. For example, "05" with "31" gives "0501" to "0531".
                String days = SelectedMonthUtils.selectedMonth(monthss);

                //现在的系统时间
                startTime = monthss + "01";
                endTime = monthss + days;

                //请求数据的方法
                mPresenter.requestBriefing(store_id, merchant_id, monthss + "01", monthss + days, time_type);

                break;

            //点击自定义
            case R.id.tv_brief_zidingyi:
                // The custom tab switches to time_type "2" and replaces the date row with the
                // start/end row.
                onclickTime = 4;//自定义
                time_type = "2";
                hideOnclick();
                tvBriefZidingyi.setSelected(true);
                llBriefHideTime.setVisibility(View.VISIBLE);
                llBriefTime.setVisibility(View.GONE);

                // The default custom range starts at midnight of the day from ObtainTime.endTime()
                // and ends at ObtainTime.endDataTime(). Both must follow yyyy-MM-dd HH:mm:ss,
                // because substring(8,16) takes "dd HH:mm". So "yyyy-05-08 00:00:00" displays as
                // yyyy/05/08 00:00, without seconds.
                startTime = ObtainTime.endTime() + " 00:00:00";
                endTime = ObtainTime.endDataTime();
                String yearr = startTime.substring(0, 4);
                String monthr = startTime.substring(5, 7);
                String dayr = startTime.substring(8, 16);
                String yearend = endTime.substring(0, 4);
                String monthend = endTime.substring(5, 7);
                String dayend = endTime.substring(8, 16);
                tvBriefStarttime.setText(yearr + "/" + monthr + "/" + dayr);
                tvBriefEndtime.setText(yearend + "/" + monthend + "/" + dayend);
                //请求数据的方法
                mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);

                break;

            //获取当前（日、周、月）时间
            case R.id.ll_brief_time:
                // Opens the picker that matches the active tab. In custom mode this row is hidden,
                // and onclickTime 4 matches no branch.
                if (onclickTime == 1) {
                    //调用dialog
                    mDialogAll.show(getSupportFragmentManager(), "month_day");
                } else if (onclickTime == 2) {
                    //调用每周的dialog
                    selectedWeek();
                } else if (onclickTime == 3) {
                    //调用每月的Dialog
                    selectedMonth();
                }
                break;

            /**选择自定义的开始、结束时间*/
            case R.id.ll_brief_starttime:
                // customTime must be set before the shared picker is shown, so that onDateSet
                // knows which bound to replace.
                customTime = 1;
                mTimeAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ll_brief_endtime:
                customTime = 2;
                mTimeAll.show(getSupportFragmentManager(), "all");
                break;

            //点击打印按钮
            case R.id.rt_brief_print:

                // Printing asks for confirmation first. Only the right button sends print_id,
                // which holds whatever the latest successful response carried.
                new TuikuanDialog.Builder(this)
                        .setHeight(0.20f)//屏幕高度*0.2
                        .setWidth(1f)//屏幕宽度
                        .setTitle("提示")
                        .setContentText("确定打印该时间段内的数据统计吗？")
                        .setContentTextSize(14)
                        .setContentTextColor(R.color.biaoti)
                        .setLeftButtonText("取消")
                        .setLeftButtonTextColor(R.color.sss)
                        .setRightButtonText("确定")
                        .setRightButtonTextColor(R.color.bbbbb)
                        .setButtonTextSize(17)
                        .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<TuikuanDialog>() {
                            @Override
                            public void clickLeftButton(TuikuanDialog dialog, View view) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickRightButton(TuikuanDialog dialog, View view) {

                                // The dialog closes before the request is sent, and the result
                                // goes to onBriefPrintSuccesss.
                                dialog.dismiss();
                                //这是每次点击要打印的数据
                                mPresenter.requestBriefPrint(print_id);

                            }
                        })
                        .build()
                        .show();

                break;
            // The back button only closes the screen. No range or store state is saved.
            case R.id.ll_bass_back:
                this.finish();
                break;
        }
    }


    /**
     * Empty: closing the week list without a choice leaves the label and range as they were.
     */
    @Override
    public void onWeekHideDialog() {


    }

    /**
     * Empty, like the week hook: closing the month list changes nothing.
     */
    @Override
    public void onMonthHideDialog() {

    }

    //切换点击颜色的方法
    private void hideOnclick() {
        // Clears all four tab selections so the caller can then select exactly one.
        tvBriefRi.setSelected(false);
        tvBriefShou.setSelected(false);
        tvBriefYue.setSelected(false);
        tvBriefZidingyi.setSelected(false);

    }

    /**
     * 获取时间（周时）
     */
    private String obtainWeek() {

        // Builds the week-tab label. When getWeeks() returns 1, the label spans titles.get(6) to
        // titles.get(0), the same span as the third option in selectedWeek. Otherwise it runs from
        // the first day of this week (getThatWeekOne read as [month, day]) to today. Callers slice
        // the label at fixed offsets, so both forms must follow the MM月dd日-MM月dd日 layout.
        String date = null;
        int weeks = ObtainWeekUtils.getWeeks();

        if (weeks == 1) {//周一的显示
            //上周的日期显示
            List<String> titles = ObtainWeekUtils.getTitles();
            date = titles.get(6) + "-" + titles.get(0);
        } else {//非周一的显示
            List<String> strings = ObtainWeekUtils.getThatWeekOne();
            String monss = ObtainTime.monthTime();
            String dayss = ObtainTime.dayTime();
            date = strings.get(0) + "月" + strings.get(1) + "日-" + monss + "月" + dayss + "日";
        }
        return date;
    }

    //错误的回调
    @Override
    public void onBriefingError(String str) {

        // An error only shows a toast. The previous figures, range and print_id stay as they were.
        PublicDialog.getPublicDialog().show4Toast(this, str,
                getString(R.string.app_prompt_dialog_1));
    }

    //请求（营业数据简报）成功时回调
    @Override
    public void onBriefingSuccess(BriefingBean.DataBean dataBean) {

        //总的数据
        tvBriefShishou.setText(dataBean.get_amount);
        // Amount and count pairs are shown as "amount/count". For example, total_amount "100.00"
        // with total_count "5" displays as 100.00/5. Amounts are shown as the strings the server
        // sent, with no formatting.
        tvBriefJiaojin.setText(dataBean.total_amount + "/" + dataBean.total_count);
        tvBriefTuijin.setText(dataBean.refund_amount + "/" + dataBean.refund_count);
        tvBriefShouxu.setText(dataBean.fee_amount);
        tvBriefJinge.setText(dataBean.receipt_amount);

        //支付宝的数据
        tvAliJiaojin.setText(dataBean.alipay_total_amount);
        tvAliTuijin.setText(dataBean.alipay_refund_amount + "/" + dataBean.alipay_refund_count);
        tvAliShishou.setText(dataBean.alipay_get_amount);
        // Each channel's net count is total_count minus refund_count, parsed as ints: 12 payments
        // with 2 refunds shows 10. Integer.parseInt throws NumberFormatException on null, empty or
        // decimal text. That stops the method, so the later rows and print_id keep their old
        // values.
        int anInt = Integer.parseInt(dataBean.alipay_total_count);
        int aliRefund = Integer.parseInt(dataBean.alipay_refund_count);
        tvAliShibi.setText(anInt - aliRefund + "");
        tvAliShouxu.setText(dataBean.alipay_fee_amount);
        tvAliJinge.setText(dataBean.alipay_receipt_amount);

        //微信的数据
        tvWeixinJiaojin.setText(dataBean.weixin_total_amount);
        tvWeixinTuijin.setText(dataBean.weixin_refund_amount + "/" + dataBean.weixin_refund_count);
        tvWeixinShishou.setText(dataBean.weixin_get_amount);
        int anIntz = Integer.parseInt(dataBean.weixin_total_count);
        int weixinRefund = Integer.parseInt(dataBean.weixin_refund_count);
        tvWeixinShibi.setText(anIntz - weixinRefund + "");
        tvWeixinShouxu.setText(dataBean.weixin_fee_amount);
        tvWeixinJinge.setText(dataBean.weixin_receipt_amount);

        //京东的数据
        tvJdJiaojin.setText(dataBean.jd_total_amount);
        tvJdTuijin.setText(dataBean.jd_refund_amount + "/" + dataBean.jd_refund_count);
        tvJdShishou.setText(dataBean.jd_get_amount);
        int anIntj = Integer.parseInt(dataBean.jd_total_count);
        int jdRefund = Integer.parseInt(dataBean.jd_refund_count);
        tvJdShibi.setText(anIntj - jdRefund + "");
        tvJdShouxu.setText(dataBean.jd_fee_amount);
        tvJdJinge.setText(dataBean.jd_receipt_amount);

        //扫码的数据
        tvSaomaJiaojin.setText(dataBean.unqr_total_amount);
        tvSaomaTuijin.setText(dataBean.unqr_refund_amount + "/" + dataBean.unqr_refund_count);
        tvSaomaShishou.setText(dataBean.unqr_get_amount);
        int anInts = Integer.parseInt(dataBean.unqr_total_count);
        int unqrRefund = Integer.parseInt(dataBean.unqr_refund_count);
        tvSaomaShibi.setText(anInts - unqrRefund + "");
        tvSaomaShouxu.setText(dataBean.unqr_fee_amount);
        tvSaomaJinge.setText(dataBean.unqr_receipt_amount);

        //刷卡的数据
        tvShuakaJiaojin.setText(dataBean.un_total_amount);
        tvShuakaTuijin.setText(dataBean.un_refund_amount + "/" + dataBean.un_refund_count);
        tvShuakaShishou.setText(dataBean.un_get_amount);
        int anInta = Integer.parseInt(dataBean.un_total_count);
        int unRefund = Integer.parseInt(dataBean.un_refund_count);
        tvShuakaShibi.setText(anInta - unRefund + "");
        tvShuakaShouxu.setText(dataBean.un_fee_amount);
        tvShuakaJinge.setText(dataBean.un_receipt_amount);

        //花呗的数据
        tvHuabeiJiaojin.setText(dataBean.hbfq_total_amount);
        tvHuabeiTuijin.setText(dataBean.hbfq_refund_amount + "/" + dataBean.hbfq_refund_count);
        tvHuabeiShishou.setText(dataBean.hbfq_get_amount);
        int anIntsss = Integer.parseInt(dataBean.hbfq_total_count);
        int hbfqRefund = Integer.parseInt(dataBean.hbfq_refund_count);
        tvHuabeiShibi.setText(anIntsss - hbfqRefund + "");
        tvHuabeiShouxu.setText(dataBean.hbfq_fee_amount);
        tvHuabeiJinge.setText(dataBean.hbfq_receipt_amount);


        // Logs the print id under the tag "tag" before storing it.
        Log.i("tag", "打印编号" + dataBean.print_id);
        // This assignment runs last, so the print button targets the data just shown only if every
        // row above was filled without an exception.
        print_id = dataBean.print_id;
    }


    /**
     * 弹出最近三个月的选择dialog
     */
    private void selectedMonth() {

        // Offers the current month and the two before it, oldest first, as labels whose first two
        // characters are the month.
        ArrayList<String> options1Items = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to get 1–12.
        int month = calendar.get(Calendar.MONTH) + 1;

        //一、二月时跨年的月份
        if (month == 1) {
            // January and February wrap into the previous year by hand. Month 1 gives 11月, 12月,
            // 01月. Other months use judgeMonth for month-2 through month.
            options1Items.add("11月");
            options1Items.add("12月");
            options1Items.add("01月");
        } else if (month == 2) {
            options1Items.add("12月");
            options1Items.add("01月");
            options1Items.add("02月");
        } else {
            options1Items.add(ObtainTime.judgeMonth(month - 2));
            options1Items.add(ObtainTime.judgeMonth(month - 1));
            options1Items.add(ObtainTime.judgeMonth(month));
        }

        // The presenter shows the list, and the chosen index comes back through onMonthSuccess.
        mPresenter.selectedMonthDialog(this, options1Items);
    }

    /**
     * 通用dialog中每月回调的方法
     */
    @Override
    public void onMonthSuccess(ArrayList<String> options1Items, int option1) {

        // The chosen label's first two characters are the month. "02月" gives "0201" as the start
        // and "02" plus the day from selectedMonth as the end. time_type stays "1", as set by the
        // month tab.
        String mon = options1Items.get(option1);
        tvBriefTime.setText(mon);

        String monthText = mon.substring(0, 2);
        String days = SelectedMonthUtils.selectedMonth(monthText);

        startTime = monthText + "01";
        endTime = monthText + days;
        mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
    }

    /***
     * 弹出最近几周的选择dialog
     * */
    private void selectedWeek() {
        // Builds four week options, oldest first. The first three are seven-day spans from the
        // titles list (entries 20–14, 13–7 and 6–0, so the list needs at least 21 entries). The
        // last is the current week from its first day to today.
        ArrayList<String> options1Items = new ArrayList<>();


        //动态获取上三周的时间
        List<String> titles = ObtainWeekUtils.getTitles();
        String weekOne = titles.get(20) + "-" + titles.get(14);
        String weekTwo = titles.get(13) + "-" + titles.get(7);
        String weekThree = titles.get(6) + "-" + titles.get(0);

        //动态获取本周的时间
        List<String> strings = ObtainWeekUtils.getThatWeekOne();
        String calendar = ObtainTime.monthTime();
        String day = ObtainTime.dayTime();
        String weekFour = strings.get(0) + "月" + strings.get(1) + "日-" + calendar + "月" + day + "日";

        options1Items.add(weekOne);
        options1Items.add(weekTwo);
        options1Items.add(weekThree);
        options1Items.add(weekFour);

        // The presenter shows the list, and the chosen index comes back through onWeekSuccess.
        mPresenter.selectedWeekDialog(this, options1Items);
    }

    /**
     * 通用dialog中每周回调的方法
     */
    @Override
    public void onWeekSuccess(ArrayList<String> options1Items, int option1) {

        // Uses the same fixed offsets as the week tab. Every option must follow the MM月dd日-MM月dd日
        // layout, or the slices and the request are wrong.
        String selhTime = options1Items.get(option1);
        tvBriefTime.setText(selhTime);
        String yue = selhTime.substring(0, 2);
        String ri = selhTime.substring(3, 5);
        String yueyi = selhTime.substring(7, 9);
        String riyi = selhTime.substring(10, 12);
        //现在的系统时间
        startTime = yue + ri;
        endTime = yueyi + riyi;
        //时间段内的营业数据简报
        mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
    }

    /**
     * 门店查询成功时回调
     */
    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> bean) {

    }

    /**
     * 门店查询成功时回调，弹出门店选择dialog
     */
    @Override
    public void onBranchSearchSuccesss(String bean) {
        // Opens the full-screen store picker with the raw list string and the saved login token,
        // which is null if none is stored. Tapping outside does not close it.
        new BriefingDialog.Builder(this)
                .setHeight(1f)//屏幕高度
                .setWidth(1f)//屏幕宽度
                .setList(bean)//传入的门店列表
                .setActivity(this)//当前的页面
                .setToekn(MyApplication.sp.getString("login_token", null))//token
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListenerS<BriefingDialog>() {
                    @Override
                    public void clickSingleButton(BriefingDialog dialog, View view, String store, String merchantid, String name, String mertname) {

                        // Stores the chosen ids, restores the arrow, and shows the store name,
                        // with the merchant name after a hyphen when one is given. It then reruns
                        // the query with the current startTime, endTime and time_type, so the
                        // active range is kept.
                        store_id = store;
                        merchant_id = merchantid;
                        dialog.dismiss();
                        ivBriefStore.setImageResource(R.drawable.bire_xia);
                        //如果只有门点时
                        if (TextUtils.isEmpty(mertname)) {
                            tvBriefStore.setText(name);
                        } else {//多门点传达
                            tvBriefStore.setText(name + "-" + mertname);
                        }
                        mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
                    }
                })
                .build()
                .show();

    }


    /**
     * Empty: a successful print changes nothing on this screen.
     */
    @Override
    public void onBriefPrintSuccesss(String result) {

    }

    /**
     * 日期选择dialog点击确定的回调
     */
    @Override
    public void onDateSet(MonthDayrDialog timePickerView, long millseconds) {

        // Day mode: the picked milliseconds are formatted as yyyy-MM-dd HH:mm:ss, and
        // substring(5,7) and substring(8,10) take the month and day. For example, "yyyy-05-08 …"
        // gives "0508" for both bounds.
        if (onclickTime == 1) {
            String date = getDateToString(millseconds);
            String yue = date.substring(5, 7);
            String ri = date.substring(8, 10);
            tvBriefTime.setText(yue + "月" + ri + "日");
            //现在的系统时间
            startTime = yue + ri;
            endTime = yue + ri;
            //时间段内的营业数据简报
            mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
        } else if (onclickTime == 4) {
            // Custom mode replaces only the bound being edited and sends the other unchanged. The
            // label shows the year, month, and "dd HH:mm" slice of the full timestamp.
            if (customTime == 1) {
                String date = getDateToString(millseconds);
                startTime = date;
                String yearr = date.substring(0, 4);
                String monthr = date.substring(5, 7);
                String dayr = date.substring(8, 16);
                tvBriefStarttime.setText(yearr + "/" + monthr + "/" + dayr);
                //时间段内的营业数据简报
                mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
            } else if (customTime == 2) {
                //返回的时间为millseconds
                String date = getDateToString(millseconds);
                endTime = date;
                String yearr = date.substring(0, 4);
                String monthr = date.substring(5, 7);
                String dayr = date.substring(8, 16);
                tvBriefEndtime.setText(yearr + "/" + monthr + "/" + dayr);
                //请求数据的方法
                mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
            }
        }
    }

    /**
     * 把毫秒数转成 yyyy-MM-dd HH:mm:ss 格式的时间
     */
    public String getDateToString(long time) {
        // Uses the shared sf, so the result is in the device's default time zone and always has
        // the full yyyy-MM-dd HH:mm:ss layout that the substring offsets in onDateSet expect.
        Date d = new Date(time);
        return sf.format(d);
    }

}
