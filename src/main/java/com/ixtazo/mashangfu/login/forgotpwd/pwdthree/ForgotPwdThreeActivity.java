/*
 * Final step of the forgotten-password flow: the user types a new password, can toggle its
 * visibility, and confirms. On confirm the length is checked, then the presenter is asked to reset
 * the password with the phone and SMS code taken from the launching Intent. On success the screen
 * sets result 6006, opens ForgotPwdSuccessActivity with the phone and new password, and closes. On
 * an error it shows the message in the prompt dialog. The phone field is filled in provingPwd and
 * read again in onForgotPwdSuccess, so success depends on the confirm path having run first.
 */
package com.ixtazo.mashangfu.login.forgotpwd.pwdthree;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.login.forgotpwd.ForgotPwdSuccessActivity;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

/**
 * 忘记登录密码
 */

public class ForgotPwdThreeActivity extends BaseAvtivity<ForgotPwdThreeContract.IPresenter> implements ForgotPwdThreeContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_news_pwd)
    EditText etNewsPwd;
    @BindView(R.id.bt_news_confirm)
    Button btNewsConfirm;
    @BindView(R.id.iv_news_eye)
    ImageView ivNewsEye;
    /**
     * False means the password is masked. judgeEye flips this flag together with the eye icon and
     * the transformation method.
     */
    private boolean judgeEye = false;
    //接收手机号码
    private String phone;

    @Override
    protected ForgotPwdThreeContract.IPresenter createPresenter(IBaseView view) {
        return new ForgotPwdThreePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd_three;
    }

    @Override
    public void initView() {
        fullScreen();
        //设置沉浸式
        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.forgot_pwd_three_title));
    }

    @Override
    public void initData() {
        //密码判断
        etNewsPwd.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end of the text after each edit.
                etNewsPwd.setSelection(etNewsPwd.getText().toString().length());
                // Only emptiness decides whether confirm is enabled; the 6–16 length rule is
                // checked later, in provingPwd.
                if (!TextUtils.isEmpty(etNewsPwd.getText().toString())) {
                    btNewsConfirm.setBackgroundResource(R.drawable.button2);
                    btNewsConfirm.setEnabled(true);
                } else {
                    btNewsConfirm.setBackgroundResource(R.drawable.button1);
                    btNewsConfirm.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_news_eye, R.id.bt_news_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back://关闭
                finish();
                break;
            case R.id.ll_news_eye:
                //显示密码
                judgeEye();
                break;
            case R.id.bt_news_confirm:
                //验证修改密码
                provingPwd();
                break;
        }
    }

    //验证修改密码
    private void provingPwd() {
        //修改密码
        String pwd = etNewsPwd.getText().toString().trim();
        // After trimming, the length must be between 6 and 16 inclusive. For example, "abc12" (5
        // characters) shows the register_pwd prompt, while "abc123" (6) goes on. Surrounding
        // spaces are dropped, so " abc12 " still counts as 5.
        if (pwd.length() >= 6 && pwd.length() <= 16) {
            Intent intent = getIntent();
            // Both extras are read with getSerializableExtra and cast to String. A missing extra
            // gives null, which is passed to the presenter unchanged.
            phone = (String) intent.getSerializableExtra("forgot_pwd_phone_con");
            //接收手机验证码
            String phoneCode = (String) intent.getSerializableExtra("forgot_pwd_phone_code");

            //请求修改登录密码
            mPresenter.requestForgotPwd(phone, pwd, phoneCode);
        } else {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(ForgotPwdThreeActivity.this, getString(R.string.register_pwd), getString(R.string.app_prompt_dialog_1));
        }
    }

    //修改登录密码失败
    @Override
    public void onForgotPwdError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(ForgotPwdThreeActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    //修改登录密码成功
    @Override
    public void onForgotPwdSuccess() {
        ToastUtil.showToast(ForgotPwdThreeActivity.this, "修改成功");
        //反向传值
        Intent intent = getIntent();
        intent.putExtra("hgfh", "dfd");
        setResult(6006, intent);

        //跳转到修改成功界面
        Intent intent1 = new Intent(ForgotPwdThreeActivity.this, ForgotPwdSuccessActivity.class);
        intent1.putExtra("forgot_pwd_phone_con", phone);
        // The password is read from the field again and trimmed, which matches the value
        // provingPwd sent.
        intent1.putExtra("forgot_pwd_pwd", etNewsPwd.getText().toString().trim());
        startActivity(intent1);
        finish();
    }

    //显示密码显示
    private void judgeEye() {
        // When masked, this switches to HideReturnsTransformationMethod (plain text) with the
        // open-eye icon. When shown, it switches back to PasswordTransformationMethod with the
        // closed-eye icon.
        if (!judgeEye) {
            ivNewsEye.setImageResource(R.drawable.login_openeye);
            etNewsPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeEye = true;
        } else {
            ivNewsEye.setImageResource(R.drawable.login_closeeye);
            etNewsPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeEye = false;
        }
    }
}
