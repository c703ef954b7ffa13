/*
 * Collects a four-digit SMS code through an on-screen digit pad and shows each digit in one of
 * four boxes, with underline images marking the current position. When the fourth digit is
 * entered, a delayed handler message sends the phone and the code to the presenter. On success the
 * password screen opens, carrying the phone, the code and the invitation code. A second kind of
 * handler message drives a 60-second countdown on the resend label, which stays disabled until the
 * countdown reaches zero. sunAccount and codeContent hold the entry state together, and every path
 * that changes one changes the other, so the count always equals the buffer length.
 */
package com.ixtazo.mashangfu.login.register.code;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.login.register.pwd.RegisterPwdActivity;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

public class ProvingCodeActivity extends BaseAvtivity<ProvingCodeContract.IPresenter> implements ProvingCodeContract.IView {


    @BindView(R.id.iv_proving_code1)
    ImageView ivProvingCode1;
    @BindView(R.id.iv_proving_code2)
    ImageView ivProvingCode2;
    @BindView(R.id.iv_proving_code3)
    ImageView ivProvingCode3;
    @BindView(R.id.iv_proving_code4)
    ImageView ivProvingCode4;


    @BindView(R.id.tv_proving_time)
    TextView tvProvingTime;
    @BindView(R.id.tv_proving_phone)
    TextView tvProvingPhone;
    @BindView(R.id.tv_proving_code1)
    TextView tvProvingCode1;
    @BindView(R.id.tv_proving_code2)
    TextView tvProvingCode2;
    @BindView(R.id.tv_proving_code3)
    TextView tvProvingCode3;
    @BindView(R.id.tv_proving_code4)
    TextView tvProvingCode4;

    /**
     * Number of digits entered, from 0 to 4. It is incremented with each append and decremented
     * with each deletion, and reset to 0 together with the buffer.
     */
    private int sunAccount = 0;
    private StringBuffer codeContent = new StringBuffer();
    /**
     * The what value of the handler message that starts verification; the value 2 is used for
     * countdown ticks.
     */
    private final int mess = 1;
    private String phone;
    private String invitationCode;
    /**
     * Seconds left on the resend countdown. countDown sets it to 60 and each tick lowers it by
     * one.
     */
    private int recLen = 60;

    @Override
    protected ProvingCodeContract.IPresenter createPresenter(IBaseView view) {
        return new ProvingCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proving_code;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        // 拿到手机号码跟邀请码
        Intent intent = getIntent();
        // Both values arrive as extras from the starting intent and are cast to String.
        phone = (String) intent.getSerializableExtra("register_phone");
        invitationCode = (String) intent.getSerializableExtra("register_invitation");
        // Splits the number into groups of 3, 4 and the rest for display, so "12345678901" becomes
        // "123 4567 8901". The extra must be present and at least 7 characters long, or substring
        // throws.
        String phone1 = phone.substring(0, 3);
        String phone2 = phone.substring(3, 7);
        String phone3 = phone.substring(7, phone.length());
        tvProvingPhone.setText(phone1 + " " + phone2 + " " + phone3);
        // Starts the countdown as soon as the screen opens, so the resend label is disabled for
        // the first 60 seconds.
        countDown();


    }


    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_bass_back, R.id.tv_proving_time, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2, R.id.ll_forgot_shu3, R.id.ll_forgot_shu4, R.id.ll_forgot_shu5, R.id.ll_forgot_shu6, R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0, R.id.ll_forgot_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();

                break;
            case R.id.tv_proving_time:
                // 获取验证码
                mPresenter.requestPhoneCode(phone, this);
                break;
            case R.id.ll_forgot_shu1:
                // Each digit key goes to showAccount, which ignores presses once four digits are
                // held.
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
            default:
                break;
        }
    }

    @Override
    public void onPhoneCodeError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPhoneCodeSuccess(String message) {
        ToastUtil.showToast(this, message);
        // Restarts the 60-second lockout after a new code has been sent.
        countDown();
    }

    @Override
    public void onProvingCodeError(String message) {
        // A failed check clears the count, the buffer and the boxes, so the user must type all
        // four digits again.
        sunAccount = 0;
        codeContent.delete(0, (codeContent.length()));
        clearContent();
        // The label reads "重新获取" only once the countdown has hit zero. In that case the show5Toast
        // prompt with the second prompt string is used; otherwise show4Toast is used.
        if (tvProvingTime.getText().toString().equals("重新获取")) {
            PublicDialog.getPublicDialog();
            PublicDialog.show5Toast(this, message, getString(R.string.app_prompt_dialog_2));
        } else {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onProvingCodeSuccess() {
        Intent intent = new Intent(this, RegisterPwdActivity.class);
        intent.putExtra("register_phone", phone);
        // The buffer still holds the four digits here, because verification is only requested
        // after the fourth digit is entered.
        intent.putExtra("register_proving_code", codeContent.toString());
        intent.putExtra("register_invitation", invitationCode);
        // Request code 6004 is matched in onActivityResult.
        startActivityForResult(intent, 6004);

    }

    @Override
    public void onAgainObtainDialog() {
        // Takes the same path as tapping the resend label.
        mPresenter.requestPhoneCode(phone, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result data from the password screen makes this screen return result 6003
        // with its own starting intent and close. Null data resets the entry so a code can be
        // typed again.
        if (6004 == requestCode) {
            if (data != null) {

                Intent intent = getIntent();
                intent.putExtra("fgdfg", "sasa");
                setResult(6003, intent);
                finish();
            } else {
                sunAccount = 0;
                codeContent.delete(0, (codeContent.length()));
                clearContent();
            }

        }
    }

    /**
     * Removes the last digit and clears its box. It then highlights the underline of the last
     * remaining digit, or of the first box when none remain. For example, with 3 digits the third
     * box is cleared, the second underline is highlighted and the count becomes 2. At 0 it does
     * nothing.
     */
    private void deleteAccount() {
        if (sunAccount >= 1) {
            if (sunAccount == 1) {
                sunAccount--;
                tvProvingCode1.setText("");
                hideLine();
                ivProvingCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 2) {
                sunAccount--;
                tvProvingCode2.setText("");
                hideLine();
                ivProvingCode1.setImageResource(R.drawable.forgot_xiahuaxian2);

            } else if (sunAccount == 3) {
                sunAccount--;
                tvProvingCode3.setText("");
                hideLine();
                ivProvingCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 4) {
                sunAccount--;
                tvProvingCode4.setText("");
                hideLine();
                ivProvingCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
            }
            // Dropping the last character keeps the buffer length equal to the count.
            codeContent.deleteCharAt(codeContent.length() - 1);
        }
    }

    /**
     * Appends one digit, fills the next box and highlights its underline; presses are ignored once
     * the count is 4. On the fourth digit, verification is posted one second later. The code sent
     * is whatever codeContent holds when that message is handled.
     */
    private void showAccount(String shu) {
        if (sunAccount < 4) {
            sunAccount++;
            codeContent.append(shu);
            if (sunAccount == 1) {
                hideLine();
                ivProvingCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvProvingCode1.setText(shu);
            } else if (sunAccount == 2) {
                hideLine();
                ivProvingCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvProvingCode2.setText(shu);
            } else if (sunAccount == 3) {
                hideLine();
                ivProvingCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvProvingCode3.setText(shu);

            } else if (sunAccount == 4) {
                hideLine();
                ivProvingCode4.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvProvingCode4.setText(shu);
                Message message = handler.obtainMessage(mess);     //消息(一个整型值)
                handler.sendMessageDelayed(message, 1000);
            }
        }
    }

    /**
     * Resets all four underlines to the plain image; every caller then highlights a single one.
     */
    private void hideLine() {
        ivProvingCode1.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. It
     * processes two message kinds: mess starts verification, and 2 is one countdown tick.
     */
    final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {     //处理消息
            switch (msg.what) {
                case mess:
                    mPresenter.requestProvingCode(phone, codeContent.toString());
                    break;
                case 2:
                    // Each tick lowers the count and reschedules itself until zero, then
                    // re-enables the label with the resend text. From 60, the first tick shows 59
                    // after one second, and after 60 ticks the label reads "重新获取".
                    recLen--;
                    tvProvingTime.setText("接受短信大约需要" + recLen + "秒");
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(2);     //消息(一个整型值)
                        handler.sendMessageDelayed(message, 1000);// 延时1s
                    } else {
                        tvProvingTime.setText("重新获取");
                        tvProvingTime.setEnabled(true);
                    }
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * 倒计时
     */
    private void countDown() {
        recLen = 60;
        Message message = handler.obtainMessage(2);     //消息(一个整型值)
        handler.sendMessageDelayed(message, 1000);// 延时1s
        // The label shows 60 at once; the first tick replaces it with 59 one second later.
        tvProvingTime.setText("接受短信大约需要60秒");
        tvProvingTime.setEnabled(false);
    }

    /**
     * 清空内容
     */
    private void clearContent() {
        // Empties all boxes and highlights only the first underline, marking the position where
        // entry starts again.
        tvProvingCode1.setText("");
        tvProvingCode2.setText("");
        tvProvingCode3.setText("");
        tvProvingCode4.setText("");
        ivProvingCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
        ivProvingCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks and verification messages so none of them run against the views or
        // the presenter after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
