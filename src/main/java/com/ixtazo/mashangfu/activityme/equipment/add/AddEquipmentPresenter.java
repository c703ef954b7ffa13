/*
 * Bridges the add-device form and its model: addEquipment passes the form values straight to the
 * model with a callback that turns network events into view calls. The callback shows a loading
 * dialog on start and hides it on finish. Each outcome maps to onAddEquipmentSuccess or
 * onAddEquipmentError, and the generic app_error text is used when no server message is available.
 */
package com.ixtazo.mashangfu.activityme.equipment.add;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.bean.AddEquBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class AddEquipmentPresenter extends BasePresenter<AddEquipmentContract.IModel,AddEquipmentContract.IView> implements AddEquipmentContract.IPresenter{

    public AddEquipmentPresenter(AddEquipmentContract.IView iView) {
        super(iView);
    }

    @Override
    protected AddEquipmentContract.IModel createModel() {
        return new AddEquipmentModel();
    }

    @Override
    public void addEquipment(String type, String type_id, String device_type, String store_id, String merchant_id,
                             String device_name, String device_key, String store_name, String merchant_name) {
        mModel.addEquipment(type,type_id,device_type,store_id,merchant_id,device_name,device_key,store_name,merchant_name,
                new CallBack<AddEquBean>() {
                    @Override
                    public void onStart(Disposable disposable) {
                        mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
                    }

                    @Override
                    public void onNetError() {
                        // Network errors and thrown failures both show the same generic app_error
                        // message.
                        mView.onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                    }

                    @Override
                    public void onSuccess(AddEquBean addEquBean) {
                        // A null body is treated like a failure and reported with the generic
                        // error text.
                        if(addEquBean != null) {
                            // Status 1 passes the server message on as success, and 2 or -1 pass
                            // it on as an error. Any other status reaches neither view method, so
                            // the view gets no message for it.
                            switch (addEquBean.status) {
                                case 1:
                                    mView.onAddEquipmentSuccess(addEquBean.message);
                                    break;
                                case 2:
                                case -1:
                                    mView.onAddEquipmentError(addEquBean.message);
                                    break;
                            }
                        }else{
                            mView.onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        mView.onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                    }

                    @Override
                    public void onFinish() {
                        // Pairs with the loading dialog shown in onStart.
                        mView.hideLoadingDialog();
                    }
                });
    }
}
