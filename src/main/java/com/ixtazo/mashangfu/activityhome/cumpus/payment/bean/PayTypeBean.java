/*
 * List of charge types, each with name, description, a double amount, an int status with its text,
 * the stu_order_type_no code, school, merchant and store data, and a nested list of items. The
 * outer bean and both nested classes implement Serializable, which Java serialization needs for
 * every object reached from the bean.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

/**
 * description：校园缴费数据bean
 */
public class PayTypeBean extends BaseResponseBody implements Serializable {


    /**
     * status : 0
     * data : [{"id":2,"charge_name":"班牌费","merchant_id":1,"charge_desc":"qewqsad","amount":-1.2,"status":1,"status_desc":"禁用","stu_order_type_no":"Y3UG90GE","school_name":"qweewewqeqweqw","merchant_name":"初始商户","created_at":"2017-11-06 19:01:44","updated_at":"2017-11-06 19:01:44","store_id":"9931cbbd6fb74775ae42bad273cdce3d"},{"id":1,"charge_name":"语文","merchant_id":1,"charge_desc":"qweqwe","amount":-1,"status":1,"status_desc":"禁用","stu_order_type_no":"RXRTMJQB","school_name":"qweewewqeqweqw","merchant_name":"初始商户","created_at":"2017-11-04 20:15:15","updated_at":"2017-11-04 20:15:15","store_id":"9931cbbd6fb74775ae42bad273cdce3d"},{"id":3,"charge_name":"班牌费周边","merchant_id":1,"charge_desc":"恰当","amount":-2,"status":1,"status_desc":"禁用","stu_order_type_no":"ZC8M1K3O","school_name":"qweewewqeqweqw","merchant_name":"初始商户","created_at":"2017-11-09 19:33:30","updated_at":"2017-11-09 19:33:30","store_id":"9931cbbd6fb74775ae42bad273cdce3d"}]
     * message :
     * t : 3
     * l : 15
     * p : 1
     */

    public int status;
    public String message;
    public int t;
    public int l;
    public int p;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * id : 2
         * charge_name : 班牌费
         * merchant_id : 1
         * charge_desc : qewqsad
         * amount : -1.2
         * status : 1
         * status_desc : 禁用
         * stu_order_type_no : Y3UG90GE
         * school_name : qweewewqeqweqw
         * merchant_name : 初始商户
         * created_at : 2017-11-06 19:01:44
         * updated_at : 2017-11-06 19:01:44
         * store_id : 9931cbbd6fb74775ae42bad273cdce3d
         */
        public int id;
        public String charge_name;
        public int merchant_id;
        public String charge_desc;
        /**
         * A double that the sample shows as negative, so code must not assume amounts are
         * positive.
         */
        public double amount;
        /**
         * An int here, while PaymentManageBean rows hold status as a String.
         */
        public int status;
        public String status_desc;
        public String stu_order_type_no;
        public String school_name;
        public String merchant_name;
        public String created_at;
        public String updated_at;
        public String store_id;
        /**
         * Nested items use a numeric item_number and item_price, unlike the all-String items of
         * JineDetailBean.
         */
        public List<ChargeItemBean> charge_item;

        public static class ChargeItemBean implements Serializable {
            /**
             * item_mandatory : Y
             * item_name : 图书费
             * item_number : 1
             * item_price : -1.00
             */

            public String item_mandatory;
            public String item_name;
            public int item_number;
            /**
             * Not listed in the Javadoc sample; it is an int here but a String in
             * ProjectDetailBean's AllItemBean, so the two cannot be compared directly.
             */
            public int item_serial_number;
            public double item_price;
        }
    }
}
