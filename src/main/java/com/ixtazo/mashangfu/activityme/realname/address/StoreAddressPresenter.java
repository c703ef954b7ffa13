/*
 * Asks the model for the areas under a code and turns each outcome into at most one view call: a
 * list on success, or a message on error.
 */
package com.ixtazo.mashangfu.activityme.realname.address;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

public class StoreAddressPresenter extends BasePresenter<StoreAddressContract.IModel, StoreAddressContract.IView> implements StoreAddressContract.IPresenter{

    public StoreAddressPresenter(StoreAddressContract.IView view) {
        super(view);
    }

    @Override
    protected StoreAddressContract.IModel createModel() {
        return new StoreAddressModel();
    }

    @Override
    public void requestAddress(String area_code) {
        mModel.requestAddress(area_code, new CallBack<StoreAddressBean>() {
            @Override
            public void onSuccess(StoreAddressBean storeAddressBean) {
                // Status 1 hands the data list to the view, while 2 and -1 show the server's
                // message. Any other status calls neither method, so the picker keeps its current
                // list.
                if (storeAddressBean!=null){
                    int status = storeAddressBean.status;
                    switch(status){
                        case 1:
                            mView.onAddressSuccess(storeAddressBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onAddressError(storeAddressBean.message);
                            break;
                    }
                }else{
                    // A null body, a thrown failure and a network error all show the same generic
                    // app error text.
                    mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
