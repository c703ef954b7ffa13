/*
 * Screen where the user types a new phone number on an in-layout digit keypad and asks for a
 * verification code. Key presses build the number in settingPhone and copy it into the EditText. A
 * text watcher enables the next button only while the field is non-empty. The next button sends
 * the field's text to PhoneTwoPresenter, whose callbacks either show an error dialog or start
 * PhoneThreeActivity with the number for a result. When that screen returns data, this one sets
 * its own result and finishes.
 */
package com.ixtazo.mashangfu.activityme.setting.phonetwo;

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
import com.ixtazo.mashangfu.activityme.setting.phonethree.PhoneThreeActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

public class PhoneTwoActivity extends BaseAvtivity<PhoneTwoContract.IPresenter> implements PhoneTwoContract.IView {

    @BindView(R.id.phone_keyboard)
    LinearLayout phoneKeyboard;
    @BindView(R.id.et_two_phone)
    EditText etTwoPhone;
    @BindView(R.id.bt_two_next)
    Button btTwoNext;
    /**
     * Holds the digits entered on the keypad and is the source of the field's text, so after each
     * key press the EditText shows exactly this buffer.
     */
    private StringBuffer settingPhone = new StringBuffer();

    @Override
    protected PhoneTwoContract.IPresenter createPresenter(IBaseView v) {
        return new PhoneTwoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_two;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        phoneKeyboard.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

        etTwoPhone.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text enlarges the font to 22, switches the button to the button2
                // background and enables it. Clearing the field reverts to size 16, button1 and a
                // disabled button, so the request cannot be sent for an empty number.
                if (!TextUtils.isEmpty(etTwoPhone.getText().toString())) {
                    etTwoPhone.setTextSize(22);
                    btTwoNext.setBackgroundResource(R.drawable.button2);
                    btTwoNext.setEnabled(true);
                } else {
                    etTwoPhone.setTextSize(16);
                    btTwoNext.setBackgroundResource(R.drawable.button1);
                    btTwoNext.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_two_next, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2, R.id.ll_forgot_shu3, R.id.ll_forgot_shu4, R.id.ll_forgot_shu5,
            R.id.ll_forgot_shu6, R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0, R.id.ll_forgot_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_two_next:
                // Reads the EditText rather than settingPhone; with keypad input both hold the
                // same digits.
                String phone = etTwoPhone.getText().toString();
                mPresenter.requestPhoneCode(phone, this);
                break;
            case R.id.ll_forgot_shu1:
                // Each digit key appends one character, for example pressing 1 then 3 gives "13".
                // showAccount then copies the buffer into the field.
                settingPhone.append("1");
                showAccount();
                break;
            case R.id.ll_forgot_shu2:
                settingPhone.append("2");
                showAccount();
                break;
            case R.id.ll_forgot_shu3:
                settingPhone.append("3");
                showAccount();
                break;
            case R.id.ll_forgot_shu4:
                settingPhone.append("4");
                showAccount();
                break;
            case R.id.ll_forgot_shu5:
                settingPhone.append("5");
                showAccount();
                break;
            case R.id.ll_forgot_shu6:
                settingPhone.append("6");
                showAccount();
                break;
            case R.id.ll_forgot_shu7:
                settingPhone.append("7");
                showAccount();
                break;
            case R.id.ll_forgot_shu8:
                settingPhone.append("8");
                showAccount();
                break;
            case R.id.ll_forgot_shu9:
                settingPhone.append("9");
                showAccount();
                break;
            case R.id.ll_forgot_shu0:
                settingPhone.append("0");
                showAccount();
                break;
            case R.id.ll_forgot_delete:
                deleteAccount();
                break;
        }
    }

    @Override
    public void onPhoneCodeError(String message) {
        // Errors are shown in a dialog from PublicDialog along with the app_prompt_dialog_1 text,
        // not as a toast.
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPhoneCodeSuccess(String message) {
        ToastUtil.showToast(this, message);
        Intent intent = new Intent(this, PhoneThreeActivity.class);
        // The typed number is passed under the key modify_phone_two_content, and request code 6041
        // is the one checked in onActivityResult.
        intent.putExtra("modify_phone_two_content", etTwoPhone.getText().toString());
        startActivityForResult(intent, 6041);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null data from the 6041 request also closes this screen, after setting result
        // code 6040 on its own launching intent with an added extra. The returned resultCode is
        // not checked, and null data leaves this screen open.
        if (6041 == requestCode) {
            //直接关闭
            if (data != null) {
                Intent intent = getIntent();
                intent.putExtra("SADA", "GDA");
                setResult(6040, intent);
                finish();
            }
        }
    }
    /**
     * 点击键盘，清除账号
     */
    private void deleteAccount() {
        // Delete on an empty buffer returns early, which avoids deleteCharAt(-1). Otherwise "138"
        // becomes "13" and the field and cursor are updated to match.
        if (settingPhone.length() == 0) {
            return;
        } else {
            settingPhone.deleteCharAt(settingPhone.length() - 1);
            etTwoPhone.setText(settingPhone.toString());
            etTwoPhone.setSelection(settingPhone.length());
        }
    }
    /**
     * 点击键盘，显示账号
     */
    private void showAccount() {
        // setText moves the cursor, so setSelection puts it back after the last digit.
        etTwoPhone.setText(settingPhone.toString());
        etTwoPhone.setSelection(settingPhone.length());
    }
}
