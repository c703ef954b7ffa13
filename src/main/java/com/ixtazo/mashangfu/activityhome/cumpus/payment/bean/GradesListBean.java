package com.ixtazo.mashangfu.activityhome.cumpus.payment.bean;

import java.util.List;

/**
 * Unlike the other beans, this class has no base class. The doc comment below describes DataBean's
 * keys, and created_at and updated_at may come back as "nil" text.
 */
public class GradesListBean {


    /**
     * id : 1
     * stu_grades_no : 45KUS60C
     * stu_grades_name : 一年级
     * stu_grades_desc : 一年级
     * merchant_id : 1
     * store_id : 9931cbbd6fb74775ae42bad273cdce3d
     * created_at : nil
     * updated_at : nil
     * school_name : qweewewqeqweqw
     */

    public int status;
    public String message;
    public int t;
    public int l;
    public int p;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String stu_grades_no;
        public String stu_grades_name;
        public String stu_grades_desc;
        public int merchant_id;
        public String store_id;
        public String created_at;
        public String updated_at;
        public String school_name;


    }
}
