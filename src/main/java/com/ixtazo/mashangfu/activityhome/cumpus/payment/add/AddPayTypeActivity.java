/*
 * Collects a name, an amount and an optional description for a custom fee type, then submits them
 * with the school id and a JSON detail list through the presenter. The amount field is not typed
 * into. Tapping it opens MoneyDetailActivity with request code 6053, and the total that comes back
 * is written into the field. On a successful submit the presenter calls onAddPayTypeSuccess, which
 * opens PaymentSuccessActivity with request code 6055. When that screen returns data, this
 * activity sets result 6054 and closes, and presenter errors are shown in a prompt dialog.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.add;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.PaymentSuccessActivity;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.JineDetailBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.moneydetail.MoneyDetailActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.CountRateUtils;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 自定义添加缴费类型
 */
public class AddPayTypeActivity extends BaseAvtivity<AddPayTypeContract.IPresenter> implements AddPayTypeContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_add_mingcheng)
    EditText etAddMingcheng;
    @BindView(R.id.et_add_money)
    EditText etAddMoney;
    @BindView(R.id.et_add_miaoshu)
    EditText etAddMiaoshu;
    /**
     * Static detail list that is serialized to JSON on save. initView replaces it with a new empty
     * list each time the screen is created, so a list nothing was added to is sent as "[]".
     */
    public static List<JineDetailBean.DataBean> beanList;

    @Override
    protected AddPayTypeContract.IPresenter createPresenter(IBaseView view) {
        return new AddPayTypePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_pay_type;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.add_payment_type_title));

        beanList = new ArrayList<>();
    }

    @Override
    public void initData() {

    }

    /**
     * Back closes the screen, the amount field opens the detail screen, and the save button
     * validates the form and submits it.
     */
    @OnClick(value = {R.id.ll_bass_back, R.id.et_add_money, R.id.but_conserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.et_add_money:
                startActivityForResult(new Intent(this, MoneyDetailActivity.class), 6053);
                break;
            case R.id.but_conserve:
                // Name and amount are required, and a missing one shows a prompt and stops before
                // any request is made. The description may be empty.
                String mingcheng = etAddMingcheng.getText().toString().trim();
                if (TextUtils.isEmpty(mingcheng)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,
                            "请输入类型名称",
                            getString(R.string.app_prompt_dialog_1));
                    return;
                }
                String money = etAddMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(this,
                            "请添加金额",
                            getString(R.string.app_prompt_dialog_1));
                    return;
                }
                String miaoshu = etAddMiaoshu.getText().toString().trim();
                //明细
                String json = new Gson().toJson(beanList);
                // The school id is read from the extra the launching screen put on its intent.
                String school_id = getIntent().getStringExtra("future_cumpus_school_id");
                mPresenter.requestAddPayType(school_id, mingcheng, money, miaoshu, json);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen that returns no data leaves the amount field unchanged.
        if (6053 == requestCode && data != null) {
            String addMoney = data.getStringExtra("money_details_total");
            // The total arrives as a string, and a zero total leaves the field as it was. Whole
            // values drop their decimal part: "150.0" gives 150 % 1 == 0 and shows "150". "12.5"
            // is formatted instead by CountRateUtils.retainDecimal, with 2 as its first argument.
            double si = Double.parseDouble(addMoney);
            if (si == 0) return;
            if (si % 1 == 0) {
                int jine = (int) si;
                etAddMoney.setText(jine + "");
            } else {
                String sIn = CountRateUtils.retainDecimal(2, si);
                etAddMoney.setText(sIn);
            }
        }
        // Return from the success screen. Only when it brings back data does this screen add an
        // extra to its original intent, pass result code 6054 to its caller and finish.
        if (6055 == requestCode) {
            if (data == null) {
                return;
            }
            Intent intent = getIntent();
            intent.putExtra("sada", "fdsaas");
            setResult(6054, intent);
            finish();
        }
    }

    @Override
    public void onAddPayTypeError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,
                message,
                getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onAddPayTypeSuccess() {
        ToastUtil.showToast(this, "添加成功");
        Intent intent = new Intent(this, PaymentSuccessActivity.class);
        intent.putExtra("add_payment_success", "缴费类型");
        // Request code 6055 ties the success screen's return to the branch in onActivityResult
        // that closes this screen.
        startActivityForResult(intent, 6055);
    }
}
