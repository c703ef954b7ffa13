/*
 * Connects the notice list's three layers. The view receives either a list or an error message.
 * The presenter takes the school id, page and page size as strings. The model takes the same
 * strings plus a callback for the NoticeInfoBean reply.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.notice;

import com.ixtazo.mashangfu.activityhome.cumpus.bean.NoticeInfoBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface CumpusNoticeContract {
    interface IView extends IFunction {
        void onNoticeInfoSuccess(List<NoticeInfoBean.DataBean> beanList);

        void onInfoError(String message);
    }

    interface IPresenter extends IBasePresenter {
        void requestNoticeInfo(String school_id, String p, String l);
    }

    interface IModel extends IBaseModel {
        void requestNoticeInfo(String school_id, String p, String l, CallBack<NoticeInfoBean> callBack);
    }
}
