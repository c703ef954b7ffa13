/*
 * Paged response for the withdrawal history, where each DataBean is one withdrawal record;
 * IndexAdapter reads created_at for grouping and dates, along with amount, account_amount and id.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

/**
 * 历史数据
 */
public class DetailListBean extends BaseResponseBody implements Serializable {


    public int status;
    public String message;
    public int t;
    public int p;
    public int l;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public int id;
        /**
         * IndexAdapter expects at least ten characters, with the month at positions 5 and 6.
         */
        public String created_at;
        public String updated_at;
        public String user_id;
        public String account;
        public String name;
        public String out_trade_no;
        public String trade_no;
        public String amount;
        public String account_amount;
        public int status;
        public String status_desc;
        public String settlement_time;
        public String remark;
    }
}
