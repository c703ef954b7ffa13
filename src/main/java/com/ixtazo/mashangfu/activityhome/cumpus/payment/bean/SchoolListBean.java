/*
 * Holds the school list: status, message, the int fields t, l, p and one DataBean per school with
 * its codes, names, region, status and store id.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class SchoolListBean extends BaseResponseBody {

    public int status;
    public String message;
    public int t;
    public int l;
    public int p;
    /**
     * A list of this row type is what selectSchoolDialog indexes in step with the picker names, so
     * its order must match those names.
     */
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 7
         * merchant_id : 1
         * config_id : 1
         * pid :
         * school_no : 12
         * user_id : 2
         * school_type :
         * school_name : 清华大学
         * school_sort_name :
         * province_code : 1
         * province_name :
         * city_code : 2
         * city_name :
         * district_code : 3
         * district_name :
         * school_stdcode :
         * su_store_address :
         * status : 1
         * status_desc : 禁用
         * store_id : 3b4fd17fefa24230b0e0384a7605aa4d
         * created_at : 2017-11-30 12:48:41
         * updated_at : 2017-11-30 12:48:41
         * alipay_status : 0
         * alipay_status_desc : 未对接
         * school_icon :
         */
        public int id;
        public int merchant_id;
        /**
         * config_id, school_no and the region codes are Strings even where the sample shows
         * numbers.
         */
        public String config_id;
        public String pid;
        public String school_no;
        public int user_id;
        public String school_type;
        public String school_name;
        public String school_sort_name;
        public String province_code;
        public String province_name;
        public String city_code;
        public String city_name;
        public String district_code;
        public String district_name;
        public String school_stdcode;
        public String su_store_address;
        /**
         * status and alipay_status are Strings, each paired with a _desc text field.
         */
        public String status;
        public String status_desc;
        /**
         * The only field selectSchoolDialog reads; it is passed to onSelectSchoolSuccess with the
         * picked name.
         */
        public String store_id;
        public String created_at;
        public String updated_at;
        public String alipay_status;
        public String alipay_status_desc;
        public String school_icon;
    }
}
