/*
 * Collects a phone number from an in-app digit pad, asks the presenter to send an SMS code to it,
 * and on success opens ProvingCodeActivity with the number and the invitation code. Key presses
 * edit registerPhone and then copy it into the EditText, so the buffer is what gets sent and the
 * field only displays it. A text watcher enables the register button only while the field is
 * non-empty. When the code screen returns data, or the user picks login, this screen returns 6002
 * with an Intent, which makes InvitationCodeActivity finish too.
 */
package com.ixtazo.mashangfu.login.register.phone;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.login.login.LoginActivity;
import com.ixtazo.mashangfu.login.register.code.ProvingCodeActivity;
import com.ixtazo.mashangfu.utils.CallKeyboardUtils;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

/**
 * 功能:注册手机
 */
public class RegisterPhoneActivity extends BaseAvtivity<RegisterPhoneContract.IPresenter> implements RegisterPhoneContract.IView {
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.phone_keyboard)
    LinearLayout phoneKeyboard;

    /**
     * This buffer, not the EditText text, is what the register button submits, so key handlers
     * write through showAccount or deleteAccount to keep the two equal.
     */
    private StringBuffer registerPhone = new StringBuffer();
    private String invitationCode;//邀请码

    @Override
    protected RegisterPhoneContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new RegisterPhonePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_phone;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        // The code arrives as a String extra from InvitationCodeActivity and is passed on
        // unchanged to the next screen.
        invitationCode = (String) getIntent().getSerializableExtra("register_invitation");
    }

    @Override
    public void initData() {
        etRegisterPhone.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any text gives size 22 and an enabled button with the button2 background. An
                // empty field gives size 16 and a disabled button with button1.
                if (!TextUtils.isEmpty(etRegisterPhone.getText().toString())) {
                    etRegisterPhone.setTextSize(22);
                    btRegister.setBackgroundResource(R.drawable.button2);
                    btRegister.setEnabled(true);
                } else {
                    etRegisterPhone.setTextSize(16);
                    btRegister.setBackgroundResource(R.drawable.button1);
                    btRegister.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.main_register, R.id.et_register_phone, R.id.bt_register, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2, R.id.ll_forgot_shu3, R.id.ll_forgot_shu4, R.id.ll_forgot_shu5, R.id.ll_forgot_shu6, R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0, R.id.ll_forgot_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.main_register:
                // Tapping the page background hides the digit pad.
                phoneKeyboard.setVisibility(View.GONE);
                break;
            case R.id.et_register_phone:

                // Tapping the field focuses it but hides the system keyboard through
                // CallKeyboardUtils, then shows the app's own pad, so digits come from the keys
                // below instead.
                etRegisterPhone.setFocusable(true);
                etRegisterPhone.setFocusableInTouchMode(true);
                etRegisterPhone.requestFocus();
                etRegisterPhone.requestFocusFromTouch();
                CallKeyboardUtils.hideSoftKeyboard(etRegisterPhone, this);
                phoneKeyboard.setVisibility(View.VISIBLE);

                break;
            case R.id.bt_register:

                // The activity is passed along because the model hands it to
                // RsaHelpers.sPubEncrypt.
                mPresenter.requestPhoneCode(registerPhone.toString(), this);

                break;
            case R.id.ll_forgot_shu1:
                registerPhone.append("1");
                showAccount();

                break;
            case R.id.ll_forgot_shu2:
                registerPhone.append("2");
                showAccount();


                break;
            case R.id.ll_forgot_shu3:
                registerPhone.append("3");
                showAccount();


                break;
            case R.id.ll_forgot_shu4:
                registerPhone.append("4");
                showAccount();


                break;
            case R.id.ll_forgot_shu5:
                registerPhone.append("5");
                showAccount();


                break;
            case R.id.ll_forgot_shu6:
                registerPhone.append("6");
                showAccount();


                break;
            case R.id.ll_forgot_shu7:
                registerPhone.append("7");
                showAccount();


                break;
            case R.id.ll_forgot_shu8:
                registerPhone.append("8");
                showAccount();


                break;
            case R.id.ll_forgot_shu9:
                registerPhone.append("9");
                showAccount();


                break;
            case R.id.ll_forgot_shu0:
                registerPhone.append("0");
                showAccount();


                break;
            case R.id.ll_forgot_delete:
                deleteAccount();
                break;
        }
    }


    @Override
    public void onPhoneCodeError(String msg) {
        // A message containing 注册 gets the show8Toast dialog with a 立即登录 button; any other message
        // gets the plain show4Toast prompt.
        if (msg.contains("注册")) {

            PublicDialog.getPublicDialog();
            PublicDialog.show8Toast(this, msg, "立即登录");
        } else {

            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onPhoneCodeSuccess(String msg) {

        ToastUtil.showToast(this, msg);
        Intent intent = new Intent(this, ProvingCodeActivity.class);
        // Both the number and the invitation code are forwarded, and request code 6003 is matched
        // in onActivityResult below.
        intent.putExtra("register_phone", registerPhone.toString());
        intent.putExtra("register_invitation", invitationCode);


        startActivityForResult(intent, 6003);
    }

    /**
     * 立即登录
     */
    @Override
    public void onReturnLoginDialog() {

        // Result 6002 with a non-null Intent makes InvitationCodeActivity finish as well, so
        // neither register screen remains once LoginActivity starts.
        Intent intent = getIntent();
        intent.putExtra("ssss", "成功");
        setResult(6002, intent);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (6003 == requestCode) {

            // Only a returned Intent ends this screen. If the code screen closes without data, the
            // user stays here to edit the number or retry.
            if (data != null) {
                Intent intent = getIntent();
                intent.putExtra("ssss", "成功");
                setResult(6002, intent);
                finish();

            }


        }
    }

    /**
     * 手机账号
     */
    private void deleteAccount() {


        // At zero length the delete key does nothing. Otherwise the last digit is removed and the
        // field is rewritten with the cursor at the end.
        if (registerPhone.length() != 0) {
            registerPhone.deleteCharAt(registerPhone.length() - 1);
            etRegisterPhone.setText(registerPhone.toString());
            etRegisterPhone.setSelection(registerPhone.length());
        }
    }

    /**
     * 显示账号
     */
    private void showAccount() {
        // Rewrites the whole field from the buffer and puts the cursor after the last digit;
        // setText also fires the text watcher added in initData.
        etRegisterPhone.setText(registerPhone.toString());
        etRegisterPhone.setSelection(registerPhone.length());
    }
}
