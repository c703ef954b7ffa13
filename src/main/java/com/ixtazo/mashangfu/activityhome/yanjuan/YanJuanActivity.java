/*
 * Runs the voucher check screen. The submit button is enabled only while the trimmed code is
 * non-empty, and a click hands that code to the presenter. The result comes back through
 * onYanJuanSuccess, which opens the success screen with the discount amount when status is 1 and
 * the failure screen otherwise. Errors come back through onYanJuanError, which shows the message
 * in a dialog.
 */
package com.ixtazo.mashangfu.activityhome.yanjuan;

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
import com.ixtazo.mashangfu.activityhome.yanjuan.bean.YanJuanBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;

/**
 * 验券页面
 */
public class YanJuanActivity extends BaseAvtivity<YanJuanContract.IPresenter> implements YanJuanContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_yan_code)
    EditText etYanCode;
    @BindView(R.id.bt_yan_commit)
    Button btYanCommit;

    /**
     * The presenter is created with this activity as its view, which is how it reaches the success
     * and error callbacks below.
     */
    @Override
    protected YanJuanContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new YanJuanPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yan_juan;
    }

    @Override
    public void initView() {
        // The title text is set here, after the base class has bound tvBaseTitle.
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.yan_juan_title));
    }

    @Override
    public void initData() {
        // judgeButton runs once before the watcher is added, so the button starts disabled for an
        // empty field; after that it runs on every edit.
        judgeButton();
        etYanCode.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                judgeButton();
            }
        });
    }

    //输入券码后按钮才可以点击
    private void judgeButton() {
        // Trimming makes a code of only spaces count as empty: "   " disables the button, while "
        // 12 " enables it.
        String code = etYanCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            btYanCommit.setBackgroundResource(R.drawable.button1);
            btYanCommit.setEnabled(false);
        } else {
            btYanCommit.setBackgroundResource(R.drawable.button2);
            btYanCommit.setEnabled(true);
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_yan_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // The same trimmed text that enabled the button is sent, so surrounding spaces never
            // reach the request.
            case R.id.bt_yan_commit:
                //验券
                mPresenter.requestYanJuan(etYanCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onYanJuanSuccess(YanJuanBean yanJuanBean) {
        // Only status 1 counts as success; any other value, such as 0, leads to the failure
        // screen.
        if (yanJuanBean.status == 1) {
            //验证成功, 显示优惠金额
            Intent intent = new Intent(this, YanSuccessActivity.class);
            // A missing data object sends an empty string instead of throwing, so the success
            // screen still opens.
            intent.putExtra("yanjuan_money", yanJuanBean.data != null ? yanJuanBean.data.discount_amount : "");
            startActivity(intent);
        } else {
            //验证失败
            startActivity(new Intent(this, YanFailActivity.class));
        }
        // This screen closes in both outcomes, so pressing back on the result screen does not
        // return to the input.
        finish();
    }

    /**
     * Errors leave the user on this screen with the typed code intact and show the message in a
     * prompt dialog.
     */
    @Override
    public void onYanJuanError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }
}
