/*
 * Gson target for the recharge-detail response. The presenter reads status and message and passes
 * only MemberCzSet on to the view.
 */
package com.ixtazo.mashangfu.activityhome.market.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class RechargeDetailBean extends BaseResponseBody {
    public int status;
    public String message;
    public MemberCzSetBean MemberCzSet;

    /**
     * Being Serializable, together with its nested store list, lets the object go into an Intent
     * or Bundle. cz_list stays a raw string.
     */
    public static class MemberCzSetBean implements Serializable {
        public String id;
        public String yx_id;
        public String yx_type;
        public String b_time;
        public String e_time;
        public String cz_list;
        public String created_at;
        public String updated_at;
        public List<StoreInfoBean> store_info;

        public static class StoreInfoBean implements Serializable {
            public String store_name;
        }
    }

}
