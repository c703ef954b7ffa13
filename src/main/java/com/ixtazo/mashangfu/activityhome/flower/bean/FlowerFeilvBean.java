/*
 * Holds a response with a status, a message and a nested DataBean that carries one double rate
 * value.
 */
package com.ixtazo.mashangfu.activityhome.flower.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

public class FlowerFeilvBean extends BaseResponseBody {

    public int     status;
    public String  message;
    public DataBean data;

    public static class DataBean {

        public double rate;
    }
}
