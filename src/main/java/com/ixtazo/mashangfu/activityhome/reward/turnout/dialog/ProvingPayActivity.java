/*
 * Shows a six-digit payment-password keypad for an amount passed in the launching Intent, then
 * sends the digits for a server check. Each digit button goes through judgeOne, which appends to
 * password, counts in sun and reveals one dot per digit. The sixth digit schedules a handler
 * message 700 ms later. The handler joins the digits, RSA-encrypts a pay_password= string and
 * passes it to the presenter, which calls back onCheckPaySuccess or onCheckPayError. Deleting a
 * digit cancels that pending message, and an error resets all entry state.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.dialog;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.paycode.PayPhoneCodeActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.RsaHelpers;

import java.util.ArrayList;
import java.util.List;

public class ProvingPayActivity extends BaseAvtivity<ProvingPayContract.IPresenter> implements ProvingPayContract.IView {
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_pwd1)
    TextView tvPayPwd1;
    @BindView(R.id.tv_pay_pwd2)
    TextView tvPayPwd2;
    @BindView(R.id.tv_pay_pwd3)
    TextView tvPayPwd3;
    @BindView(R.id.tv_pay_pwd4)
    TextView tvPayPwd4;
    @BindView(R.id.tv_pay_pwd5)
    TextView tvPayPwd5;
    @BindView(R.id.tv_pay_pwd6)
    TextView tvPayPwd6;
    @BindView(R.id.tv_pay_error)
    TextView tvPayError;
    @BindView(R.id.tv_proving_title)
    TextView tv_proving_title;

    /**
     * Count of digits entered so far, from 0 to 6; judgeOne, deteleOne and onCheckPayError keep it
     * equal to password.size().
     */
    private int sun=0;
    private List<Integer> password=new ArrayList<>();
    /**
     * Digits joined by the handler at submit time; reset in onCheckPayError.
     */
    private String pass1="";
    /**
     * Operation code from the Intent extra "type": "1", "2" or "3" picks the title, and "3" also
     * picks the result code on success.
     */
    private String type;


    @Override
    protected ProvingPayContract.IPresenter createPresenter(IBaseView view) {
        return new ProvingPayPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proving_pay;
    }

    @Override
    public void initView() {
        fullScreen();

        Intent it=getIntent();
        // The amount is shown exactly as passed, with no formatting.
        String pwd_money=it.getStringExtra("withdraw_pwd_money");

        type = it.getStringExtra("type");

        // Any other type value leaves the layout's default title in place.
        if (type.equals("1")) {
            tv_proving_title.setText("提现金额");
        } else if (type.equals("2")) {
            tv_proving_title.setText("预授权撤销");
        }else  if (type.equals("3")) {
            tv_proving_title.setText("退款金额");
        }

        tvPayMoney.setText(pwd_money);
    }

    @Override
    public void initData() {

    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations, so the keypad closes without a transition.
        overridePendingTransition(0,0);
    }
    @OnClick({R.id.ll_pay_finish, R.id.ll_pay_dismiss, R.id.tv_pay_forgot,R.id.ll_pay_keyboard,R.id.ll_pay_shu1,R.id.ll_pay_shu2,R.id.ll_pay_shu3
    ,R.id.ll_pay_shu4,R.id.ll_pay_shu5,R.id.ll_pay_shu6,R.id.ll_pay_shu7,R.id.ll_pay_shu8,R.id.ll_pay_shu9,R.id.ll_pay_shu0,R.id.ll_pay_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_finish:
                finish();
                break;
            case R.id.ll_pay_dismiss:
                finish();
                break;
            case R.id.tv_pay_forgot:
                // Opens PayPhoneCodeActivity without finishing this screen, so the keypad stays
                // underneath it.
                startActivity(new Intent(this, PayPhoneCodeActivity.class));
                break;
            case R.id.ll_pay_shu1:
                judgeOne(1);
                break;
            case R.id.ll_pay_shu2:
                judgeOne(2);
                break;
            case R.id.ll_pay_shu3:
                judgeOne(3);
                break;
            case R.id.ll_pay_shu4:
                judgeOne(4);
                break;
            case R.id.ll_pay_shu5:
                judgeOne(5);
                break;
            case R.id.ll_pay_shu6:
                judgeOne(6);
                break;
            case R.id.ll_pay_shu7:
                judgeOne(7);
                break;
            case R.id.ll_pay_shu8:
                judgeOne(8);
                break;
            case R.id.ll_pay_shu9:
                judgeOne(9);
                break;
            case R.id.ll_pay_shu0:
                judgeOne(0);
                break;

            case R.id.ll_pay_delete:

                deteleOne();

                break;
        }
    }

    @Override
    public void onCheckPayError(String message) {
        tvPayError.setVisibility(View.VISIBLE);
        clearContent();
        pass1="";
        password.clear();
        sun=0;
    }

    @Override
    public void onCheckPaySuccess() {
        // Type "3" answers the caller with result code 1669, and every other type with 6061; both
        // return the launching Intent with one added extra.
        if (type.equals("3")) {
            Intent it = getIntent();
            it.putExtra("fggddfg", "gfd");
            setResult(1669, it);
            // finish掉这个子Activity
            finish();
        } else {
            Intent it = getIntent();
            it.putExtra("fggddfg", "gfd");
            setResult(6061, it);
            // finish掉这个子Activity
            finish();
        }
    }

    /**
     * Ignores input once six digits are held. Example: after 1, 2, 3, sun is 3 and tvPayPwd3 is
     * visible; tapping 7 makes password [1,2,3,7] and shows tvPayPwd4.
     */
    private void judgeOne(int x){
        if (sun<6){
            sun++;
            password.add(x);
            if (sun==1){
                tvPayPwd1.setVisibility(View.VISIBLE);
            }else if (sun==2){
                tvPayPwd2.setVisibility(View.VISIBLE);
            }else if (sun==3){
                tvPayPwd3.setVisibility(View.VISIBLE);
            }else if (sun==4){
                tvPayPwd4.setVisibility(View.VISIBLE);
            }else if (sun==5){
                tvPayPwd5.setVisibility(View.VISIBLE);
            }else if (sun==6){
                tvPayPwd6.setVisibility(View.VISIBLE);
                // The 700 ms delay lets the user see the sixth dot and delete it before the
                // password is sent.
                Message msg = handler.obtainMessage(mess);
                handler.sendMessageDelayed(msg, 700);
            }
        }
    }
    /**
     * Hides the dot at position sun, then drops the last digit; does nothing when no digit is
     * entered.
     */
    private void deteleOne(){
        if (sun>=1){
            if (sun==1){
                tvPayPwd1.setVisibility(View.GONE);
            }else if (sun==2){
                tvPayPwd2.setVisibility(View.GONE);
            }else if (sun==3){
                tvPayPwd3.setVisibility(View.GONE);
            }else if (sun==4){
                tvPayPwd4.setVisibility(View.GONE);
            }else if (sun==5){
                tvPayPwd5.setVisibility(View.GONE);
            }else if (sun==6){
                tvPayPwd6.setVisibility(View.GONE);
            }
            // Cancels a pending submit, so deleting right after the sixth digit stops the request.
            handler.removeMessages(mess);
            sun--;
            password.remove(password.size()-1);
        }
    }

    private void clearContent(){
        tvPayPwd1.setVisibility(View.GONE);
        tvPayPwd2.setVisibility(View.GONE);
        tvPayPwd3.setVisibility(View.GONE);
        tvPayPwd4.setVisibility(View.GONE);
        tvPayPwd5.setVisibility(View.GONE);
        tvPayPwd6.setVisibility(View.GONE);
    }



    /**
     * Message id shared by judgeOne, deteleOne and the handler.
     */
    private final int mess = 1;
    /**
     * This Handler is created with the activity on the main thread, so its message runs on that
     * thread in turn with click handling.
     */
    final Handler handler=new Handler(){
        public void handleMessage(android.os.Message msg){
            switch(msg.what){
                case mess:
                    for (int i=0; i<password.size(); i++){
                        // Appends each digit as text, so the digits 1,2,3,4,5,6 become "123456".
                        pass1=pass1+password.get(i);
                    }
                    String pass2 = "pay_password=" + pass1;
                    // Encrypts the form-style string with RsaHelpers' public-key routine; the
                    // result is what the server receives as sign.
                    String sign = RsaHelpers.sPubEncrypt(pass2,ProvingPayActivity.this);
                    mPresenter.requestCheckPay(sign);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Drops a pending submit so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
