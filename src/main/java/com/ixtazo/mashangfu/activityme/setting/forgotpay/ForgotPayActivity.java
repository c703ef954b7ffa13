/*
 * Collects a six-digit payment password from an on-screen keypad and submits it shortly after the
 * sixth digit. Each key press fills the next of six boxes with a "0" mask. The digits are kept in
 * password, and sun counts them. When the sixth digit arrives, a delayed handler message joins the
 * digits, encrypts them together with the code taken from the launching intent, and passes the
 * result to the presenter. If the presenter reports an error, all input state is reset so the next
 * attempt starts again from box one.
 */
package com.ixtazo.mashangfu.activityme.setting.forgotpay;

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

import java.util.ArrayList;
import java.util.List;

public class ForgotPayActivity extends BaseAvtivity<ForgotPayContract.IPresenter> implements ForgotPayContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.app_bank_keyboard)
    LinearLayout appBankKeyboard;
    @BindView(R.id.et_for_pwd1)
    EditText etForPwd1;
    @BindView(R.id.et_for_pwd2)
    EditText etForPwd2;
    @BindView(R.id.et_for_pwd3)
    EditText etForPwd3;
    @BindView(R.id.et_for_pwd4)
    EditText etForPwd4;
    @BindView(R.id.et_for_pwd5)
    EditText etForPwd5;
    @BindView(R.id.et_for_pwd6)
    EditText etForPwd6;
    /**
     * Set in initData from the "modify_forgot_pay" intent extra. If the extra is missing it stays
     * null, and string concatenation then writes it into the payload as "null".
     */
    private String code;
    /**
     * Number of digits entered so far. judgeOne and deteleOne keep it within 0..6 and equal to
     * password.size(), and it selects which box to fill or clear.
     */
    private int sun=0;
    /**
     * Entered digits in key-press order; the last element is the one deteleOne removes.
     */
    private List<Integer> password=new ArrayList<>();
    /**
     * Built only in handleMessage, which appends to it, so it must be emptied before each new
     * submission.
     */
    private String pass1="";

    @Override
    protected ForgotPayContract.IPresenter createPresenter(IBaseView view) {
        return new ForgotPayPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pay;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.news_payment_pwd_title));
        appBankKeyboard.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Read once here; the handler later places it ahead of the new password in the encrypted
        // payload.
        code=getIntent().getStringExtra("modify_forgot_pay");

    }

    @Override
    public void onModifyPayError(String message) {
        // These three fields are reset together so that sun, password and pass1 stay in step;
        // clearing the boxes alone would leave stale digits in the list.
        pass1="";
        password.clear();
        sun=0;
        clearContent();
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onModifyPaySuccess(String message) {
        // Unlike the error path, this only shows a dialog and leaves the entered digits and pass1
        // as they are.
        PublicDialog.getPublicDialog();
        PublicDialog.show12Toast(this,message,getString(R.string.app_prompt_dialog_1));
    }




    @OnClick({R.id.ll_bass_back, R.id.ll_bank_shu1, R.id.ll_bank_shu2, R.id.ll_bank_shu3, R.id.ll_bank_shu4, R.id.ll_bank_shu5, R.id.ll_bank_shu6, R.id.ll_bank_shu7, R.id.ll_bank_shu8, R.id.ll_bank_shu9, R.id.ll_bank_shu0, R.id.ll_bank_delete})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_bass_back:
                //返回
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

            default:
                break;
        }
    }

    /**
     * Presses after the sixth digit are ignored. For example, with sun at 4 a press raises it to
     * 5, stores the digit and masks box 5; the sixth press masks box 6 and schedules submission.
     */
    private void judgeOne(int i) {

        if(sun<6){

            sun++;
            password.add(i);
            if(sun==1){
                etForPwd1.setText("0");
            }else if(sun==2){
                etForPwd2.setText("0");
            }else if(sun==3){
                etForPwd3.setText("0");
            }else if(sun==4){
                etForPwd4.setText("0");
            }else if(sun==5){
                etForPwd5.setText("0");
            }else if(sun==6){
                etForPwd6.setText("0");
                Message message=handler.obtainMessage(mess);
                // The 700 ms delay leaves time for a delete press, which removes this pending
                // message before it is handled.
                handler.sendMessageDelayed(message,700);
            }
        }
    }

    /**
     * Does nothing when no digit has been entered. For example, with sun at 6 it clears box 6,
     * cancels any pending submission, drops sun to 5 and removes the last digit.
     */
    private void deteleOne() {

        if(sun>=1){
            if(sun==1){
                etForPwd1.getText().clear();
            }else if(sun==2){
                etForPwd2.getText().clear();
            }else if(sun==3){
                etForPwd3.getText().clear();
            }else if(sun==4){
                etForPwd4.getText().clear();
            }else if(sun==5){
                etForPwd5.getText().clear();
            }else if(sun==6){
                etForPwd6.getText().clear();
            }
            // This only matters when a submission is pending, which happens at six digits, but
            // removing a message that is absent is harmless.
            handler.removeMessages(mess);
            sun--;
            password.remove(password.size()-1);
        }



    }
    /**
     * Empties only the six boxes; callers must reset sun, password and pass1 themselves.
     */
    private void clearContent(){
        etForPwd1.getText().clear();
        etForPwd2.getText().clear();
        etForPwd3.getText().clear();
        etForPwd4.getText().clear();
        etForPwd5.getText().clear();
        etForPwd6.getText().clear();

    }

    //设置一个定时器
    private final int mess=1;
    /**
     * Runs on the thread whose looper the no-argument Handler constructor binds to, which here is
     * the thread that creates the activity.
     */
    final Handler handler=new Handler(){



        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Usable as a case label because mess is a final int initialised with a constant.
                case mess:
                    // For example, digits [1,2,3,4,5,6] turn an empty pass1 into "123456". A
                    // non-empty pass1 would have the digits appended to its old contents.
                    for (int i = 0; i <password.size() ; i++) {
                        pass1=pass1+String.valueOf(password.get(i));
                    }
                    // The plaintext has the form "code=<code>&new_pay_password=123456"; only the
                    // value returned by RsaHelpers.sPubEncrypt is sent on.
                    String encrypt = RsaHelpers.sPubEncrypt( "code="+code+"&new_pay_password="+pass1, ForgotPayActivity.this);
                    mPresenter.requestModifyPay(encrypt);

                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Drops any pending submission so that the handler cannot reach the presenter after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
