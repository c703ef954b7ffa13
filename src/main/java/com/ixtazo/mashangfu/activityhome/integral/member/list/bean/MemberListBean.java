/*
 * Response model for the member list: the top-level fields and the data list hold what the server
 * returned, and each DataBean holds one member's fields, all stored as strings.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.list.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class MemberListBean extends BaseResponseBody {
    public int l;
    public String message;
    public int p;
    public int status;
    public int t;
    public List<DataBean> data;

    /**
     * DataBean is Serializable, so an entry can be written with Java serialization;
     * MemberListAdapter reads only mb_name, mb_jf, mb_money and mb_logo from it.
     */
    public static class DataBean implements Serializable {
        public String config_id;
        public String created_at;
        public String id;
        public String mb_id;
        public String mb_jf;
        public String mb_logo;
        public String mb_money;
        public String mb_name;
        public String mb_nick_name;
        public String mb_phone;
        public String mb_status;
        public String mb_time;
        public String mb_ver;
        public String mb_ver_desc;
        public String merchant_id;
        public String pay_counts;
        public String pay_moneys;
        public String store_id;
        public String updated_at;
        public String wx_openid;

    }
}
