/*
 * Response body for briefing figures: a status, a message and one data object of metrics. Each
 * metric appears as an unprefixed total field plus six variants with the same suffix and different
 * prefixes, such as total_count alongside its six prefixed count fields. The class only holds
 * values; nothing here computes, parses or checks them.
 */
package com.ixtazo.mashangfu.activitydata.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class BriefingBean extends BaseResponseBody {

    public int status;
    /**
     * This is the only field that holds figures. It is a nested object, not a list.
     */
    public DataBean data;
    public String message;

    /**
     * All fields are public Strings, so callers that do arithmetic must parse them and handle null
     * or non-numeric text themselves.
     */
    public static class DataBean {

        //数据
        public String total_count;
        public String alipay_total_count;
        public String weixin_total_count;
        public String unqr_total_count;
        public String hbfq_total_count;
        public String jd_total_count;
        public String un_total_count;

        public String total_amount;
        public String alipay_total_amount;
        public String weixin_total_amount;
        public String unqr_total_amount;
        public String hbfq_total_amount;
        public String jd_total_amount;
        public String un_total_amount;

        public String get_amount;
        public String alipay_get_amount;
        public String weixin_get_amount;
        public String unqr_get_amount;
        public String hbfq_get_amount;
        public String jd_get_amount;
        public String un_get_amount;

        public String refund_count;
        public String alipay_refund_count;
        public String weixin_refund_count;
        public String unqr_refund_count;
        public String hbfq_refund_count;
        public String jd_refund_count;
        public String un_refund_count;

        public String refund_amount;
        public String alipay_refund_amount;
        public String weixin_refund_amount;
        public String unqr_refund_amount;
        public String hbfq_refund_amount;
        public String jd_refund_amount;
        public String un_refund_amount;

        public String receipt_amount;
        public String alipay_receipt_amount;
        public String weixin_receipt_amount;
        public String unqr_receipt_amount;
        public String hbfq_receipt_amount;
        public String jd_receipt_amount;
        public String un_receipt_amount;

        public String fee_amount;
        public String alipay_fee_amount;
        public String weixin_fee_amount;
        public String unqr_fee_amount;
        public String hbfq_fee_amount;
        public String jd_fee_amount;
        public String un_fee_amount;

        public String mdiscount_amount;
        public String alipay_mdiscount_amount;
        public String weixin_mdiscount_amount;
        public String unqr_mdiscount_amount;
        public String hbfq_mdiscount_amount;
        public String jd_mdiscount_amount;
        public String un_mdiscount_amount;


        /**
         * Stands apart from the metric groups: a single string with no prefixed variants.
         */
        public String print_id;
    }
}
