package com.ixtazo.mashangfu.activityhome.news;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.news.bean.MyNewsBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

public class MyNewsModel extends BaseModel implements MyNewsContract.IModel {
    @Override
    public void requestService(CallBack<MyNewsBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestMyNews(token),      callBack);
    }
}
