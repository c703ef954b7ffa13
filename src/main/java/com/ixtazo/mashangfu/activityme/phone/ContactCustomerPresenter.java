/*
 * Runs the contact request through the model and maps its callbacks to the view: a loading dialog
 * on start, success data or an error message on the result, and hiding the dialog on finish. A
 * null response, a failure and a network error all show the same generic error text.
 */
package com.ixtazo.mashangfu.activityme.phone;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.phone.bean.ContactCustomerBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ContactCustomerPresenter extends BasePresenter<ContactCustomerContract.IModel,
        ContactCustomerContract.IView> implements ContactCustomerContract.IPresenter {

    public ContactCustomerPresenter(ContactCustomerContract.IView iView) {
        super(iView);
    }

    @Override
    protected ContactCustomerContract.IModel createModel() {
        return new ContactCustomerModel();
    }

    @Override
    public void requestContact() {
        mModel.requestContact(new CallBack<ContactCustomerBean>() {
            @Override
            public void onStart(Disposable d) {
                // The loading text comes from the app resources through the app manager.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ContactCustomerBean contactCustomerBean) {
                if (contactCustomerBean != null) {
                    // Status 1 passes data to the view, 2 and -1 pass the server's message, and
                    // any other status calls neither view method.
                    switch (contactCustomerBean.status) {
                        case 1:
                            // data is passed on as received; onContactSuccess reads its fields
                            // directly.
                            mView.onContactSuccess(contactCustomerBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onContactError(contactCustomerBean.message);
                            break;
                    }
                } else {
                    mView.onContactError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onContactError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onContactError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
