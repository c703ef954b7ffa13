/*
 * Holds a response with a status code, a message and a data block of day, month and previous-month
 * counts and amounts, the matching refund figures, and a per-date list; every figure is a string,
 * so any arithmetic needs it parsed first.
 */
package com.ixtazo.mashangfu.fragment.data.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class DatasBean extends BaseResponseBody {


    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String day_count;
        public String day_amount;
        public String month_count;
        public String month_amount;
        public String old_month_count;
        public String old_month_amount;
        public String refund_day_count;
        public String refund_day_amount;
        public String refund_month_count;
        public String refund_month_amount;
        public String refund_old_month_count;
        public String refund_old_month_amount;
        public List<DataDayBean> data_day;

        public static class DataDayBean {
            public String date;
            public String day_count;
            public String day_amount;
        }
    }
}
