/*
 * Screen where the user types an email address and submits it to be bound to the store. It fills
 * the field from the store_query_email extra, then keeps the clear icon and the confirm button in
 * step with whether the trimmed text is empty. The trimmed text goes to the presenter. The
 * presenter answers through onBindingEmailError, which shows a dialog, or onBindingEmailSuccess,
 * which returns result code 6033 to the caller and closes the screen.
 */
package com.ixtazo.mashangfu.activityme.storeinfo.bindingemail;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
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
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

public class BindingEmailActivity extends BaseAvtivity<BindingEmailContract.IPresenter> implements BindingEmailContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_email_content)
    EditText etEmailContent;
    @BindView(R.id.iv_email_empty)
    ImageView ivEmailEmpty;
    @BindView(R.id.but_determine)
    Button butDetermine;

    @Override
    protected BindingEmailContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new BindingEmailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_email;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.store_email_title));

    }

    @Override
    public void initData() {

        // setText runs here before the text listener is attached, so it does not fire the
        // listener. That is why this branch sets the icon and the button state itself.
        String email = getIntent().getStringExtra("store_query_email");
        if (!TextUtils.isEmpty(email)) {
            etEmailContent.setText(email);
            ivEmailEmpty.setVisibility(View.VISIBLE);
            butDetermine.setBackgroundResource(R.drawable.button2);
            butDetermine.setEnabled(true);
        }

        // 输入框的监听
        etEmailContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty after trim. For example, three spaces hide
                // the clear icon and disable the button.
                String etContent = etEmailContent.getText().toString().trim();
                if (!TextUtils.isEmpty(etContent)) {
                    ivEmailEmpty.setVisibility(View.VISIBLE);
                    butDetermine.setBackgroundResource(R.drawable.button2);
                    butDetermine.setEnabled(true);
                } else {
                    ivEmailEmpty.setVisibility(View.GONE);
                    butDetermine.setBackgroundResource(R.drawable.button1);
                    butDetermine.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.iv_email_empty, R.id.ll_bass_back, R.id.but_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back: // 返回
                finish();
                break;
            case R.id.iv_email_empty: // 清空
                // Clearing the text fires the listener above, which then hides this icon and
                // disables the confirm button.
                etEmailContent.getText().clear();
                break;
            case R.id.but_determine: // 确定;
                // The value sent is the same trimmed text whose emptiness enabled this button.
                String etContent = etEmailContent.getText().toString().trim();
                mPresenter.requestBindingEmail(etContent);
                break;
        }
    }

    @Override
    public void onBindingEmailError(String message) {
        // On failure the activity stays open, so the user can correct the address and submit
        // again.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(BindingEmailActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onBindingEmailSuccess() {
        ToastUtil.showToast(this, "绑定成功");

        // The launching intent is returned as result data because ModifyEmailActivity acts only
        // when data is non-null. It then closes itself as well.
        Intent intent = getIntent();
        intent.putExtra("dsfdf", "dsgfgd");
        setResult(6033, intent);
        finish();
    }
}
