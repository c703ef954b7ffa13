/*
 * Shows one charge item received in the "money_details" extra as its name, quantity, price and a
 * Y/N mandatory marker, and closes when the back view is tapped. onCreate binds the views before
 * filling them, because every text and image call needs the bound fields. The activity adds itself
 * to the app's activity manager on create and removes itself in onDestroy.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.type;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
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
 * 明细
 */

public class DetailActivity extends Activity {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_det_mingcheng)
    EditText etDetMingcheng;
    @BindView(R.id.et_det_money)
    EditText etDetMoney;
    @BindView(R.id.et_det_number)
    EditText etDetNumber;
    @BindView(R.id.iv_det_shi)
    ImageView ivDetShi;
    @BindView(R.id.iv_det_fou)
    ImageView ivDetFou;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText("明细");
        // The extra must be present and hold a ChargeItemBean; without it the cast yields null and
        // the next line throws.
        PayTypeBean.DataBean.ChargeItemBean chargeItemBean = (PayTypeBean.DataBean.ChargeItemBean) getIntent().getSerializableExtra("money_details");
        etDetMingcheng.setText(chargeItemBean.item_name);
        // Appending "" turns the int count into text, so 3 is shown as "3".
        etDetNumber.setText(chargeItemBean.item_number+"");
        double money =chargeItemBean.item_price;
        // A whole price is shown without decimals: 12.0 % 1 == 0, so it becomes "12元". A price
        // such as 12.5 goes to retainDecimal, which is asked for two decimal places.
        if (money%1==0){
            int y=(int) money;
            etDetMoney.setText(y+"元");
        }else {
            String s= CountRateUtils.retainDecimal(2,money);
            etDetMoney.setText(s+"元");
        }
        // Only the exact strings "Y" and "N" change the two images. Any other value leaves them as
        // the layout set them, and a null value throws on equals.
        String select =chargeItemBean.item_mandatory;
        if (select.equals("Y")){
            // ivDetShi gets bank_select2 and ivDetFou gets bank_select1; the "N" branch swaps the
            // two drawables.
            ivDetShi.setImageResource(R.drawable.bank_select2);
            ivDetFou.setImageResource(R.drawable.bank_select1);
        }else if (select.equals("N")){
            ivDetFou.setImageResource(R.drawable.bank_select2);
            ivDetShi.setImageResource(R.drawable.bank_select1);
        }
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Undoes the addActivity call from onCreate before the platform teardown runs.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
