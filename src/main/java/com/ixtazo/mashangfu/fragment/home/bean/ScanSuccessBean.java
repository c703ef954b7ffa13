/*
 * Response model for a scan result: a status, a message and a data block holding one code string.
 */
package com.ixtazo.mashangfu.fragment.home.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class ScanSuccessBean extends BaseResponseBody{
    /**
     * status : 200
     * message : success
     */

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String code;
    }
}
