/*
 * Response body for a list of teachers, each with name, phone, type code and type name, school
 * name and store_id. Neither level implements Serializable.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class TeacherListBean extends BaseResponseBody {

    public String message;
    public int status;
    public int t;
    public int p;
    public int l;
    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String phone;
        public String type;
        public String type_name;
        public String school_name;
        public String store_id;
    }
}
