/*
 * Sends equipment modify and delete requests through EquDetailsModel and turns each reply into a
 * call on the equipment-details view. Each request shows a loading dialog in onStart and hides it
 * in onFinish. On success the reply status is checked: 1 means success, and 2 or -1 pass the
 * server message to the error callback. A transport failure, a network error or a null reply shows
 * the generic app_error text. Both the modify and the delete requests report their errors through
 * onModifyEquipmentError.
 */
package com.ixtazo.mashangfu.activityme.equipment.details;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.equipment.bean.AddEquBean;
import com.ixtazo.mashangfu.activityme.equipment.bean.DeleteEquBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class EquDetailsPresenter extends BasePresenter<EquDetailsContract.IModel, EquDetailsContract.IView> implements EquDetailsContract.IPresenter {

    public EquDetailsPresenter(EquDetailsContract.IView iView) {
        super(iView);
    }

    @Override
    protected EquDetailsContract.IModel createModel() {
        return new EquDetailsModel();
    }

    @Override
    public void modifyquipment(String equ_id, String type, String device_type, String device_name, String store_id, String merchant_id, String device_no, String device_key, String store_name, String staff_name) {
        // All ten arguments reach the model unchanged and in the same order, and the reply is
        // parsed as an AddEquBean.
        mModel.modifyquipment(equ_id, type, device_type, device_name, store_id, merchant_id, device_no, device_key, store_name, staff_name, new CallBack<AddEquBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(AddEquBean data) {
                if (data != null) {
                    // A status other than 1, 2 or -1 matches no case, so neither the success nor
                    // the error callback runs for that reply.
                    switch (data.status) {
                        case 1:
                            mView.onModifyEquipmentSuccess(data.message);
                            break;
                        case 2:
                        case -1:
                            mView.onModifyEquipmentError(data.message);
                            break;
                    }
                } else {
                    // A null body counts as an error, and the generic text is shown because there
                    // is no server message to display.
                    mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void deleteEquipment(String id) {
        // The id goes to the model unchanged. The delete has its own loading text but reports
        // errors through the modify error callback, so the view shows delete failures the same way
        // as modify failures.
        mModel.deleteEquipment(id, new CallBack<DeleteEquBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.modify_store_loading));
            }

            @Override
            public void onSuccess(DeleteEquBean data) {
                if (data != null) {
                    // As with modify, a status outside 1, 2 and -1 leaves the view without a
                    // success or error callback.
                    switch (data.status) {
                        case 1:
                            mView.onDeleteEquipmentSuccess(data.message);
                            break;
                        case 2:
                        case -1:
                            mView.onModifyEquipmentError(data.message);
                            break;
                    }
                } else {
                    mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
