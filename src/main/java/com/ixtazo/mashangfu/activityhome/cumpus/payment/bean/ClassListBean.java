/*
 * Holds a class-list response: status, message, the int fields t, l, p and a list of class rows.
 * Each row carries its class and grade numbers, store id and names, plus a select flag that is not
 * part of the response.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class ClassListBean extends BaseResponseBody {
    /**
     * status : 0
     * data : [{"id":1,"stu_class_desc":"一年级五班","merchant_id":1,"stu_grades_no":"45KUS60C","stu_class_no":"JZHPQA9G","store_id":"9931cbbd6fb74775ae42bad273cdce3d","created_at":"2017-11-04 19:48:11","updated_at":"2017-11-16 15:40:34","stu_class_name":"一年级五班"}]
     * message :
     * t : 1
     * l : 15
     * p : 1
     */

    public int status;
    public String message;
    public int t;
    public int l;
    public int p;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * Not among the documented response keys; it starts false and changes only when code sets
         * it.
         */
        public boolean select=false;
        /**
         * id : 1
         * stu_class_desc : 一年级五班
         * merchant_id : 1
         * stu_grades_no : 45KUS60C
         * stu_class_no : JZHPQA9G
         * store_id : 9931cbbd6fb74775ae42bad273cdce3d
         * created_at : 2017-11-04 19:48:11
         * updated_at : 2017-11-16 15:40:34
         * stu_class_name : 一年级五班
         */


        public int id;
        public String stu_class_desc;
        public int merchant_id;
        /**
         * Same field name as in GradesListBean rows, which links a class to its grade.
         */
        public String stu_grades_no;
        public String stu_class_no;
        public String store_id;
        public String created_at;
        public String updated_at;
        public String stu_class_name;

    }
}
