/*
 * Shows a four-digit code entry screen with its own keypad, sends an SMS code to the logged-in
 * phone, and checks the entered digits before opening the account-binding screen. On start it
 * reads the first saved login account as the phone, formats it for display and requests a code.
 * After a successful request, a Handler counts down 60 seconds before re-enabling the resend text.
 * Each keypad press appends to codeContent and advances sunAccount, and the fourth digit queues a
 * delayed check. A correct code opens ProvingAliActivity for result, and a non-null result closes
 * this screen with result 6052.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.provingcode;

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
import com.ixtazo.mashangfu.activityhome.reward.turnout.proving.ProvingAliActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.login.login.bean.LoginAccountBean;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.List;

/**
 * 验证码页面（支付宝输入验证码）
 */
public class ProvingAliCodeActivity extends BaseAvtivity<ProvingAliCodeContract.IPresenter> implements ProvingAliCodeContract.IView {


    @BindView(R.id.tv_proving_phone)
    TextView tvProvingPhone;
    @BindView(R.id.tv_proving_code1)
    TextView tvProvingCode1;
    @BindView(R.id.iv_proving_code1)
    ImageView ivProvingCode1;
    @BindView(R.id.tv_proving_code2)
    TextView tvProvingCode2;
    @BindView(R.id.iv_proving_code2)
    ImageView ivProvingCode2;
    @BindView(R.id.tv_proving_code3)
    TextView tvProvingCode3;
    @BindView(R.id.iv_proving_code3)
    ImageView ivProvingCode3;
    @BindView(R.id.tv_proving_code4)
    TextView tvProvingCode4;
    @BindView(R.id.iv_proving_code4)
    ImageView ivProvingCode4;
    /**
     * Number of digits entered, from 0 to 4. It is kept equal to codeContent's length and picks
     * the slot that the next digit or delete touches.
     */
    private int sunAccount = 0;
    private StringBuffer codeContent = new StringBuffer();
    @BindView(R.id.tv_proving_time)
    TextView tvProvingTime;
    private String phone;

    @Override
    protected ProvingAliCodeContract.IPresenter createPresenter(IBaseView view) {
        return new ProvingAliCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proving_ali_code;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);


        String jsons = MyApplication.sp.getString("login_name_news", "");
        // Gson returns null for an empty string, so a missing preference leaves phone null; only
        // the first account in the list is used.
        List<LoginAccountBean.DataBean> list = new Gson().fromJson(jsons, new TypeToken<List<LoginAccountBean.DataBean>>() {
        }.getType());
        if (list != null && list.size() != 0) {
            phone = list.get(0).getAccount();
        }


        // Numbers of at least 7 characters are split 3-4-rest, e.g. "12345678901" shows as "123
        // 4567 8901"; shorter ones are shown as they are.
        if (phone != null && phone.length() >= 7) {
            String phone1 = phone.substring(0, 3);
            String phone2 = phone.substring(3, 7);
            String phone3 = phone.substring(7, phone.length());

            tvProvingPhone.setText(phone1 + " " + phone2 + " " + phone3);
        } else if (phone != null) {
            tvProvingPhone.setText(phone);
        }

        // A code is requested as soon as the screen opens, and the countdown starts only when that
        // request reports success.
        mPresenter.requestPhoneCode(phone, this);


    }

    @Override
    public void initData() {


    }

    @OnClick({R.id.ll_bass_back, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2, R.id.ll_forgot_shu3, R.id.ll_forgot_shu4, R.id.ll_forgot_shu5, R.id.ll_forgot_shu6, R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0, R.id.ll_forgot_delete, R.id.tv_proving_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_proving_time:
                // This case fires only while the text is enabled; onPhoneCodeSuccess disables it
                // until the countdown ends.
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
    public void onPhoneCodeError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }


    @Override
    public void onPhoneCodeSuccess(String ss) {

        ToastUtil.showToast(this, ss);
        // Starts the countdown: message 2 fires after one second and then reschedules itself while
        // recLen stays above zero.
        Message message = handler.obtainMessage(2);
        handler.sendMessageDelayed(message, 1000);
        tvProvingTime.setText("接受短信大约需要" + 60 + "秒");
        tvProvingTime.setEnabled(false);
        // Setting recLen after queuing is still in time, because the handler first reads it when
        // the message runs a second later, so the count starts from 60.
        recLen = 60;


    }

    @Override
    public void onProvingCodeError(String message) {
        // On a wrong code, the digits, the counter and the slots are all reset so the user starts
        // over.
        sunAccount = 0;
        codeContent.delete(0, codeContent.length());
        clearContent();
        // If the countdown has already ended, show15Toast is used with the app_prompt_dialog_2
        // text instead of the plain dialog.
        if (tvProvingTime.getText().toString().equals("重新获取")) {
            PublicDialog.getPublicDialog();
            PublicDialog.show15Toast(this, message, getString(R.string.app_prompt_dialog_2));
        } else {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
        }


    }

    @Override
    public void onProvingCodeSuccess() {

        Intent intent = new Intent(this, ProvingAliActivity.class);
        // codeContent holds the four digits just checked; they become the extra that
        // ProvingAliActivity sends with the bind request.
        intent.putExtra("proving_ali_code", codeContent.toString());
        startActivityForResult(intent, 6060);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (6060 == requestCode) {

            // ProvingAliActivity sets a result intent only after a successful bind, so non-null
            // data means success. Leaving that screen by back gives null data, and the entry here
            // is cleared for a new try.
            if (data != null) {
                Intent intent = getIntent();
                intent.putExtra("fgdfg", "sasa");
                setResult(6052, intent);
                finish();
            } else {
                sunAccount = 0;
                codeContent.delete(0, codeContent.length());
                clearContent();
            }
        }

    }


    @Override
    public void onAgainObtainDialog() {
        mPresenter.requestPhoneCode(phone, this);

    }


    //删除最后一位验证码
    private void deleteAccount() {

        // Empties the slot of the last digit. The highlighted underline then marks the last filled
        // slot, or slot 1 when none is left: with 3 digits, slot 3 is emptied and underline 2 is
        // highlighted. With no digits, nothing happens.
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


            // This runs only inside the sunAccount >= 1 guard, so the buffer is never empty here.
            codeContent.deleteCharAt(codeContent.length() - 1);
        }


    }


    //输入一位验证码，满4位后延时校验
    private void showAccount(String shu) {
        // Digits after the fourth are ignored until a delete or a reset frees a slot.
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
                // The check runs one second later, using whatever codeContent holds at that
                // moment.
                Message message = handler.obtainMessage(mess);
                handler.sendMessageDelayed(message, 1000);

            }

        }
    }


    /**
     * Resets all four underlines to the plain image before a caller highlights one of them.
     */
    private void hideLine() {
        ivProvingCode1.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode4.setImageResource(R.drawable.forgot_xiahuaxian);

    }

    //清空已输入的验证码
    private void clearContent() {
        // Unlike hideLine, this leaves underline 1 highlighted, which matches the empty state that
        // deleteAccount produces.
        tvProvingCode1.setText("");
        tvProvingCode2.setText("");
        tvProvingCode3.setText("");
        tvProvingCode4.setText("");

        ivProvingCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
        ivProvingCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivProvingCode4.setImageResource(R.drawable.forgot_xiahuaxian);

    }


    /**
     * Message code for the delayed code check; 2 is the countdown tick.
     */
    private final int mess = 1;

    private int recLen = 60;
    /**
     * The no-argument Handler runs its messages on the looper of the thread that built the
     * activity. Both the code check and the countdown run here.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case mess:
                    mPresenter.requestProvingCode(codeContent.toString());
                    break;
                case 2:

                    // Each tick lowers recLen by one and reschedules while it stays above zero, so
                    // 60 becomes 59 after the first second. At 0 the text switches to 重新获取 and
                    // becomes clickable.
                    recLen--;
                    tvProvingTime.setText("接受短信大约需要" + recLen + "秒");
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        tvProvingTime.setText("重新获取");
                        tvProvingTime.setEnabled(true);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Removes pending ticks and code checks so that no queued message touches the views after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
