/*
 * Same pair shape as SelectBean, but both classes implement Serializable, so the list can go
 * through Java serialization; remove_student_no may be an empty string, as in the sample.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

/**
 * description：选中班级数据bean
 */
public class SelectClassBean extends BaseResponseBody implements Serializable {
    /**
     * status : 0
     * data : [{"remove_student_no":"","stu_class_no":"JZHPQA9G"}]
     * message :
     */

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * remove_student_no :
         * stu_class_no : JZHPQA9G
         */
        public String remove_student_no;
        public String stu_class_no;
    }
}
