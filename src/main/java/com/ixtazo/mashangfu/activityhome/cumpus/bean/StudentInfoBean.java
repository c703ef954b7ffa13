/*
 * Response body for a list of students: status, message and one DataBean per student holding
 * school, grade, class and contact fields. Both levels are Serializable.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

/**
 * @对象生成序列化
 */
public class StudentInfoBean extends BaseResponseBody implements Serializable {

    public String message;
    public int status;
    public int t;
    public int p;
    public int l;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int id;
        public String student_no;
        public String stu_class_no;
        public String store_id;
        public String student_name;
        public String student_identify;
        public String student_user_name;
        public String student_user_mobile;
        public String student_user_relation;
        /**
         * This status is a String, unlike the int status of the outer body.
         */
        public String status;
        public String updated_at;
        public String created_at;
        public String stu_grades_no;
        public String school_name;
        public String grade_name;
        public String class_name;
        public String status_desc;
        /**
         * Starts as true, so every student read from a response begins selected until other code
         * changes it.
         */
        public boolean select = true;


    }
}
