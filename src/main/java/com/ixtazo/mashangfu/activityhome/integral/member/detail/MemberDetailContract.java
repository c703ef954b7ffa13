/*
 * Contract for the member-detail screen in a model-view-presenter split. The model performs each
 * request with a callback. The presenter takes the same store id, member id, page and limit, all
 * as strings. It reports back through the view's two callbacks.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.detail;

import com.ixtazo.mashangfu.activityhome.integral.member.detail.bean.MemberDetailBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface MemberDetailContract {
    interface IModel extends IBaseModel {
        void requestMemberDetailJiFen(String store_id, String mb_id, String page, String limit, CallBack<MemberDetailBean>callBack);

        void requestMemberDetailYuE(String store_id,String mb_id,String page,String limit,CallBack<MemberDetailBean>callBack);

    }

    interface IView extends IFunction {

        void onServiceError(String msg);

        /**
         * Success callback for both request kinds; the data list may be null.
         */
        void onMemberDetailJiFenSuccess(List<MemberDetailBean.DataBean> beanList);

    }

    interface IPresenter extends IBasePresenter {

        void requestMemberDetailJiFen(String store_id, String mb_id, String page, String limit);

        void requestMemberDetailYuE(String store_id,String mb_id,String page,String limit);

    }
}
