/*
 * Fetches the channel application list by sending the stored login token, or null if none is
 * stored, through the base model's server helper to the callback.
 */
package com.ixtazo.mashangfu.activityme.channel;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.channel.bean.ApplyChannelBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

public class ApplyChannelModel extends BaseModel implements ApplyChannelContract.IModel {
    @Override
    public void requestApplyChannel(CallBack<ApplyChannelBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestNewApplyChannel(token),callBack);
    }
}
