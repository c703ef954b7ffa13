/*
 * Fetches the Ali binding data by sending the stored login token to the server; the token is null
 * when none is stored, and the result goes to the given callback.
 */
package com.ixtazo.mashangfu.activityme.realname.ali;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.realname.ali.bean.BindingAliBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

public class BindingAliModel extends BaseModel implements BindingAliContract.IModel {
    @Override
    public void requestAli(CallBack<BindingAliBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestBingingAli(token), callBack);
    }
}
