/*
 * Holds a list response: message, status and entries, each with a numeric id and merchant id plus
 * school, store, grade number, grade name, description and timestamp strings.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

public class GradesListBean {
    public int t;
    public int p;
    public int l;
    public String message;
    public int status;
    public List<DataBean> data;

    /**
     * store_id is a string here, while merchant_id is an int.
     */
    public static class DataBean {
        public int id;
        public int merchant_id;
        public String school_name;
        public String store_id;
        public String stu_grades_no;
        public String stu_grades_name;
        public String stu_grades_desc;
        public String created_at;
        public String updated_at;
    }
}
