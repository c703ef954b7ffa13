/*
 * Screen where the user enters a Weixin account number and the real name on it, then submits them
 * for binding. Either field may be prefilled from intent extras. Text watchers on both fields
 * re-run judgeClick, so the submit label is enabled only while both hold non-blank text.
 * Submitting passes the trimmed values to the presenter, which calls back onBindWeixinSuccess or
 * onBindWeixinError. On success the screen sets result code 6065 on its launching intent and
 * closes.
 */
package com.ixtazo.mashangfu.activityme.realname.weixin;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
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
 * The presenter comes from createPresenter and is used as mPresenter; BindWeixinPresenter calls
 * the two on... callbacks below.
 */
public class BindWeixinActivity extends BaseAvtivity<BindWeixinContract.IPresenter> implements BindWeixinContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;//标题
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;//提交
    @BindView(R.id.et_wei_no)
    EditText etWeiNo;//微信号
    @BindView(R.id.et_wei_name)
    EditText etWeiName;//微信真实姓名
    @Override
    protected BindWeixinContract.IPresenter createPresenter(IBaseView view) {
        return new BindWeixinPresenter(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_weixin;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("绑定微信号");
        tvBaseComplete.setVisibility(View.VISIBLE);
        //获取传递过来的数据
        Intent intent = getIntent();
        String weixin_name = intent.getStringExtra("bind_weixin_name");
        String weixin_no = intent.getStringExtra("bind_weixin_n0");
        // Either extra may be absent; a null or empty value leaves that field as the layout
        // defines it.
        if(!TextUtils.isEmpty(weixin_name)){
            etWeiName.setText(weixin_name);
        }
        if(!TextUtils.isEmpty(weixin_no)){
            etWeiNo.setText(weixin_no);
        }
    }

    @Override
    public void initData() {
        // Both watchers call the same check, so an edit to either field re-evaluates the two
        // fields together.
        etWeiNo.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeClick();
            }
        });
        etWeiName.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeClick();
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_base_complete:
                // The values are trimmed the same way judgeClick trims them, so the values sent
                // match the ones that passed the enable check.
                String wei_no = etWeiNo.getText().toString().trim();
                String wei_name = etWeiName.getText().toString().trim();
                //立即提交保存
                mPresenter.requestBindWeixin(wei_name,wei_no);
                break;
        }
    }

    @Override
    public void onBindWeixinError(String message) {
        // The text is either the server's message or the fixed app_error string, and it is shown
        // together with the app_prompt_dialog_1 string.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onBindWeixinSuccess() {
        ToastUtil.showToast(this,"绑定成功");
        // Reuses the intent that started this screen as the result data, so the caller gets back
        // its own extras plus the one added here.
        Intent intent = getIntent();
        intent.putExtra("dfsdf","dsadsa");
        setResult(6065,intent);
        finish();
    }

    /**判断是否可以立即提交*/
    private void judgeClick(){
        String wei_no = etWeiNo.getText().toString().trim();
        String wei_name = etWeiName.getText().toString().trim();
        // Example: number "abc" with name "  " trims to an empty name, so the label is disabled
        // and shown in the real_complete color.
        if(!TextUtils.isEmpty(wei_no) && !TextUtils.isEmpty(wei_name)){
            tvBaseComplete.setEnabled(true);
            tvBaseComplete.setTextColor(getResources().getColor(R.color.common_APP_bottom));
        }else{
            tvBaseComplete.setEnabled(false);
            tvBaseComplete.setTextColor(getResources().getColor(R.color.real_complete));
        }
    }
}
