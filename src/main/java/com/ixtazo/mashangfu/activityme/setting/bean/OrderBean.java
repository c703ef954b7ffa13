/*
 * Response body listing a store's payment ways, grouped under data into four lists, one per
 * source. Each entry carries a sort value, two ids, its source, a numeric type and a display text.
 * The four entry classes have identical fields but are distinct types, so a list of one kind
 * cannot be passed where another is expected without copying. OrderZhiAdapter binds the ailpay
 * list, shows ways_desc, and orders rows by list position rather than by sort.
 */
package com.ixtazo.mashangfu.activityme.setting.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class OrderBean extends BaseResponseBody {

    /**
     * status : 1
     * message : 获取机构的支付方式成功
     * data : {"weixin":[{"sort":1,"store_pay_ways_id":6,"store_id":"2202419","ways_source":"weixin","ways_type":2003,"ways_desc":"微信认证扫码"},{"sort":2,"store_pay_ways_id":77,"store_id":"2202419","ways_source":"weixin","ways_type":999999,"ways_desc":"微信刷卡"},{"sort":0,"store_pay_ways_id":6,"store_id":"2202419","ways_source":"weixin","ways_type":2002,"ways_desc":"微信原生扫码"}],"ailpay":[{"sort":1,"store_pay_ways_id":11,"store_id":"2202419","ways_source":"alipay","ways_type":3003,"ways_desc":"支付宝服务窗支付"},{"sort":2,"store_pay_ways_id":78,"store_id":"2202419","ways_source":"alipay","ways_type":999999,"ways_desc":"支付宝刷卡"},{"sort":0,"store_pay_ways_id":11,"store_id":"2202419","ways_source":"alipay","ways_type":3001,"ways_desc":"支付宝原生扫码"}],"jd":[{"sort":1,"store_pay_ways_id":28,"store_id":"2202419","ways_source":"jdpay","ways_type":4001,"ways_desc":"京东认证扫码"},{"sort":0,"store_pay_ways_id":28,"store_id":"2202419","ways_source":"jdpay","ways_type":4002,"ways_desc":"京东原生扫码"}],"unionpayqr":[{"sort":0,"store_pay_ways_id":85,"store_id":"2202419","ways_source":"unionpayqr","ways_type":6010,"ways_desc":"银联二维码"}]}
     * is_open : 1
     */

    public int status;
    public String message;
    public DataBean data;
    /**
     * is_open sits at the top level of the response, beside data, not inside it.
     */
    public int is_open;  //是否打开是1；关闭是0

    /**
     * Each list keeps the server's order. In the sample, the sort values run 1, 2, 0, so list
     * order and sort order differ.
     */
    public static class DataBean {
        public List<WeixinBean> weixin;
        public List<AilpayBean> ailpay;
        public List<JdBean> jd;
        public List<UnionpayqrBean> unionpayqr;

        /**
         * Entries of the weixin list. store_id is a String, while store_pay_ways_id and ways_type
         * are ints.
         */
        public static class WeixinBean {
            /**
             * sort : 1
             * store_pay_ways_id : 6
             * store_id : 2202419
             * ways_source : weixin
             * ways_type : 2003
             * ways_desc : 微信认证扫码
             */

            public int sort;
            public int store_pay_ways_id;
            public String store_id;
            public String ways_source;
            public int ways_type;
            public String ways_desc;
        }

        /**
         * Entries of the ailpay list, the type OrderZhiAdapter binds; only ways_desc is displayed
         * there.
         */
        public static class AilpayBean {
            /**
             * sort : 1
             * store_pay_ways_id : 11
             * store_id : 2202419
             * ways_source : alipay
             * ways_type : 3003
             * ways_desc : 支付宝服务窗支付
             */

            public int sort;
            public int store_pay_ways_id;
            public String store_id;
            public String ways_source;
            public int ways_type;
            public String ways_desc;
        }

        /**
         * Entries of the jd list, with the same fields as the other entry types.
         */
        public static class JdBean {
            /**
             * sort : 1
             * store_pay_ways_id : 28
             * store_id : 2202419
             * ways_source : jdpay
             * ways_type : 4001
             * ways_desc : 京东认证扫码
             */

            public int sort;
            public int store_pay_ways_id;
            public String store_id;
            public String ways_source;
            public int ways_type;
            public String ways_desc;
        }

        /**
         * Entries of the unionpayqr list, with the same fields as the other entry types.
         */
        public static class UnionpayqrBean {
            /**
             * sort : 0
             * store_pay_ways_id : 85
             * store_id : 2202419
             * ways_source : unionpayqr
             * ways_type : 6010
             * ways_desc : 银联二维码
             */

            public int sort;
            public int store_pay_ways_id;
            public String store_id;
            public String ways_source;
            public int ways_type;
            public String ways_desc;
        }
    }
}
