/*
 * Shows one payment type received in the "pay_type_detail" extra: its name, its amount and an
 * optional description. Tapping the amount opens MoneyDetaisActivity with the same DataBean. The
 * bean is kept in a field because the click handler forwards it. The activity registers with the
 * app manager on create and removes itself on destroy.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.type;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PayTypeBean;
import com.ixtazo.mashangfu.utils.CountRateUtils;
import com.ixtazo.mashangfu.utils.FullScreen;

/**
 * 收费项目详情
 */

public class PayTypeDetailActivity extends Activity {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_det_mingcheng)
    EditText etDetMingcheng;
    @BindView(R.id.et_det_money)
    EditText etDetMoney;
    @BindView(R.id.ll_det_mianshu)
    LinearLayout llDetMiaoshu;
    @BindView(R.id.et_det_miaoshu)
    EditText etDetMiaoshu;

    /**
     * Set in onCreate and read in onViewClicked. A missing extra leaves it null, and onCreate
     * throws at the next line.
     */
    private PayTypeBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_pay_type_detail);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.pay_type_detail_title));
        dataBean = (PayTypeBean.DataBean) getIntent().getSerializableExtra("pay_type_detail");
        etDetMingcheng.setText(dataBean.charge_name);
        // A whole amount drops its decimals, so 300.0 is shown as "300元"; any other amount goes to
        // retainDecimal with two places.
        double money=dataBean.amount;
        if (money%1==0){
            int sum =(int)money;
            etDetMoney.setText(sum+"元");
        }else {
            String s= CountRateUtils.retainDecimal(2,money);
            etDetMoney.setText(s+"元");
        }
        String desc =dataBean.charge_desc;
        // TextUtils.isEmpty treats null and "" alike, so either hides the whole description row.
        if (TextUtils.isEmpty(desc)){
            llDetMiaoshu.setVisibility(View.GONE);
        }else {
            etDetMiaoshu.setText(dataBean.charge_desc);
        }
    }

    /**
     * The amount field also acts as a link to the price breakdown.
     */
    @OnClick({R.id.ll_bass_back, R.id.et_det_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.et_det_money:
                Intent intent = new Intent(this, MoneyDetaisActivity.class);
                // Sends the whole DataBean, since MoneyDetaisActivity reads charge_item from it to
                // list the rows and sum them.
                intent.putExtra("pay_type_detail", dataBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the addActivity call in onCreate.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
