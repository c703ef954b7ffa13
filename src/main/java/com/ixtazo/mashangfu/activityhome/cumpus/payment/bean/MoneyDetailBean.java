/*
 * Plain list of fee items for a new payment project; every string field starts null except
 * item_mandatory, which defaults to Y.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.bean;

import java.util.List;

/**
 * description：添加缴费项目数据bean
 */
public class MoneyDetailBean {
    public List<DataBean> data;
    public static class DataBean {
        /**
         * item_mandatory : Y
         * item_name : 图书费
         * item_number : 1
         * item_price : -1.00
         */

        public String item_mandatory="Y";
        public String item_name;
        public String item_number;
        public String item_price;
    }
}
