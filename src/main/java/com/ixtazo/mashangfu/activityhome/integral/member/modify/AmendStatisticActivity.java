/*
 * Screen for editing a store's condition, use and new-member settings, shown as three rows plus a
 * submit button. It starts either filled in from a StatisticBean.DataBean passed in the Intent or
 * with nothing chosen. Tapping a row asks the presenter for that row's options, and the matching
 * on…Success callback fills the shared options1Items list and opens a single-column picker. A pick
 * copies the chosen entry's values into the activity's string fields and calls canTouchSure, which
 * enables submit only once every setting has been chosen. Submitting sends the store id and the
 * five stored values, and on success the screen returns a result and closes.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.modify;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.integral.member.bean.StatisticBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.ModifySuccessBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticConditionBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticNewBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticUseBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.regiondialog.OptionsPickerView;
import com.ixtazo.mashangfu.regiondialog.view.BasePickerView;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;

public class AmendStatisticActivity extends BaseAvtivity<ModifyStatisticContract.IPresenter> implements ModifyStatisticContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    /**
     * All three pickers share this list: each on…Success callback clears and refills it, so it
     * holds only the options of the picker opened last.
     */
    ArrayList<String> options1Items = new ArrayList<>();
    @BindView(R.id.tv_statistic_condition)
    TextView tv_statistic_condition;
    @BindView(R.id.tv_statistic_use)
    TextView tv_statistic_use;
    @BindView(R.id.tv_statistic_new)
    TextView tv_statistic_new;
    @BindView(R.id.tv_statistic_store)
    TextView tv_statistic_store;
    @BindView(R.id.bt_statistic_add)
    Button bt_statistic_add;


    /**
     * Read from the "isset" extra, which defaults to true when absent; true means the screen
     * starts from the passed-in bean.
     */
    private boolean isset;
    //门店
    private boolean statistic_store = true;
    private String store_name;
    private String coll_store;
    private boolean statistic_condition = false;
    /**
     * These five values start empty and are what submit sends; each is filled either from the bean
     * in initData or from a picker selection.
     */
    private String xf = "";
    private String xf_s_jf = "";
    private boolean statistic_use = false;
    private String dk_jf_m = "";
    private String dk_rmb = "";
    private boolean statistic_new = false;
    private String new_mb_s_jf = "";
    private StatisticBean.DataBean bean;

    /**
     * The presenter receives this activity as its view.
     */
    @Override
    protected ModifyStatisticContract.IPresenter createPresenter(IBaseView baseView) {
        return new ModifyStatisticPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_statistic;
    }

    @Override
    public void initView() {
        fullScreen();
        tvBaseTitle.setText("积分");
    }

    /**
     * The store id and name are read first, so the store row is shown in both branches; the bean
     * is read only when isset is true.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        isset = intent.getBooleanExtra("isset", true);
        coll_store = intent.getStringExtra("store_id");
        store_name = intent.getStringExtra("store_ns");
        tv_statistic_store.setText(store_name);
        tv_statistic_store.setTextColor(getResources().getColor(R.color.dark_fill));
        if (isset) {
            bean = (StatisticBean.DataBean) intent.getSerializableExtra("bean");
            xf = bean.xf;
            xf_s_jf = bean.xf_s_jf;
            dk_jf_m = bean.dk_jf_m;
            dk_rmb = bean.dk_rmb;
            new_mb_s_jf = bean.new_mb_s_jf;

            statistic_condition = true;
            tv_statistic_condition.setText("消费满" + xf + "元送" + xf_s_jf + "积分");
            tv_statistic_condition.setTextColor(getResources().getColor(R.color.dark_fill));

            statistic_use = true;
            tv_statistic_use.setText(dk_jf_m + "积分抵扣" + dk_rmb + "元");
            tv_statistic_use.setTextColor(getResources().getColor(R.color.dark_fill));

            statistic_new = true;
            tv_statistic_new.setText("新开会员送" + new_mb_s_jf + "积分");
            tv_statistic_new.setTextColor(getResources().getColor(R.color.dark_fill));

            // With all three flags now true the button is enabled at once, so settings passed in
            // can be submitted unchanged.
            canTouchSure();
        } else {
            // Without a bean every flag starts false, so canTouchSure disables the button until
            // each of the three pickers has been used.
            statistic_condition = false;
            statistic_use = false;
            statistic_new = false;
            canTouchSure();
        }


    }

    /**
     * The three rows only request options; no field changes until a picker selection comes back.
     */
    @OnClick({R.id.ll_bass_back, R.id.lt_statistic_condition, R.id.lt_statistic_new, R.id.lt_statistic_use, R.id.bt_statistic_add, R.id.tv_base_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_statistic_add:
                // Sends the current field values; the button is enabled only after canTouchSure
                // has seen all flags true.
                mPresenter.requestStatisticModify(coll_store,xf,xf_s_jf,dk_jf_m,dk_rmb,new_mb_s_jf);
                break;
            case R.id.lt_statistic_condition:
                mPresenter.requestStatisticCondition(coll_store);
                break;
            case R.id.lt_statistic_use:
                mPresenter.requestStatisticUse(coll_store);
                break;
            case R.id.lt_statistic_new:
                mPresenter.requestStatisticNew(coll_store);
                break;

            default:
                break;
        }
    }

    @Override
    public void onAddressSuccessDialog() {

    }

    @Override
    public void onServiceError(String errorInfo) {
        // Shows the error text in the app's prompt dialog and resets no selection or flag.
        PublicDialog.getPublicDialog().show4Toast(this, errorInfo, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onBranchSearchSuccess(String success) {

    }

    @Override
    public void onStatisticConditionSuccess(StatisticConditionBean statisticConditionBean) {
        // Clearing before refilling keeps options from the previously opened picker out of this
        // one.
        if(options1Items!=null){
            options1Items.clear();
        }
        // A null or empty data list leaves options1Items empty, and the picker is still shown,
        // with nothing to choose.
        if(statisticConditionBean.data!=null&&statisticConditionBean.data.size()!=0){
            for (int i = 0; i < statisticConditionBean.data.size(); i++) {
                options1Items.add(statisticConditionBean.data.get(i).xf_desc);
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes both options1Items and statisticConditionBean.data, because the
                // list was built in data order; e.g. picking the second entry takes xf and xf_s_jf
                // from data.get(1).
                tv_statistic_condition.setText(options1Items.get(options1));
                tv_statistic_condition.setTextColor(getResources().getColor(R.color.dark_fill));
                statistic_condition = true;
                xf = statisticConditionBean.data.get(options1).xf;
                xf_s_jf = statisticConditionBean.data.get(options1).xf_s_jf;
                canTouchSure();
            }
        }).setTitleText("")
                .setTitleBgColor(getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)//确定和取消文字大小
                .setLineSpacingMultiplier(2)
                .setDividerColor(getResources().getColor(R.color.real_category_divider))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.real_category_content))//设置选中项的颜色
                .setTextColorOut(getResources().getColor(R.color.real_category_content_out))//设置没有被选中项的颜色
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setBgColor(getResources().getColor(R.color.common_white))
                .build();
        // Only one column is filled, so the listener reads options1 and ignores options2 and
        // options3.
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        });
    }

    /**
     * Same flow as the condition picker, except that the chosen entry supplies dk_jf_m and dk_rmb
     * and sets statistic_use.
     */
    @Override
    public void onStatisticUseSuccess(StatisticUseBean statisticUseBean) {
        if(options1Items!=null){
            options1Items.clear();
        }
        if(statisticUseBean.data!=null&&statisticUseBean.data.size()!=0){
            for (int i = 0; i < statisticUseBean.data.size(); i++) {
                options1Items.add(statisticUseBean.data.get(i).dk_desc);
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The row shows the option's dk_desc text, while dk_jf_m and dk_rmb are the values
                // that get submitted.
                tv_statistic_use.setText(options1Items.get(options1));
                tv_statistic_use.setTextColor(getResources().getColor(R.color.dark_fill));
                statistic_use = true;
                dk_jf_m = statisticUseBean.data.get(options1).dk_jf_m;
                dk_rmb = statisticUseBean.data.get(options1).dk_rmb;
                canTouchSure();
            }
        }).setTitleText("")
                .setTitleBgColor(getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)//确定和取消文字大小
                .setLineSpacingMultiplier(2)
                .setDividerColor(getResources().getColor(R.color.real_category_divider))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.real_category_content))//设置选中项的颜色
                .setTextColorOut(getResources().getColor(R.color.real_category_content_out))//设置没有被选中项的颜色
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setBgColor(getResources().getColor(R.color.common_white))
                .build();
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        });
    }

    /**
     * Same flow again; a pick stores only new_mb_s_jf and sets statistic_new.
     */
    @Override
    public void onStatisticNewSuccess(StatisticNewBean statisticNewBean) {
        if(options1Items!=null){
            options1Items.clear();
        }
        if(statisticNewBean.data!=null&&statisticNewBean.data.size()!=0){
            for (int i = 0; i < statisticNewBean.data.size(); i++) {
                options1Items.add(statisticNewBean.data.get(i).new_mb_desc);
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tv_statistic_new.setText(options1Items.get(options1));
                tv_statistic_new.setTextColor(getResources().getColor(R.color.dark_fill));
                statistic_new = true;
                new_mb_s_jf = statisticNewBean.data.get(options1).new_mb_s_jf;
                canTouchSure();
            }
        }).setTitleText("")
                .setTitleBgColor(getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)//确定和取消文字大小
                .setLineSpacingMultiplier(2)
                .setDividerColor(getResources().getColor(R.color.real_category_divider))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.real_category_content))//设置选中项的颜色
                .setTextColorOut(getResources().getColor(R.color.real_category_content_out))//设置没有被选中项的颜色
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setBgColor(getResources().getColor(R.color.common_white))
                .build();
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        });
    }

    /**
     * An empty or null message skips the toast; the screen still returns its result and closes.
     */
    @Override
    public void onStatisticModifySuccess(ModifySuccessBean modifySuccessBean) {
        if(!TextUtils.isEmpty(modifySuccessBean.message)){
            ToastUtil.showToast(this,modifySuccessBean.message);
        }
        // Reuses the starting Intent, with its extras and one added extra, as the result data, and
        // returns it with result code 1685 for the caller to check.
        Intent intent=getIntent();
        intent.putExtra("sssfd", "gdfgd");
        setResult(1685, intent);
        finish();
    }

    //设置确定按钮是否可点
    private void canTouchSure() {

        // All four flags must be true: the button then gets the store_manage_shapes background and
        // #108EE9 text and is enabled. If any flag is false it gets the store_manage_shapess
        // background and #DDDDDD text and is disabled, so its click does nothing.
        if (statistic_store && statistic_condition  && statistic_new && statistic_use) {
            bt_statistic_add.setBackgroundResource(R.drawable.store_manage_shapes);
            bt_statistic_add.setTextColor(Color.parseColor("#108EE9"));
            bt_statistic_add.setEnabled(true);
        } else {
            bt_statistic_add.setBackgroundResource(R.drawable.store_manage_shapess);
            bt_statistic_add.setTextColor(Color.parseColor("#DDDDDD"));
            bt_statistic_add.setEnabled(false);
        }
    }
}
