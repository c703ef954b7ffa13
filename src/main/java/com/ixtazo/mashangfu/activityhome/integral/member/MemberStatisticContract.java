/*
 * Declares the three roles of the member statistics screen. The model issues the store list,
 * member count and rule requests with a callback. The presenter exposes the same requests keyed by
 * store id. The view receives success results or error messages, and the store list reaches it as
 * a raw string.
 */
package com.ixtazo.mashangfu.activityhome.integral.member;

import com.ixtazo.mashangfu.activityhome.integral.member.bean.MemberCountBean;
import com.ixtazo.mashangfu.activityhome.integral.member.bean.StatisticBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface MemberStatisticContract {

     interface IModel extends IBaseModel{
        void requestBankBranch(CallBack<String> front);
        void requestMemberCount(String store_id,CallBack<MemberCountBean> front);
        void requestStatistic(String store_id,CallBack<StatisticBean> front);
    }

     interface IView extends IFunction{
        void onServiceError(String message);
         /**
          * Reserved for the rule reply that means no rule is set, kept apart from general errors
          * so the view can offer rule creation.
          */
         void onStatisticError(String message);
        void onBranchSearchSuccess(String bean);
        void onMemberCountSuccess(MemberCountBean memberCountBean);
         void onStatisticSuccess(StatisticBean statisticBean);
    }

    interface IPresenter extends IBasePresenter {
       void requestBankBranch();
        void requestMemberCount(String store_id);
        void requestStatistic(String store_id);
    }
}
