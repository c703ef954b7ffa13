/*
 * Shows one existing fee item from the shared AddPayTypeActivity.beanList and lets the user edit
 * or delete it in place. onCreate reads the item and its index from the starting intent, which
 * MoneyDetailActivity fills on an item click, and copies the values onto the screen. The edit
 * button turns on input and swaps itself for the save button. conserve checks the inputs and
 * replaces the entry at the same index, while the delete case removes it. Both finish with result
 * 6056 so the list screen recounts.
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
 * 金额明细修改删除界面
 */
public class ModiftDetailActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;  //标题
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify; //修改
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve; //保存
    @BindView(R.id.et_modi_mingcheng)
    EditText etModiMingcheng;//费用名称
    @BindView(R.id.et_modi_money)
    EditText etModiMoney;//费用金额
    @BindView(R.id.tv_modi_sum)
    TextView tvModiSum;//  费用数量
    @BindView(R.id.iv_modi_jian)
    TextView ivModiJian; //数量修改 减
    @BindView(R.id.iv_modi_jia)
    TextView ivModiJia;  //数量修改 加
    @BindView(R.id.tv_modi_shi)
    TextView tvModiShi;  //  点击--是
    @BindView(R.id.iv_add_shi)
    ImageView ivAddShi; //  选中--是
    @BindView(R.id.tv_modi_fou)
    TextView tvModiFou;  // 点击--否
    @BindView(R.id.iv_add_fou)
    ImageView ivAddFou;  // 选中--否

    /**
     * Loaded in onCreate from the item's stored quantity; the decrease guard then stops it at 1.
     */
    private int number = 1; //初始费用项目数量
    /**
     * Index of the shown item in AddPayTypeActivity.beanList; it is 0 when the extra is absent.
     * Both delete and save act on this index.
     */
    private int position = 0; //数据所在位置
    /**
     * If the stored flag is neither "Y" nor "N", this stays "Y" and neither option image is
     * changed.
     */
    private String mandatory = "Y"; //是否是必须项，默认是Y（必须）;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_modift_detail);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseModify.setVisibility(View.VISIBLE);//右上角编辑
        tvBaseTitle.setText(getString(R.string.add_detail_title));//标题

        Intent intent=getIntent();
        JineDetailBean.DataBean  itemData=(JineDetailBean.DataBean) intent.getSerializableExtra("money_details_modify");
        position=intent.getIntExtra("money_details_position",0);

        etModiMingcheng.setText(itemData.item_name);
        etModiMoney.setText(itemData.item_price);
        // Integer.parseInt accepts only a plain integer: "2" gives 2, while "2.0" throws
        // NumberFormatException here.
        number=Integer.parseInt(itemData.item_number);  //收费项目数量
        tvModiSum.setText(number+"");
        String itemMandatory = itemData.item_mandatory;  //必须项
        // An item stored as "N" shows the No image as chosen and sets mandatory to "N". Saving
        // without a tap keeps that value.
        if (itemMandatory.equals("Y")){
            ivAddShi.setImageResource(R.drawable.bank_select2); //是
            ivAddFou.setImageResource(R.drawable.bank_select1); //否
            mandatory="Y";
        }else if(itemMandatory.equals("N")){
            ivAddFou.setImageResource(R.drawable.bank_select2); //否
            ivAddShi.setImageResource(R.drawable.bank_select1); //是
            mandatory="N";
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_modify, R.id.tv_base_conserve,
              R.id.iv_modi_jian, R.id.iv_modi_jia, R.id.tv_modi_shi, R.id.tv_modi_fou,R.id.tv_modi_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back://返回
                finish();
                break;
            case R.id.iv_modi_jian://减
                // Same lower bound of 1 as on the add screen.
                if (number==1){
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,"不能再减了哦",getString(R.string.app_prompt_dialog_1));
                    return;
                }
                number--;
                tvModiSum.setText(number+"");
                break;
            case R.id.iv_modi_jia://加
                number++;
                tvModiSum.setText(number+"");
                break;
            case R.id.tv_modi_shi://是
                ivAddShi.setImageResource(R.drawable.bank_select2);
                ivAddFou.setImageResource(R.drawable.bank_select1);
                mandatory="Y";//必须项
                break;
            case R.id.tv_modi_fou://否
                ivAddFou.setImageResource(R.drawable.bank_select2);
                ivAddShi.setImageResource(R.drawable.bank_select1);
                mandatory="N";//非必须项
                break;
            case R.id.tv_modi_delete://删除
                // Removing at position shifts every later item down one place. The list screen
                // rebuilds its adapter and total when it gets result 6056.
                AddPayTypeActivity.beanList.remove(position);
                Intent intent=getIntent();
                intent.putExtra("saa","fasda");
                setResult(6056,intent);
                finish();
                break;
            case R.id.tv_base_modify://编辑
                // Edit mode lets both text fields take focus on touch and enables the quantity and
                // option controls. It also shows save in place of edit, so conserve can only be
                // reached after this step.
                etModiMingcheng.setFocusableInTouchMode(true);
                etModiMoney.setFocusableInTouchMode(true);
                tvBaseConserve.setVisibility(View.VISIBLE);//右上角保存
                tvBaseModify.setVisibility(View.GONE);//右上角编辑
                ivModiJian.setEnabled(true);
                ivModiJia.setEnabled(true);
                tvModiShi.setEnabled(true);
                tvModiFou.setEnabled(true);
                break;
            case R.id.tv_base_conserve://保存
                conserve();
                break;
        }
    }

    /**
     * 保存按钮
     */
    private void conserve() {
        // Uses the same empty-after-trim checks as the add screen; a blank field stops the save.
        String title= etModiMingcheng.getText().toString().trim();//费用名称
        if (TextUtils.isEmpty(title)){
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this,"请输入费用名称",getString(R.string.app_prompt_dialog_1));
            return;
        }
        String money= etModiMoney.getText().toString().trim();//费用金额
        if (TextUtils.isEmpty(money)){
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this,"请输入费用金额",getString(R.string.app_prompt_dialog_1));
            return;
        }
        String sum= tvModiSum.getText().toString().trim();//费用数量

        JineDetailBean.DataBean dataBean=new JineDetailBean.DataBean();
        dataBean.item_name=title;
        dataBean.item_price=money;
        dataBean.item_number=sum;
        dataBean.item_mandatory=mandatory;

        // Removing and then inserting at one index keeps the item's place. For example, editing
        // index 1 of [A,B,C] gives [A,B',C].
        AddPayTypeActivity.beanList.remove(position); //删除一项
        AddPayTypeActivity.beanList.add(position,dataBean); //在此位置添加一项数据

        // Result 6056 with a non-null intent makes MoneyDetailActivity call refreshData.
        Intent intent=getIntent();
        intent.putExtra("saa","fasda");
        setResult(6056,intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
