/*
 * Plain response model for a staff list, with a status, a message and serializable staff entries
 * that can travel as Intent extras.
 */
package com.ixtazo.mashangfu.activityme.store.staff.bean;

import com.ixtazo.mashangfu.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class StoreStaffBean extends BaseResponseBody implements Serializable {

    public int t;
    public int p;
    public int l;
    public int status;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String name;
        /**
         * StaffCodeActivity compares this with "1" and "2" to pick a badge image.
         */
        public String type;
        public int merchant_id;
        public String phone;

    }
}
