/*
 * Sends this screen's two network requests, each carrying the login_token read from the app's
 * shared preferences. Both hand the built request and the presenter's CallBack to
 * normalServer().request, so results reach the caller only through that CallBack.
 */
package com.ixtazo.mashangfu.activityme.setting.weixin;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.setting.bean.CheckWeixinBean;
import com.ixtazo.mashangfu.activityme.setting.bean.WeixinCodeBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * 微信通知
 */

public class WeixinNoticeModel extends BaseModel implements WeixinNoticeContract.IModel {


    @Override
    public void requestWeixinCode(CallBack<WeixinCodeBean> callBack) {
        // The token is null when no login_token is stored, and it is passed on unchanged.
        String login_token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestWeixinCode(login_token), callBack);

    }

    @Override
    public void requestCancel(CallBack<CheckWeixinBean> callBack) {
        String login_token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestCancelWeixin(login_token), callBack);
    }
}
