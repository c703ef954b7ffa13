/*
 * Response listing store types, each pairing an integer store_type with a text description, along
 * with the usual status and message.
 */
package com.ixtazo.mashangfu.activityme.realname.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class AttestationLogalBean extends BaseResponseBody {

    public String message;
    public int status;
    public List<DataBean> data;


    public static class DataBean {

        public int store_type;
        public String store_type_desc;

    }
}
