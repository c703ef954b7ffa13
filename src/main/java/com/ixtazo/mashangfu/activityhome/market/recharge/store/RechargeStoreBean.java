/*
 * Response for the store request. status and message decide the presenter's branch, and data
 * splits stores into is_yx_stores and no_yx_stores, with an id and a name for each entry.
 */
package com.ixtazo.mashangfu.activityhome.market.recharge.store;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class RechargeStoreBean extends BaseResponseBody {

    public DataBean data;
    public int status;
    public String message;

    public static class DataBean {
        public List<IsYxStoresBean> is_yx_stores;
        public List<NoYxStoresBean> no_yx_stores;

        public static class IsYxStoresBean {
            public String store_id;
            public String store_name;
        }

        public static class NoYxStoresBean {
            public String store_id;
            public String store_name;
        }
    }
}
