/*
 * Collects an Alipay name and account, and keeps the bind button enabled only while both trimmed
 * fields are non-empty. On tap it passes both values to BindAliPresenter, which calls back either
 * onProvingCodeSuccess or onProvingCodeError. On success the screen shows a toast, returns result
 * code 6051 to the screen that launched it, and closes. On error it shows a prompt dialog and
 * leaves the form open for another try.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.bindingali;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

public class BindAliActivity extends BaseAvtivity<BindAliContract.IPresenter> implements BindAliContract.IView{
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_ali_name)
    EditText tvAliName;
    @BindView(R.id.tv_ali_account)
    EditText tvAliAccount;
    @BindView(R.id.but_bind)
    Button butBind;
    @Override
    protected BindAliContract.IPresenter createPresenter(IBaseView view) {
        return new BindAliPresenter(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_ali;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.bind_ali_title));
    }

    @Override
    public void initData() {
        // Both fields share the same listener body, so editing either one re-evaluates the button.
        // The button's look before the first edit comes from the layout.
        tvAliName.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeClick();
            }
        });
        tvAliAccount.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeClick();
            }
        });
    }



    @OnClick({R.id.ll_bass_back, R.id.but_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_bind:
                // Values are trimmed here the same way judgeClick trims them, so what is sent
                // matches what enabled the button; for example, "  abc " goes out as "abc".
                String account = tvAliAccount.getText().toString().trim();
                String name = tvAliName.getText().toString().trim();
                mPresenter.requestProvingCode(account, name);
                break;
        }
    }
    /**
     * Sets the background and the enabled flag together, so the button never looks tappable while
     * it is disabled. Input that is only whitespace counts as empty.
     */
    private void judgeClick() {
        String name = tvAliName.getText().toString().trim();
        String account = tvAliAccount.getText().toString().trim();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(account)) {
            //绑定按钮状态可点击
            butBind.setBackgroundResource(R.drawable.button2);
            butBind.setEnabled(true);
        } else {
            //绑定按钮状态不可点击
            butBind.setBackgroundResource(R.drawable.button1);
            butBind.setEnabled(false);
        }
    }
    @Override
    public void onProvingCodeError(String message) {
        // Shows the server message, or the presenter's fallback text, in the shared prompt dialog;
        // the form stays open.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onProvingCodeSuccess() {
        ToastUtil.showToast(this,"绑定成功");
        // The launching intent is reused as the result data with one extra added. Result code 6051
        // is what the caller receives in onActivityResult after this screen finishes.
        Intent intent = getIntent();
        intent.putExtra("ssds","fdsgs");
        setResult(6051,intent);
        finish();
    }
}
