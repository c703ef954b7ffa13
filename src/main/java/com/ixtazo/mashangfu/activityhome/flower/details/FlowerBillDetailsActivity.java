/*
 * Shows one installment order's details and lets the user refund it. initData asks the presenter
 * for details by the order number passed in. onFlowerDetailsSuccess fills the labels and stores
 * the amount and the server's order number. A refund goes through a confirm dialog, then the
 * presenter, then onRefundSuccess. That starts RefundSuccessActivity, and its return sets
 * refundType and reloads the details. When refundType is set, leaving by the back button or back
 * key returns result 6037 to the caller.
 */
package com.ixtazo.mashangfu.activityhome.flower.details;

import android.content.Intent;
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
import com.ixtazo.mashangfu.activityhome.flower.RefundSuccessActivity;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerDetailsBean;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

public class FlowerBillDetailsActivity extends BaseAvtivity<FlowerBillDetailsContract.IPresenter>
        implements FlowerBillDetailsContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_details_money)
    TextView tvDetailsMoney;
    @BindView(R.id.tv_details_number)
    TextView tvDetailsNumber;
    @BindView(R.id.tv_details_cost)
    TextView tvDetailsCost;
    @BindView(R.id.tv_details_bear)
    TextView tvDetailsBear;
    @BindView(R.id.tv_details_type)
    TextView tvDetailsType;
    @BindView(R.id.tv_other_staff)
    TextView tvOtherStaff;
    @BindView(R.id.tv_other_time)
    TextView tvOtherTime;
    @BindView(R.id.tv_other_order)
    TextView tvOtherOrder;
    @BindView(R.id.tv_other_type)
    TextView tvOtherType;
    @BindView(R.id.tv_other_name)
    TextView tvOtherName;
    @BindView(R.id.tv_other_phone)
    TextView tvOtherPhone;
    @BindView(R.id.ll_details_hide)
    LinearLayout llDetailsHide;
    @BindView(R.id.iv_details_bill)
    ImageView ivDetailsBill;
    @BindView(R.id.iv_details_other)
    ImageView ivDetailsOther;
    @BindView(R.id.ll_other_hide)
    LinearLayout llOtherHide;
    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;
    @BindView(R.id.tv_details_jiesuan)
    TextView tvDetailsJiesuan;
    @BindView(R.id.tv_other_store)
    TextView tvOtherStore;
    @BindView(R.id.tv_details_mode)
    TextView tvDetailsMode;
    @BindView(R.id.tv_details_refund)
    TextView tvOtherRefund;
    @BindView(R.id.tv_details_refund2)
    TextView tvOtherRefund2;
    @BindView(R.id.tv_details_actual)
    TextView tvDetailsActual;
    /**
     * Becomes true only in onActivityResult after the refund success screen returns.
     */
    private boolean refundType = false;//退款成功标志位
    /**
     * Starts as the intent extra and is then replaced by the out_trade_no from each details
     * response; refresh and refund both use it.
     */
    private String out_trade_no;//订单号
    /**
     * Set from total_amount in onFlowerDetailsSuccess, and used in the refund dialog title and the
     * extra for the success screen.
     */
    private String money;//订单金额

    @Override
    protected FlowerBillDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new FlowerBillDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flower_bill_details;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.flower_stages_bill_details_title));
    }

    @Override
    public void initData() {
        //获取转递过来的订单号
        out_trade_no = getIntent().getStringExtra("flower_bill_details");
        //请求订单详情
        mPresenter.requestFlowerDetails(out_trade_no);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_details_bill, R.id.ll_details_other, R.id.tv_details_refund, R.id.tv_details_print, R.id.tv_de_shuaxin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                // Same exit logic as onKeyDown: result 6037 with the fdsafa extra is set only
                // after a refund, and otherwise the screen just finishes.
                if (refundType) {
                    Intent intent = getIntent();
                    intent.putExtra("fdsafa", "Sgdfs");
                    setResult(6037, intent);
                    finish();
                } else {
                    finish();
                }
                break;
            //账单
            case R.id.ll_details_bill:
                // The two sections behave like an accordion: opening one collapses the other and
                // swaps the two arrow icons.
                ivDetailsBill.setImageResource(R.drawable.login_shang);
                llDetailsHide.setVisibility(View.VISIBLE);
                ivDetailsOther.setImageResource(R.drawable.real_arrow);
                llOtherHide.setVisibility(View.GONE);
                break;
            //其他
            case R.id.ll_details_other:
                ivDetailsOther.setImageResource(R.drawable.login_shang);
                llOtherHide.setVisibility(View.VISIBLE);
                ivDetailsBill.setImageResource(R.drawable.real_arrow);
                llDetailsHide.setVisibility(View.GONE);
                break;
            //退款
            case R.id.tv_details_refund:
                refundDialog();
                break;
            //刷新
            case R.id.tv_de_shuaxin:
                mPresenter.requestFlowerDetails(out_trade_no);
                break;
        }
    }

    /**
     * 退款Dialog
     */
    private void refundDialog() {
        final PromptShuangDialog promptShuangDialog = new PromptShuangDialog.Builder(this)
                .setHeight(1).setWidth(1)
                .setContentTitle("确认退款" + money + "元")
                .setContentText("退款成功后，金额将原路退回")
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                    @Override
                    public void clickLeftButton(PromptShuangDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(PromptShuangDialog dialog, View view) {
                        mPresenter.requestRefund(out_trade_no);
                        dialog.dismiss();
                    }
                }).build();
        promptShuangDialog.show();
    }

    /**
     * 退款错误
     */
    @Override
    public void onRefundError(String message) {
        // Only shows the message; refundType and the labels stay as they were.
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 退款成功
     */
    @Override
    public void onRefundSuccess() {
        Intent intent = new Intent(this, RefundSuccessActivity.class);
        intent.putExtra("refund_success_money", money);
        // Request code 6035 is the one onActivityResult matches on.
        startActivityForResult(intent, 6035);
    }

    /**
     * 数据成功
     */
    @Override
    public void onFlowerDetailsSuccess(FlowerDetailsBean.DataBean dataBean) {
        // Appending the empty string converts total_amount to text whatever its declared type.
        money = dataBean.total_amount + "";
        //判断分期手续费承担方
        int hb_fq = dataBean.hb_fq_seller_percent;
        //订单总金额
        tvTotalMoney.setText(money);
        //订单金额
        tvDetailsMoney.setText(dataBean.shop_price + "元");
        //分期期数
        tvDetailsNumber.setText(dataBean.hb_fq_num + "期");
        //商户
        if (hb_fq == 100) {
            tvDetailsCost.setText("-" + dataBean.hb_fq_sxf + "元");
            tvDetailsBear.setText("商户");
            tvDetailsJiesuan.setText(dataBean.pay_sxf + "元");
        } else if (hb_fq == 0) {
            tvDetailsCost.setText(dataBean.hb_fq_sxf + "元");
            tvDetailsBear.setText("客户");
            tvDetailsJiesuan.setText("-" + dataBean.pay_sxf + "元");
        }
        //实付金额
        tvDetailsActual.setText(dataBean.receipt_amount + "元");
        //状态
        tvDetailsType.setText(dataBean.pay_status_desc);
        //支付方式
        tvDetailsMode.setText(dataBean.ways_source_desc);
        //门店名称
        tvOtherStore.setText(dataBean.store_name);
        //操作员
        tvOtherStaff.setText(dataBean.merchant_name);
        //时间
        tvOtherTime.setText(dataBean.created_at);
        //判断是退款还是成功，如果成功可以退款，如果退款，正常显示
        if (dataBean.pay_status == 1) {
            tvOtherRefund.setVisibility(View.VISIBLE);
            tvOtherRefund2.setVisibility(View.GONE);
        } else {
            tvOtherRefund2.setVisibility(View.VISIBLE);
            tvOtherRefund.setVisibility(View.GONE);
        }
        //订单号
        out_trade_no = dataBean.out_trade_no;
        tvOtherOrder.setText(out_trade_no);
        //订单类型
        tvOtherType.setText(dataBean.pay_status_desc);
        //支付人
        tvOtherName.setText(dataBean.buyer_user);
        //支付手机号
        tvOtherPhone.setText(dataBean.buyer_phone);
        //备注
        tvOtherInfo.setText(dataBean.shop_desc);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result from the success screen, including a
        // cancel, marks the order refunded.
        if (requestCode == 6035) {
            //已退款，标记后刷新详情，返回上级页面时通知更新列表
            refundType = true;
            // Reloading updates the status text and swaps the refund view according to the new
            // pay_status.
            mPresenter.requestFlowerDetails(out_trade_no);
        }
    }

    /**
     * 设置返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean iskey = false;
        // Returning true consumes the back key so default handling does not run as well; other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (refundType) {
                Intent intent = getIntent();
                intent.putExtra("fdsafa", "Sgdfs");
                setResult(6037, intent);
                finish();
            } else {
                finish();
            }
            iskey = true;
            return iskey;
        } else {
            iskey = super.onKeyDown(keyCode, event);
        }
        return iskey;
    }
}
