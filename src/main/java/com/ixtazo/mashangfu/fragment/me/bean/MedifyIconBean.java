/*
 * Reply to an icon change; MePresenter reads only status and message, not data.
 */
package com.ixtazo.mashangfu.fragment.me.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class MedifyIconBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String logo;
    }
}
