/*
 * Runs the second step of password recovery: the user enters a four-digit SMS code on an on-screen
 * keypad, and the server checks it before the next step opens. Digit taps go to showAccount and
 * deleteAccount, which keep sunAccount, codeContent and the four digit slots in step. The fourth
 * digit posts a delayed message that makes the presenter verify the phone and code. One Handler
 * runs both that delayed check and a 60-second resend countdown on tvPwdTime. Presenter callbacks
 * then reset the input, show a dialog, restart the countdown, or open ForgotPwdThreeActivity with
 * the phone and code.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdtwo;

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
import com.ixtazo.mashangfu.login.forgotpwd.pwdthree.ForgotPwdThreeActivity;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

public class ForgotPwdTwoActivity extends BaseAvtivity<ForgotPwdTwoContract.IPresenter> implements ForgotPwdTwoContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_pwd_munber1)
    TextView tvPwdMunber1;
    @BindView(R.id.iv_pwd_line1)
    ImageView ivPwdLine1;
    @BindView(R.id.tv_pwd_munber2)
    TextView tvPwdMunber2;
    @BindView(R.id.iv_pwd_line2)
    ImageView ivPwdLine2;
    @BindView(R.id.tv_pwd_munber3)
    TextView tvPwdMunber3;
    @BindView(R.id.iv_pwd_line3)
    ImageView ivPwdLine3;
    @BindView(R.id.tv_pwd_munber4)
    TextView tvPwdMunber4;
    @BindView(R.id.iv_pwd_line4)
    ImageView ivPwdLine4;
    @BindView(R.id.tv_pwd_time)
    TextView tvPwdTime;

    /**
     * Phone number from the previous step; it goes with every code request and every check, and is
     * passed on to the next screen.
     */
    private String phone;

    /**
     * Number of digits entered so far, from 0 to 4; it also chooses which slot showAccount fills
     * and which slot deleteAccount clears.
     */
    private int sunAccount = 0;
    /**
     * Digits typed so far, one character per filled slot; its text is the code sent for checking
     * and passed to the next step.
     */
    private StringBuffer codeContent = new StringBuffer();
    /**
     * Message code for the delayed check; because it is a final constant, it can be a case label
     * in the handler's switch.
     */
    private final int mess = 1;
    /**
     * Seconds left in the resend countdown; countDown resets it to 60 and each handler tick lowers
     * it by one.
     */
    private int recLen = 60;

    @Override
    protected ForgotPwdTwoContract.IPresenter createPresenter(IBaseView viewCallback) {
        // The viewCallback argument is not used; the presenter gets this activity directly as its
        // view.
        return new ForgotPwdTwoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd_two;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.forgot_pwd_two_title));

        // Read with the same extra key that onFgProvingCodeSuccess uses when it passes the phone
        // on.
        phone = (String) getIntent().getSerializableExtra("forgot_pwd_phone_con");

        // The countdown starts as soon as the screen opens, so the resend label stays disabled for
        // the first 60 seconds.
        countDown();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_bass_back, R.id.tv_pwd_time, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2, R.id.ll_forgot_shu3, R.id.ll_forgot_shu4,
            R.id.ll_forgot_shu5, R.id.ll_forgot_shu6, R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0,
            R.id.ll_forgot_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Tapping the timer label asks for a new SMS code; countDown disables the label and
            // the last tick enables it again.
            case R.id.tv_pwd_time:
                mPresenter.requestFgPhoneCode(phone,this);
                break;

            // Each keypad key adds its own digit, and the delete key removes the last digit.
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
            default:
                break;
        }
    }

    @Override
    public void onFgPhoneCodeError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * The 60-second countdown restarts only after the server confirms that the SMS was sent.
     */
    @Override
    public void onFgPhoneCodeSuccess(String message) {
        ToastUtil.showToast(this, message);
        countDown();
    }

    /**
     * Clears the counter, the buffer and the slots, so the user must enter all four digits again.
     * If the countdown has ended, the label holds its retry text and show6Toast is used with the
     * second prompt; while it is still counting, show4Toast is used with the first prompt.
     */
    @Override
    public void onFgProvingCodeError(String message) {
        sunAccount = 0;
        codeContent.delete(0, codeContent.length());
        clearContent();
        if (tvPwdTime.getText().toString().equals("重新获取")) {
            PublicDialog.getPublicDialog().show6Toast(this, message, getString(R.string.app_prompt_dialog_2));
        } else {
            PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
        }
    }

    /**
     * Request code 6006 is the value that onActivityResult matches.
     */
    @Override
    public void onFgProvingCodeSuccess() {
        Intent intent = new Intent(this, ForgotPwdThreeActivity.class);
        intent.putExtra("forgot_pwd_phone_con", phone);
        intent.putExtra("forgot_pwd_phone_code", codeContent.toString());
        startActivityForResult(intent, 6006);
    }

    /**
     * Asks for a fresh SMS code for the same phone, the same request that tapping the timer label
     * makes.
     */
    @Override
    public void onFgAgainObtainDialog() {
        mPresenter.requestFgPhoneCode(phone,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the third step are handled here. If data comes back, this screen
        // returns result 6005 to its own caller and closes. If data is null, the entered code is
        // wiped so it can be typed again.
        if (6006 == requestCode) {
            if (data != null) {
                Intent intent = getIntent();
                intent.putExtra("sfdf", "fdsgs");
                setResult(6005, intent);
                finish();
            } else {
                sunAccount = 0;
                codeContent.delete(0, codeContent.length());
                clearContent();
            }

        }
    }

    /**
     * Clears the slot at position sunAccount, lowers the counter and redraws the underlines with
     * one of them highlighted. With no digits entered nothing happens, so codeContent is never
     * trimmed while empty.
     */
    private void deleteAccount() {
        if (sunAccount >= 1) {
            if (sunAccount == 1) {
                sunAccount--;
                tvPwdMunber1.setText("");
                hideLine();
                ivPwdLine1.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 2) {
                sunAccount--;
                tvPwdMunber2.setText("");
                hideLine();
                ivPwdLine1.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 3) {
                sunAccount--;
                tvPwdMunber3.setText("");
                hideLine();
                ivPwdLine2.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 4) {
                sunAccount--;
                tvPwdMunber4.setText("");
                hideLine();
                ivPwdLine3.setImageResource(R.drawable.forgot_xiahuaxian2);
            }
            codeContent.deleteCharAt(codeContent.length() - 1);
        }

    }

    /**
     * Adds a digit only while fewer than four are entered; further taps are ignored. Example:
     * after 3, 8 and 1 the counter is 3. Tapping 6 raises it to 4, shows 6 in the last slot and
     * schedules the check for one second later.
     */
    private void showAccount(String shu) {
        if (sunAccount < 4) {
            sunAccount++;
            codeContent.append(shu);
            if (sunAccount == 1) {
                hideLine();
                ivPwdLine1.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvPwdMunber1.setText(shu);
            } else if (sunAccount == 2) {
                hideLine();
                ivPwdLine2.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvPwdMunber2.setText(shu);
            } else if (sunAccount == 3) {
                hideLine();
                ivPwdLine3.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvPwdMunber3.setText(shu);
            } else if (sunAccount == 4) {
                hideLine();
                ivPwdLine4.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvPwdMunber4.setText(shu);
                // The check is not called directly; it is posted with a one-second delay, and
                // onDestroy drops it if the screen closes first.
                Message message = handler.obtainMessage(mess);
                handler.sendMessageDelayed(message, 1000);
            }
        }
    }

    /**
     * Sets all four underlines to the plain drawable, so the caller can then highlight just one of
     * them.
     */
    private void hideLine() {
        ivPwdLine1.setImageResource(R.drawable.forgot_xiahuaxian);
        ivPwdLine2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivPwdLine3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivPwdLine4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    /**
     * Built as a field on the thread that creates the activity, so its messages run on the main
     * thread and may update views.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case mess:
                    // codeContent is read when the message is delivered, not when it was posted.
                    mPresenter.requestFgProvingCode(phone, codeContent.toString());
                    break;

                // A single countdown tick lowers recLen, shows the new value and posts the next
                // tick one second later until recLen reaches 0. Starting from 60, the first tick
                // shows 59; the sixtieth tick sets the retry text and enables the label again.
                case 2:                           //recLen--
                    recLen--;
                    tvPwdTime.setText("接受短信大约需要" + recLen + "秒");
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message, 1000);      // send message
                    } else {
                        tvPwdTime.setText("重新获取");
                        tvPwdTime.setEnabled(true);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Posts the first tick for one second from now, and at once shows 60 and disables the label.
     * recLen is reset here, so every restart begins again from 60.
     */
    private void countDown() {
        Message message = handler.obtainMessage(2);
        handler.sendMessageDelayed(message, 1000);
        tvPwdTime.setText("接受短信大约需要60秒");
        tvPwdTime.setEnabled(false);
        recLen = 60;
    }

    /**
     * Empties all four slots and highlights only the first underline, ready for the first digit.
     */
    private void clearContent() {
        tvPwdMunber1.setText("");
        tvPwdMunber2.setText("");
        tvPwdMunber3.setText("");
        tvPwdMunber4.setText("");
        ivPwdLine1.setImageResource(R.drawable.forgot_xiahuaxian2);
        ivPwdLine2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivPwdLine3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivPwdLine4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks and any queued check, so none of them runs against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
