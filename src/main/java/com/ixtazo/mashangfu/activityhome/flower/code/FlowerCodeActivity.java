/*
 * Shows the QR code for a chosen installment plan. initData reads four extras from the launching
 * Intent, fills the title, amount and period labels, and encodes the bean's code_url into a bitmap
 * through CodeCreator. Clicks route through onViewClicked: back finishes the screen, and the bill
 * link opens FlowerBillActivity. The presenter adds nothing beyond its base class.
 */
package com.ixtazo.mashangfu.activityhome.flower.code;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerStagesBean;
import com.ixtazo.mashangfu.activityhome.flower.bill.FlowerBillActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.zxings.encode.CodeCreator;

public class FlowerCodeActivity extends BaseAvtivity<FlowerCodeContract.IPresenter> implements FlowerCodeContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.tv_code_money)
    TextView tvCodeMoney;
    @BindView(R.id.tv_code_qishu)
    TextView tvCodeQishu;
    @BindView(R.id.iv_code_icon)
    ImageView ivCodeIcon;

    @Override
    protected FlowerCodeContract.IPresenter createPresenter(IBaseView view) {
        return new FlowerCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flower_code;
    }

    @Override
    public void initView() {
        fullScreen();
        tvBaseTitle.setText(getString(R.string.flower_stages_code_title));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The caller must supply this extra; if the key is absent the bean is null and reading
        // bean.code_url throws.
        FlowerStagesBean.DataBean bean = (FlowerStagesBean.DataBean)
                intent.getSerializableExtra("flower_stages_code");
        // These extras are fetched as Serializable and cast to String, so the caller must put
        // String values; any other type throws ClassCastException.
        String money = (String) intent.getSerializableExtra("flower_zong_money");
        String qishu = (String) intent.getSerializableExtra("flower_fenqi_qishu");
        String title = (String) intent.getSerializableExtra("flower_fenqi_title");
        tvCodeName.setText(title);
        // For example, money "600.00" renders as ￥600.00 and qishu "6" as (6期); a missing extra
        // renders as the text null.
        tvCodeMoney.setText("￥" + money);
        tvCodeQishu.setText("(" + qishu + "期)");
        String code_url = bean.code_url;
        try {
            Bitmap adminBitmap = CodeCreator.createQRCode
                    (code_url);
            ivCodeIcon.setImageBitmap(adminBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.ll_bass_back, R.id.tv_code_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_code_bill:
                //花呗分期账单
                startActivity(new Intent(FlowerCodeActivity.this, FlowerBillActivity.class));
                break;
        }
    }
}
