/*
 * Declares the three roles of the rule-editing screen: the view that shows option lists and
 * results, the presenter that the view calls on each tap, and the model that runs the network
 * requests. Each presenter request has a model request of the same name, which adds a CallBack.
 * The CallBack result types match the view callbacks: the store list stays a plain String, and the
 * condition, use, new-member and modify results are beans.
 */
package com.ixtazo.mashangfu.activityhome.integral.member.modify;

import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.ModifySuccessBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticConditionBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticNewBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticUseBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

/**
 * 积分统计规则修改
 */
public interface ModifyStatisticContract {
    interface IView extends IFunction {
        /**
         * The activity implements this as an empty method.
         */
        void onAddressSuccessDialog();
        /**
         * 错误信息提示
         * @param s
         */
        void onServiceError(String s);
        /**
         * 网点搜索请求
         * @param bean
         */
        void onBranchSearchSuccess(String bean);
        /**
         * 积分统计规则修改
         */
        void onStatisticConditionSuccess(StatisticConditionBean bean);
        void onStatisticUseSuccess(StatisticUseBean bean);
        void onStatisticNewSuccess(StatisticNewBean bean);
        void onStatisticModifySuccess(ModifySuccessBean bean);
    }

    interface IPresenter extends IBasePresenter {
        /**
         * Takes no store id; the model reads the token it needs on its own.
         */
        void requestBankBranch();

        void requestStatisticCondition(String store_id);
        void requestStatisticUse(String store_id);
        void requestStatisticNew(String store_id);
        /**
         * The six strings are the values the view collected: the chosen store ids, the condition
         * pair xf and xf_s_jf, the use pair dk_jf_m and dk_rmb, and new_mb_s_jf.
         */
        void requestStatisticModify(String store_id,String xf,String xf_s_jf,String dk_jf_m,String dk_rmb,String new_mb_s_jf);
    }

    interface IModel extends IBaseModel {
        /**
         * 获取网点
         */
        void requestBankBranch(CallBack<String> callBack);

        void requestStatisticCondition(String store_id, CallBack<StatisticConditionBean> callBack);
        void requestStatisticUse(String store_id, CallBack<StatisticUseBean> callBack);
        void requestStatisticNew(String store_id, CallBack<StatisticNewBean> callBack);

        /**
         * Parameter order matches the presenter call, with the callback added last.
         */
        void requestStatisticModify(String store_id, String xf,String xf_s_jf,String dk_jf_m,String dk_rmb,String new_mb_s_jf,CallBack<ModifySuccessBean> callBack);
    }
}
