/*
 * Response model for the home page: a status, a message and a data block split into five lists
 * plus a promotion group and an icon string. Each public field is filled from the response key
 * with the same name when it is mapped by name, as Gson does, so renaming a field leaves it unset.
 */
package com.ixtazo.mashangfu.fragment.home.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class HomePageBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;


    public static class DataBean {

        /**
         * Entries read by SKHomepageAdapter, which shows title and icon and routes taps by type.
         */
        public List<OneBean> one;
        public List<TwoBean> two;
        public List<ThirdBean> third;
        public List<FourthBean> fourth;
        public List<FiveBean> five;
        public FourthtgBean fourthtg;
        public String thirdicon;


        /**
         * Menu entry; type holds the routing code, icon holds the image URL that Glide loads, and
         * sort and pid are carried for ordering and grouping as the server supplies them.
         */
        public static class OneBean {
            public int id;
            public int pid;
            public String title;
            public String icon;
            public String type;
            public String created_at;
            public String updated_at;
            public int sort;
            public String url;
            public String config_id;
        }
        /**
         * Has the same fields as OneBean but is a separate type for the second list.
         */
        public static class TwoBean {
            public int id;
            public int pid;
            public String title;
            public String icon;
            public String type;
            public String created_at;
            public String updated_at;
            public int sort;
            public String url;
            public String config_id;
        }
        /**
         * Record with an amount, a trade number, and store and merchant ids, all kept as strings.
         */
        public static  class  ThirdBean{
            public String amount;
            public String created_at;
            public String desc;
            public int id;
            public String merchant_id;
            public String out_trade_no;
            public String store_id;
            public String title;
            public String updated_at;
        }
        /**
         * Banner entry with an image URL, an action URL, and start and end times in banner_time_s
         * and banner_time_e.
         */
        public static class  FourthBean{

            public int id;
            public int user_id;
            public String title;
            public String img_url;
            public String action_url;
            public String banner_desc;
            public String status;
            public String type;
            public String created_at;
            public String updated_at;
            public String banner_time_s;
            public String banner_time_e;
            public int sort;
            public String config_id;


        }
        public static class  FiveBean{
            public String created_at;
            public String desc;
            public String title;
        }
        /**
         * Group with a "more" URL and a list of named entries, each with a source, a logo and a
         * link.
         */
        public static  class  FourthtgBean{

            public String more_url;
            public List<ListBean> list;

            public static class ListBean {

                public String source;
                public String name;
                public String logo;
                public String url;
            }
        }


    }


}
