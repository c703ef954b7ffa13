/*
 * Declares the three roles of the briefing screen. A model sends the network requests, a view
 * receives results and dialog contents, and a presenter is called to start requests and to show
 * the month and week pickers. Results come back through CallBack objects given to the model.
 */
package com.ixtazo.mashangfu.activitydata.briefing;

import android.app.Activity;

import com.ixtazo.mashangfu.activitydata.bean.BriefingBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.ArrayList;
import java.util.List;

public interface BriefingContract {

    /**
     * Every method returns void and passes its outcome to the supplied CallBack instead.
     */
    interface IModel extends IBaseModel {

        //档期简报
        void requestBriefing(String store_id,String merchant_id,String time_start,String time_end,
                             String time_type,CallBack<BriefingBean> callBack);

        //请求门店列表
        void requestBankBranch(CallBack<StoreManageBean> callBack);
        //请求门店列表
        void requestBankBranchs(CallBack<String> callBack);

        //小票打印
        void requestBriefPrint(String print_id,CallBack<String> callBack);

    }

    interface IView extends IFunction {

        //刷新UI
        void onBriefingSuccess(BriefingBean.DataBean data);
        void onBriefingError(String data);


        //弹出时间选择
        /**
         * 刷新月份界面
         */
        void onMonthSuccess(ArrayList<String> mData, int selectedItem);
        //隐藏月份弹窗
        void onMonthHideDialog();

        /**
         * 刷新时间界面
         */
        void onWeekSuccess(ArrayList<String> mData, int selectedItem);
        //隐藏周弹窗
        void onWeekHideDialog();

        //刷新门店筛选
        void onBranchSearchSuccess(List<StoreManageBean.DataBean> dataBeans);
        /**
         * String counterpart of onBranchSearchSuccess, matching the model's requestBankBranchs,
         * which yields the store list as a String rather than parsed beans.
         */
        void onBranchSearchSuccesss(String data);

        void onBriefPrintSuccesss(String data);
    }

    /**
     * Mirrors the model's request methods with the CallBack parameter removed, plus two dialog
     * methods that take an Activity and the list of entries to show.
     */
    interface IPresenter extends IBasePresenter {

        //档期简报
        void requestBriefing(String store_id,String merchant_id,String time_start,String time_end,String time_type);

        ///弹窗
        void selectedMonthDialog(Activity activity, ArrayList<String> list);
        void selectedWeekDialog(Activity activity, ArrayList<String> list);

        //门店筛选
        void requestBankBranch();
        //门店筛选
        void requestBankBranchs();

        //小票打印
        void requestBriefPrint(String print_id);

    }
}
