/*
 * Final screen of password recovery. On start it logs in through the presenter with the phone and
 * new password from the intent plus the JPush registration ID. The presenter's callback sets
 * setReturn. After that, each way out (back arrow, confirm button or hardware back) opens
 * MainActivity if login succeeded, or LoginActivity otherwise, and then finishes this screen.
 */
package com.ixtazo.mashangfu.login.forgotpwd;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.login.login.LoginActivity;

public class ForgotPwdSuccessActivity extends BaseAvtivity<ForgotPwdSuccessContract.IPresenter> implements ForgotPwdSuccessContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    /**
     * Stays false until onLoginSuccess runs, so leaving before the asynchronous login answers
     * routes to LoginActivity.
     */
    private boolean setReturn=false;
    @Override
    protected ForgotPwdSuccessContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new ForgotPwdSuccessPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd_success;
    }

    @Override
    public void initView() {

        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.forgot_pwd_success_title));
    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        String forgot_pwd_phone_con=intent.getStringExtra("forgot_pwd_phone_con");
        String forgot_pwd_pwd=intent.getStringExtra("forgot_pwd_pwd");
        String jpush_id= JPushInterface.getRegistrationID(this);
        // Called once from initData; an extra missing from the intent reaches the presenter as
        // null.
        mPresenter.login(forgot_pwd_phone_con,forgot_pwd_pwd,jpush_id);
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_success_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                if(setReturn){
                    startActivity(new Intent(this, MainActivity.class));
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                finish();
                break;
            case R.id.bt_success_confirm:
                if(setReturn){
                    startActivity(new Intent(this, MainActivity.class));
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(setReturn){
                startActivity(new Intent(this, MainActivity.class));
            }else {
                startActivity(new Intent(this, LoginActivity.class));
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onLoginError(String message) {
        // Any error, including network failure, keeps routing to LoginActivity.
        setReturn=false;
    }

    @Override
    public void onLoginSuccess() {
        setReturn=true;
    }
}
