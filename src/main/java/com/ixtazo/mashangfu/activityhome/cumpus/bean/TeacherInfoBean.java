/*
 * Response body for the teacher info request: a single DataBean with school, name, type and logo,
 * plus all_class, which lists each grade and class by number and name.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

/**
 * This class does not implement Serializable, unlike NoticeInfoBean, so it cannot be put in an
 * Intent as a Serializable extra.
 */
public class TeacherInfoBean extends BaseResponseBody {

    public String message;
    public int status;
    public DataBean data;

    public static class DataBean {

        public String store_id;
        public String school_name;
        public String name;
        public String type;
        public String type_name;
        public String logo;
        public List<AllClassBean> all_class;

        public static class AllClassBean {

            public String type;
            public String type_name;
            public String stu_grades_no;
            public String stu_grades_name;
            public String stu_class_no;
            public String stu_class_name;
        }
    }
}
