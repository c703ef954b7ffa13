/*
 * Collects an account name and account number after an SMS code has been checked, and submits them
 * together with that code to bind the account. The code arrives as the "proving_ali_code" extra.
 * The bind button is enabled only while both trimmed fields are non-empty, and a click hands the
 * three values to the presenter. On success the screen returns result 6060 with a non-null intent,
 * which the caller treats as success; on error it shows a dialog and stays open.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.proving;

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

/**
 * 认证支付宝
 */

public class ProvingAliActivity extends BaseAvtivity<ProvingAliContract.IPresenter> implements ProvingAliContract.IView{


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_pro_name)
    EditText etProName;
    @BindView(R.id.et_pro_account)
    EditText etProAccount;
    @BindView(R.id.pro_bind)
    Button proBind;
    //验证码
    private String code;


    @Override
    protected ProvingAliContract.IPresenter createPresenter(IBaseView view) {
        return new ProvingAliPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proving_ali;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.proving_ali_title));
        // This is null when the extra is absent, and it is passed to the presenter unchanged.
        code = getIntent().getStringExtra("proving_ali_code");
    }

    @Override
    public void initData() {
        // Each edit to either field re-runs judgeClick, so the button state follows the current
        // text of both fields.
        etProName.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeClick();

            }
        });

        etProAccount.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeClick();

            }
        });


    }

    @OnClick({R.id.ll_bass_back,R.id.pro_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.pro_bind:
                String account = etProAccount.getText().toString().trim();
                String name = etProName.getText().toString().trim();
                // The values are trimmed before sending, which matches the check that judgeClick
                // uses to enable the button.
                mPresenter.requestProvingCode(code,account,name);
                break;
        }



    }


    /**
     * Whitespace-only input counts as empty because of trim, so "  " keeps the button disabled
     * with the button1 background.
     */
    private void judgeClick(){
        String name = etProName.getText().toString().trim();
        String account = etProAccount.getText().toString().trim();
        if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(account)){
            proBind.setBackgroundResource(R.drawable.button2);
            proBind.setEnabled(true);
        }else{
            proBind.setBackgroundResource(R.drawable.button1);
            proBind.setEnabled(false);
        }

    }


    @Override
    public void onProvingCodeError(String message) {

        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,message,getString(R.string.app_prompt_dialog_1));


    }

    @Override
    public void onProvingCodeSuccess() {

        ToastUtil.showToast(this,"绑定成功");
        Intent intent=getIntent();
        // ProvingAliCodeActivity does not read this extra; it only checks that the returned intent
        // is non-null.
        intent.putExtra("dsfj", "fsfsd");
        // 6060 is the request code ProvingAliCodeActivity used, and that screen finishes itself
        // when it receives non-null data here.
        setResult(6060,intent);
        finish();


    }
}
