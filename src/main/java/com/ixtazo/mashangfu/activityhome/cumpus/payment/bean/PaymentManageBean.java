/*
 * Holds the list of payment batches: status, message, the int fields t, l, p and one DataBean per
 * batch. Each row ties a batch to a school, grade, class and charge type by code and name, and
 * adds an end date, a double amount, a String status with its text and a preformatted batch_amount
 * string. Codes recur across rows, so only id and stu_order_batch_no differ on every sample row.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class PaymentManageBean extends BaseResponseBody {
    /**
     * status : 0
     * data : [{"id":18,"batch_name":"12月1日缴费","stu_order_type_no":"J2WQPYVE","merchant_id":1,"amount":-3.8,"student_no":"","gmt_end":"2017-12-03","class_name":"","remove_student_no":"","store_id":"9931cbbd6fb74775ae42bad273cdce3d","status":"1","status_desc":"支付中","created_at":"2017-12-01 16:29:45","updated_at":"2017-12-01 16:33:35","school_name":"qweewewqeqweqw","stu_class_no":"JZHPQA9G","stu_grades_no":"DH5YMTPV","stu_order_batch_no":"ENJB7LGS","grade_name":"二年级","batch_create_type":"创建班级缴费","template_name":"单项目","batch_amount":"最高可缴-2.80"},{"id":17,"batch_name":"12月","stu_order_type_no":"J2WQPYVE","merchant_id":1,"amount":-3.8,"student_no":"","gmt_end":"2017-12-29","class_name":"","remove_student_no":"","store_id":"9931cbbd6fb74775ae42bad273cdce3d","status":"1","status_desc":"支付中","created_at":"2017-12-01 14:28:15","updated_at":"2017-12-01 14:28:15","school_name":"qweewewqeqweqw","stu_class_no":"JZHPQA9G","stu_grades_no":"DH5YMTPV","stu_order_batch_no":"BN6UVFPV","grade_name":"二年级","batch_create_type":"创建班级缴费","template_name":"单项目","batch_amount":"最高可缴-2.80"},{"id":16,"batch_name":"11月","stu_order_type_no":"J2WQPYVE","merchant_id":1,"amount":-3.8,"student_no":"","gmt_end":"2017-11-29","class_name":"","remove_student_no":"","store_id":"9931cbbd6fb74775ae42bad273cdce3d","status":"1","status_desc":"支付中","created_at":"2017-11-29 13:46:15","updated_at":"2017-11-29 15:16:52","school_name":"qweewewqeqweqw","stu_class_no":"JZHPQA9G","stu_grades_no":"DH5YMTPV","stu_order_batch_no":"OV5ULMSI","grade_name":"二年级","batch_create_type":"创建班级缴费","template_name":"单项目","batch_amount":"最高可缴-2.80"},{"id":14,"batch_name":"11月缴费","stu_order_type_no":"RXRTMJQB","merchant_id":1,"amount":-2,"student_no":"","gmt_end":"2017-11-28","class_name":"","remove_student_no":"","store_id":"9931cbbd6fb74775ae42bad273cdce3d","status":"1","status_desc":"支付中","created_at":"2017-11-27 20:54:34","updated_at":"2017-11-28 14:18:50","school_name":"qweewewqeqweqw","stu_class_no":"JZHPQA9G","stu_grades_no":"G7GHMRP7","stu_order_batch_no":"ERYJ5NWT","grade_name":"一年级","batch_create_type":"创建班级缴费","template_name":"语文","batch_amount":"最高可缴-2.00"},{"id":10,"batch_name":"10月份语文缴费2","stu_order_type_no":"RXRTMJQB","merchant_id":1,"amount":-100,"student_no":"","gmt_end":"2017-10-26","class_name":"","remove_student_no":"","store_id":"9931cbbd6fb74775ae42bad273cdce3d","status":"1","status_desc":"支付中","created_at":"2017-10-24 15:04:38","updated_at":"2017-10-27 13:22:51","school_name":"qweewewqeqweqw","stu_class_no":"JZHPQA9G","stu_grades_no":"DH5YMTPV","stu_order_batch_no":"DL7Y6PH5","grade_name":"二年级","batch_create_type":"创建班级缴费","template_name":"语文","batch_amount":"最高可缴-1.00"},{"id":9,"batch_name":"10月份语文缴费","stu_order_type_no":"RXRTMJQB","merchant_id":1,"amount":-3,"student_no":"","gmt_end":"2017-10-26","class_name":"","remove_student_no":"","store_id":"9931cbbd6fb74775ae42bad273cdce3d","status":"1","status_desc":"支付中","created_at":"2017-10-23 21:09:43","updated_at":"2017-10-27 14:48:09","school_name":"qweewewqeqweqw","stu_class_no":"JZHPQA9G","stu_grades_no":"DH5YMTPV","stu_order_batch_no":"Q4MXPU7Y","grade_name":"二年级","batch_create_type":"创建班级缴费","template_name":"语文","batch_amount":"最高可缴-1.00"},{"id":6,"batch_name":"6月份管理费1","stu_order_type_no":"Y3UG90GE","merchant_id":1,"amount":-10.3,"student_no":"","gmt_end":"2017-10-26","class_name":"","remove_student_no":"","store_id":"9931cbbd6fb74775ae42bad273cdce3d","status":"1","status_desc":"支付中","created_at":"2017-10-19 14:25:05","updated_at":"2017-11-14 15:43:46","school_name":"qweewewqeqweqw","stu_class_no":"JZHPQA9G","stu_grades_no":"45KUS60C","stu_order_batch_no":"GKJDLMXF","grade_name":"一年级","batch_create_type":"创建班级缴费","template_name":"班牌费","batch_amount":"最高可缴-3.40"},{"id":5,"batch_name":"管理费","stu_order_type_no":"RXRTMJQB","merchant_id":1,"amount":-2,"student_no":"","gmt_end":"2017-10-21","class_name":"","remove_student_no":"","store_id":"9931cbbd6fb74775ae42bad273cdce3d","status":"1","status_desc":"支付中","created_at":"2017-10-18 17:01:07","updated_at":"2017-11-06 19:31:51","school_name":"qweewewqeqweqw","stu_class_no":"JZHPQA9G","stu_grades_no":"45KUS60C","stu_order_batch_no":"R05G1VS8","grade_name":"一年级","batch_create_type":"创建班级缴费","template_name":"语文","batch_amount":"最高可缴-1.00"},{"id":4,"batch_name":"管理费","stu_order_type_no":"Y3UG90GE","merchant_id":1,"amount":-10.3,"student_no":"","gmt_end":"2017-10-21","class_name":"","remove_student_no":"","store_id":"9931cbbd6fb74775ae42bad273cdce3d","status":"1","status_desc":"支付中","created_at":"2017-10-18 16:05:55","updated_at":"2017-11-08 09:47:14","school_name":"qweewewqeqweqw","stu_class_no":"JZHPQA9G","stu_grades_no":"45KUS60C","stu_order_batch_no":"G1W59M1E","grade_name":"一年级","batch_create_type":"创建班级缴费","template_name":"班牌费","batch_amount":"最高可缴-2.00"},{"id":2,"batch_name":"语文成千","stu_order_type_no":"SXNUKD6X","merchant_id":1,"amount":0.11,"student_no":"","gmt_end":"2017-10-19","class_name":"","remove_student_no":"","store_id":"c429ffe1f3454607b052cefcb5c3d744","status":"1","status_desc":"支付中","created_at":"2017-10-17 16:06:08","updated_at":"2017-11-06 19:31:51","school_name":"拼","stu_class_no":"5TDUQIP7","stu_grades_no":"YG57WLV4","stu_order_batch_no":"CNZHJ6R8","grade_name":"拼图","batch_create_type":"创建班级缴费","template_name":"1","batch_amount":"最高可缴0.11"}]
     * message : 查找设置成功
     * t : 10
     * l : 15
     * p : 1
     */
    public int status;
    public String message;
    public int t;
    public int l;
    public int p;
    /**
     * Rows keep the order the response sends; the sample lists the highest id first.
     */
    public List<DataBean> data;

    /**
     * The sample also sends student_no, which has no field here and so is not kept.
     */
    public static class DataBean {
        /**
         * id : 18
         * batch_name : 12月1日缴费
         * stu_order_type_no : J2WQPYVE
         * merchant_id : 1
         * amount : -3.8
         * student_no :
         * gmt_end : 2017-12-03
         * class_name :
         * remove_student_no :
         * store_id : 9931cbbd6fb74775ae42bad273cdce3d
         * status : 1
         * status_desc : 支付中
         * created_at : 2017-12-01 16:29:45
         * updated_at : 2017-12-01 16:33:35
         * school_name : qweewewqeqweqw
         * stu_class_no : JZHPQA9G
         * stu_grades_no : DH5YMTPV
         * stu_order_batch_no : ENJB7LGS
         * grade_name : 二年级
         * batch_create_type : 创建班级缴费
         * template_name : 单项目
         * batch_amount : 最高可缴-2.80
         */
        public int id;
        /**
         * Names are free text and can repeat; two sample rows share one batch_name.
         */
        public String batch_name;
        /**
         * Several batches share the same charge-type code, so it cannot pick out one row.
         */
        public String stu_order_type_no;
        public int merchant_id;
        /**
         * A double, so sums of amounts can carry binary rounding error; sample values include
         * negatives and fractions.
         */
        public double amount;
        /**
         * In the sample an end date as a yyyy-MM-dd string; because that format is fixed width,
         * string order matches date order.
         */
        public String gmt_end;
        /**
         * Empty in every sample row while stu_class_no is filled, so the code is where the class
         * is found.
         */
        public String class_name;
        /**
         * A single string, empty in the sample, with the same name as the field in SelectBean and
         * SelectClassBean rows.
         */
        public String remove_student_no;
        /**
         * Differs between rows of different schools in the sample.
         */
        public String store_id;
        /**
         * A String here, unlike the int status of the response itself, so compare with equals
         * rather than ==.
         */
        public String status;
        /**
         * Text that goes with status.
         */
        public String status_desc;
        /**
         * created_at and updated_at are kept as plain text timestamps, not parsed dates.
         */
        public String created_at;
        public String updated_at;
        public String school_name;
        /**
         * stu_class_no and stu_grades_no use the same field names as ClassListBean and
         * GradesListBean rows.
         */
        public String stu_class_no;
        public String stu_grades_no;
        /**
         * Differs on every sample row, so it tells batches apart where the other codes repeat.
         */
        public String stu_order_batch_no;
        public String grade_name;
        /**
         * batch_create_type and template_name are text from the server, not codes.
         */
        public String batch_create_type;
        public String template_name;
        /**
         * Preformatted text that puts a label before a number; it is not numeric, so calculations
         * must use amount.
         */
        public String batch_amount;
    }
}
