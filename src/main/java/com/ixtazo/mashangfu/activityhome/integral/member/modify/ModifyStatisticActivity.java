/*
 * Lets a user build a points statistic rule from four choices (stores, earning condition,
 * redemption rule and new-member points) and submit it. Each row tap asks the presenter for
 * options, and the presenter answers through the IView callbacks here. The store answer opens a
 * selection dialog; the other three each open a single-column picker. Each confirmed pick saves
 * the server values it carries into fields and sets a flag. canTouchSure enables the submit button
 * only when all four flags are true. Submitting sends the six saved values to the presenter, and
 * on success the screen returns result code 1685 and closes.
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

import com.wevey.selector.dialog.AddStatisticDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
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
import java.util.List;

/**
 * 会员跟踪：积分统计规则修改
 */
public class ModifyStatisticActivity extends BaseAvtivity<ModifyStatisticContract.IPresenter> implements ModifyStatisticContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_statistic_store)
    TextView tv_statistic_store;
    @BindView(R.id.tv_statistic_condition)
    TextView tv_statistic_condition;
    @BindView(R.id.tv_statistic_use)
    TextView tv_statistic_use;
    @BindView(R.id.tv_statistic_new)
    TextView tv_statistic_new;
    @BindView(R.id.bt_statistic_add)
    Button bt_statistic_add;
    //需要传入的数据
    private String coll_store;

    /**
     * Selection list handed to the store dialog through setAList and replaced by the list the
     * dialog returns on confirm, so each dialog opens with the list the previous confirm produced.
     */
    private List<String> alists = new ArrayList<>();
    @Override
    protected ModifyStatisticContract.IPresenter createPresenter(IBaseView iBaseView) {
        // The presenter gets this activity as its view, so every request result comes back through
        // the IView methods below.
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

    @Override
    public void initData() {
        // Login store id used as store_id for the condition, use and new-member lookups; the
        // empty-string default means an empty id is sent if none was saved.
        coll_store = MyApplication.sp.getString("login_store_id", "");

    }

    @OnClick({R.id.ll_bass_back, R.id.bt_statistic_add,R.id.lt_statistic_store,R.id.lt_statistic_condition,R.id.lt_statistic_use,R.id.lt_statistic_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_statistic_add:
                mPresenter.requestStatisticModify(store_ids,xf,xf_s_jf,dk_jf_m,dk_rmb,new_mb_s_jf);
                break;
            case R.id.lt_statistic_store:
                // The store list request takes no store id; its raw response string reaches
                // onBranchSearchSuccess.
                mPresenter.requestBankBranch();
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
        }
    }

    @Override
    public void onServiceError(String s) {
        // Server errors are shown in a prompt dialog with the message text and a fixed app string.
        final PublicDialog dialog = PublicDialog.getPublicDialog();
        dialog.show4Toast(ModifyStatisticActivity.this, s,getString(R.string.app_prompt_dialog_1));
    }
    /**
     * Id string returned by the store dialog on confirm; it is null until the first confirm, and
     * an empty value counts as no store chosen.
     */
    private String store_ids;//储存的id
    @Override
    public void onBranchSearchSuccess(String data) {
        // Full-size dialog built from the raw store response plus the earlier selection list;
        // touching outside does not close it, so it closes through the dismiss call in its confirm
        // callback.
        new AddStatisticDialog.Builder(this).setHeight(1f).setWidth(1f)
                .setList(data).setAList(alists)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnXuanZhongClickListener<AddStatisticDialog>() {
                    @Override
                    public void clickSingleButton(AddStatisticDialog dialog, View view, String id, String name,List<String> alist) {
                        // Saved even when the id is empty, so the next dialog starts from this
                        // same list.
                        alists = alist;
                        //选择网点点击确定之后的信息：
                        store_ids = id;
                        // An empty id puts back the hint text and colour and clears the flag,
                        // which disables submit again through canTouchSure.
                        if (TextUtils.isEmpty(store_ids)){
                            tv_statistic_store.setText("请选择");
                            tv_statistic_store.setTextColor(getResources().getColor(R.color.real_et_hint));
                            statistic_store = false;
                        }else {
                            tv_statistic_store.setText(name);
                            tv_statistic_store.setTextColor(getResources().getColor(R.color.dark_fill));
                            statistic_store = true;
                        }
                        // Runs after every confirm, because the store flag can go down as well as
                        // up.
                        canTouchSure();
                        dialog.dismiss();
                    }
                }).build().show();
    }
    /**
     * Label list shared by all three pickers: each success callback clears and refills it, and the
     * picker listener reads it by the chosen index, so labels match the bean's data entries
     * position by position.
     */
    ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Set only by the store dialog confirm; the three picker flags are set by their pickers and
     * are never cleared here.
     */
    private boolean statistic_store=false;
    private boolean statistic_condition=false;
    /**
     * Values from the chosen condition entry, sent unchanged on submit; empty strings until a
     * condition is picked.
     */
    private String xf="",xf_s_jf = "";
    @Override
    public void onStatisticConditionSuccess(final StatisticConditionBean statisticConditionBean) {
        //条件选择：
        options1Items.clear();
        // With null or empty data the list stays cleared and the picker is still shown, with no
        // entries to choose.
        if (statisticConditionBean.data==null ||statisticConditionBean.data.size()==0){
            //停留在原地

        }else {
            // Labels keep data order, so with three entries and the second one picked, options1 is
            // 1 and both the label and xf/xf_s_jf come from data.get(1).
            for (int i = 0; i<statisticConditionBean.data.size();i++){
                options1Items.add(statisticConditionBean.data.get(i).xf_desc);
            }
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_statistic_condition.setText(options1Items.get(options1));
                tv_statistic_condition.setTextColor(getResources().getColor(R.color.dark_fill));
                statistic_condition = true;
                xf = statisticConditionBean.data.get(options1).xf;
                xf_s_jf = statisticConditionBean.data.get(options1).xf_s_jf;
                canTouchSure();
            }
        })
                .setTitleText("")
                .setTitleBgColor(getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(getResources().getColor(R.color.real_category_content))
                .setTextColorOut(getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setBgColor(getResources().getColor(R.color.common_white))
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        });
    }

    /**
     * Redemption values from the chosen use entry, sent unchanged on submit; empty strings until a
     * use rule is picked.
     */
    private String dk_jf_m="",dk_rmb="";
    private boolean statistic_use=false;
    @Override
    public void onStatisticUseSuccess(final StatisticUseBean statisticUseBean) {
        //条件选择：
        options1Items.clear();
        // Same empty-data handling as the condition picker: the picker opens with no entries.
        if (statisticUseBean.data==null ||statisticUseBean.data.size()==0){
            //停留在原地
        }else {
            for (int i = 0; i<statisticUseBean.data.size();i++){
                options1Items.add(statisticUseBean.data.get(i).dk_desc);
            }
        }
        //使用选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的三个级别的选中位置
                tv_statistic_use.setText(options1Items.get(options1));
                tv_statistic_use.setTextColor(getResources().getColor(R.color.dark_fill));
                statistic_use = true;
                // Both redemption values are read from the same data entry whose dk_desc label was
                // just shown.
                dk_jf_m = statisticUseBean.data.get(options1).dk_jf_m;
                dk_rmb = statisticUseBean.data.get(options1).dk_rmb;
                canTouchSure();
            }
        })
                .setTitleText("")
                .setTitleBgColor(getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(getResources().getColor(R.color.real_category_content))
                .setTextColorOut(getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setBgColor(getResources().getColor(R.color.common_white))
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        });
    }
    /**
     * New-member points value from the chosen entry; it is the only value this picker saves, where
     * the condition and use pickers save two.
     */
    private String new_mb_s_jf ="";
    private boolean statistic_new=false;
    @Override
    public void onStatisticNewSuccess(final StatisticNewBean statisticNewBean) {
        //条件选择：
        options1Items.clear();
        // An empty or null list again leaves the picker open with nothing to select.
        if (statisticNewBean.data==null ||statisticNewBean.data.size()==0){
            //停留在原地
        }else {
            for (int i = 0; i<statisticNewBean.data.size();i++){
                options1Items.add(statisticNewBean.data.get(i).new_mb_desc);
            }
        }
        //新会员选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的三个级别的选中位置
                tv_statistic_new.setText(options1Items.get(options1));
                tv_statistic_new.setTextColor(getResources().getColor(R.color.dark_fill));
                statistic_new = true;
                // The index is valid for data because options1Items was filled from this same bean
                // in the same order.
                new_mb_s_jf = statisticNewBean.data.get(options1).new_mb_s_jf;
                canTouchSure();
            }
        })
                .setTitleText("")
                .setTitleBgColor(getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(getResources().getColor(R.color.real_category_content))
                .setTextColorOut(getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setBgColor(getResources().getColor(R.color.common_white))
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        });
    }

    @Override
    public void onStatisticModifySuccess(ModifySuccessBean data) {
        // The server message is shown only when it is non-empty; the screen returns its result and
        // closes either way.
        if (!TextUtils.isEmpty(data.message)){
            ToastUtil.showToast(this,data.message);
        }
        // The caller receives result code 1685 with the launching intent plus one added extra,
        // which it can check in its result handler.
        Intent intent = getIntent();
        intent.putExtra("sssfd","gdfgd");
        setResult(1685,intent);
        finish();
    }


    @Override
    public void onAddressSuccessDialog() {

    }
    /**
     * Submit is enabled only when the store, condition, new-member and use flags are all true.
     * Both branches also swap the background drawable and text colour, so the button's look always
     * matches its enabled state after each selection.
     */
    private void canTouchSure() {
        if (statistic_store && statistic_condition && statistic_new && statistic_use) {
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
