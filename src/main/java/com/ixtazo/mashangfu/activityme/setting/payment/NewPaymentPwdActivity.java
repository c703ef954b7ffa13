/*
 * Screen where the user sets a new six-digit payment password by typing it twice on an on-screen
 * digit pad. Taps go through onViewClicked to the judge and delete methods for the current stage,
 * chosen by type. Those methods share the counter sun, which both counts the digits and picks the
 * box to fill or clear. After the sixth digit, a delayed Handler message ends the stage. The first
 * message switches to confirmation, and the second compares the two entries. A match is encrypted
 * and sent to the presenter, whose result comes back through onSettingPayError or
 * onSettingPaySuccess.
 */
package com.ixtazo.mashangfu.activityme.setting.payment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.RsaHelpers;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**输入新的支付密码*/

public class NewPaymentPwdActivity extends BaseAvtivity<NewPaymentPwdContract.IPresenter> implements NewPaymentPwdContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_pay_pwd1)
    EditText etPayPwd1;
    @BindView(R.id.et_pay_pwd2)
    EditText etPayPwd2;
    @BindView(R.id.et_pay_pwd3)
    EditText etPayPwd3;
    @BindView(R.id.et_pay_pwd4)
    EditText etPayPwd4;
    @BindView(R.id.et_pay_pwd5)
    EditText etPayPwd5;
    @BindView(R.id.et_pay_pwd6)
    EditText etPayPwd6;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.app_bank_keyboard)
    LinearLayout appBankKeyboard;//支付密码键盘
    private static final String RSATYPE = "RSA/ECB/PKCS1Padding";
    /**
     * Number of digits typed in the current stage, from 0 to 6. The value n also names the box
     * etPayPwdn that was filled last. It is reset to 0 at each stage change and after a failed
     * confirmation.
     */
    private int sun = 0;
    private List<Integer> password=new ArrayList<Integer>();//第一次输入的密码
    private List<Integer> password2=new ArrayList<Integer>();//第二次输入的密码
    private String pass1 = "";//第一次输入密码的键盘数值合并单独提出来
    private String pass2 = "";//第二次输入密码的键盘数值合并单独提出来
    private int type = 1;//1：点击第一次键盘 2：点击第二次键盘
    private final int mess = 1;//输完了第一次密码发送的信号
    private final int mess2 = 2;//输完了第二次密码发送的信号

    @Override
    protected NewPaymentPwdContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new NewPaymentPwdPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_payment_pwd;
    }

    @Override
    public void initView() {
        /**全屏*/
        fullScreen();

        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.setting_payment_pwd_title));

        // Shows the digit pad, whose keys are the click targets handled in onViewClicked.
        appBankKeyboard.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    /**
     * Resets only the second entry and leaves type at 2, so the user retypes the confirmation
     * while pass1 is kept.
     */
    @Override
    public void onSettingPayError(String message) {
        pass2 = "";
        password2.clear();
        sun = 0;
        clearContent();
        PublicDialog.getPublicDialog().show4Toast(this,message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Shows the result dialog only and leaves the entry state as it is.
     */
    @Override
    public void onSettingPaySuccess(String message) {
        PublicDialog.getPublicDialog().show12Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Each digit key goes to judgeOne while type is 1 and to judgeTwo while type is 2. The delete
     * key follows the same split.
     */
    @OnClick({R.id.ll_bass_back, R.id.ll_bank_shu1, R.id.ll_bank_shu2, R.id.ll_bank_shu3, R.id.ll_bank_shu4, R.id.ll_bank_shu5, R.id.ll_bank_shu6, R.id.ll_bank_shu7, R.id.ll_bank_shu8, R.id.ll_bank_shu9, R.id.ll_bank_shu0, R.id.ll_bank_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish ();
                break;
            case R.id.ll_bank_shu1://输入第一个数1
                if (type == 1){
                    judgeOne(1);
                }else if (type == 2){
                    judgeTwo(1);
                }
                break;
            case R.id.ll_bank_shu2:
                if (type == 1){
                    judgeOne(2);
                }else if (type == 2){
                    judgeTwo(2);
                }
                break;
            case R.id.ll_bank_shu3:
                if (type == 1){
                    judgeOne(3);
                }else if (type == 2){
                    judgeTwo(3);
                }
                break;
            case R.id.ll_bank_shu4:
                if (type == 1){
                    judgeOne(4);
                }else if (type == 2){
                    judgeTwo(4);
                }
                break;
            case R.id.ll_bank_shu5:
                if (type == 1){
                    judgeOne(5);
                }else if (type == 2){
                    judgeTwo(5);
                }
                break;
            case R.id.ll_bank_shu6:
                if (type == 1){
                    judgeOne(6);
                }else if (type == 2){
                    judgeTwo(6);
                }
                break;
            case R.id.ll_bank_shu7:
                if (type == 1){
                    judgeOne(7);
                }else if (type == 2){
                    judgeTwo(7);
                }
                break;
            case R.id.ll_bank_shu8:
                if (type == 1){
                    judgeOne(8);
                }else if (type == 2){
                    judgeTwo(8);
                }
                break;
            case R.id.ll_bank_shu9:
                if (type == 1){
                    judgeOne(9);
                }else if (type == 2){
                    judgeTwo(9);
                }
                break;
            case R.id.ll_bank_shu0:
                if (type == 1){
                    judgeOne(0);
                }else if (type == 2){
                    judgeTwo(0);
                }
                break;
            case R.id.ll_bank_delete://删除
                if (type == 1){
                    deteleOne();
                }else if (type == 2){
                    deteleTwo();
                }
                break;
        }
    }

    /**第一次点击密码键盘*/
    private void judgeOne(int i){
        // Keys pressed after the sixth digit are ignored until the stage ends.
        if (sun < 6){
            sun ++;
            password.add(i);
            if (sun == 1){
                // Every box gets the same "0" text, not the digit itself, so the real digit lives
                // only in the password list.
                etPayPwd1.setText("0");
            }else if (sun == 2){
                etPayPwd2.setText("0");
            }else if (sun == 3){
                etPayPwd3.setText("0");
            }else if (sun == 4){
                etPayPwd4.setText("0");
            }else if (sun == 5){
                etPayPwd5.setText("0");
            }else if (sun == 6){
                etPayPwd6.setText("0");
                // The stage switch is posted 700 ms later rather than run at once. A delete within
                // that window cancels it.
                Message message = handler.obtainMessage(mess);
                handler.sendMessageDelayed(message,700);
            }
        }
    }

    /**第二次点击密码键盘*/
    private void judgeTwo(int i){
        // Same as judgeOne, but it fills password2 and posts mess2 after the sixth digit.
        if (sun < 6){
            sun ++;
            password2.add(i);
            if (sun == 1){
                etPayPwd1.setText("0");
            }else if (sun == 2){
                etPayPwd2.setText("0");
            }else if (sun == 3){
                etPayPwd3.setText("0");
            }else if (sun == 4){
                etPayPwd4.setText("0");
            }else if (sun == 5){
                etPayPwd5.setText("0");
            }else if (sun == 6){
                etPayPwd6.setText("0");
                Message message = handler.obtainMessage(mess2);
                handler.sendMessageDelayed(message,700);
            }
        }
    }

    /**
     * 第一次点击删除按钮
     */
    private void deteleOne(){
        // Nothing happens when no digit has been typed. Otherwise it clears box number sun and
        // then steps back one. For example, with sun 6 it clears box 6, drops any pending mess,
        // and leaves sun at 5 with five digits in password.
        if (sun >= 1){
            if (sun == 1){
                etPayPwd1.getText().clear();
            }else if (sun == 2){
                etPayPwd2.getText().clear();
            }else if (sun == 3){
                etPayPwd3.getText().clear();
            }else if (sun == 4){
                etPayPwd4.getText().clear();
            }else if (sun == 5){
                etPayPwd5.getText().clear();
            }else if (sun == 6){
                etPayPwd6.getText().clear();
            }
            handler.removeMessages(mess);
            sun--;
            // The argument is an int, so List.remove(int) removes by index, which here is the last
            // digit. It does not remove a matching value.
            password.remove((password.size() - 1));
        }
    }

    /**
     * 第二次点击删除按钮
     */
    private void deteleTwo(){
        if (sun >= 1){
            if (sun == 1){
                etPayPwd1.getText().clear();
            }else if (sun == 2){
                etPayPwd2.getText().clear();
            }else if (sun == 3){
                etPayPwd3.getText().clear();
            }else if (sun == 4){
                etPayPwd4.getText().clear();
            }else if (sun == 5){
                etPayPwd5.getText().clear();
            }else if (sun == 6){
                etPayPwd6.getText().clear();
            }
            // Cancels a confirmation check posted by a sixth digit that has just been deleted.
            handler.removeMessages(mess2);
            sun--;
            password2.remove((password2.size() - 1));
        }
    }

    /**
     * 清除内容 清除支付密码框内容
     */
    private void clearContent(){
        // Clears only the six boxes. The digit lists, sun and the pass strings are reset by the
        // callers.
        etPayPwd1.getText().clear();
        etPayPwd2.getText().clear();
        etPayPwd3.getText().clear();
        etPayPwd4.getText().clear();
        etPayPwd5.getText().clear();
        etPayPwd6.getText().clear();
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the activity, so
     * handleMessage can touch the views.
     */
    final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case mess://输完了第一次密码
                    clearContent();
                    type = 2;
                    sun = 0;
                    for (int i = 0;i < password.size();i++){
                        // pass1 is appended to, not replaced. Digits [1,2,3,4,5,6] give "123456"
                        // when pass1 starts empty.
                        pass1 = pass1 + password.get(i);
                    }
                    tvPayTitle.setText("请再次输入，以确认密码");
                    break;
                case mess2://输完了第二次密码
                    for (int i = 0;i < password2.size();i++){
                        pass2 = pass2 + password2.get(i);
                    }
                    // On a match, both values are put into a query-style string. That string goes
                    // through RsaHelpers.sPubEncrypt, and the result is the sign sent to the
                    // presenter. On a mismatch, only the second entry is cleared, so the user
                    // stays in the confirmation stage.
                    if (pass1.equals(pass2)){
                        String retrunSign = RsaHelpers.sPubEncrypt("pay_password="+pass1+"&pay_password_confirmed="+pass2,NewPaymentPwdActivity.this);
                        mPresenter.requestSettingPay(retrunSign);
                    }else {
                        ToastUtil.showToast(NewPaymentPwdActivity.this,"密码输入错误，请重新输入密码");
                        pass2 = "";
                        password2.clear();
                        sun = 0;
                        clearContent();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Drops any pending mess or mess2, so handleMessage does not run against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
