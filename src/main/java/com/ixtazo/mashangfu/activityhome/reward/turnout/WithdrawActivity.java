/*
 * Withdrawal screen. It shows the balance passed in the intent, checks through the presenter
 * whether an Alipay account is bound, and validates the typed amount to enable or disable the
 * submit button. Submitting first opens the payment-password screen. The withdraw request is sent
 * only when that screen returns data, and success then opens WithdrawSuccessActivity. Two fields
 * are shared between callbacks: yueMoney, read once in initView, and alipay_account, filled by the
 * binding query. judgeButton reads both, so the button stays disabled until the binding query has
 * succeeded.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.QueryBindingBean;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.WithdrawBean;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bindingali.BindAliActivity;
import com.ixtazo.mashangfu.activityhome.reward.turnout.detaillist.DetailListActivity;
import com.ixtazo.mashangfu.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.ixtazo.mashangfu.activityhome.reward.turnout.provingcode.ProvingAliCodeActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.SoftKeyboardStateHelper;

/**
 * 提现页面
 */
public class WithdrawActivity extends BaseAvtivity<WithdrawContract.IPresenter> implements WithdrawContract.IView
{
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.ll_with_weibang)
    LinearLayout llWithWeibang;
    @BindView(R.id.tv_with_ali)
    TextView tvWithAli;
    @BindView(R.id.ll_with_yibang)
    LinearLayout llWithYibang;
    @BindView(R.id.et_with_money)
    EditText etWithMoney;
    @BindView(R.id.tv_with_yue)
    TextView tvWithYue;
    @BindView(R.id.ll_with_yue)
    LinearLayout llWithYue;
    @BindView(R.id.tv_with_error)
    TextView tvWithError;
    @BindView(R.id.but_with)
    Button butWith;
    @BindView(R.id.ll_with_main)
    LinearLayout llWithMain;


    //余额
    private double yueMoney;
    //支付宝账号
    private String alipay_account;

    @Override
    protected WithdrawContract.IPresenter createPresenter(IBaseView iBaseView)
    {
        return new WithdrawPresenter(this);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView()
    {
        fullScreen();
        setStatusBarMode(this);

        // The detail link is made visible here; tapping it opens DetailListActivity.
        tvBaseTitle.setText(getString(R.string.reward_withdraw_title));
        tvBaseDetail.setVisibility(View.VISIBLE);

        //传递过来的金额
        String withdraw_money = getIntent().getStringExtra("withdraw_money");
        // The label keeps its layout text when the extra is absent or empty.
        if (!TextUtils.isEmpty(withdraw_money)){
            tvWithYue.setText(withdraw_money);
        }

        // The balance is parsed from the label after the intent value is applied, so it reflects
        // the passed amount when one was given. It is read only once and later text changes to the
        // label do not update it.
        yueMoney = Double.parseDouble(tvWithYue.getText().toString());

        // Formats the amount when the soft keyboard closes; see setListenerFotEditText.
        setListenerFotEditText(llWithMain);

        // The reply arrives in onQueryBindingSuccess, which fills alipay_account.
        mPresenter.requestQueryBinding();
    }

    @Override
    public void initData()
    {
        // The watcher runs judgeButton on every change, including text set by the "whole" button
        // and by the keyboard-close formatting. The font is 14 while the field is empty, so the
        // hint stays small, and 24 once there is input.
        etWithMoney.addTextChangedListener(new OnInputChangeListener()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                String trim = etWithMoney.getText().toString().trim();
                if (TextUtils.isEmpty(trim)){
                    etWithMoney.setTextSize(14);
                    judgeButton();
                }else{
                    etWithMoney.setTextSize(24);
                    judgeButton();
                }
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_with_weibang, R.id.tv_with_change, R.id.tv_with_whole, R.id.but_with,R.id.tv_base_detail})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_with_weibang:
                // The request codes here and below are matched in onActivityResult; both binding
                // screens lead to a fresh binding query.
                startActivityForResult(new Intent(this,BindAliActivity.class),60_51);
                break;
            case R.id.tv_with_change:
                startActivityForResult(new Intent(this,ProvingAliCodeActivity.class),60_52);
                break;
            case R.id.tv_with_whole:
                // Copies the full balance into the field; the text watcher then re-validates it.
                etWithMoney.setText(tvWithYue.getText().toString());
                break;
            case R.id.but_with:
                String trim = etWithMoney.getText().toString().trim();

                // Nothing is sent to the server here. The amount goes to the password screen with
                // type "1", and the withdraw request follows in onActivityResult when that screen
                // returns data.
                Intent intent = new Intent(this,ProvingPayActivity.class);
                intent.putExtra("withdraw_pwd_money",trim);
                intent.putExtra("type","1");
                startActivityForResult(intent,60_61);
                break;
            case R.id.tv_base_detail:
                startActivity(new Intent(this,DetailListActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only when the returned Intent is non-null, so a screen closed without
        // result data changes nothing.
        if (60_51 == requestCode && data != null){
            //绑定支付宝界面返回过来的
            mPresenter.requestQueryBinding();
        }
        if (60_52 == requestCode && data != null){
            //绑定验证码变更支付宝
            mPresenter.requestQueryBinding();
        }
        if (60_61 == requestCode && data != null){
            //输入支付密码页面
            String trim = etWithMoney.getText().toString().trim();
            mPresenter.requestWithdraw(trim,alipay_account);
        }
        // After the success screen returns, this screen reports result code 60_62 on its own
        // launching intent and closes, so the caller sees the withdrawal as finished.
        if (60_63 == requestCode && data != null){
            //提现成功页面返回过来的
            Intent intent = getIntent();
            intent.putExtra("fdssf","sadas");
            setResult(60_62,intent);
            finish();
        }

    }

    //提现申请成功
    @Override
    public void onWithdrawSuccess(WithdrawBean.DataBean withdrawBean)
    {
        Intent intent = new Intent(this, WithdrawSuccessActivity.class);
        // The withdrawn total travels under the extra key "bank_branck_name", which
        // WithdrawSuccessActivity must read.
        intent.putExtra("bank_branck_name",withdrawBean.total_amount);
        startActivityForResult(intent,60_63);
    }

    //提现申请失败
    @Override
    public void onWithdrawError(String message)
    {
        PublicDialog.getPublicDialog().show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
    }

    //查询是否绑定支付宝账号
    @Override
    public void onQueryBindingSuccess(QueryBindingBean queryBindingBean)
    {
        // Status 1 swaps to the bound panel, stores the account and re-checks the button. Status 2
        // shows the bind prompt. Any other status leaves the views and alipay_account as they
        // were.
        int status = queryBindingBean.status;
        if (status == 1) {
            //绑定过了
            llWithWeibang.setVisibility(View.GONE);
            llWithYibang.setVisibility(View.VISIBLE);
            tvWithAli.setText(queryBindingBean.data.alipay_account);
            alipay_account = queryBindingBean.data.alipay_account;
            judgeButton();
        }else if(status ==2){
            //没有绑定过
            llWithWeibang.setVisibility(View.VISIBLE);
            llWithYibang.setVisibility(View.GONE);
        }

    }

    //底部按钮的判断
    private void judgeButton(){
        // The checks run in order: empty or unparsable input, then amount below 50, then amount
        // above yueMoney, then a missing account. For example, with a balance of 120 and a bound
        // account, "30" shows the minimum error, "200" shows the over-balance error, and "80"
        // enables the button. An error hides the balance row, and a valid amount shows it again.
        String trim = etWithMoney.getText().toString().trim();
        if (TextUtils.isEmpty(trim)){
            butWith.setBackgroundResource(R.drawable.button1);
            butWith.setEnabled(false);
        }else {
            double money;
            try {
                money = Double.parseDouble(trim);
            } catch (NumberFormatException e) {
                butWith.setBackgroundResource(R.drawable.button1);
                butWith.setEnabled(false);
                return;
            }
            if (money < 50) {
                llWithYue.setVisibility(View.GONE);
                tvWithError.setVisibility(View.VISIBLE);
                tvWithError.setText("提现金额不得低于50元");
                butWith.setBackgroundResource(R.drawable.button1);
                butWith.setEnabled(false);

            } else if (money > yueMoney) {
                llWithYue.setVisibility(View.GONE);
                tvWithError.setVisibility(View.VISIBLE);
                tvWithError.setText("提现金额已超出赏金余额");
                butWith.setBackgroundResource(R.drawable.button1);
                butWith.setEnabled(false);
            } else {
                llWithYue.setVisibility(View.VISIBLE);
                tvWithError.setVisibility(View.GONE);
                // A valid amount still leaves the button disabled until the binding query has set
                // alipay_account.
                if (TextUtils.isEmpty(alipay_account)) {

                    butWith.setBackgroundResource(R.drawable.button1);
                    butWith.setEnabled(false);
                } else {

                    butWith.setBackgroundResource(R.drawable.button2);
                    butWith.setEnabled(true);
                }
            }
        }

    }

    /**
     * 软件盘操作的回调
     */
    private void setListenerFotEditText(View root)
    {
        // Only the closed event does any work; the opened callback is empty.
        SoftKeyboardStateHelper helper = new SoftKeyboardStateHelper(root);
        helper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener()
        {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx)
            {

            }

            @Override
            public void onSoftKeyboardClosed()
            {
                String trim = etWithMoney.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)){
                    double money;
                    try {
                        money = Double.parseDouble(trim);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Whole amounts gain two decimals, so "80" becomes "80.00". "80.5" is written
                    // back unchanged. Either setText fires the text watcher, which re-runs
                    // judgeButton.
                    if (money%1==0){
                        int i = (int) money;
                        etWithMoney.setText(i+".00");
                    }else{
                        etWithMoney.setText(trim);
                    }
                }
                // setText puts the cursor at the start, so it is moved back to the end. The move
                // also runs when the field is empty or holds unparsable text.
                etWithMoney.setSelection(etWithMoney.getText().toString().length());
            }
        });
    }

}
