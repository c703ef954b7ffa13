/*
 * Shows one reward row on its own screen. onCreate reads the DetailBean passed under the
 * "reward_list_detail" extra, picks labels and row visibility from its settlement code, and fills
 * the text fields. The activity is added to the application's activity manager on create and
 * removed from it on destroy.
 */
package com.ixtazo.mashangfu.activityhome.reward.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.bean.RewardListBean;
import com.ixtazo.mashangfu.utils.FullScreen;

public class RewardDetailActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_det_whole)
    TextView tvDetWhole;
    @BindView(R.id.tv_det_state)
    TextView tvDetState;
    @BindView(R.id.tv_det_source)
    TextView tvDetSource;
    @BindView(R.id.tv_det_chuangjian)
    TextView tvDetChuangjian;
    @BindView(R.id.tv_det_daozhang)
    TextView tvDetDaozhang;
    @BindView(R.id.tv_det_dingdan)
    TextView tvDetDingdan;
    @BindView(R.id.tv_det_type)
    TextView tvDetType;
    @BindView(R.id.ll_det_daozhang)
    LinearLayout llDetDaozhang;
    @BindView(R.id.ll_det_dingdan)
    LinearLayout llDetDingdan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_reward_detail);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.reward_detail_title));
        Intent intent = getIntent();
        // The key must match the one the list fragment uses. The bean and its settlement field
        // must be non-null, since settlement.equals is called without a check.
        RewardListBean.DataBean.DetailBean bean = (RewardListBean.DataBean.DetailBean) intent.getSerializableExtra("reward_list_detail");
        String settlement = bean.settlement;
        // Code "02" hides the rows that show settlement_time and out_trade_no and shows unsettled
        // text. Code "01" shows settled text and fills those rows. Any other code runs neither
        // branch, so both rows stay visible with their layout text.
        if(settlement.equals("02")){
            llDetDaozhang.setVisibility(View.GONE);
            llDetDingdan.setVisibility(View.GONE);
            tvDetState.setText("未结算，正在来的路上");
            tvDetType.setText("未结算");
        }else if(settlement.equals("01")){
            tvDetType.setText("已结算");
            tvDetDaozhang.setText(bean.settlement_time);
            tvDetDingdan.setText(bean.out_trade_no);
        }
        tvDetWhole.setText(bean.money);
        tvDetSource.setText(bean.source_desc);
        tvDetChuangjian.setText(bean.created_at);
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
