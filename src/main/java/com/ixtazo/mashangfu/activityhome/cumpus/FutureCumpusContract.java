/*
 * Ties the campus home screen's view, presenter and model together. Teacher info travels as a raw
 * JSON String from model to view, while notices arrive already parsed. onInfoError handles
 * failures of both requests.
 */
package com.ixtazo.mashangfu.activityhome.cumpus;

import com.ixtazo.mashangfu.activityhome.cumpus.bean.NoticeInfoBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface FutureCumpusContract {
    interface IView extends IFunction{
        void onInfoError(String s);
        void onTeacherInfoSuccess(String json);
        void onNoticeInfoSuccess(List<NoticeInfoBean.DataBean> s);
    }
    interface IPresenter extends  IBasePresenter{
        void requestTeacherInfo();



        //获得通知公告列表
        void requestNoticeInfo(String school_id,String page,String limit);
    }
    interface IModel extends  IBaseModel{
        void requestTeacherInfo(CallBack<String> callBack );

        void requestNoticeInfo(String school_id, String page, String limit, CallBack<NoticeInfoBean> callBack);
    }
}
