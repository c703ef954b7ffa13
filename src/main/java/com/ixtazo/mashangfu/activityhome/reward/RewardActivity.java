/*
 * Shows the reward balance and a withdraw button above two tabs, settled and unsettled, each a
 * fragment added on first use. One presenter request fills the balance and both tab totals through
 * onObtainListSuccess. Amounts are normalised to two decimals so WithdrawActivity receives a plain
 * number. Switching tabs hides both fragments, then shows or adds the chosen one. Returning from a
 * withdraw with result data repeats the request to refresh the balance.
 */
package com.ixtazo.mashangfu.activityhome.reward;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.bean.RewardListBean;
import com.ixtazo.mashangfu.activityhome.reward.bean.SelectTypeBean;
import com.ixtazo.mashangfu.activityhome.reward.obtain.ObtainContract;
import com.ixtazo.mashangfu.activityhome.reward.obtain.ObtainFragment;
import com.ixtazo.mashangfu.activityhome.reward.obtain.ObtainPresenter;
import com.ixtazo.mashangfu.activityhome.reward.turnout.WithdrawActivity;
import com.ixtazo.mashangfu.activityhome.reward.unsettled.UnsettledFragment;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.math.BigDecimal;
import java.util.List;

/**
 * 赏金页面: 赏金余额、提现, 已结算和未结算两个列表
 */
public class RewardActivity extends BaseAvtivity<ObtainContract.IPresenter> implements ObtainContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_reward_money)
    TextView tvRewardMoney;
    @BindView(R.id.tv_reward_obtain)
    TextView tvRewardObtain;
    @BindView(R.id.tv_reward_unsettled)
    TextView tvRewardUnsettled;

    private ObtainFragment obtainFragment;//已结算
    private UnsettledFragment unsettledFragment;//未结算
    /**
     * Stays 0.00 until the first successful reply; this string is what the withdraw page receives.
     */
    private String money = "0.00";//赏金余额

    @Override
    protected ObtainContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new ObtainPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.reward_title));
        tvRewardMoney.setText(money);
        // Fragments restored after the activity is recreated are found again by tag, so
        // setTabSelection shows them instead of adding duplicates.
        obtainFragment = (ObtainFragment) getSupportFragmentManager().findFragmentByTag("obtain");
        unsettledFragment = (UnsettledFragment) getSupportFragmentManager().findFragmentByTag("unsettled");
        setTabSelection(0);
    }

    @Override
    public void initData() {
        //赏金余额和已结算、未结算金额
        mPresenter.requestObtainList(null, "1", "15");
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_reward_withdraw, R.id.ll_reward_obtain, R.id.ll_reward_unsettled})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_reward_withdraw:
                //提现
                Intent intent = new Intent(this, WithdrawActivity.class);
                // Passes the last normalised balance, or 0.00 if no reply has arrived yet.
                intent.putExtra("withdraw_money", money);
                startActivityForResult(intent, Constants.REWARD_WITHDRAW);
                break;
            case R.id.ll_reward_obtain:
                setTabSelection(0);
                break;
            case R.id.ll_reward_unsettled:
                setTabSelection(1);
                break;
        }
    }

    /**
     * Index 0 selects settled and any other value selects unsettled. Both fragments are hidden and
     * both labels reset to the plain colour first. Then the chosen label is highlighted and its
     * fragment is shown, or created and added under the tag that initView looks up.
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (obtainFragment != null) {
            transaction.hide(obtainFragment);
        }
        if (unsettledFragment != null) {
            transaction.hide(unsettledFragment);
        }
        tvRewardObtain.setTextColor(getResources().getColor(R.color.login_other));
        tvRewardUnsettled.setTextColor(getResources().getColor(R.color.login_other));
        if (index == 0) {
            tvRewardObtain.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            if (obtainFragment == null) {
                obtainFragment = new ObtainFragment();
                // Renaming either tag would stop initView from finding the restored fragment.
                transaction.add(R.id.fl_reward_content, obtainFragment, "obtain");
            } else {
                transaction.show(obtainFragment);
            }
        } else {
            tvRewardUnsettled.setTextColor(getResources().getColor(R.color.common_APP_bottom));
            if (unsettledFragment == null) {
                unsettledFragment = new UnsettledFragment();
                transaction.add(R.id.fl_reward_content, unsettledFragment, "unsettled");
            } else {
                transaction.show(unsettledFragment);
            }
        }
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and non-null data are checked, not the result code; any return
        // from the withdraw page with data triggers a refresh.
        if (Constants.REWARD_WITHDRAW == requestCode && data != null) {
            //提现成功, 刷新余额
            mPresenter.requestObtainList(null, "1", "15");
        }
    }

    @Override
    public void onObtainListSuccess(RewardListBean.DataBean dataBean) {
        // Every amount passes through toPlainMoney, so the labels and the withdraw extra share one
        // format.
        money = toPlainMoney(dataBean.money);
        tvRewardMoney.setText(money);
        tvRewardObtain.setText(getString(R.string.reward_obtain, toPlainMoney(dataBean.settlement_money)));
        tvRewardUnsettled.setText(getString(R.string.reward_unsettled, toPlainMoney(dataBean.unsettlement_money)));
    }

    //金额转成两位小数的普通数字, 提现页面要用来计算
    private String toPlainMoney(String value) {
        // Examples: 12.345 gives 12.35 (half up), 5 gives 5.00, and 1E+3 gives 1000.00 rather than
        // scientific notation. Null, empty or non-numeric text gives 0.00.
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        // Surrounding spaces are trimmed before parsing, so " 8.1 " gives 8.10.
        try {
            return new BigDecimal(value.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * Errors from the presenter appear in the shared prompt dialog, and the page stays open.
     */
    @Override
    public void onSelectTypeError(String msg) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onSelectTypeSuccess(List<SelectTypeBean.DataBean> dataBean) {
        //赏金类型在列表页面里选择, 这里不用
    }
}
