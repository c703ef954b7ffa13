/*
 * Runs the login screen. The account is typed on an in-layout digit keypad that fills a
 * StringBuffer mirrored into the name field, while the password uses the system keyboard, and the
 * login button is enabled only when both fields are non-empty. Previously used accounts are loaded
 * from JSON saved under login_name_news into a drop-down list, where entries can be picked or
 * deleted. A button press, or a broadcast carrying dayin_name_s, hands credentials and the JPush
 * registration ID to the presenter, which reports back through onLoginSuccess, onLoginError or
 * onWeixinLoginError. The openkey flag coordinates moveUp and moveDown so that hiding the system
 * keyboard does not dismiss the digit keypad.
 */
package com.ixtazo.mashangfu.login.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtazo.mashangfu.MainActivity;
import com.ixtazo.mashangfu.Manifest;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.login.forgotpwd.pwdone.FotgotPwdOneActivity;
import com.ixtazo.mashangfu.login.login.adapter.LoginAccountAdapter;
import com.ixtazo.mashangfu.login.login.bean.LoginAccountBean;
import com.ixtazo.mashangfu.login.register.invitation.InvitationCodeActivity;
import com.ixtazo.mashangfu.utils.CallKeyboardUtils;
import com.ixtazo.mashangfu.utils.NetStateUtils;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.SoftKeyboardStateHelper;
import com.ixtazo.mashangfu.utils.ToastUtil;
import com.ixtazo.mashangfu.view.LoginPopwindow;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseAvtivity<LoginContract.IPresenter> implements LoginContract.IView {
    @BindView(R.id.iv_login_icon)
    ImageView ivLoginIcon;
    @BindView(R.id.iv_login_icon2)
    ImageView ivLoginIcon2;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.ll_login_main)
    LinearLayout llLoginMain;
    @BindView(R.id.et_login_name)
    EditText etLoginName;
    @BindView(R.id.iv_login_account)
    ImageView ivLoginAccount;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.iv_login_eye)
    ImageView ivLoginEye;
    @BindView(R.id.but_login)
    Button butLogin;
    @BindView(R.id.app_keyboard)
    LinearLayout appKeyboard;
    @BindView(R.id.account_listview)
    ListView accountListview;
    @BindView(R.id.dropDownMenu)
    LoginPopwindow dropDownMenu;
    /**
     * One LayoutParams instance is shared by initView, moveUp and moveDown; each changes its
     * margins and then reassigns it to tvLoginRegister so the new margins take effect.
     */
    private FrameLayout.LayoutParams params;
    /**
     * Set just before the name field hides the system keyboard, so the next moveDown consumes the
     * flag instead of hiding the digit keypad; cleared when the background is tapped.
     */
    private boolean openkey = false;


    private boolean judgeEye = false;    //判断小眼睛是否被选中
    /**
     * Holds the digits entered on the custom keypad and is the source the name field is rewritten
     * from, so it must stay in step with any text set on etLoginName (see setAccountData and the
     * list item click).
     */
    private StringBuffer account = new StringBuffer();
    /**
     * Replaced by the result of parsing saved JSON in setAccountData, so it can be null
     * afterwards; the drop-down toggle checks for that.
     */
    private List<LoginAccountBean.DataBean> list = new ArrayList<>();
    private LoginAccountAdapter accountAdapter;


    @Override
    protected LoginContract.IPresenter createPresenter(IBaseView view) {
        return new LoginPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        fullScreen();        //设置全屏
        setStatusBarMode(this);    //设置沉浸式
        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //参数：设置验证码按钮的位置固定在(72,42,0,0)
        params.setMargins(72, 42, 0, 0);
        // Starts in the lowered layout, with the same 72,42 pixel margins that moveDown restores.
        tvLoginRegister.setLayoutParams(params);
        //适配软件盘监听
        setListenerFotEditText(llLoginMain);
        //设置登陆账号记录
        setAccountData();
        // The receiver feeds the presenter's weixinLogin with the dayin_name_s extra of any
        // dayin_message_s broadcast it receives.
        IntentFilter intentFilter = new IntentFilter("dayin_message_s");
        // On API 33 and above a registered receiver must declare whether it is exported, so
        // RECEIVER_NOT_EXPORTED is used there; older versions instead require senders to hold the
        // JPUSH_MESSAGE permission.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(new MyReceiver(), intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new MyReceiver(), intentFilter, Manifest.permission.JPUSH_MESSAGE, null);
        }
    }

    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            String dayin_name_s = bundle.getString("dayin_name_s");
            String jpush_id = JPushInterface.getRegistrationID(LoginActivity.this);
            // dayin_name_s is passed on even if the extra is absent, in which case getString
            // yields null.
            mPresenter.weixinLogin(dayin_name_s, jpush_id);
        }
    }

    @Override
    public void initData() {
        etLoginName.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Text grows to 22 while the field has content and drops back to 15 when it is
                // cleared, e.g. deleting the last keypad digit returns it to 15.
                if (!TextUtils.isEmpty(etLoginName.getText().toString())) {
                    etLoginName.setTextSize(22);
                } else {
                    etLoginName.setTextSize(15);
                }
                judgeEmpty();
            }
        });
        etLoginPwd.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeEmpty();
                // Moves the cursor to the end after every change, so new characters are always
                // appended.
                etLoginPwd.setSelection(etLoginPwd.getText().toString().length());
            }
        });

    }

    @OnClick({R.id.et_login_name, R.id.et_login_pwd, R.id.ll_login_account, R.id.ll_key_delete, R.id.ll_key_shu0, R.id.ll_key_shu1, R.id.ll_key_shu2, R.id.ll_key_shu3, R.id.ll_key_shu4, R.id.ll_key_shu5, R.id.ll_key_shu6, R.id.ll_key_shu7, R.id.ll_key_shu8, R.id.ll_key_shu9, R.id.ll_login_eye, R.id.tv_login_forgot, R.id.but_login, R.id.tv_login_register, R.id.ll_login_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_login_main: //跳动键盘消失，输入框字体恢复正常大小
                // Any tap outside the inputs also closes the saved-account drop-down before the
                // keypad is lowered.
                judgeHideAccount();
                etLoginName.setTextSize(15);
                // Cleared first so that moveDown actually hides the keypad and restores the
                // lowered layout.
                openkey = false;
                moveDown();
                // 隐藏系统输入法
                CallKeyboardUtils.hideSoftKeyboard(etLoginName, LoginActivity.this);
                break;
            case R.id.et_login_name: //获取输入框焦点  显示键盘  输入框字体变大  获取光标
                judgeHideAccount();
                if (!TextUtils.isEmpty(etLoginName.getText().toString())) {
                    etLoginName.setTextSize(22);
                }
                setTrue(etLoginName);
                setFalse(etLoginPwd);
                // Must be set before hideSoftKeyboard: if closing the system keyboard fires
                // onSoftKeyboardClosed, moveDown sees the flag, resets it, and leaves the digit
                // keypad visible.
                openkey = true;
                CallKeyboardUtils.hideSoftKeyboard(etLoginName, LoginActivity.this);
                appKeyboard.setVisibility(View.VISIBLE);
                moveUp();
                break;
            case R.id.ll_login_account: //点击账号前的倒三角形出现账号下拉列表
                CallKeyboardUtils.hideSoftKeyboard(etLoginName, LoginActivity.this);
                appKeyboard.setVisibility(View.GONE);
                //如果list为空或者list的长度为0
                if (list == null || list.size() == 0) {
                    // With no saved accounts the toggle does nothing; return has the same effect
                    // here as break.
                    return;
                }
                // Toggles the drop-down, with the arrow icon showing login_shang while open and
                // login_xia while closed.
                if (!dropDownMenu.isOpen()) {
                    dropDownMenu.open();
                    ivLoginAccount.setImageResource(R.drawable.login_shang);
                } else {
                    dropDownMenu.close();
                    ivLoginAccount.setImageResource(R.drawable.login_xia);
                }
                break;
            case R.id.et_login_pwd: //获取输入框焦点  显示键盘  获取光标
                judgeHideAccount();
                etLoginName.setTextSize(15);
                setTrue(etLoginPwd);
                setFalse(etLoginName);
                // The password field uses the system keyboard, so the digit keypad is hidden in
                // its place.
                CallKeyboardUtils.showSoftKeyboard(etLoginPwd, LoginActivity.this);
                appKeyboard.setVisibility(View.GONE);
                moveUp();
                break;

            case R.id.ll_login_eye: //密码是否显示控件
                judgeEye();
                break;

            case R.id.tv_login_forgot: //点击忘记密码
                Intent intent = new Intent(LoginActivity.this, FotgotPwdOneActivity.class);
                // The request code 6007, like 6008 for registration, is checked in
                // onActivityResult to close this screen.
                startActivityForResult(intent,6007);
                break;

            case R.id.but_login: //点击登录
                // Login is skipped with a toast when there is no network; name and password are
                // trimmed before they go to the presenter.
                if (NetStateUtils.networkIsAvailable()) {
                    String name = etLoginName.getText().toString().trim();
                    String pwd = etLoginPwd.getText().toString().trim();
                    String jpush_id = JPushInterface.getRegistrationID(this);
                    mPresenter.login(name, pwd, jpush_id);
                } else {
                    ToastUtil.showToast(this, "暂无网络，请先检查网络！");
                }
                break;
            case R.id.tv_login_register: //点击获取验证码，跳转到-> 注册界面
                Intent intent2 = new Intent(this, InvitationCodeActivity.class);
                startActivityForResult(intent2,6008);
                break;
            // Each digit key appends to the buffer and rewrites the whole field from it, e.g. 1
            // then 2 gives "12" with the cursor after the 2.
            case R.id.ll_key_shu1:
                account.append("1");
                showAccount();
                break;
            case R.id.ll_key_shu2:
                account.append("2");
                showAccount();
                break;
            case R.id.ll_key_shu3:
                account.append("3");
                showAccount();
                break;
            case R.id.ll_key_shu4:
                account.append("4");
                showAccount();
                break;
            case R.id.ll_key_shu5:
                account.append("5");
                showAccount();
                break;
            case R.id.ll_key_shu6:
                account.append("6");
                showAccount();
                break;
            case R.id.ll_key_shu7:
                account.append("7");
                showAccount();
                break;
            case R.id.ll_key_shu8:
                account.append("8");
                showAccount();
                break;
            case R.id.ll_key_shu9:
                account.append("9");
                showAccount();
                break;
            case R.id.ll_key_shu0:
                account.append("0");
                showAccount();
                break;
            case R.id.ll_key_delete:
                deleteAccount();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result data from the forgot-password or registration screen closes this
        // screen, whatever the resultCode.
        if (6007 == requestCode && data != null){
            finish();
        }
        if (6008 == requestCode && data != null){
            finish();
        }
    }

    @Override
    public void onLoginError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onLoginSuccess() {
        // Finishing after starting MainActivity keeps the login screen out of the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    // 删除当前输入
    private void deleteAccount() {
        // Delete on an empty buffer is ignored; otherwise the last digit is dropped, e.g. "123"
        // becomes "12", and the field is rewritten.
        if (account.length() == 0) {
            return;
        } else {
            account.deleteCharAt(account.length() - 1);
            etLoginName.setText(account.toString());
            etLoginName.setSelection(account.length());
        }
    }

    //显示数字
    private void showAccount() {
        // Rewriting the text moves the cursor to the start, so it is moved back to the end each
        // time.
        etLoginName.setText(account.toString());
        etLoginName.setSelection(account.length());
    }


    //给输入框适配键盘切换完成状态监听，给可以聚焦的view添加防输入框遮挡监听
    private void setListenerFotEditText(View rootLayout) {
        //给整个布局添加状态监听（Activity最外层）
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(rootLayout);
        // Only the close event matters: when the system keyboard closes, moveDown restores the
        // lowered layout unless openkey says the close came from switching to the digit keypad.
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                // Also called directly from the background tap, after openkey has been cleared.
                moveDown();
            }
        });
    }

    //跳动键盘消失方法
    private void moveDown() {
        //判断用户真正点击按钮是键盘弹出
        if (openkey) {
            // Consumes the flag set by the name-field tap, so only that one close is ignored and a
            // later close hides the keypad.
            openkey = false;
        } else {
            appKeyboard.setVisibility(View.GONE);
            ivLoginIcon2.setVisibility(View.GONE);
            ivLoginIcon.setVisibility(View.VISIBLE);
            //设置获取验证码按钮的位置
            params.setMargins(72, 42, 0, 0);
            // Restores the 72,42 pixel margins that match the lowered layout with ivLoginIcon
            // shown.
            tvLoginRegister.setLayoutParams(params);
        }
    }

    //跳动键盘出现方法
    private void moveUp() {
        ivLoginIcon2.setVisibility(View.VISIBLE);
        ivLoginIcon.setVisibility(View.GONE);
        // The raised layout shows ivLoginIcon2 and shifts tvLoginRegister to 38,34 pixels.
        params.setMargins(38, 34, 0, 0);
        tvLoginRegister.setLayoutParams(params);

    }


    //获取焦点 显示光标
    private void setTrue(EditText et) {
        // Both focus flags are restored and focus is requested twice, so a field made unfocusable
        // by setFalse can receive focus and a cursor again.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        et.requestFocusFromTouch();
    }

    //失去焦点  不显示光标
    private void setFalse(EditText et) {
        // Turning focusability off removes the other field from focus, so only one field shows a
        // cursor.
        et.setFocusable(false);
        et.setFocusableInTouchMode(false);
    }


    //获取存储过登录账号
    private void setAccountData() {
        String jsons = MyApplication.sp.getString("login_name_news", "");
        Gson gson = new Gson();
        // Gson returns null when nothing usable is stored, so list may become null here rather
        // than an empty list.
        list = gson.fromJson(jsons, new TypeToken<List<LoginAccountBean.DataBean>>() {
        }.getType());
        if ((list != null) && (list.size() != 0)) {
            // The most recent entry, index 0, prefills the name field, and the buffer is filled
            // with the same text so keypad edits continue from it.
            etLoginName.setText(list.get(0).getAccount());
            account.append(list.get(0).getAccount());
            accountAdapter = new LoginAccountAdapter(this, list);
            accountListview.setAdapter(accountAdapter);
            accountAdapter.setOnItemDeleteListener(new LoginAccountAdapter.OnItemDeleteListener() {
                @Override
                public void onItemDelete(View view, int position) {
                    // Deleting an entry rewrites the whole remaining list as JSON, committed
                    // synchronously, before the adapter is refreshed.
                    list.remove(position);
                    Gson gson = new Gson();
                    String json = gson.toJson(list);
                    MyApplication.sp.edit().putString("login_name_news", json).commit();
                    accountAdapter.notifyDataSetChanged();
                }
            });
        }

        accountListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an entry replaces the buffer contents entirely, so later keypad digits
                // extend the chosen account rather than old input.
                String accounts = list.get(position).getAccount();
                etLoginName.setText(accounts);
                account.delete(0, account.length());
                account.append(accounts);
                dropDownMenu.close();
                ivLoginAccount.setImageResource(R.drawable.login_xia);
            }
        });
    }


    //小眼睛是否点亮，点亮则显示密码，否则则密文显示
    private void judgeEye() {
        // judgeEye records whether the password is shown; each tap flips the icon and switches
        // between plain and masked display.
        if (!judgeEye) {
            ivLoginEye.setImageResource(R.drawable.login_openeye);
            etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeEye = true;
        } else {
            ivLoginEye.setImageResource(R.drawable.login_closeeye);
            etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeEye = false;
        }
    }

    //判断输入框是否有输入内容，任意一个为空，都不能点击按钮
    private void judgeEmpty() {
        // Both values are trimmed, so whitespace alone counts as empty and keeps the button
        // disabled with the button1 background.
        String name = etLoginName.getText().toString().trim();
        String pwd = etLoginPwd.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
            butLogin.setBackgroundResource(R.drawable.button1);
            butLogin.setEnabled(false);
        } else {
            butLogin.setBackgroundResource(R.drawable.button2);
            butLogin.setEnabled(true);
        }
    }

    private void judgeHideAccount() {
        // Closes the drop-down only if it is open, resetting the arrow icon to match.
        if (dropDownMenu.isOpen()) {
            dropDownMenu.close();
            ivLoginAccount.setImageResource(R.drawable.login_xia);
        }
    }

    //点击手机返回键，返回到手机屏幕
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // Back sends the user to the home screen through a launcher intent instead of finishing,
        // so this activity stays alive; the event is reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;

    }

    @Override
    public void onWeixinLoginError() {
        // Shown when the presenter reports that the broadcast-triggered weixinLogin failed.
        PublicDialog.getPublicDialog().show4Toast(this, "您的微信没有绑定，请先绑定", getString(R.string.app_prompt_dialog_1));
    }


}
