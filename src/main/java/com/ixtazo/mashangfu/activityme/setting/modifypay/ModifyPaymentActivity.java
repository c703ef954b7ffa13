/*
 * Collects the user's current six-digit payment password from an on-screen keypad, checks it with
 * the server, and on success hands it to the new-password screen. Each key press appends a digit
 * to a list and marks the next of six boxes. The sixth digit schedules a message 700 ms later that
 * joins the digits, encrypts "pay_password=<digits>" with RsaHelpers and asks the presenter to
 * verify it. The presenter answers through onCheckPaySuccess or onCheckPayError. The error path
 * resets the list, counter, joined string and boxes, so entry starts over.
 */
package com.ixtazo.mashangfu.activityme.setting.modifypay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.newpaypwd.NewsPayPwdActivity;
import com.ixtazo.mashangfu.activityme.setting.paycode.PayPhoneCodeActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.RsaHelpers;

import java.util.ArrayList;
import java.util.List;

public class ModifyPaymentActivity extends BaseAvtivity<ModifyPaymentContract.IPresenter> implements ModifyPaymentContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_modify_pwd1)
    EditText etModifyPwd1;
    @BindView(R.id.et_modify_pwd2)
    EditText etModifyPwd2;
    @BindView(R.id.et_modify_pwd3)
    EditText etModifyPwd3;
    @BindView(R.id.et_modify_pwd4)
    EditText etModifyPwd4;
    @BindView(R.id.et_modify_pwd5)
    EditText etModifyPwd5;
    @BindView(R.id.et_modify_pwd6)
    EditText etModifyPwd6;

    @BindView(R.id.app_bank_keyboard)
    LinearLayout appBankKeyboard;

    /**
     * Number of digits entered so far, from 0 to 6. It picks which box the next key or delete
     * touches, and it stays equal to password.size() because every change to one is made together
     * with the other.
     */
    private int sun = 0;
    /**
     * The real digits in entry order; the boxes only show placeholders.
     */
    private List<Integer> password = new ArrayList<>();
    /**
     * The digits joined into one string by the handler. It must start empty because the handler
     * appends with +=, which is why onCheckPayError resets it before the next attempt.
     */
    private String pass1 = "";

    /**
     * The what-code of the delayed verify message; deleteOne cancels pending messages by this
     * code.
     */
    private final int mess = 1;

    @Override
    protected ModifyPaymentContract.IPresenter createPresenter(IBaseView view) {
        return new ModifyPaymentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_payment;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.modify_payment_pwd_title));
        // Makes the in-layout keypad visible, since digits are entered through its buttons.
        appBankKeyboard.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCheckPayError(String message) {
        // Resets all entry state so the next six presses form a fresh attempt; a leftover pass1
        // would be prefixed to the next joined string.
        pass1 = "";
        password.clear();
        sun = 0;
        clearContent();
        PublicDialog.getPublicDialog().show4Toast(ModifyPaymentActivity.this, message, ModifyPaymentActivity.this.getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCheckPaySuccess() {
        // Passes the verified digits as the "modify_pay_pwd" extra, which NewsPayPwdActivity reads
        // as the old password, then finishes so Back does not return here.
        Intent intent = new Intent(ModifyPaymentActivity.this, NewsPayPwdActivity.class);
        intent.putExtra("modify_pay_pwd", pass1);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_modify_forgot, R.id.ll_bank_shu1, R.id.ll_bank_shu2, R.id.ll_bank_shu3,
            R.id.ll_bank_shu4, R.id.ll_bank_shu5, R.id.ll_bank_shu6, R.id.ll_bank_shu7, R.id.ll_bank_shu8, R.id.ll_bank_shu9,
            R.id.ll_bank_shu0, R.id.ll_bank_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_modify_forgot:
                // The forgot-password path opens the phone-code screen and closes this one.
                startActivity(new Intent(ModifyPaymentActivity.this, PayPhoneCodeActivity.class));
                finish();
                break;
            case R.id.ll_bank_shu1:
                judgeOne(1);
                break;
            case R.id.ll_bank_shu2:
                judgeOne(2);
                break;
            case R.id.ll_bank_shu3:
                judgeOne(3);
                break;
            case R.id.ll_bank_shu4:
                judgeOne(4);
                break;
            case R.id.ll_bank_shu5:
                judgeOne(5);
                break;
            case R.id.ll_bank_shu6:
                judgeOne(6);
                break;
            case R.id.ll_bank_shu7:
                judgeOne(7);
                break;
            case R.id.ll_bank_shu8:
                judgeOne(8);
                break;
            case R.id.ll_bank_shu9:
                judgeOne(9);
                break;
            case R.id.ll_bank_shu0:
                judgeOne(0);
                break;
            case R.id.ll_bank_delete:
                deteleOne();
                break;
        }
    }

    /**
     * Presses are ignored once six digits are stored. Example: with sun at 5, pressing 7 makes sun
     * 6, appends 7, fills box 6 and schedules the check.
     */
    private void judgeOne(int i) {
        if (sun < 6) {
            sun++;
            password.add(i);
            if (sun == 1) {
                // Writes a placeholder "0" rather than the digit, so the box shows as filled while
                // the real value stays in password.
                etModifyPwd1.setText("0");
            } else if (sun == 2) {
                etModifyPwd2.setText("0");
            } else if (sun == 3) {
                etModifyPwd3.setText("0");
            } else if (sun == 4) {
                etModifyPwd4.setText("0");
            } else if (sun == 5) {
                etModifyPwd5.setText("0");
            } else if (sun == 6) {
                etModifyPwd6.setText("0");
                // The 700 ms delay lets the sixth box show as filled and leaves time for a delete,
                // which removes this message before it runs.
                Message message = handler.obtainMessage(mess);
                handler.sendMessageDelayed(message, 700);
            }
        }
    }

    /**
     * Clears the box of the last digit, cancels any pending verify message, then drops that digit;
     * deleting the sixth digit within 700 ms therefore stops the request. Does nothing when no
     * digit is entered.
     */
    private void deteleOne() {
        if (sun >= 1) {
            if (sun == 1) {
                etModifyPwd1.getText().clear();
            } else if (sun == 2) {
                etModifyPwd2.getText().clear();
            } else if (sun == 3) {
                etModifyPwd3.getText().clear();
            } else if (sun == 4) {
                etModifyPwd4.getText().clear();
            } else if (sun == 5) {
                etModifyPwd5.getText().clear();
            } else if (sun == 6) {
                etModifyPwd6.getText().clear();
            }
            handler.removeMessages(mess);
            sun--;
            password.remove(password.size() - 1);
        }
    }

    /**
     * Created with the activity on the UI thread, so handleMessage runs there and may touch the
     * views and the presenter.
     */
    final Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case mess:
                    // Example: digits [1,2,3,4,5,6] become "123456", and the text encrypted below
                    // is "pay_password=123456".
                    for (int i = 0; i < password.size(); i++) {
                        pass1 += String.valueOf(password.get(i));
                    }
                    String params = RsaHelpers.sPubEncrypt("pay_password=" + pass1, ModifyPaymentActivity.this);
                    mPresenter.requestCheckPay(params);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void clearContent() {
        etModifyPwd1.getText().clear();
        etModifyPwd2.getText().clear();
        etModifyPwd3.getText().clear();
        etModifyPwd4.getText().clear();
        etModifyPwd5.getText().clear();
        etModifyPwd6.getText().clear();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending verify message so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
