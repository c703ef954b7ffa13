/*
 * Fetches the child areas of a code by passing the API request for it to the base model's normal
 * server, which delivers the result to the given callback.
 */
package com.ixtazo.mashangfu.activityme.realname.address;

import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

public class StoreAddressModel extends BaseModel implements StoreAddressContract.IModel{
    @Override
    public void requestAddress(String area_code, CallBack<StoreAddressBean> callBack) {
        normalServer().request(mApi.requestAddress(area_code), callBack);
    }
}
