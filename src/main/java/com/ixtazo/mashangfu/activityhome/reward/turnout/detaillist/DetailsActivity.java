/*
 * Shows one withdrawal record, which DetailListActivity passes in the "withdraw_details" extra. As
 * a plain Activity it does its own setup in onCreate: full-screen mode, layout, view binding and
 * registration with the app manager. onDestroy undoes the registration.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.detaillist;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.DetailListBean;
import com.ixtazo.mashangfu.utils.FullScreen;

public class DetailsActivity extends Activity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_det_money)
    TextView tvDetMoney;
    @BindView(R.id.tv_det_daomoney)
    TextView tvDetDaomoney;
    @BindView(R.id.tv_det_ali)
    TextView tvDetAli;
    @BindView(R.id.tv_det_account)
    TextView tvDetAccount;
    @BindView(R.id.tv_det_chuangjian)
    TextView tvDetChuangjian;
    @BindView(R.id.tv_det_daozhang)
    TextView tvDetDaozhang;
    @BindView(R.id.tv_det_dingdan)
    TextView tvDetDingdan;
    @BindView(R.id.tv_det_miaoshu)
    TextView tvDetMiaoshu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_details);
        // Binding must follow setContentView so the views exist; the TextView fields stay null
        // until this call.
        ButterKnife.bind(this);
        // Registered here and removed in onDestroy, so the app manager's activity list does not
        // keep a finished screen.
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.withdraw_details_title));

        DetailListBean.DataBean detailBean = (DetailListBean.DataBean) getIntent().getSerializableExtra("withdraw_details");
        // The amount appears twice: with a leading minus as the headline, and with 元 appended as
        // the received sum. For example, 50.00 shows as -50.00 and 50.00元.
        tvDetMoney.setText("-"+detailBean.amount);
        tvDetDaomoney.setText(detailBean.amount+"元");
        tvDetAli.setText(detailBean.account);
        // The account is shown once on its own and once labelled with the Alipay name, inside
        // parentheses.
        tvDetAccount.setText("支付宝"+"("+detailBean.account+")");
        tvDetChuangjian.setText(detailBean.created_at);
        tvDetDaozhang.setText(detailBean.settlement_time);
        tvDetDingdan.setText(detailBean.out_trade_no);
        tvDetMiaoshu.setText(detailBean.status_desc);

    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }
    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
