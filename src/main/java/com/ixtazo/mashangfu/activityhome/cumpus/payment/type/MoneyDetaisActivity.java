/*
 * Lists the charge items of the payment type passed as "pay_type_detail", shows their total price
 * times quantity, and opens DetailActivity for a tapped row with that item as "money_details". The
 * total is summed in onCreate before the adapter is attached. The same list backs both the adapter
 * and the click handler, so a row position is used directly as a list index. The activity
 * registers with the app manager on create and removes itself on destroy.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.type;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.adapter.MoneyDetail2Adapter;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PayTypeBean;
import com.ixtazo.mashangfu.utils.CountRateUtils;
import com.ixtazo.mashangfu.utils.FullScreen;

import java.util.List;

/**
 * 金额详情
 */

public class MoneyDetaisActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.det_listview)
    ListView detListview;
    @BindView(R.id.tv_det_total)
    TextView tvDetTotal;
    @BindView(R.id.ll_det_total)
    LinearLayout llDetTotal;

    /**
     * Starts at 0.0, so an empty item list shows "0元".
     */
    private double totalMoney = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_money_detais);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText("金额详情");
        PayTypeBean.DataBean dataBean = (PayTypeBean.DataBean) getIntent().getSerializableExtra("pay_type_detail");
        // Declared final so the click listener below can read it; a null charge_item throws at
        // size().
        final List<PayTypeBean.DataBean.ChargeItemBean> chargeItemBeen = dataBean.charge_item;
        // Example: items (0.1, 3) and (10.0, 1) add 0.30000000000000004 and 10.0. The sum is not
        // whole, so it is shown through retainDecimal with two places rather than as an int.
        for (int i = 0; i < chargeItemBeen.size(); i++) {
            double price = chargeItemBeen.get(i).item_price;
            int number = chargeItemBeen.get(i).item_number;
            double item = price * number;
            totalMoney = totalMoney + item;
        }
        //合计
        if (totalMoney % 1 == 0) {
            int sum = ((int) totalMoney);
            tvDetTotal.setText(sum + "元");
        } else {
            String s = CountRateUtils.retainDecimal(2, totalMoney);
            tvDetTotal.setText(s + "元");
        }
        MoneyDetail2Adapter adapter = new MoneyDetail2Adapter(this, chargeItemBeen);
        detListview.setAdapter(adapter);
        /**
         * 设置点击事件
         */
        detListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(MoneyDetaisActivity.this, DetailActivity.class);
                // The position indexes chargeItemBeen, the same list handed to the adapter.
                intent.putExtra("money_details", chargeItemBeen.get(position));
                startActivity(intent);

            }
        });
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Matches the addActivity call in onCreate.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }


}
