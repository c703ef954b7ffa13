/*
 * Collects an installment payment order (store, amount, payment mode, installment count, who pays
 * the fee, and optional remarks). It then either charges a scanned customer code or requests a
 * payment code screen for the order. The payment-mode and installment lists are fetched when the
 * screen starts and kept as raw JSON. Choices made in the presenter's dialogs come back through
 * the on...Success callbacks, which fill the fields and the matching code fields. Every edit asks
 * the presenter for the fee rate, and the rate callback computes the per-installment and total
 * amounts that both requests reuse. A scan starts a 120-tick countdown on the handler and polls
 * the payment status every three seconds until the payment succeeds, fails or the countdown runs
 * out.
 */
package com.ixtazo.mashangfu.activityhome.flower;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.iflytek.cloud.SpeechSynthesizer;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.FlowerStoreDialog;
import com.wevey.selector.dialog.HuabeiFenqiDialog;
import com.wevey.selector.dialog.bean.StoreManageBean;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.collect.bean.JudgeSuccessBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerModeBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerStagesBean;
import com.ixtazo.mashangfu.activityhome.flower.bill.FlowerBillActivity;
import com.ixtazo.mashangfu.activityhome.flower.code.FlowerCodeActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.CountRateUtils;
import com.ixtazo.mashangfu.utils.EditInputFilter;
import com.ixtazo.mashangfu.utils.KDXFUtils;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.zxings.Capture2Activity;

/**
 * Implements the view callbacks that the presenter calls with the results of its requests and
 * dialog choices.
 */
public class FlowerStagesActivity extends BaseAvtivity<FlowerStagesContract.IPresenter> implements FlowerStagesContract.IView {

    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_flower_store)
    EditText etFlowerStore;
    @BindView(R.id.et_flower_price)
    EditText etFlowerPrice;
    @BindView(R.id.et_flower_mode)
    EditText etFlowerMode;
    @BindView(R.id.et_flower_number)
    EditText etFlowerNumber;
    @BindView(R.id.tv_repayment_number)
    TextView tvRepaymentNumber;
    @BindView(R.id.tv_repayment_each)
    TextView tvRepaymentEach;
    @BindView(R.id.tv_repayment_total)
    TextView tvRepaymentTotal;
    @BindView(R.id.et_flower_bear)
    EditText etFlowerBear;
    @BindView(R.id.et_flower_payment)
    TextView etFlowerPayment;
    @BindView(R.id.tv_remarks_show)
    TextView tvRemarksShow;
    @BindView(R.id.et_remarks_name)
    EditText etRemarksName;
    @BindView(R.id.et_remarks_phone)
    EditText etRemarksPhone;
    @BindView(R.id.et_remarks_info)
    EditText etRemarksInfo;
    @BindView(R.id.tv_remarks_hide)
    TextView tvRemarksHide;
    @BindView(R.id.but_flower_scan)
    Button butFlowerScan;
    @BindView(R.id.but_flower_code)
    Button butFlowerCode;
    /**
     * Tracks whether the remarks inputs are expanded; setShowRemarks flips it on each tap.
     */
    private boolean showRemarks = false;
    /**
     * Store id picked in the store dialog; null until a store is chosen, and passed unchanged to
     * both the scan and code requests.
     */
    private String code_store;
    /**
     * Raw JSON of the payment modes; while it is empty, tapping the mode field shows an error
     * instead of a dialog.
     */
    private String modeBean;
    /**
     * Mode code sent with requests, set either from the default mode or from a dialog choice.
     */
    private String modeCode;
    /**
     * Raw JSON of the installment options; while it is empty, tapping the count field shows an
     * error.
     */
    private String qishuBean;
    /**
     * Fee bearer code: "0" when the customer pays the fee, "100" when the merchant does.
     */
    private String bearCode;
    /**
     * Installment count; stays 0 until one is chosen and is sent as text in the rate, scan and
     * code requests.
     */
    private int qishuNum;
    /**
     * Amount returned by the server, forwarded to the success screen.
     */
    private String total_amount;
    /**
     * Created on the first scan and reused by later scans.
     */
    private Dialog progressDialog;

    private AudioManager audioManager;

    /**
     * Identifiers copied from the first status-2 scan response; every poll in message 3 sends them
     * back unchanged.
     */
    private String config_id;
    private String out_trade_no;
    private String store_id;
    private String ways_type;
    /**
     * Countdown ticks left, reset to 120 for each scan; once it reaches 0, the next status-2
     * response finishes the screen instead of polling again.
     */
    private int number = 120;

    /**
     * Starts as the app's store name and is replaced by the chosen store's short name; the code
     * screen receives it as its title.
     */
    private String title = Constants.APP_STORE_NAME;
    /**
     * Per-installment and total amounts from the last rate result; both are null until the first
     * rate arrives.
     */
    private String qiJin;
    private String zong;

    /**
     * Message 3 polls the payment status once; message 4 is a one-second tick that re-posts itself
     * and counts number down.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    mPresenter.requestJudgeIfSuccess(store_id, out_trade_no, ways_type, config_id);
                    break;
                case 4:
                    // Starting from 120, the tick re-posts 120 times and then stops, about two
                    // minutes after the scan.
                    if (number != 0) {
                        number--;
                        handler.sendEmptyMessageDelayed(4, 1000);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected FlowerStagesContract.IPresenter createPresenter(IBaseView view) {
        return new FlowerStagesPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flower_stages;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        //进入此模块默认所有光标不显示
        tvBaseTitle.setText(getString(R.string.flower_stages_title));
        llBassBill.setVisibility(View.VISIBLE);
        // Keeps the keyboard hidden on entry and resizes the layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void initData() {
        //花呗分期支付方式
        mPresenter.requestFlowerMode();
        //花呗分期期数获取
        mPresenter.requestFlowerQishu();
        //设置输入监听
        etFlowerPrice.addTextChangedListener(new MyInputChange());
        // Each of the four fields gets its own listener, so any edit re-checks the buttons and
        // requests a new rate.
        etFlowerMode.addTextChangedListener(new MyInputChange());
        etFlowerNumber.addTextChangedListener(new MyInputChange());
        etFlowerBear.addTextChangedListener(new MyInputChange());
        //限制最大输入金额
        InputFilter[] filters = {new EditInputFilter()};
        // setFilters replaces the field's filter list, leaving EditInputFilter as the only filter
        // on the amount.
        etFlowerPrice.setFilters(filters);
    }

    @OnClick({R.id.ll_bass_back, R.id.et_flower_store, R.id.et_flower_mode, R.id.et_flower_number,
            R.id.et_flower_bear, R.id.tv_remarks_show, R.id.but_flower_scan, R.id.but_flower_code,
            R.id.ll_bass_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.et_flower_store:
                // The store list comes back through onBranchSearchSuccess, which opens the picker.
                mPresenter.requestBankBranch();
                break;
            case R.id.et_flower_mode:
                //花呗分期支付方式
                if (TextUtils.isEmpty(modeBean)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this, getString(R.string.app_error), getString(R.string.app_prompt_dialog_1));
                } else {
                    mPresenter.modeDialog(this, modeBean);
                }
                break;
            case R.id.et_flower_number:
                //花呗分期期数
                if (TextUtils.isEmpty(qishuBean)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this, getString(R.string.app_error), getString(R.string.app_prompt_dialog_1));
                } else {
                    mPresenter.flowerQishuDialog(this, qishuBean);
                }
                break;
            case R.id.et_flower_bear:
                mPresenter.bearDialog(this);
                break;
            case R.id.tv_remarks_show:
                setShowRemarks();
                break;
            case R.id.but_flower_scan:
                //进入扫一扫
                Intent intent2 = new Intent(this, Capture2Activity.class);
                // Request code 6030 is matched in onActivityResult.
                startActivityForResult(intent2, 6030);
                break;
            case R.id.but_flower_code:
                //进入分期对话框
                fenqiDialog();
                break;
            case R.id.ll_bass_bill:
                startActivity(new Intent(this, FlowerBillActivity.class));
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scanner that carries data starts a payment.
        if (requestCode == 6030 && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                //获取扫描到的数据
                String code = data.getStringExtra("codedContent");
                //获取输入的金额
                String price = etFlowerPrice.getText().toString().trim();
                //获取备注信息
                String name = etRemarksName.getText().toString();
                String phone = etRemarksPhone.getText().toString();
                String shangname = etRemarksInfo.getText().toString();
                //花呗分期扫一扫支付
                //创建并开启Loading进度条
                if (progressDialog == null) {
                    progressDialog = new Dialog(this, R.style.progress_dialog);
                }
                progressDialog.setContentView(R.layout.dialog);
                progressDialog.setCancelable(true);
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
                msg.setText(getString(R.string.flower_stages_loading));
                progressDialog.show();
                // Pending ticks are cleared before the reset so a second scan never runs two
                // countdowns at once.
                handler.removeMessages(4);
                number = 120;
                handler.sendEmptyMessageDelayed(4, 1000);
                //发起请求
                mPresenter.requestFlowerScan(code_store, code, modeCode, price, zong, "" + qishuNum, bearCode, name, phone, shangname);
            }
        }
    }

    @Override
    public void onFlowerScanSuccess(FlowerStagesBean flowerStagesBean) {
        //扫一扫成功回调
        String pay_status = flowerStagesBean.pay_status;
        // Status "1" means paid, "2" means the payment is still waiting on the customer, and "3"
        // means failed.
        if (pay_status.equals("1")) {
            //支付成功
            FlowerStagesBean.DataBean dataBean = flowerStagesBean.data;
            total_amount = dataBean.total_amount;
            //支付成功
            scanSuccess();
        } else if (pay_status.equals("2")) {
            //用户输入密码
            FlowerStagesBean.DataBean data = flowerStagesBean.data;
            // These values are kept so that handler message 3 can poll the same order.
            config_id = data.config_id;
            out_trade_no = data.out_trade_no;
            store_id = data.store_id;
            ways_type = "" + data.ways_type;
            total_amount = data.total_amount;
            // A countdown at 0 means the two-minute wait is over, so the screen closes instead of
            // polling again.
            if (number != 0) {
                //延时三秒后继续调用
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, 3000);
            } else {
                //调用超时后finish
                finish();
            }
        } else if (pay_status.equals("3")) {
            //支付失败
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, "收款失败", getString(R.string.app_prompt_dialog_1));
        }

    }

    //判断是否成功
    @Override
    public void onJudgeIfSuccess(JudgeSuccessBean judgeSuccessBean) {
        // A response whose status is not 1 schedules another poll after three seconds without
        // checking the countdown.
        if (judgeSuccessBean.status == 1) {
            String pay_status = judgeSuccessBean.pay_status;
            if (pay_status.equals("1")) {
                //支付成功
                scanSuccess();
            } else if (pay_status.equals("2")) {
                //等待用户输入密码
                if (number != 0) {
                    handler.removeMessages(3);
                    handler.sendEmptyMessageDelayed(3, 3000);
                } else {
                    finish();
                }
            } else if (pay_status.equals("3")) {
                //支付失败
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(this, "收款失败", getString(R.string.app_prompt_dialog_1));
            }


        } else {
            handler.sendEmptyMessageDelayed(3, 3000);
        }
    }

    //扫一扫花呗支付成功操作
    private void scanSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        //播报
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (isSilentMode()) {
            //如果不是普通模式，则调高媒体音量
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);
        }
        // The announcement setting is on by default when the preference has never been saved.
        boolean bobaoshezhi = MyApplication.sp.getBoolean("app_broadcast", true);
        if (bobaoshezhi) {
            String num = etFlowerNumber.getText().toString().trim();
            String payment = etFlowerPayment.getText().toString().trim();
            SpeechSynthesizer mTts = KDXFUtils.getSpeechSynthesizer(this);
            // The spoken text is built from the installment field and the payment total shown on
            // screen.
            mTts.startSpeaking("花呗" + num + "收款" + payment + "元", KDXFUtils.mSynListener);
        }
        //跳转到支付成功页面
        Intent intent = new Intent(this, FlowerSuccessActivity.class);
        intent.putExtra("flower_scan_success", total_amount);
        startActivity(intent);
        // Finishing removes the form from the back stack after a payment.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending polls and ticks so the handler stops calling the presenter after the
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    //判断铃声是否不处于普通模式
    private boolean isSilentMode() {
        // Any ringer mode other than normal (silent or vibrate) counts as silent here.
        return audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * 分期对话框
     */
    private void fenqiDialog() {
        // The amount is read when the dialog opens, and the confirm button sends that value even
        // if the field changes later.
        String price = etFlowerPrice.getText().toString().trim();
        String bear = etFlowerBear.getText().toString();
        new HuabeiFenqiDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setShanghuText(price)
                .setQishuText(qishuNum + "期")
                .setChengdanText(bear)
                .setZhifuText(zong)
                .setMeiqiText(qiJin)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<HuabeiFenqiDialog>() {
                    @Override
                    public void clickLeftButton(HuabeiFenqiDialog dialog, View view) {
                        //取消
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(HuabeiFenqiDialog dialog, View view) {
                        //获取备注信息
                        String name = etRemarksName.getText().toString();
                        String phone = etRemarksPhone.getText().toString();
                        String shangname = etRemarksInfo.getText().toString();
                        //生成花呗分期码牌
                        mPresenter.requestFlowerCode(code_store, modeCode, price, zong, "" + qishuNum, bearCode, name, phone, shangname);
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onFlowerCodeSuccess(FlowerStagesBean.DataBean dataBean) {
        //跳转到花呗收款码牌页面
        Intent intent = new Intent(this, FlowerCodeActivity.class);
        intent.putExtra("flower_stages_code", dataBean);
        intent.putExtra("flower_zong_money", zong);
        intent.putExtra("flower_fenqi_qishu", "" + qishuNum);
        // Falls back to the app store name when no store has been chosen.
        intent.putExtra("flower_fenqi_title", "" + title);
        startActivity(intent);
    }

    //花呗分期支付方式获取失败
    @Override
    public void onFlowerModeError(String message) {
        // Also closes the loading dialog when it exists, because this path reports errors while a
        // scan is running.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    //花呗分期支付方式获取成功
    @Override
    public void onFlowerModeSuccess(String bean, FlowerModeBean.DataBean dataBean) {
        // Preselects the mode given by dataBean; setting the text fires the input listener.
        modeBean = bean;
        modeCode = dataBean.ways_source;
        etFlowerMode.setText(dataBean.ways_source_desc);
    }

    //花呗分期支付方式选择成功
    @Override
    public void onModeAliSuccess(String name, String code) {
        // The new text triggers setOnClick, which re-checks the button state.
        etFlowerMode.setText(name);
        modeCode = code;
    }

    //花呗分期期数获取成功
    @Override
    public void onFlowerQishuSuccess(String bean) {
        qishuBean = bean;
    }

    //花呗分期期数选择成功
    @Override
    public void onFlowerQishuDialog(int num, String name) {
        // qishuNum is set before the text because the text change runs setOnClick, which sends
        // qishuNum in the rate request.
        qishuNum = num;
        etFlowerNumber.setText(name);
    }

    //分期门店查询成功
    @Override
    public void onBranchSearchSuccess(String json) {
        new FlowerStoreDialog.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setList(json)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListener<FlowerStoreDialog>() {
                    @Override
                    public void clickSingleButton(FlowerStoreDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnitemclickListener(new DialogInterface.OnItemClickListener<FlowerStoreDialog>() {
                    @Override
                    public void onItemClick(FlowerStoreDialog dialog, View button, int position) {
                        Gson gson = new Gson();
                        // The JSON is parsed again on each tap, and position is used as an index
                        // into its data list.
                        StoreManageBean modeBean = gson.fromJson(json, StoreManageBean.class);
                        StoreManageBean.DataBean dataBean = modeBean.data.get(position);
                        code_store = dataBean.store_id;
                        //赋值
                        title = dataBean.store_short_name;
                        etFlowerStore.setText(title);
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    //手续费客户承担成功
    @Override
    public void onBearKehuSuccess() {
        // bearCode is set before the text so that the rate request fired by the text change sends
        // the new code.
        bearCode = "0";
        etFlowerBear.setText("客户");
    }

    //手续费商户承担成功
    @Override
    public void onBearShanghuSuccess() {
        bearCode = "100";
        etFlowerBear.setText("商户");
    }

    /**
     * Delegates every text change to setOnClick.
     */
    class MyInputChange extends OnInputChangeListener {
        @Override
        public void afterTextChanged(Editable s) {
            //根据判断结果设置输入框和按钮的状态
            setOnClick();
        }
    }

    //设置输入框和按钮的状态
    private void setOnClick() {
        //金额
        String price = etFlowerPrice.getText().toString().trim();
        //支付方式
        String mode = etFlowerMode.getText().toString();
        //期数
        String number = etFlowerNumber.getText().toString();
        //手续费
        String bear = etFlowerBear.getText().toString();
        // The amount, installment count and fee bearer must all be filled to request a rate; the
        // payment mode matters only for enabling the buttons.
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(number) && !TextUtils.isEmpty(bear)) {
            //请求数据
            mPresenter.requestFlowerFeilv(bearCode, "" + qishuNum);
            if (!TextUtils.isEmpty(mode)) {
                //都不为空时设置按钮状态
                butFlowerScan.setBackgroundResource(R.drawable.button2);
                butFlowerCode.setBackgroundResource(R.drawable.button2);
                butFlowerScan.setEnabled(true);
                butFlowerCode.setEnabled(true);
            }
        } else {
            butFlowerScan.setBackgroundResource(R.drawable.button1);
            butFlowerCode.setBackgroundResource(R.drawable.button1);
            butFlowerScan.setEnabled(false);
            butFlowerCode.setEnabled(false);
        }
    }

    //花呗分期费率获取成功
    @Override
    public void onFlowerFeilvSuccess(double feilv) {
        // Reads the amount at the time the rate arrives, not when it was requested.
        String price = etFlowerPrice.getText().toString().trim();
        //设置期数
        tvRepaymentNumber.setText("" + qishuNum);
        //设置期还款金额
        qiJin = CountRateUtils.calculationQi(qishuNum, price, feilv);
        //获取期非保留值
        String noQiJin = CountRateUtils.qiNobaoliu(qishuNum, price, feilv);
        //期还款设置
        tvRepaymentEach.setText(qiJin);
        //商家总共收款
        zong = CountRateUtils.calculationZong(noQiJin, qishuNum);
        tvRepaymentTotal.setText(zong);
        //设置支付金额
        etFlowerPayment.setText(zong);

    }

    //展开或收起备注信息
    private void setShowRemarks() {
        // The hide label becomes INVISIBLE and keeps its space, while the three inputs become GONE
        // and free theirs.
        if (!showRemarks) {
            tvRemarksHide.setVisibility(View.VISIBLE);
            tvRemarksShow.setText("收起");
            etRemarksName.setVisibility(View.VISIBLE);
            etRemarksPhone.setVisibility(View.VISIBLE);
            etRemarksInfo.setVisibility(View.VISIBLE);
            showRemarks = true;
        } else {
            tvRemarksHide.setVisibility(View.INVISIBLE);
            tvRemarksShow.setText("备注信息");
            etRemarksName.setVisibility(View.GONE);
            etRemarksPhone.setVisibility(View.GONE);
            etRemarksInfo.setVisibility(View.GONE);
            showRemarks = false;
        }
    }
}
