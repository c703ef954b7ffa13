/*
 * Response body of the device-delete request: a status code and message, with the deleted record's
 * id in data.
 */
package com.ixtazo.mashangfu.activityme.equipment.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class DeleteEquBean extends BaseResponseBody {


    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String id;
    }
}
