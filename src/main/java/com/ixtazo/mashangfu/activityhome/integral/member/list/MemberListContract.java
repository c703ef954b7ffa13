/*
 * Declares the three roles of the member-list screen. IModel sends the paged request along with a
 * callback. IPresenter accepts the store id, page and limit from the view. IView receives either
 * the list of rows or an error message.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.list;

import com.ixtazo.mashangfu.activityhome.integral.member.list.bean.MemberListBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.List;

public interface MemberListContract {
    interface IModel extends IBaseModel {
        /**
         * All three paging arguments are strings and go into the request without change.
         */
        void requestMemberList(String store_id, String page, String limit, CallBack<MemberListBean> callBack);
    }

    interface IView extends IFunction {
        void onServiceError(String message);

        void onMemberListSuccess(List<MemberListBean.DataBean> beanList);
    }

    interface IPresenter extends IBasePresenter {
        void requestMemberList(String store_id, String page, String limit);
    }
}
