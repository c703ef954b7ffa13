/*
 * Holds an area lookup reply: a status, a message and a list of areas, each with a code, parent
 * id, name and type.
 */
package com.ixtazo.mashangfu.activityme.realname.address.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

/**
 * 获取商户注册地址接口
 */

public class StoreAddressBean extends BaseResponseBody {

    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String area_code;
        public int area_parent_id;
        public String area_name;
        public int area_type;
    }
}
