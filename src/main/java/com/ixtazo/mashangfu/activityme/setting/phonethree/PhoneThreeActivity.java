/*
 * Last step of changing the phone number: shows the new number passed in the intent, runs a
 * 60-second resend countdown, and collects a 4-digit SMS code from an on-screen keypad. A Handler
 * drives two things: countdown ticks (what 2) and a submit message (what 1) posted one second
 * after the fourth digit is entered. Submission first asks the presenter to check the code;
 * onProvingCodeSuccess then asks it to change the phone with the same digits. On success the
 * screen sets result 6041, opens LoginActivity and finishes. A failed check clears all digits, and
 * the error dialog shown depends on whether the countdown has ended.
 */
package com.ixtazo.mashangfu.activityme.setting.phonethree;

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
import com.ixtazo.mashangfu.login.login.LoginActivity;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

/**
 * 修改手机3
 */

public class PhoneThreeActivity extends BaseAvtivity<PhoneThreeContract.IPresenter> implements PhoneThreeContract.IView {
    @BindView(R.id.tv_three_phone)
    TextView tvThreePhone;
    @BindView(R.id.iv_three_code1)
    ImageView ivThreeCode1;
    @BindView(R.id.tv_three_code1)
    TextView tvThreeCode1;
    @BindView(R.id.iv_three_code2)
    ImageView ivThreeCode2;
    @BindView(R.id.tv_three_code2)
    TextView tvThreeCode2;
    @BindView(R.id.iv_three_code3)
    ImageView ivThreeCode3;
    @BindView(R.id.tv_three_code3)
    TextView tvThreeCode3;
    @BindView(R.id.iv_three_code4)
    ImageView ivThreeCode4;
    @BindView(R.id.tv_three_code4)
    TextView tvThreeCode4;
    @BindView(R.id.tv_three_time)
    TextView tvThreeTime;

    /**
     * New phone number read from the intent in initView; also used for resends and for the final
     * change request.
     */
    private String phone;
    /**
     * Number of digits entered, from 0 to 4; it always equals codeContent's length and decides
     * which box the next digit or delete touches.
     */
    private int sunAccount = 0;         //点击数字的数
    private StringBuffer codeContent = new StringBuffer();   //证明码的内容
    /**
     * Final with a constant value, so it can serve as a case label in handleMessage.
     */
    private final int mess = 1;         //提交验证码的消息

    @Override
    protected PhoneThreeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new PhoneThreePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_three;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        //获取手机
        phone = getIntent().getStringExtra("modify_phone_two_content");
        // Assumes a number of at least 7 characters, or substring throws; for example,
        // "13812345678" is shown as "138 1234 5678".
        String phone1 = phone.substring(0, 3);
        String phone2 = phone.substring(3, 7);
        String phone3 = phone.substring(7, phone.length());
        tvThreePhone.setText(phone1 + " " + phone2 + " " + phone3);

        //开启倒计时
        countDown();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_bass_back, R.id.tv_three_time, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2, R.id.ll_forgot_shu3, R.id.ll_forgot_shu4, R.id.ll_forgot_shu5, R.id.ll_forgot_shu6, R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0, R.id.ll_forgot_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_three_time:
                //重新获取验证码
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

    @Override
    public void onModifyPhoneSuccess() {
        ToastUtil.showToast(this, "修改成功");
        Intent intent = getIntent();
        intent.putExtra("saf", "sfds");
        // The result is set before finish, so the caller receives 6041 together with the reused
        // intent as data.
        setResult(6041, intent);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onPhoneCodeError(String error) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, error, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPhoneCodeSuccess(String msg) {
        ToastUtil.showToast(this, msg);
        countDown();
    }

    @Override
    public void onProvingCodeError(String error) {
        // Resets the count and the buffer together so both stay at zero, then clears the four
        // boxes.
        sunAccount = 0;
        codeContent.delete(0, codeContent.length());
        clearContent();

        // Relies on the exact text the handler sets when the countdown ends: once the timer has
        // run out, a different dialog is shown than while it is still running.
        if (tvThreeTime.getText().toString().equals("重新获取")) {
            PublicDialog.getPublicDialog();
            PublicDialog.show13Toast(this, error, getString(R.string.app_prompt_dialog_2));
        } else {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, error, getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onProvingCodeSuccess() {
        // codeContent still holds the four digits that were checked, so the same code is sent with
        // the new phone.
        mPresenter.requestModifyPhone(phone, codeContent.toString());
    }

    @Override
    public void onAgainObtainDialog() {
        // Asks for a new SMS code; if that succeeds, onPhoneCodeSuccess restarts the countdown.
        mPresenter.requestPhoneCode(phone, this);
    }

    /**
     * 删除验证码
     */
    private void deleteAccount() {
        // Does nothing when no digit has been entered, so deleteCharAt never runs on an empty
        // buffer.
        if (sunAccount >= 1) {
            if (sunAccount == 1) {
                sunAccount--;
                tvThreeCode1.setText("");
                hideLine();
                ivThreeCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 2) {
                sunAccount--;
                tvThreeCode2.setText("");
                hideLine();
                // The highlighted underline marks the last filled box, or box 1 when none are
                // left; deleting from 2 digits leaves box 1 highlighted, and deleting from 3
                // leaves box 2 highlighted.
                ivThreeCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 3) {
                sunAccount--;
                tvThreeCode3.setText("");
                hideLine();
                ivThreeCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
            } else if (sunAccount == 4) {
                sunAccount--;
                tvThreeCode4.setText("");
                hideLine();
                ivThreeCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
            }
            codeContent.deleteCharAt(codeContent.length() - 1);
        }
    }

    /**
     * 显示验证码
     *
     * @param shu 点击的数子
     */
    private void showAccount(String shu) {
        // Further presses after the fourth digit are ignored until a delete or an error reset.
        if (sunAccount < 4) {
            sunAccount++;
            codeContent.append(shu);
            if (sunAccount == 1) {
                hideLine();
                ivThreeCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvThreeCode1.setText(shu);
            } else if (sunAccount == 2) {
                hideLine();
                ivThreeCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvThreeCode2.setText(shu);
            } else if (sunAccount == 3) {
                hideLine();
                ivThreeCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvThreeCode3.setText(shu);
            } else if (sunAccount == 4) {
                hideLine();
                ivThreeCode4.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvThreeCode4.setText(shu);
                //网络请求
                Message message = handler.obtainMessage(mess);
                handler.sendMessageDelayed(message, 1000);
            }
        }
    }

    /**
     * 隐藏所有线
     */
    private void hideLine() {
        ivThreeCode1.setImageResource(R.drawable.forgot_xiahuaxian);
        ivThreeCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivThreeCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivThreeCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    /**
     * 定时器
     */
    private int recLen = 60;//倒计时60秒

    /**
     * Posts the first tick and then resets recLen to 60; the tick only runs later on the same
     * thread, so it sees the reset value.
     */
    private void countDown() {
        Message message = handler.obtainMessage(2);
        handler.sendMessageDelayed(message, 1000);
        tvThreeTime.setText("接受短信大约需要60秒");
        tvThreeTime.setEnabled(false);
        recLen = 60;
    }

    /**
     * 异步消息处理
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) { //此方法在ui线程运行
            switch (msg.what) {
                case mess:
                    mPresenter.requestProvingCode(codeContent.toString());
                    break;
                case 2:
                    // Each tick lowers the count by one and posts the next; the first tick shows
                    // 59, and at the 60th tick (0) the label switches to "重新获取" and becomes
                    // clickable.
                    recLen--;
                    tvThreeTime.setText("接受短信大约需要" + recLen + "秒");
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message, 1000);      // send message
                    } else {
                        tvThreeTime.setText("重新获取");
                        tvThreeTime.setEnabled(true);

                    }

                    break;
            }
            super.handleMessage(msg);
        }

    };

    /**
     * 清空验证码
     */
    private void clearContent() {
        tvThreeCode1.setText("");
        tvThreeCode2.setText("");
        tvThreeCode3.setText("");
        tvThreeCode4.setText("");
        // Box 1 is left highlighted as the place for the next digit, matching the state after
        // deleting back to zero.
        ivThreeCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
        ivThreeCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivThreeCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivThreeCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks and any pending submit, so neither runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
