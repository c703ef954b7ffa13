/*
 * Holds the parsed login response: a status, a message, and a nested data object carrying store
 * id, type, url, token and store type.
 */
package com.ixtazo.mashangfu.login.login.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class LoginBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String store_id;
        public String type;
        public String url;
        public String token;
        public String store_type;
    }
}
