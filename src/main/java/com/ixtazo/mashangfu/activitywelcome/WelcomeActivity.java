/*
 * Splash screen that waits two seconds and then routes the user. initData reads the first saved
 * account name and posts a delayed message. The handler sends a first launch to
 * WelcomeGuideActivity and a user with neither a saved name nor a password to LoginActivity;
 * otherwise it logs in silently through the presenter with the JPush registration ID. The
 * presenter's callbacks then open MainActivity on success or LoginActivity on error, and either
 * way this screen finishes. onDestroy removes the pending message so it cannot fire after the
 * screen is gone.
 */
package com.ixtazo.mashangfu.activitywelcome;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.login.login.LoginActivity;
import com.ixtazo.mashangfu.login.login.bean.LoginAccountBean;

import java.util.List;

/**
 * 启动页面
 */
public class WelcomeActivity extends BaseAvtivity<WelcomeContract.IPresenter> implements WelcomeContract.IView {

    private final int mess = 1;
    private String name;
    final Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case mess:
                    // welcome_guide defaults to true, so a missing key counts as a first launch.
                    boolean isFirstOpen = MyApplication.sp.getBoolean("welcome_guide", true);
                    if (isFirstOpen) { // 第一次进入时
                        Intent intent = new Intent(WelcomeActivity.this, WelcomeGuideActivity.class);
                        startActivity(intent);
                        finish();
                        return;
                    } else { // 不是第一次进入时
                        String pwd = MyApplication.sp.getString("login_pwd_news", "");
                        // Login is skipped only when both are empty. With only one present, for
                        // example a saved name and an empty password, the login request is still
                        // sent.
                        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(pwd)) { //账号和密码都为空时进入登录页
                            Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            String jpush_id = JPushInterface.getRegistrationID(WelcomeActivity.this);
                            mPresenter.login(name, pwd, jpush_id);
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected WelcomeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new WelcomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {

        fullScreen();
        setStatusBarMode(this);
    }

    @Override
    public void initData() {
        setAccountData();
        // setAccountData runs first so that name is set before the handler reads it 2000 ms later.
        Message message = handler.obtainMessage(mess);
        handler.sendMessageDelayed(message, 2000);
    }

    private void setAccountData() {
        String jsons = MyApplication.sp.getString("login_name_news", "");
        Gson gson = new Gson();
        // An empty stored string makes Gson return null, which the check below handles. Only the
        // first account in the list is used.
        List<LoginAccountBean.DataBean> list = gson.fromJson(jsons, new TypeToken<List<LoginAccountBean.DataBean>>() {
        }.getType());
        if (list != null && list.size() != 0) {
            name = list.get(0).getAccount();
        }
    }

    @Override
    public void onLoginError(String message) {
        Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(mess);
        super.onDestroy();
    }
}
