/*
 * Shows the details of one pre-authorization order and drives its cancel, refund and finish
 * actions through a presenter. initData asks the presenter for the order using the trade number
 * passed in the launching Intent, and onFlowerAuthorizeSuccess fills the views and stores the
 * amount, order number and store id that every later request reuses. Cancel and refund first go
 * through ProvingPayActivity, and their results come back in onActivityResult, which triggers the
 * presenter call. Finishing starts a pay request that a Handler keeps polling every three seconds
 * while a 120-second countdown runs. After each result screen the details are fetched again, and
 * refundType is set so that leaving reports a result to the caller.
 */
package com.ixtazo.mashangfu.activityhome.authorize.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.iflytek.cloud.SpeechSynthesizer;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NormalAlertDialog;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.ixtazo.mashangfu.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.KDXFUtils;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;
import com.ixtazo.mashangfu.view.AuthorizeFinishDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the view half of AuthorizeDetailContract: the presenter calls the on...Success and
 * on...Error methods back with beans, and the activity turns user input into presenter requests.
 */
public class AuthorizeDetailActivity extends BaseAvtivity<AuthorizeDetailContract.IPresenter> implements AuthorizeDetailContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_authorize_detail_ways)
    TextView tv_authorize_detail_ways;
    @BindView(R.id.tv_authorize_detail_money)
    TextView tv_authorize_detail_money;
    @BindView(R.id.tv_authorize_detail_zhuangtai)
    TextView tv_authorize_detail_zhuangtai;
    @BindView(R.id.tv_authorize_detail_moneys)
    TextView tv_authorize_detail_moneys;

    @BindView(R.id.lt_authorize_details_none)
    LinearLayout lt_authorize_details_none;
    @BindView(R.id.lt_other_tuikuantime)
    LinearLayout lt_other_tuikuantime;
    @BindView(R.id.lt_other_shouquantime)
    LinearLayout lt_other_shouquantime;
    @BindView(R.id.tv_other_shouquantime)
    TextView tv_other_shouquantime;
    @BindView(R.id.tv_other_tuikuantime)
    TextView tv_other_tuikuantime;
    @BindView(R.id.tv_authorize_detail_tuihuan)
    TextView tv_authorize_detail_tuihuan;
    @BindView(R.id.tv_authorize_detail_zhifu)
    TextView tv_authorize_detail_zhifu;
    @BindView(R.id.tv_authorize_details_cacel)
    TextView tv_authorize_details_cacel;
    @BindView(R.id.tv_authorize_details_finish)
    TextView tv_authorize_details_finish;
    @BindView(R.id.tv_de_shuaxin)
    TextView tv_de_shuaxin;
    @BindView(R.id.tv_authorize_details_refund)
    TextView tv_authorize_details_refund;
    @BindView(R.id.tv_authorize_details_print)
    TextView tv_authorize_details_print;
    @BindView(R.id.iv_details_bill)
    ImageView ivDetailsBill;
    @BindView(R.id.ll_details_hide)
    LinearLayout llDetailsHide;

    /**
     * Order amount as text from the latest details response; it is sent as the cancel amount and
     * is the upper limit for the finish amount, so it is null until the first details response
     * arrives.
     */
    private String money;
    /**
     * Merchant order number from the details response, used by the cancel and pay requests.
     */
    private String out_order_no;
    private String out_trade_no;
    /**
     * Store id from the details response, sent with every cancel, pay, status and refund request.
     */
    private String store_id;
    private Dialog progressDialog;
    @BindView(R.id.iv_details_other)
    ImageView ivDetailsOther;
    @BindView(R.id.ll_other_hide)
    LinearLayout llOtherHide;
    @BindView(R.id.tv_other_store)
    TextView tvOtherStore;
    @BindView(R.id.tv_other_staff)
    TextView tvOtherStaff;
    @BindView(R.id.tv_other_order)
    TextView tvOtherOrder;
    @BindView(R.id.tv_other_type)
    TextView tvOtherType;
    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;
    @BindView(R.id.tv_other_time)
    TextView tvOtherTime;
    /**
     * Kept as a field so the anonymous yes and no listeners can read the typed amount from it and
     * dismiss it.
     */
    private AuthorizeFinishDialog authorizeFinishDialog;
    /**
     * Becomes true once a cancel, finish or refund result screen returns, so both back paths call
     * setResult before finishing.
     */
    private boolean refundType = false;
    /**
     * Holds the refund amount typed in the dialog until the password check returns to
     * onActivityResult with request code 1669.
     */
    private String refund_money;


    @Override
    protected AuthorizeDetailContract.IPresenter createPresenter(IBaseView iBaseView) {
        // The presenter gets this activity as its view and calls the on... callbacks below.
        return new AuthorizeDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorize_detail;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(AuthorizeDetailActivity.this);
        tvBaseTitle.setText(getString(R.string.flowing_water_details_title));
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the launching Intent lacks this extra, and that null is
        // passed straight to the details request.
        out_trade_no = getIntent().getStringExtra("authorize_trado_no");
        mPresenter.requestAuthorizeDetails(out_trade_no);
    }

    @OnClick({R.id.ll_details_bill, R.id.ll_details_other, R.id.tv_authorize_details_refund,
            R.id.tv_authorize_details_cacel, R.id.tv_authorize_details_finish,
            R.id.ll_bass_back, R.id.tv_authorize_details_print, R.id.tv_de_shuaxin})
    public void onViewClicked(View view) {
        // The bill and other sections work as an accordion: opening one flips its arrow and hides
        // the other.
        switch (view.getId()) {
            case R.id.ll_details_bill:
                ivDetailsBill.setImageResource(R.drawable.login_shang);
                llDetailsHide.setVisibility(View.VISIBLE);
                ivDetailsOther.setImageResource(R.drawable.real_arrow);
                llOtherHide.setVisibility(View.GONE);
                break;
            case R.id.ll_details_other:
                ivDetailsOther.setImageResource(R.drawable.login_shang);
                llOtherHide.setVisibility(View.VISIBLE);
                ivDetailsBill.setImageResource(R.drawable.real_arrow);
                llDetailsHide.setVisibility(View.GONE);

                break;

            // Refund asks for an amount, checks its format and then starts password verification;
            // the refund request itself is only sent from onActivityResult.
            case R.id.tv_authorize_details_refund:
                //退款
                NormalAlertDialog normalAlertDialog = new NormalAlertDialog.Builder(this)
                        .setHeight(0.28f)  //屏幕高度*0.28
                        .setWidth(0.8f)  //屏幕宽度*0.8
                        .setTitleVisible(true)
                        .setTitleText("退款")
                        .setTitleTextColor(R.color.zzzz)
                        .setTitleTextSize(17)
                        .setContentText("")
                        .setContentTextColor(R.color.biaoti)
                        .setLeftButtonText("取消")
                        .setLeftButtonTextColor(R.color.ssss)
                        .setRightButtonText("确定")
                        .setRightButtonTextColor(R.color.ssss)
                        .setButtonTextSize(17)
                        .setCanceledOnTouchOutside(false)
                        .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<NormalAlertDialog>() {
                            @Override
                            public void clickLeftButton(NormalAlertDialog dialog, View view) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickRightButton(NormalAlertDialog dialog, View view) {
                                // getmContent returns what the user typed into the dialog; it is
                                // stored in the field because the refund request runs later.
                                refund_money = dialog.getmContent();
                                if (TextUtils.isEmpty(refund_money)) {
                                    ToastUtil.showToast(AuthorizeDetailActivity.this, "请输入要退款的金额");
                                } else {
                                    // The dialog stays open on empty or badly formatted input, so
                                    // the user can correct it without typing it again.
                                    if (isNumber(refund_money)) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(AuthorizeDetailActivity.this, ProvingPayActivity.class);
                                        intent.putExtra("withdraw_pwd_money", refund_money);
                                        intent.putExtra("type", "3");
                                        startActivityForResult(intent, 1669);
                                    } else {
                                        ToastUtil.showToast(AuthorizeDetailActivity.this, "金额格式不对");
                                    }

                                }

                            }
                        })
                        .build();
                normalAlertDialog.show();
                break;


            // Cancel always uses the full order amount and needs password verification before
            // requestAuthorizeCacel runs in onActivityResult.
            case R.id.tv_authorize_details_cacel:
                //撤销
                Intent intent = new Intent(AuthorizeDetailActivity.this, ProvingPayActivity.class);
                intent.putExtra("withdraw_pwd_money", money);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 6061);
                break;

            case R.id.tv_authorize_details_finish:
                // A new finish dialog is built on each click, prefilled with the full order
                // amount.
                authorizeFinishDialog = new AuthorizeFinishDialog(AuthorizeDetailActivity.this);
                authorizeFinishDialog.setPrice(money);
                authorizeFinishDialog.setNoOnclickListener(new AuthorizeFinishDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        authorizeFinishDialog.dismiss();
                    }
                });
                authorizeFinishDialog.setYesOnclickListener("确定", new AuthorizeFinishDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // Both amounts are turned into whole cents before comparing. For example,
                        // "12.5" becomes 1250 and an order of "10.00" becomes 1000; since 1250 >
                        // 1000 the dialog stays open with a warning. Equal amounts are allowed.
                        String shuru_money = authorizeFinishDialog.getmoney();
                        if (isNumber(shuru_money)) {
                            Double aa = Double.valueOf(shuru_money);
                            int money_shuru = (int) Math.round(aa * 100);
                            Double bb = Double.valueOf(money);
                            int total_money = (int) Math.round(bb * 100);
                            if (money_shuru > total_money) {
                                authorizeFinishDialog.setMessage("提示：你输入的金额大于预授权金额");
                            } else {
                                authorizeFinishDialog.dismiss();
                                //发送请求
                                requestPay(shuru_money);
                            }
                        } else {
                            authorizeFinishDialog.setMessage("提示：你输入的金额格式不对");
                        }

                    }
                });
                authorizeFinishDialog.show();
                break;

            // Refresh only fetches the details again and does not change refundType.
            case R.id.tv_de_shuaxin:
                //刷新
                mPresenter.requestAuthorizeDetails(out_trade_no);
                break;

            // Matches onKeyDown, so the title-bar back and the hardware back report the same
            // result.
            case R.id.ll_bass_back:
                if (refundType) {
                    Intent intent1 = getIntent();
                    intent1.putExtra("fdsafa", "Sgdfs");
                    setResult(6598, intent1);
                    this.finish();

                } else {
                    this.finish();
                }

                break;

        }
    }

    /**
     * Shows a loading dialog, restarts the 120-second countdown and sends the finish (pay)
     * request; the answer arrives in onAuthorizePaySuccess or onAuthorizePayError.
     */
    private void requestPay(String shuru_money) {
        // The dialog is created once and reused, so repeated finish attempts do not stack new
        // dialogs.
        if (progressDialog == null) {
            progressDialog = new Dialog(this, R.style.progress_dialog);
        }
        //设置布局
        progressDialog.setContentView(R.layout.dialog);
        //设置可否用back键关闭对话框
        progressDialog.setCancelable(true);
        //点击Dialog外部区域不关闭Dialog
        progressDialog.setCanceledOnTouchOutside(false);
        // The window background is made transparent so that only the custom layout shows.
        Window window = progressDialog.getWindow();
        //设置背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(getString(R.string.flower_stages_loading));
        progressDialog.show();
        // The countdown must be reset before the request, because the status-polling branches
        // check number to decide whether to keep polling.
        number = 120;
        // Pending tick messages are removed first so that a second finish attempt does not start a
        // second one-per-second chain.
        handler.removeMessages(4);
        handler.sendEmptyMessageDelayed(4, 1000);
        // 发送请求
        mPresenter.requestAuthorizePay(store_id, out_order_no, shuru_money);
    }

    /**
     * Accepts a non-negative number with no leading zeros and at most two decimals: "0", "12",
     * "12.5", "12.34" and "12." match, but "012", "1.234", "-1", ".5" and "" do not. The pattern
     * is compiled again on every call.
     */
    public static boolean isNumber(String value) {
        //整数或最多两位小数
        String reg = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
        Pattern pattern = Pattern.compile(reg);
        Matcher match = pattern.matcher(value);
        return match.matches();
    }


    /**
     * Countdown in ticks of about one second; while it is above zero a pending status of "2"
     * schedules another poll, and once it reaches zero polling stops.
     */
    private int number = 120;
    /**
     * Handles two message kinds: 3 sends one pay-status request, and 4 lowers the countdown by one
     * and posts itself again one second later.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Posted three seconds after a pending status; its response arrives in
                // onAuthorizePayStatusSuccess, which may post it again.
                case 3:
                    mPresenter.requestAuthorizePayStatus(store_id, out_trade_no);
                    break;
                // The tick chain stops by itself at zero, so from a start of 120 it runs about 120
                // times.
                case 4:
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //撤销后返回
        if (6061 == requestCode) {
            if (data != null) {
                Log.i("tag", "预支付撤销");
                mPresenter.requestAuthorizeCacel(store_id, out_order_no);

            }
        }
        //撤销成功
        if (4896 == requestCode) {
            if (data != null) {
                mPresenter.requestAuthorizeDetails(out_trade_no);
                refundType = true;
            }
        }
        //预支付完结成功
        if (1566 == requestCode) {
            if (data != null) {
                mPresenter.requestAuthorizeDetails(out_trade_no);
                refundType = true;
            }
        }
        //预支付退款
        if (1669 == requestCode) {
            if (data != null) {
                mPresenter.requestAuthorizeRefund(store_id, out_trade_no, refund_money);
            }
        }
        //退款成功
        if (4569 == requestCode) {
            if (data != null) {
                mPresenter.requestAuthorizeDetails(out_trade_no);
                refundType = true;
            }
        }

    }

    @Override
    public void onRefundError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onFlowerAuthorizeSuccess(AuthorizeDetailBean.DataBean dataBean) {
        money = dataBean.amount;
        out_order_no = dataBean.out_order_no;
        store_id = dataBean.store_id;
        tv_authorize_detail_ways.setText(dataBean.ways_source_desc);
        tv_authorize_detail_money.setText(dataBean.amount);
        tv_authorize_detail_moneys.setText(dataBean.amount + "元");
        int pay_status = dataBean.pay_status;
        tv_authorize_detail_zhuangtai.setText(dataBean.deposit_status_desc + "-" + dataBean.pay_status_desc);
        int deposit_status = dataBean.deposit_status;
        tv_authorize_detail_zhifu.setText(dataBean.pay_amount + "元");
        tv_authorize_detail_tuihuan.setText(dataBean.refund_amount + "元");
        tvOtherStore.setText(dataBean.store_name);
        tvOtherStaff.setText(dataBean.merchant_name);
        tvOtherOrder.setText(dataBean.out_trade_no);
        tvOtherType.setText(dataBean.deposit_status_desc + "-" + dataBean.pay_status_desc);
        tvOtherInfo.setText(dataBean.remark);
        tvOtherTime.setText(dataBean.updated_at);
        // The action buttons and the time rows are shown only when deposit_status is 1; in any
        // other case the whole area is hidden.
        if (deposit_status == 1) {
            lt_authorize_details_none.setVisibility(View.VISIBLE);
            lt_other_tuikuantime.setVisibility(View.GONE);
            lt_other_shouquantime.setVisibility(View.GONE);
            // With pay_status 1 a refund is possible but finishing is not, and the pay time row is
            // shown.
            if (pay_status == 1) {
                //按钮
                tv_authorize_details_refund.setVisibility(View.VISIBLE);
                tv_authorize_details_cacel.setVisibility(View.GONE);
                tv_authorize_details_refund.setEnabled(true);
                tv_authorize_details_finish.setBackgroundResource(R.drawable.flower_bill_details_shape2);
                tv_authorize_details_finish.setEnabled(false);
                tv_authorize_details_finish.setTextColor(getResources().getColor(R.color.common_white));

                lt_other_shouquantime.setVisibility(View.VISIBLE);
                tv_other_shouquantime.setText(dataBean.pay_time);
            } else if (pay_status == 4) {
                //按钮
                tv_authorize_details_refund.setVisibility(View.VISIBLE);
                tv_authorize_details_cacel.setVisibility(View.GONE);
                tv_authorize_details_finish.setBackgroundResource(R.drawable.flower_bill_details_shape2);
                tv_authorize_details_finish.setEnabled(false);
                tv_authorize_details_finish.setTextColor(getResources().getColor(R.color.common_white));
                tv_authorize_details_refund.setBackgroundResource(R.drawable.flower_bill_details_shape2);
                tv_authorize_details_refund.setEnabled(false);
                tv_authorize_details_refund.setTextColor(getResources().getColor(R.color.common_white));
                //时间
                lt_other_shouquantime.setVisibility(View.VISIBLE);
                tv_other_shouquantime.setText(dataBean.pay_time);
                //退款
                lt_other_tuikuantime.setVisibility(View.VISIBLE);
                tv_other_tuikuantime.setText(dataBean.refund_time);
            } else if (pay_status == 2) {
                //撤销
                tv_authorize_details_refund.setVisibility(View.GONE);
                tv_authorize_details_cacel.setVisibility(View.VISIBLE);
                tv_authorize_details_cacel.setEnabled(true);
                tv_authorize_details_finish.setEnabled(true);
            }
        } else {
            lt_authorize_details_none.setVisibility(View.GONE);
            //退款和收款
            lt_other_tuikuantime.setVisibility(View.GONE);
            lt_other_shouquantime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAuthorizeCacelSuccess(AuthorizeCacelBean.DataBean dataBean) {
        //跳转界面
        Intent intent = new Intent(AuthorizeDetailActivity.this, AuthorizeCacelActivity.class);
        intent.putExtra("refund_success_money", money);
        startActivityForResult(intent, 4896);


    }

    @Override
    public void onAuthorizePaySuccess(AuthorizePayBean dataBean) {
        String pay_status = dataBean.pay_status;
        if (pay_status.equals("1")) {
            scanSuccess(dataBean.data.total_amount, dataBean.data.ways_source_desc);
        } else if (pay_status.equals("2")) {
            // While the countdown is above zero, the next status check is scheduled three seconds
            // later, and older pending checks are removed so that only one poll is waiting.
            if (number != 0) {
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, 3000);
            } else {
                handler.removeCallbacksAndMessages(null);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            handler.removeCallbacksAndMessages(null);
            number = 0;
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, dataBean.message, getString(R.string.app_prompt_dialog_1));
        }

    }

    /**
     * Set only inside scanSuccess and read by isSilentMode.
     */
    private AudioManager audioManager;

    /**
     * Stops polling and the countdown, closes the loading dialog, may raise the music volume, may
     * speak the amount, and then opens the finish result screen.
     */
    private void scanSuccess(String total_amount, String ways_source_desc) {
        handler.removeCallbacksAndMessages(null);
        number = 0;

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // When the ringer is not in normal mode, the music stream is raised one step so that the
        // spoken announcement can be heard.
        if (isSilentMode()) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(0), 0);
        }

        // The voice announcement is on unless the saved app_broadcast preference turns it off.
        boolean bobaoshezhi = MyApplication.sp.getBoolean("app_broadcast", true);

        if (bobaoshezhi) {
            SpeechSynthesizer mTts = KDXFUtils.getSpeechSynthesizer(AuthorizeDetailActivity.this);
            mTts.startSpeaking(ways_source_desc + "成功收款" + total_amount + "元", KDXFUtils.mSynListener);
        }

        // The result screen returns with request code 1566, and onActivityResult then reloads the
        // details.
        Intent intent = new Intent(AuthorizeDetailActivity.this, AuthorizeFinishActivity.class);
        intent.putExtra("refund_success_money", total_amount);
        startActivityForResult(intent, 1566);
    }


    @Override
    public void onAuthorizePayStatusSuccess(AuthorizePayBean dataBean) {
        String pay_status = dataBean.pay_status;
        if (pay_status.equals("1")) {
            scanSuccess(dataBean.data.total_amount, dataBean.data.ways_source_desc);
        } else if (pay_status.equals("2")) {
            if (number != 0) {
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, 3000);
            } else {
                handler.removeCallbacksAndMessages(null);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            handler.removeCallbacksAndMessages(null);
            number = 0;
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, dataBean.message, getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onAuthorizeRefundSuccess(AuthorizeRefundBean dataBean) {
        Intent intent = new Intent(AuthorizeDetailActivity.this, AuthorizeRefundActivity.class);
        intent.putExtra("refund_success_money", dataBean.data.refund_amount);
        startActivityForResult(intent, 4569);
    }

    @Override
    public void onAuthorizePayError(String message) {
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * audioManager must already be assigned, which scanSuccess does just before calling this
     * method.
     */
    private boolean isSilentMode() {
        return (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (refundType) {
                Intent intent = getIntent();
                intent.putExtra("fdsafa", "Sgdfs");
                setResult(6598, intent);
                this.finish();

            } else {
                this.finish();
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);

    }
}
