/*
 * Shows one payment record and lets the user sync it or refund it. initData reads the order number
 * from the "flowing_water_details" extra and asks the presenter for details.
 * onFlowerDetailsSuccess then fills the views and keeps store_id, total_amount and the server's
 * out_trade_no for the later sync and refund requests. A refund runs in this order: confirm
 * dialog, then ProvingPayActivity under request 1669, then requestRefund, then
 * RefundSuccessActivity under request 6035. Returning from that last screen sets refundType and
 * reloads. After that, leaving by the back arrow or the back key hands result 6036 to the caller.
 */
package com.ixtazo.mashangfu.activityflowing;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PromptShuangDialog;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityflowing.bean.FlowDetailsBean;
import com.ixtazo.mashangfu.activityhome.flower.RefundSuccessActivity;
import com.ixtazo.mashangfu.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

public class FlowingDetailsActivity extends BaseAvtivity<FlowingDetailsContract.IPresenter> implements FlowingDetailsContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_details_bill)
    ImageView ivDetailsBill;
    @BindView(R.id.tv_details_money)
    TextView tvDetailsMoney;
    @BindView(R.id.tv_details_mode)
    TextView tvDetailsMode;
    @BindView(R.id.tv_details_actual)
    TextView tvDetailsActual;
    @BindView(R.id.tv_details_type)
    TextView tvDetailsType;
    @BindView(R.id.tv_details_jiesuan)
    TextView tvDetailsJiesuan;
    @BindView(R.id.tv_other_store)
    TextView tvOtherStore;
    @BindView(R.id.tv_other_staff)
    TextView tvOtherStaff;
    @BindView(R.id.tv_other_time)
    TextView tvOtherTime;
    @BindView(R.id.tv_other_order)
    TextView tvOtherOrder;
    @BindView(R.id.tv_other_type)
    TextView tvOtherType;
    @BindView(R.id.tv_details_refund)
    TextView tvOtherRefund;
    @BindView(R.id.ll_details_hide)
    LinearLayout llDetailsHide;
    @BindView(R.id.ll_other_hide)
    LinearLayout llOtherHide;
    @BindView(R.id.iv_details_other)
    ImageView ivDetailsOther;
    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;
    @BindView(R.id.ll_de_info)
    LinearLayout llDeInfo;
    @BindView(R.id.ll_de_staff)
    LinearLayout llDeStaff;
    @BindView(R.id.tv_details_refund2)
    TextView tvOtherRefund2;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    /**
     * Comes first from the intent extra and is then replaced by the value in each details reply.
     * The reload, sync and refund requests all send whatever this field holds at the time.
     */
    private String out_trade_no;//订单编号
    /**
     * Stays null until the first details reply arrives, so a sync tapped before then sends a null
     * store id.
     */
    private String store_id;//门店
    /**
     * The amount string is shown in the confirm title and passed to both ProvingPayActivity and
     * RefundSuccessActivity.
     */
    private String total_amount;//交易金额
    /**
     * Becomes true only after returning from RefundSuccessActivity. It then decides whether
     * closing this screen reports result 6036 with the intent.
     */
    private boolean refundType=false;//退款结果

    @Override
    protected FlowingDetailsContract.IPresenter createPresenter(IBaseView iBaseview) {
        return new FlowingDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flowing_details;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.flowing_water_details_title));
    }

    @Override
    public void initData() {
        out_trade_no = getIntent().getStringExtra("flowing_water_details");
        mPresenter.requestFlowerDetails(out_trade_no);
    }

    @OnClick({R.id.ll_details_bill, R.id.ll_de_shuaxin, R.id.ll_bass_back, R.id.tv_de_shuaxin, R.id.ll_details_other,R.id.tv_details_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The bill and other sections work as an accordion: opening one shows its panel with
            // the login_shang icon and collapses the other back to real_arrow.
            case R.id.ll_details_bill:
                ivDetailsBill.setImageResource(R.drawable.login_shang);
                llDetailsHide.setVisibility(View.VISIBLE);
                ivDetailsOther.setImageResource(R.drawable.real_arrow);
                llOtherHide.setVisibility(View.GONE);
                break;
            case R.id.ll_details_other:
                ivDetailsOther.setImageResource(R.drawable.login_shang);
                llOtherHide.setVisibility(View.VISIBLE);
                ivDetailsBill.setImageResource(R.drawable.real_arrow);
                llDetailsHide.setVisibility(View.GONE);
                break;
            case R.id.tv_de_shuaxin:
                mPresenter.requestTongbu(store_id, out_trade_no);
                break;
            // Matches the KEYCODE_BACK handling in onKeyDown, so the arrow and the hardware key
            // return the same result.
            case R.id.ll_bass_back:
                if (refundType){
                    Intent intent = getIntent();
                    intent.putExtra("fdsafa", "Sgdfs");
                    setResult(6036, intent);
                    finish();
                }else {
                    finish();
                }
                break;
            case R.id.tv_details_refund:
                refundDialog();
                break;
        }
    }

    private void refundDialog() {
        new PromptShuangDialog.Builder(FlowingDetailsActivity.this)
                .setHeight(1f)
                .setWidth(1f)
                .setContentTitle("确认退款" + total_amount + "元")
                .setContentText("退款成功后，金额将原路退回")
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                    @Override
                    public void clickLeftButton(PromptShuangDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(PromptShuangDialog dialog, View view) {
                        // The amount and type "3" go to ProvingPayActivity. Its answer comes back
                        // in onActivityResult under request code 1669.
                        Intent intent = new Intent(FlowingDetailsActivity.this, ProvingPayActivity.class);
                        intent.putExtra("withdraw_pwd_money", total_amount);
                        intent.putExtra("type", "3");
                        startActivityForResult(intent, 1669);
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    @Override
    public void onRefundError(String message) {
        PublicDialog.getPublicDialog().show4Toast(FlowingDetailsActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Opened for a result so that returning from it, under request code 6035, marks the refund and
     * reloads the details.
     */
    @Override
    public void onRefundSuccess() {
        Intent intent1 = new Intent(FlowingDetailsActivity.this, RefundSuccessActivity.class);
        intent1.putExtra("refund_success_money", total_amount);
        startActivityForResult(intent1, 6035);
    }

    @Override
    public void onTongbuSuccess(String message) {
        PublicDialog.getPublicDialog().show16Toast(FlowingDetailsActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Reloads using the current out_trade_no, which may already be the server's value rather than
     * the intent's.
     */
    @Override
    public void onRefreshData() {
        mPresenter.requestFlowerDetails(out_trade_no);
    }

    @Override
    public void onFlowerDetailsSuccess(FlowDetailsBean.DataBean bean) {
        // These three fields are kept for later calls: store_id for the sync, total_amount for the
        // refund dialog and screens, and out_trade_no for reloads and refunds.
        store_id = bean.store_id;
        total_amount = bean.total_amount;
        tvTotalMoney.setText(total_amount);
        tvDetailsMode.setText(bean.ways_source_desc);
        tvDetailsMoney.setText(bean.shop_price + "元");
        tvDetailsActual.setText(bean.receipt_amount + "元");
        tvDetailsType.setText(bean.pay_status_desc);
        tvDetailsJiesuan.setText(bean.fee_amount + "元");
        tvOtherStore.setText(bean.store_name);
        String merchant_name = bean.merchant_name;
        // TextUtils.isEmpty treats null and "" alike, so a missing merchant name hides the whole
        // staff row.
        if (TextUtils.isEmpty(merchant_name)){
            llDeStaff.setVisibility(View.GONE);
        }else {
            tvOtherStaff.setText(merchant_name);
        }
        tvOtherTime.setText(bean.pay_time);
        out_trade_no = bean.out_trade_no;
        tvOtherOrder.setText(out_trade_no);
        tvOtherType.setText(bean.pay_status_desc);
        // Only pay_status 1 shows tv_details_refund, the view wired to refundDialog in
        // onViewClicked. Any other status shows tv_details_refund2 instead, which has no click
        // handler in this class.
        if (bean.pay_status == 1) {
            tvOtherRefund.setVisibility(View.VISIBLE);
            tvOtherRefund2.setVisibility(View.GONE);
        } else {
            tvOtherRefund2.setVisibility(View.VISIBLE);
            tvOtherRefund.setVisibility(View.GONE);
        }
        String remark = bean.remark;
        // As with the staff row, a null or empty remark hides the info row rather than showing a
        // blank label.
        if (TextUtils.isEmpty(remark)) {
            llDeInfo.setVisibility(View.GONE);
        } else {
            tvOtherInfo.setText(remark);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here, so returning from RefundSuccessActivity in any way marks
        // the refund and refreshes the status shown.
        if (requestCode == 6035){
            refundType=true;
            mPresenter.requestFlowerDetails(out_trade_no);
        }
        // A refund is requested only when ProvingPayActivity returned a non-null Intent. Backing
        // out of it without data skips the refund.
        if (1669 == requestCode) {
            if (data != null) {
                mPresenter.requestRefund(out_trade_no);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, after the optional 6036 result is set. Every
        // other key goes to the default handling.
        boolean b = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (refundType) {
                Intent intent = getIntent();
                intent.putExtra("fdsafa", "Sgdfs");
                setResult(6036, intent);
                finish();
            }else {
                finish();
            }
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }
}
