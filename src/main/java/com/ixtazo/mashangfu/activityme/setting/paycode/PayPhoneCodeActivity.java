/*
 * Screen where the user types a 4-digit SMS code to confirm their phone before changing the pay
 * password. On start it reads the first saved account from SharedPreferences and shows it as the
 * phone number, then asks the presenter to send an SMS. Digits come from an on-screen keypad into
 * codeContent, with sunAccount counting them. One second after the fourth digit, the handler
 * RSA-encrypts "code=<digits>" and sends it for checking. On success the plain digits go to
 * ForgotPayActivity and this screen closes. The same handler also runs the 60-second resend
 * countdown.
 */
package com.ixtazo.mashangfu.activityme.setting.paycode;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.forgotpay.ForgotPayActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.login.login.bean.LoginAccountBean;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.RsaHelpers;

import java.util.List;

public class PayPhoneCodeActivity extends BaseAvtivity<PayPhoneCodeContract.IPresenter> implements PayPhoneCodeContract.IView {
    @BindView(R.id.tv_pay_code1)
    TextView tvPayCode1;
    @BindView(R.id.iv_pay_code1)
    ImageView ivPayCode1;
    @BindView(R.id.tv_pay_code2)
    TextView tvPayCode2;
    @BindView(R.id.iv_pay_code2)
    ImageView ivPayCode2;
    @BindView(R.id.tv_pay_code3)
    TextView tvPayCode3;
    @BindView(R.id.iv_pay_code3)
    ImageView ivPayCode3;
    @BindView(R.id.tv_pay_code4)
    TextView tvPayCode4;
    @BindView(R.id.iv_pay_code4)
    ImageView ivPayCode4;
    @BindView(R.id.tv_pay_phone)
    TextView tvPayPhone;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    /**
     * Number of digits entered, from 0 to 4. It must always equal codeContent's length, because
     * deleteAccount removes the last character only when this is at least 1.
     */
    private int sunAccount = 0;
    /**
     * The digits typed so far, in order. They are cleared on a failed check and sent as plain text
     * on success.
     */
    private StringBuffer codeContent = new StringBuffer();
    /**
     * Message code on the handler that triggers code checking. The countdown uses code 2.
     */
    private final int mess = 1;
    /**
     * Stays null if no saved account is found. It is still passed to requestPhoneCode in that
     * case.
     */
    private String phone;

    @Override
    protected PayPhoneCodeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new PayPhoneCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_phone_code;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        //手机号
        String jsons = MyApplication.sp.getString("login_name_news", "");
        // Only the first element's account is used, and only when the parsed list is non-null and
        // not empty.
        List<LoginAccountBean.DataBean> listNews = new Gson().fromJson(jsons,
                new TypeToken<List<LoginAccountBean.DataBean>>() {
                }.getType());
        if (listNews != null && listNews.size() != 0) {
            phone = listNews.get(0).getAccount();
        }
        // Splits the number 3-4-rest for display, for example "12345678901" becomes "123 4567
        // 8901". A number shorter than 7 characters is shown as it is.
        if (phone != null && phone.length() >= 7) {
            String phone1 = phone.substring(0, 3);
            String phone2 = phone.substring(3, 7);
            String phone3 = phone.substring(7, phone.length());
            tvPayPhone.setText(phone1 + " " + phone2 + " " + phone3);
        } else if (phone != null) {
            tvPayPhone.setText(phone);
        }
        //请求短信验证码
        mPresenter.requestPhoneCode(phone, this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPhoneCodeError(String mess) {
        PublicDialog.getPublicDialog();
        // Shows a failure to send the SMS in a dialog. It does not start the countdown.
        PublicDialog.show4Toast(this, mess, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPhoneCodeSuccess(String mess) {
        // The countdown starts only after the SMS request succeeds, and the message text is not
        // shown.
        countDown();
    }

    @Override
    public void onProvingCodeError(String mess) {
        // A failed check wipes all entered digits, so the user retypes all four.
        sunAccount = 0;
        codeContent.delete(0, codeContent.length());
        clearContent();
        // Picks the dialog from the countdown label: "重新获取" means the countdown has ended, so the
        // show14Toast variant is used, otherwise show4Toast.
        if (tvPayTime.getText().toString().equals("重新获取")) {
            PublicDialog.getPublicDialog();
            PublicDialog.show14Toast(this, mess, getString(R.string.app_prompt_dialog_2));
        } else {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, mess, getString(R.string.app_prompt_dialog_1));
        }

    }

    @Override
    public void onProvingCodeSuccess() {
        Intent intent = new Intent(PayPhoneCodeActivity.this, ForgotPayActivity.class);
        // Passes the unencrypted digits, while the check itself sent the RSA-encrypted sign.
        intent.putExtra("modify_forgot_pay", codeContent.toString());
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onAgainObtainDialog() {
        // Callback from the view side that asks for a new SMS to the same phone.
        mPresenter.requestPhoneCode(phone, this);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2, R.id.ll_forgot_shu3, R.id.ll_forgot_shu4, R.id.ll_forgot_shu5
            , R.id.ll_forgot_shu6, R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0,
            R.id.ll_forgot_delete, R.id.tv_pay_time})
    public void onViewClicked(View view) {
        // Each digit key appends its digit through showAccount, the delete key removes the last
        // one, and tv_pay_time asks for a new SMS.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                //返回
                this.finish();
                break;
            // tvPayTime is disabled during the countdown, so this tap only gets through when the
            // label is enabled.
            case R.id.tv_pay_time:
                //获取验证码
                mPresenter.requestPhoneCode(phone, this);
                break;
            case R.id.ll_forgot_shu1:
                showAccount("1");
                break;
            case R.id.ll_forgot_shu2:
                showAccount("2");
                break;
            case R.id.ll_forgot_shu3:
                showAccount("3");
                break;
            case R.id.ll_forgot_shu4:
                showAccount("4");
                break;
            case R.id.ll_forgot_shu5:
                showAccount("5");
                break;
            case R.id.ll_forgot_shu6:
                showAccount("6");
                break;
            case R.id.ll_forgot_shu7:
                showAccount("7");
                break;
            case R.id.ll_forgot_shu8:
                showAccount("8");
                break;
            case R.id.ll_forgot_shu9:
                showAccount("9");
                break;
            case R.id.ll_forgot_shu0:
                showAccount("0");
                break;
            case R.id.ll_forgot_delete:
                deleteAccount();
                break;
        }
    }

    //删除输入
    private void deleteAccount() {
        // Presses with no digits entered do nothing. After a delete, the highlighted underline
        // moves to the last filled slot, or stays on slot 1 when the entry becomes empty.
        if (sunAccount >= 1) {
            if (sunAccount == 1) {
                sunAccount--;
                tvPayCode1.setText("");
                hideLine();
                ivPayCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 2) {
                sunAccount--;
                tvPayCode2.setText("");
                hideLine();
                ivPayCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 3) {
                sunAccount--;
                tvPayCode3.setText("");
                hideLine();
                ivPayCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 4) {
                sunAccount--;
                tvPayCode4.setText("");
                hideLine();
                ivPayCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
            }
            // Keeps codeContent the same length as sunAccount.
            codeContent.deleteCharAt(codeContent.length() - 1);
        }

    }

    //显示输入的验证码
    private void showAccount(String shu) {
        // Presses after the fourth digit are ignored until a digit is deleted or the entry is
        // cleared.
        if (sunAccount < 4) {
            sunAccount++;
            codeContent.append(shu);
            if (sunAccount == 1) {
                hideLine();
                ivPayCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvPayCode1.setText(shu);
            } else if (sunAccount == 2) {
                hideLine();
                ivPayCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvPayCode2.setText(shu);
            } else if (sunAccount == 3) {
                hideLine();
                ivPayCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvPayCode3.setText(shu);
            } else if (sunAccount == 4) {
                hideLine();
                ivPayCode4.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvPayCode4.setText(shu);
                //验证验证码
                Message message = handler.obtainMessage(mess);
                // The check is sent one second later through the handler, not at once, so the
                // fourth digit is drawn first.
                handler.sendMessageDelayed(message, 1000);
            }

        }
    }

    /**
     * 隐藏下划线
     */
    private void hideLine() {
        // Resets all four underlines to the plain drawable, so callers then highlight exactly one
        // slot.
        ivPayCode1.setImageResource(R.drawable.forgot_xiahuaxian);
        ivPayCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivPayCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivPayCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    /*倒计时剩余秒数*/
    private int recLen = 60;
    /**
     * Created in a field initializer, so it uses the looper of the thread building the activity.
     * Both message types therefore run on that thread and share recLen and codeContent with the
     * click handlers.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case mess:
                    //验证验证码
                    String code = codeContent.toString();
                    // The code is wrapped as "code=1234" before encryption, and the encrypted text
                    // is what the presenter sends as the sign.
                    String content = "code=" + code;
                    String sign = RsaHelpers.sPubEncrypt(content, PayPhoneCodeActivity.this);
                    mPresenter.requestProvingCode(sign);
                    break;
                case 2:
                    // Each tick first lowers recLen and then shows it. Starting from 60, the label
                    // reads 59 after one second and reaches 0 after 60 ticks. At 0 the chain stops
                    // and the label becomes "重新获取", enabled for a resend.
                    recLen--;
                    tvPayTime.setText("接受短信大约需要" + recLen + "秒");
                    if (recLen > 0) {
                        Message xms = handler.obtainMessage(2);
                        handler.sendMessageDelayed(xms, 1000);
                    } else {
                        tvPayTime.setText("重新获取");
                        tvPayTime.setEnabled(true);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /*倒计时*/
    private void countDown() {
        // The first tick is posted before recLen is reset to 60. This is still correct because the
        // message is handled later on the same thread.
        Message xms = handler.obtainMessage(2);
        handler.sendMessageDelayed(xms, 1000);
        tvPayTime.setText("接受短信大约需要60秒");
        tvPayTime.setEnabled(false);
        recLen = 60;
    }

    /*清空界面*/
    private void clearContent() {
        // Leaves the first underline highlighted as the next slot to fill, and the other three
        // plain.
        tvPayCode1.setText("");
        tvPayCode2.setText("");
        tvPayCode3.setText("");
        tvPayCode4.setText("");
        ivPayCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
        ivPayCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivPayCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivPayCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending check or countdown tick, so none runs against the views after the
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
