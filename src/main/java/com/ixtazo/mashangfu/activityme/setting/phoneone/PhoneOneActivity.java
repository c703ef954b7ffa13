/*
 * First step of changing the account phone number: the user types the current password, and Next
 * is enabled only while the field is non-empty. Next hands the text to the presenter, which calls
 * back onPhoneOneSuccess or onPhoneOneError. Success opens PhoneTwoActivity with request code
 * 6040. When that screen returns with a non-null data intent, this screen reports result 6039 to
 * its own caller and closes, so the whole chain unwinds together. The eye control switches the
 * field between masked and plain text.
 */
package com.ixtazo.mashangfu.activityme.setting.phoneone;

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

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.phonetwo.PhoneTwoActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;

/**
 * 修改手机1
 */

public class PhoneOneActivity extends BaseAvtivity<PhoneOneContract.IPresenter> implements PhoneOneContract.IView {
    @BindView(R.id.et_phone_pwd)
    EditText etPhonePwd;
    @BindView(R.id.iv_phone_eye)
    ImageView ivPhoneEye;
    @BindView(R.id.but_next)
    Button butNext;
    /**
     * False means the password is masked; judgeEye() flips it together with the icon and
     * transformation method.
     */
    private boolean judgeEye = false;   //判断眼睛是否打开

    @Override
    protected PhoneOneContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new PhoneOnePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_one;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
    }

    @Override
    public void initData() {
        /**
         * 密码监听
         */
        etPhonePwd.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end of the text after every edit, including after the
                // masking mode changes.
                etPhonePwd.setSelection(etPhonePwd.getText().toString().length());
                // The button's enabled state and background track whether the field is empty, so
                // requestPhoneOne is only reached with at least one character.
                if (!TextUtils.isEmpty(etPhonePwd.getText().toString())) {
                    butNext.setBackgroundResource(R.drawable.button2);
                    butNext.setEnabled(true);
                } else {
                    butNext.setBackgroundResource(R.drawable.button1);
                    butNext.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_phone_eye, R.id.but_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_phone_eye:
                //点击显示密码
                judgeEye();
                break;
            case R.id.but_next:
                //点击进入下一步
                String pwd = etPhonePwd.getText().toString();
                // Sent exactly as typed, without trimming.
                mPresenter.requestPhoneOne(pwd);
                break;
        }
    }

    @Override
    public void onPhoneOneError(String error) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, error, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPhoneOneSuccess() {
        // 6040 is the code onActivityResult matches to detect the return from step two.
        startActivityForResult(new Intent(this, PhoneTwoActivity.class), 6040);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (6040 == requestCode) {
            // Only a returned data intent counts as step two finishing; a return with null data
            // leaves this screen open so the user can try again.
            if (data != null) {
                // Reuses the launching intent as the result data, so the caller receives non-null
                // data along with result code 6039.
                Intent intent = getIntent();
                intent.putExtra("sda", "fdsaf");
                setResult(6039, intent);
                finish();
            }
        }
    }

    /**
     * 判断眼睛的开关
     */
    private void judgeEye() {
        // Switches to plain text when currently masked and back again otherwise, keeping the flag,
        // icon and field in step.
        if (!judgeEye) {
            ivPhoneEye.setImageResource(R.drawable.login_openeye);
            etPhonePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeEye = true;
        } else {
            ivPhoneEye.setImageResource(R.drawable.login_closeeye);
            etPhonePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeEye = false;
        }
    }
}
