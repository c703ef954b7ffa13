/*
 * Response carrying a status, a message and a list of bank names, one bankname string per entry.
 */
package com.ixtazo.mashangfu.activityme.realname.banktype.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.util.List;

public class BankTypeBean extends BaseResponseBody {

    public String message;
    public int status;
    public List<DataBean> data;



    public static class DataBean {
        public String bankname;

    }
}
