/*
 * Response body carrying a status, a message and a nested data object that holds one store_id
 * string.
 */
package com.ixtazo.mashangfu.activityme.store.details.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class StoreDetailsBean extends BaseResponseBody{

    public int status;
    public String message;
    public DataBean data;


    public static class DataBean {

        public String store_id;
    }
}
