/*
 * Response body for the short-name change. On status 1, StoreCallPresenter reads
 * data.store_short_name and passes it to the view.
 */
package com.ixtazo.mashangfu.activityme.setting.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class StoreCallBean extends BaseResponseBody {

    /**
     * status : 1
     * message : 获取该门店详情信息成功
     * data : {"store_short_name":"门店简称1"}
     */

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * store_short_name : 门店简称1
         */

        public String store_short_name;
    }
}
