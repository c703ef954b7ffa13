/*
 * Connects the order-collection screen to its model for four server calls: loading the sort list,
 * changing one entry's sort position, reading the order-accepting push switch and changing that
 * switch. Each method hands the model a CallBack that turns the reply bean into one view call. A
 * status of 1 means success, 2 or -1 passes the server's message to the view, and a null bean, a
 * failure or a network error shows the generic app_error text. Only the list query and the switch
 * change show a loading dialog. All four requests report errors through onOrderListError.
 */
package com.ixtazo.mashangfu.activityme.setting.order;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.activityme.setting.bean.OrderBean;
import com.ixtazo.mashangfu.activityme.setting.bean.OrderIsopenBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * mModel and mView are not declared here; every request below reads them, so both must be set
 * before any request method runs.
 */
public class OrderCollectionPresenter extends BasePresenter<OrderCollectionContract.IModel,OrderCollectionContract.IView> implements OrderCollectionContract.IPresenter {


    public OrderCollectionPresenter(OrderCollectionContract.IView iView) {
        super(iView);
    }

    @Override
    protected OrderCollectionContract.IModel createModel() {
        return new OrderCollectionModel();
    }
    //查询单子排序列表
    @Override
    public void requestOrderList() {
        // The list request wraps its reply handling in a loading dialog: the dialog opens in
        // onStart and closes in onFinish, whatever the outcome.
        mModel.requestOrderList(new CallBack<OrderBean>() {

            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(OrderBean orderBean) {
                if(orderBean!=null){
                    // A reply whose status is none of 1, 2 or -1 (for example 0) matches no
                    // branch, so the view gets no success or error call.
                    if (orderBean.status==1){
                        mView.onOrderListSuccess(orderBean.data);
                    }else if(orderBean.status==2||orderBean.status==-1){
                        mView.onOrderListError(orderBean.message);
                    }
                }else {
                    // A null bean is treated as an error, not as an empty list, so the view never
                    // receives null list data from this path.
                    mView.onOrderListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A thrown failure and a network error (just below) both give the same generic
                // message, so the view cannot tell them apart.
                mView.onOrderListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onOrderListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }



    //修改单子排序
    @Override
    public void requestModifyOrder(String store_pay_ways_id, String new_sort) {
        // Sends the entry id and its new sort value as strings. This call has no onStart or
        // onFinish, so no loading dialog appears. Its errors also go to onOrderListError, so the
        // view shows them like list errors.
        mModel.requestModifyOrder(store_pay_ways_id, new_sort, new CallBack<LoginPwdBean>() {
            @Override
            public void onSuccess(LoginPwdBean loginPwdBean) {
                if(loginPwdBean!=null){
                    if (loginPwdBean.status==1){
                        mView.onModifyOrderSuccess();
                    }else if(loginPwdBean.status==2||loginPwdBean.status==-1){
                        mView.onOrderListError(loginPwdBean.message);
                    }
                }else {
                    mView.onOrderListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onOrderListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            @Override
            public void onNetError() {
                mView.onOrderListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

   //单子接单推送状态
    @Override
    public void requestIsopenOrder() {
        // Reads the current push switch state with no loading dialog. On status 1 the bean's data
        // goes straight to onIsopenOrderSuccess, and the other outcomes follow the same status
        // rules as the list request.
        mModel.requestIsopenOrder(new CallBack<OrderIsopenBean>() {
            @Override
            public void onSuccess(OrderIsopenBean orderIsopenBean) {
                if(orderIsopenBean!=null){
                    if (orderIsopenBean.status==1){
                        mView.onIsopenOrderSuccess(orderIsopenBean.data);
                    }else if(orderIsopenBean.status==2||orderIsopenBean.status==-1){
                        mView.onOrderListError(orderIsopenBean.message);
                    }
                }else {
                    mView.onOrderListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }
            @Override
            public void onFailure(Throwable e) {
                mView.onOrderListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            @Override
            public void onNetError() {
                mView.onOrderListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }



    @Override
    public void requestModifyIsopen(String is_open) {
        // Changes the switch to is_open. The loading text comes from the fotgot_pwd_loading
        // resource, not from app_loading as in the list request. The dialog is closed in onFinish.
        mModel.requestModifyIsopen(is_open, new CallBack<OrderIsopenBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }
            @Override
            public void onSuccess(OrderIsopenBean orderIsopenBean) {
                if(orderIsopenBean!=null){
                    if (orderIsopenBean.status==1){
                        mView.onModifyIsopenSuccess();
                    }else if(orderIsopenBean.status==2||orderIsopenBean.status==-1){
                        mView.onOrderListError(orderIsopenBean.message);
                    }
                }else {
                    mView.onOrderListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onOrderListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onOrderListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
