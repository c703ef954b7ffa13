/*
 * Changes the login password through a form with old, new and confirm fields, each with an eye
 * toggle that shows or masks its text. Every text change re-checks whether all three fields are
 * filled, and the commit button is enabled only then. On commit, the new and confirm entries must
 * match exactly before the presenter is called. Success returns result 6038 and opens the login
 * screen. The forgot-password path starts FotgotPwdOneActivity under request code 6007 and relays
 * result 6038 when that screen returns data.
 */
package com.ixtazo.mashangfu.activityme.setting.loginpwd;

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
import com.ixtazo.mashangfu.login.forgotpwd.pwdone.FotgotPwdOneActivity;
import com.ixtazo.mashangfu.login.login.LoginActivity;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

public class LoginPwdActivity extends BaseAvtivity<LoginPwdContract.IPresenter> implements LoginPwdContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_pwd_old)
    EditText etPwdOld;
    @BindView(R.id.iv_pwd_old_eye)
    ImageView ivPwdOldEye;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.iv_new_pwd_eye)
    ImageView ivNewPwdEye;
    @BindView(R.id.et_news_pwd)
    EditText etNewsPwd;
    @BindView(R.id.iv_news_pwd_eye)
    ImageView ivNewsPwdEye;
    @BindView(R.id.but_commit)
    Button butCommit;
    /**
     * Each eye flag is true while its field shows plain text and false while the field is masked;
     * all three start masked.
     */
    private boolean judgeOldEye = false;
    private boolean judgeNewEye = false;
    private boolean judgeNewsEye = false;

    @Override
    protected LoginPwdContract.IPresenter createPresenter(IBaseView view) {
        return new LoginPwdPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.setting_login_pwd_title));


    }

    @Override
    public void initData() {

        // Each of the three listeners moves the cursor to the end of its field and re-evaluates
        // whether the commit button is enabled.
        etPwdOld.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                etPwdOld.setSelection(etPwdOld.getText().toString().length());
                onClickCommit();
            }

        });

        etNewPwd.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                etNewPwd.setSelection(etNewPwd.getText().toString().length());
                onClickCommit();

            }

        });

        etNewsPwd.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                etNewsPwd.setSelection(etNewsPwd.getText().toString().length());
                onClickCommit();

            }

        });

    }

    @OnClick({R.id.ll_bass_back, R.id.ll_pwd_old_eye, R.id.ll_new_pwd_eye, R.id.ll_news_pwd_eye, R.id.but_commit,R.id.but_forgot_pwd})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_bass_back:
                //返回
                finish();

                break;

            case R.id.ll_pwd_old_eye:
                //旧密码眼睛状态

                judgeOldEye();

                break;


            case R.id.ll_new_pwd_eye:
                //新密码眼睛状态
                judgeNewEye();
                break;

            case R.id.ll_news_pwd_eye:
                //重复新密码眼睛状态
                judgeNewsEye();
                break;


            case R.id.but_commit:

                //修改登录密码
                String oldPwd = etPwdOld.getText().toString();
                String newPwd = etNewPwd.getText().toString();
                String newsPwd = etNewsPwd.getText().toString();
                // String.equals is an exact, case-sensitive comparison. The confirm value is still
                // sent to the server after it passes this check.
                if (newPwd.equals(newsPwd)) {
                    mPresenter.requestSLoginPwd(oldPwd, newPwd, newsPwd);
                } else {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,"您输入的两次新密码不一样哦",getString(R.string.app_prompt_dialog_1));
                }


                break;

            case R.id.but_forgot_pwd:
                //忘记密码
                intent = new Intent(this, FotgotPwdOneActivity.class);
                // 6007 is the request code matched in onActivityResult.
                startActivityForResult(intent,6007);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return that carries data, whatever its result code, makes this screen report 6038
        // and close. A return without data leaves the screen open.
        if(6007==requestCode){
            if(data!=null){
                Intent intent = getIntent();
                intent.putExtra("sda", "fdsaf");
                // 6038 is the same result code used on success, so the caller cannot tell the two
                // paths apart by the code alone.
                setResult(6038, intent);
                finish();
            }
        }
    }

    @Override
    public void onLoginPwdError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onLoginPwdSuccess() {
        // On success the screen toasts, sets result 6038, starts LoginActivity and finishes, in
        // that order.
        ToastUtil.showToast(this, "修改成功");
        Intent intent = getIntent();
        intent.putExtra("sdsa", "fdsaf");
        setResult(6038, intent);

        Intent intent1 = new Intent(this, LoginActivity.class);
        startActivity(intent1);
        finish();

    }


    /**
     * HideReturnsTransformationMethod shows the field as plain text and
     * PasswordTransformationMethod masks it. The icon and the flag are switched together so they
     * stay in step.
     */
    private void judgeOldEye() {
        if (!judgeOldEye) {

            ivPwdOldEye.setImageResource(R.drawable.login_openeye);
            etPwdOld.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeOldEye = true;
        } else {

            ivPwdOldEye.setImageResource(R.drawable.login_closeeye);
            etPwdOld.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeOldEye = false;
        }
    }

    private void judgeNewEye() {
        if (!judgeNewEye) {

            ivNewPwdEye.setImageResource(R.drawable.login_openeye);
            etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeNewEye = true;
        } else {

            ivNewPwdEye.setImageResource(R.drawable.login_closeeye);
            etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeNewEye = false;
        }
    }

    private void judgeNewsEye() {
        if (!judgeNewsEye) {

            ivNewsPwdEye.setImageResource(R.drawable.login_openeye);
            etNewsPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeNewsEye = true;
        } else {

            ivNewsPwdEye.setImageResource(R.drawable.login_closeeye);
            etNewsPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeNewsEye = false;
        }
    }

    /**
     * 判断所有是否都有内容，有就变颜色，无则是原来的颜色
     */
    private void onClickCommit() {

        // This runs only from the text listeners, so until the first edit the button keeps the
        // state set by the layout.
        String oldPwd = etPwdOld.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String newsPwd = etNewsPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newsPwd)) {
            butCommit.setBackgroundResource(R.drawable.button1);
            butCommit.setEnabled(false);
        } else {
            butCommit.setBackgroundResource(R.drawable.button2);
            butCommit.setEnabled(true);
        }

    }
}
