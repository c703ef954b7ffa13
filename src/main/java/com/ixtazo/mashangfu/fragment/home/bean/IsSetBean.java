/*
 * Response model whose data block carries jf_status, kept as a string although the sample shows a
 * number.
 */
package com.ixtazo.mashangfu.fragment.home.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class IsSetBean extends BaseResponseBody{

    /**
     * status : 200
     * message : success
     * data : {"jf_status":0}
     */

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * jf_status : 0
         */

        public String jf_status;
    }
}
