/*
 * Detail response for one payment order: data is a single DataBean, not a list as in the list
 * beans. The order holds student, grade and class codes and names, trade numbers, several payment
 * status fields paired with text, three double amounts and string timestamps, and all_item lists
 * its line items, each with its own serial number, quantity, price and status.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class ProjectDetailBean extends BaseResponseBody {
    /**
     * status : 0
     * message :
     */

    public int status;
    /**
     * A single object, so a response whose data is a JSON array does not fit this field.
     */
    public DataBean data;
    public String message;

    public static class DataBean {
        /**
         * out_trade_no : 0372000130005N
         * id : 1
         * stu_grades_no : DH5YMTPV
         * stu_class_no : 5TDUQIP7
         * user_id : 1
         * school_name : 拼
         * batch_name : 语文成千
         * merchant_id : 1
         * amount : 0.01
         * stu_order_type_no : SXNUKD6X
         * trade_no :
         * buyer_logon_id :
         * buyer_id :
         * alipay_status : WAIT_BUYER_PAY
         * pay_alipay_status : WAIT_BUYER_PAY
         * gmt_start : 2017-10-17 16:06:08
         * gmt_end : 2017-10-19 00:00:00
         * pay_type : 1
         * store_id : c429ffe1f3454607b052cefcb5c3d744
         * pay_status : 0
         * remind : 0
         * created_at : 2017-10-17 16:06:08
         * updated_at : 2017-10-17 16:06:09
         * pay_status_desc : 未支付
         * pay_type_source :
         * pay_type_source_desc : null
         * pay_type_desc : 支付宝
         * pay_alipay_status_desc : 等待买家付款
         * alipay_status_desc : 等待买家付款
         * receipt_amount : 0.01
         * pay_amount : 0.01
         * all_item : [{"id":1,"out_trade_no":"0372000130005N","item_serial_number":"SEZB4WA6","item_name":"语文","item_number":1,"item_price":"0.01","item_mandatory":"Y","status":"1","status_desc":"未支付","created_at":"2017-10-17 16:06:09","updated_at":"2017-10-17 16:06:09"}]
         */
        public String out_trade_no;
        public int id;
        /**
         * student_no and student_name are absent from the sample keys and stay null when not sent.
         */
        public String student_no;
        public String student_name;
        public String stu_grades_no;
        public String stu_class_no;
        public int user_id;
        public String school_name;
        public String batch_name;
        public int merchant_id;
        /**
         * amount, receipt_amount and pay_amount are separate doubles; the sample shows them equal,
         * but nothing here keeps them in step.
         */
        public double amount;
        public String stu_order_type_no;
        public String trade_no;
        public String buyer_logon_id;
        public String buyer_id;
        public String alipay_status;
        public String pay_alipay_status;
        public String gmt_start;
        public String gmt_end;
        /**
         * pay_type is a String code, paired with pay_type_desc for its text.
         */
        public String pay_type;
        public String store_id;
        /**
         * pay_status is a String, so compare it with equals; pay_status_desc holds its text.
         */
        public String pay_status;
        public String pay_time;
        public int remind;
        public String created_at;
        public String updated_at;
        public String stu_class_name;
        public String stu_grades_name;
        public String pay_status_desc;
        public String pay_type_source;
        public String pay_type_source_desc;
        public String pay_type_desc;
        public String pay_alipay_status_desc;
        public String alipay_status_desc;
        public double receipt_amount;
        public double pay_amount;
        /**
         * Line items of this order; in the sample each item's out_trade_no matches the order's.
         */
        public List<AllItemBean> all_item;

        public static class AllItemBean {
            /**
             * id : 1
             * out_trade_no : 0372000130005N
             * item_serial_number : SEZB4WA6
             * item_name : 语文
             * item_number : 1
             * item_price : 0.01
             * item_mandatory : Y
             * status : 1
             * status_desc : 未支付
             * created_at : 2017-10-17 16:06:09
             * updated_at : 2017-10-17 16:06:09
             */


            public int id;
            public String out_trade_no;
            /**
             * A String here, while PayTypeBean's ChargeItemBean declares item_serial_number as an
             * int.
             */
            public String item_serial_number;
            public String item_name;
            public int item_number;
            /**
             * A double, though the sample sends the price as quoted text.
             */
            public double item_price;
            public String item_mandatory;
            /**
             * Item status is a String kept apart from the order's pay_status.
             */
            public String status;
            public String status_desc;
            public String created_at;
            public String updated_at;
        }
    }
}
