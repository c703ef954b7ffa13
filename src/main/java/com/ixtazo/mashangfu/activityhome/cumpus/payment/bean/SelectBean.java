/*
 * Response listing pairs, each a stu_class_no and a remove_student_no string; only data is
 * declared in this class.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

/**
 * description：学生和班级勾选数据
 */
public class SelectBean extends BaseResponseBody{
    /**
     * status : 0
     * data : [{"stu_class_no":"7MFHAGGU","remove_student_no":"3232787472"},{"stu_class_no":"JZHPQA9G","remove_student_no":"2476577878"}]
     * message :
     */
    public List<DataBean> data;

    public static class DataBean {
        /**
         * stu_class_no : 7MFHAGGU
         * remove_student_no : 3232787472
         */

        public String stu_class_no;
        /**
         * Held as a String though the sample value is all digits, so leading zeros are kept.
         */
        public String remove_student_no;
    }
}
