/*
 * Holds the store reply. MePresenter checks status and message the same way as for the list, and
 * on status 1 passes data to the view, a single object that pairs the store and merchant records.
 */
package com.ixtazo.mashangfu.fragment.me.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class MeStoreBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public StoreBean store;
        public MerchantBean merchant;

        public static class StoreBean {

            public int store_pid;
            public String store_name;
            public String store_short_name;
        }

        public static class MerchantBean {

            public String type;
            public int merchant_pid;
            public String merchant_logo;
            public String name;
            public String phone;
        }
    }
}
