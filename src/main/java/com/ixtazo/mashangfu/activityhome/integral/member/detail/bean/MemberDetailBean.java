/*
 * Holds a member-detail server response: status and message report the outcome, and data carries
 * the rows read by MemberDetailAdapter. Each DataBean has two groups of fields, and the adapter's
 * isyue flag chooses which group is shown.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.detail.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class MemberDetailBean extends BaseResponseBody {

    public int p;
    public int t;
    public int l;
    public String message;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String mb_id;
        /**
         * The adapter shows a "+" before jf when type is below 100, and a "-" otherwise.
         */
        public int type;
        public String jf;
        public String store_id;
        public String created_at;
        public String updated_at;
        public String type_desc;
        public String jf_desc;

        //余额
        public String cz_money;
        public String pay_time;
        public int cz_type;
        public String cz_type_desc;
    }
}
