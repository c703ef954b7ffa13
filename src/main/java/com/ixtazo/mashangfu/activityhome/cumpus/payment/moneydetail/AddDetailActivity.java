/*
 * Collects one fee item (name, price, quantity, required flag) and appends it to the static list
 * AddPayTypeActivity.beanList, which MoneyDetailActivity and ModiftDetailActivity also read and
 * change. onCreate binds the views and shows the save button. onViewClicked keeps the quantity in
 * number and the required flag in mandatory, and updates the screen to match. conserve checks the
 * two text fields, builds a JineDetailBean.DataBean from the inputs and returns to the caller with
 * result 6048.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.moneydetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.add.AddPayTypeActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.JineDetailBean;
import com.ixtazo.mashangfu.utils.FullScreen;
import com.ixtazo.mashangfu.utils.PublicDialog;

/**
 * 金额明细添加界面
 */
public class AddDetailActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;  //标题
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve; //保存
    @BindView(R.id.et_add_mingcheng)
    EditText etAddMingcheng;//费用名称
    @BindView(R.id.et_add_money)
    EditText etAddMoney;//费用金额
    @BindView(R.id.tv_add_sum)
    TextView tvAddSum;//  费用数量
    @BindView(R.id.iv_add_shi)
    ImageView ivAddShi; //选中--是
    @BindView(R.id.iv_add_fou)
    ImageView ivAddFou; //选中--否

    /**
     * Never drops below 1, because the decrease case refuses at 1. tvAddSum always shows this
     * value, and conserve reads it back from there as the item quantity.
     */
    private int number = 1; //初始费用项目数量
    /**
     * Only the two option rows set this, to "Y" or "N". An item saved without tapping either is
     * stored as "Y".
     */
    private String mandatory = "Y"; //是否是必须项，默认是Y;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_add_detail);
        ButterKnife.bind(this);
        // Registered with the app-wide activity manager here and removed from it in onDestroy.
        MyApplication.getAppManager().addActivity(this);
        tvBaseConserve.setVisibility(View.VISIBLE);//右上角保存
        tvBaseTitle.setText(getString(R.string.add_detail_title));//标题
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_conserve,
              R.id.iv_add_jian, R.id.iv_add_jia, R.id.ll_add_shi, R.id.ll_add_fou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back://返回
                finish();
                break;
            case R.id.tv_base_conserve://保存
                conserve();
                break;
            case R.id.iv_add_jian://减
                // Keeps the quantity at 1 or more. For example, number 2 → tap → 1, and a further
                // tap shows the prompt and leaves 1.
                if (number==1){
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,"不能再减了哦",getString(R.string.app_prompt_dialog_1));
                    return;
                }
                number--;
                tvAddSum.setText(number+"");
                break;
            case R.id.iv_add_jia://加
                number++;
                tvAddSum.setText(number+"");
                break;
            case R.id.ll_add_shi://是
                // The select2 image marks the chosen option and select1 the other one. Both images
                // are set on every tap, so only one ever shows as chosen.
                ivAddShi.setImageResource(R.drawable.bank_select2);
                ivAddFou.setImageResource(R.drawable.bank_select1);
                mandatory="Y";//必须项
                break;
            case R.id.ll_add_fou://否
                ivAddFou.setImageResource(R.drawable.bank_select2);
                ivAddShi.setImageResource(R.drawable.bank_select1);
                mandatory="N";//非必须项
                break;
        }
    }

    /**
     * 保存按钮
     */
    private void conserve() {
        // Name and price are only checked for being empty after trimming; a blank entry shows a
        // prompt and stops the save.
        String title= etAddMingcheng.getText().toString().trim();//费用名称
        if (TextUtils.isEmpty(title)){
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this,"请输入费用名称",getString(R.string.app_prompt_dialog_1));
            return;
        }
        String money= etAddMoney.getText().toString().trim();//费用金额
        if (TextUtils.isEmpty(money)){
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this,"请输入费用金额",getString(R.string.app_prompt_dialog_1));
            return;
        }
        // Quantity is read from the text view rather than from number. Both hold the same value,
        // since every change to number is written there.
        String sum= tvAddSum.getText().toString().trim();//费用数量

        JineDetailBean.DataBean dataBean=new JineDetailBean.DataBean();
        dataBean.item_name=title;
        dataBean.item_price=money;
        dataBean.item_number=sum;
        dataBean.item_mandatory=mandatory;
        // Because the list is shared static state, MoneyDetailActivity sees the new item as soon
        // as it recounts after this result.
        AddPayTypeActivity.beanList.add(dataBean); //添加一项数据

        // Returning an intent makes data non-null in MoneyDetailActivity.onActivityResult. That
        // method needs both a non-null intent and request code 6048 before it refreshes the list
        // and the total.
        Intent intent=getIntent();
        intent.putExtra("saa","fasda");
        setResult(6048,intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
