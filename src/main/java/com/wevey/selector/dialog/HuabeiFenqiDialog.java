/*
 * Shows an installment confirmation with a visible title. Its body is a resource string formatted
 * with five values collected by the builder, and it keeps the standard cancel/confirm buttons,
 * which call an optional left/right listener.
 */
package com.wevey.selector.dialog;

import android.content.Context;

/**
 * 花呗分期确认框: 商户收款、期数、手续费承担方、客户支付、每期还款, 取消 / 确定
 */
public class HuabeiFenqiDialog extends BaseAlertDialog<HuabeiFenqiDialog> {

    private HuabeiFenqiDialog(Builder builder) {
        super(builder, R.layout.dialog_alert);
    }

    public static class Builder extends AlertBuilder<HuabeiFenqiDialog, Builder> {

        /**
         * Each part defaults to an empty string, so an unset part formats as blank rather than as
         * "null".
         */
        private String shanghuText = "";
        private String qishuText = "";
        private String chengdanText = "";
        private String zhifuText = "";
        private String meiqiText = "";

        public Builder(Context context) {
            super(context);
            this.titleVisible = true;
            this.titleText = context.getString(R.string.dialog_huabei_title);
        }

        //商户收款
        public Builder setShanghuText(String shanghuText) {
            this.shanghuText = shanghuText;
            return this;
        }

        //分期期数
        public Builder setQishuText(String qishuText) {
            this.qishuText = qishuText;
            return this;
        }

        //手续费承担方
        public Builder setChengdanText(String chengdanText) {
            this.chengdanText = chengdanText;
            return this;
        }

        //客户支付
        public Builder setZhifuText(String zhifuText) {
            this.zhifuText = zhifuText;
            return this;
        }

        //每期还款
        public Builder setMeiqiText(String meiqiText) {
            this.meiqiText = meiqiText;
            return this;
        }

        /**
         * With no listener set, both buttons just dismiss.
         */
        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<HuabeiFenqiDialog> onclickListener) {
            this.onclickListener = onclickListener;
            return this;
        }

        public HuabeiFenqiDialog build() {
            // The content is formatted here, so all five setters must run before build(). They
            // fill the format arguments in order: merchant amount, periods, fee payer, customer
            // payment, per-period repayment.
            this.contentText = mContext.getString(R.string.dialog_huabei_content,
                    shanghuText, qishuText, chengdanText, zhifuText, meiqiText);
            return new HuabeiFenqiDialog(this);
        }
    }
}
