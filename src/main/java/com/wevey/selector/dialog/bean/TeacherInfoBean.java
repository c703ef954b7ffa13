/*
 * Holds a single teacher record, not a list: logo, name, type, school and store, plus a list of
 * classes. Each class pairs grade and class numbers and names with its own type fields.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

public class TeacherInfoBean {
    public String message;
    public int status;
    public DataBean data;

    public static class DataBean {
        public String logo;
        public String name;
        public String type;
        public String type_name;
        public String school_name;
        public String store_id;
        /**
         * Null until filled, so reading it requires a null check.
         */
        public List<AllClassBean> all_class;

        public static class AllClassBean {
            public String stu_grades_no;
            public String stu_grades_name;
            public String stu_class_no;
            public String stu_class_name;
            public String type;
            public String type_name;
        }
    }
}
