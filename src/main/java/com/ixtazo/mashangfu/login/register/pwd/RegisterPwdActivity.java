/*
 * Runs the second registration step, in which the user enters a password and registers. The phone
 * number, verification code and invitation code come from the launching intent and are sent with
 * the password to the presenter. When registration succeeds, the screen logs in at once with the
 * same phone and password plus the JPush registration ID. A successful login opens real-name
 * verification. A failed login shows a dialog that offers a return to the login screen. The phone
 * field is set in provingPwd and read again in onRegisterSuccess, so a registration must always
 * start from provingPwd.
 */
package com.ixtazo.mashangfu.login.register.pwd;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.RealnameAttestationActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.login.login.LoginActivity;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

/*
* 注册：第二步：填写注册密码逻辑实现
* */
public class RegisterPwdActivity extends BaseAvtivity<RegisterPwdContract.IPresenter> implements RegisterPwdContract.IView {


    @BindView(R.id.et_register_pwd)
    EditText etRegisterPwd;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.iv_register_eye)
    ImageView ivRegisterEye;


    @Override
    protected RegisterPwdContract.IPresenter createPresenter(IBaseView view) {
        return new RegisterPwdPresenter(this);
    }


    /**
     * False means the next tap on the eye shows the password as plain text, and true means the
     * next tap masks it.
     */
    private boolean judgeEye = false;
    /**
     * Captured when the register button is pressed and reused as the login name once registration
     * succeeds.
     */
    private String phone;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register_pwd;
    }


    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
    }


    @Override
    public void initData() {
        etRegisterPwd.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end of the text after every edit. setSelection does not
                // change the text, so this listener is not triggered again.
                etRegisterPwd.setSelection(etRegisterPwd.getText().toString().length());
                // The check uses the untrimmed text, so a field holding only spaces still enables
                // the button; provingPwd then trims it and rejects it.
                if (!TextUtils.isEmpty(etRegisterPwd.getText().toString())) {
                    btRegister.setBackgroundResource(R.drawable.button2);
                    btRegister.setEnabled(true);
                } else {
                    btRegister.setBackgroundResource(R.drawable.button1);
                    btRegister.setEnabled(false);
                }
            }
        });

    }


    @OnClick({R.id.ll_bass_back, R.id.bt_register, R.id.ll_register_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_register:
                provingPwd();
                break;
            case R.id.ll_register_eye:
                judgeEye();
                break;
        }
    }


    /**
     * 方法作用：密码的验证
     */
    private void provingPwd() {

        String pwd = etRegisterPwd.getText().toString().trim();

        // The length is counted after trimming. For example, "  abc123  " becomes 6 characters and
        // is accepted, while 5 or 17 characters shows the prompt dialog instead of sending a
        // request.
        if (pwd.length() >= 6 && pwd.length() <= 16) {
            Intent intent = getIntent();
            // The extras are read as Serializable and cast to String, and they are fetched again
            // on every submit.
            phone = (String) intent.getSerializableExtra("register_phone");
            String phoneCode = (String) intent.getSerializableExtra("register_proving_code");
            String invitationCode = (String) intent.getSerializableExtra("register_invitation");
            mPresenter.requestRegister(phone, pwd, phoneCode, invitationCode);
        } else {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(RegisterPwdActivity.this, getString(R.string.register_pwd), getString(R.string.app_prompt_dialog_1));
        }
    }


    @Override
    public void onRegisterError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(RegisterPwdActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }


    @Override
    public void onRegisterSuccess() {
        // The password is read from the field again rather than saved, so the login uses the
        // registered password only while the field is unchanged.
        final String pwd = etRegisterPwd.getText().toString().trim();
        String jpush_id = JPushInterface.getRegistrationID(this);
        mPresenter.login(phone, pwd, jpush_id);
    }


    @Override
    public void onLoginError(String message) {
        PublicDialog.getPublicDialog();
        // The server message is ignored here; the dialog uses fixed texts that say registration
        // succeeded and offer a return to login.
        PublicDialog.show7Toast(RegisterPwdActivity.this, "注册成功", "返回登录");
    }


    @Override
    public void onLoginSuccess() {
        ToastUtil.showToast(RegisterPwdActivity.this, "注册成功");
        Intent intent = getIntent();
        // Result code 6004 and this extra are returned to whichever screen started registration.
        intent.putExtra("hgfh", "dfd");
        setResult(6004, intent);
        //登录成功,跳转实名认证
        Intent intent11 = new Intent(this, RealnameAttestationActivity.class);
        // The flag 1 is passed to the real-name screen along with the start request.
        intent11.putExtra("attestation_return", 1);
        startActivity(intent11);//跳转
        finish();

    }


    @Override
    public void onReturnLoginDialog() {
        //返回登录页面
        Intent intent = getIntent();
        intent.putExtra("hgfh", "dfd");
        setResult(6004, intent);
        // LoginActivity is started explicitly before this screen finishes, rather than only
        // returning to the caller.
        startActivity(new Intent(this, LoginActivity.class));//跳转
        finish();//销毁
    }


    /**
     * 方法作用：眼睛是否闭合
     */
    private void judgeEye() {
        // Switches the icon and the transformation together, so the icon always matches the
        // current visibility.
        if (!judgeEye) {
            ivRegisterEye.setImageResource(R.drawable.login_openeye);
            etRegisterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeEye = true;
        } else {
            ivRegisterEye.setImageResource(R.drawable.login_closeeye);
            etRegisterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeEye = false;
        }
    }


}
