/*
 * Fetches the contact data with the stored login token, which is null when none is saved, and
 * reports through the given callback.
 */
package com.ixtazo.mashangfu.activityme.phone;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.phone.bean.ContactCustomerBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

public class ContactCustomerModel extends BaseModel implements ContactCustomerContract.IModel {
    @Override
    public void requestContact(CallBack<ContactCustomerBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestContact(token), callBack);
    }
}
