/*
 * Serializable list of charge items with a mandatory flag, name, quantity and price; every item
 * field is a String, so numbers must be parsed before use.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

/**
 * description：校园缴费查询详情数据
 */
public class JineDetailBean extends BaseResponseBody implements Serializable {


    public List<DataBean> data;


    public static class DataBean implements Serializable {
        /**
         * item_mandatory : Y
         * item_name : 图书费
         * item_number : 1
         * item_price : -1.00
         */
        public String item_mandatory;
        public String item_name;
        public String item_number;
        public String item_price;
    }
}
