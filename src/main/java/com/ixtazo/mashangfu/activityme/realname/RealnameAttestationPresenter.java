/*
 * Presenter for the real-name attestation screen that sends each request to the model and turns
 * the server's reply into calls on the view. Replies share one status rule: status 1 calls the
 * matching success method on the view; -1 or 2 passes the server message to onStoreTypeError; a
 * null bean passes the generic app_error string. Store types arrive as raw JSON, are handed to the
 * view unparsed, and come back into typeDialog, which parses them again when an item is picked.
 * Both picker dialogs cast the given Activity to RealnameAttestationActivity to deliver the
 * choice, so they only work when called from that screen.
 */
package com.ixtazo.mashangfu.activityme.realname;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TongDao2Dialog;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationInfoBean;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationLogalBean;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationSuccessBean;
import com.ixtazo.mashangfu.activityme.realname.bean.StoreCategoryBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.regiondialog.OptionsPickerView;
import com.ixtazo.mashangfu.regiondialog.view.BasePickerView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RealnameAttestationPresenter extends BasePresenter<RealnameAttestationContract.IModel, RealnameAttestationContract.IView> implements RealnameAttestationContract.IPresenter {
    
    public RealnameAttestationPresenter(RealnameAttestationContract.IView view) {
        super(view);
    }
    
    @Override
    protected RealnameAttestationContract.IModel createModel() {
        // Returns a new RealnameAttestationModel; every request method below goes through mModel.
        return new RealnameAttestationModel();
    }
    
    @Override
    public void requestStoreType() {
        // The loading dialog is shown in onStart and hidden in onFinish, so it is tied to this
        // request's lifetime and not to which result branch runs.
        mModel.requestStoreType(new CallBack<String>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }
            
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                // The JSON is parsed here only to read status and message; on success the unparsed
                // string s goes to the view, which later hands it to typeDialog.
                AttestationLogalBean bean = gson.fromJson(s, AttestationLogalBean.class);
                if (bean != null) {
                    // Any status other than 1, -1 or 2 matches no case, so the view gets neither a
                    // success nor an error call for it.
                    switch (bean.status) {
                        case 1:
                            //成功
                            mView.onStoreTypeSuccess(s);
                            break;
                        case -1:
                        case 2:
                            //失败
                            mView.onStoreTypeError(bean.message);
                            break;
                    }
                } else {
                    // A null bean, for example from an empty reply body, is reported with the
                    // generic app_error text because no server message is available.
                    mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }
            
            @Override
            public void onFailure(Throwable throwable) {
                mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            
            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
            
            @Override
            public void onNetError() {
                mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
    
    @Override
    public void requestStoreCategory() {
        // No onStart or onFinish override here, so this request shows no loading dialog, unlike
        // requestStoreType.
        mModel.requestStoreCategory(new CallBack<StoreCategoryBean>() {
            @Override
            public void onSuccess(StoreCategoryBean storeCategoryBean) {
                if (storeCategoryBean != null) {
                    switch (storeCategoryBean.status) {
                        case 1:
                            //成功
                            List<StoreCategoryBean.DataBean> data = storeCategoryBean.data;
                            // The category list goes to the view as is; the view is expected to
                            // build the parallel list of names that categoryDialog later receives
                            // as options1Items.
                            mView.onStoreCategorySuccess(data);
                            break;
                        case -1:
                        case 2:
                            //失败
                            mView.onStoreTypeError(storeCategoryBean.message);
                            break;
                    }
                } else {
                    mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
                
            }
            
            @Override
            public void onFailure(Throwable throwable) {
                mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            
            @Override
            public void onNetError() {
                mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
    
    @Override
    public void categoryDialog(Activity activity, ArrayList<String> options1Items, List<StoreCategoryBean.DataBean> dataBeen) {
        // On a pick, the listener passes the whole dataBeen list and the chosen index to the
        // activity, so options1Items and dataBeen must be in the same order with the same size.
        // For example, names [A, B] with beans [a, b]: picking B gives options1 = 1, and the
        // activity reads dataBeen.get(1).
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                ((RealnameAttestationActivity) activity).onCategoryDialogSuccess(dataBeen, options1);
            }
        })
                
                .setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        // Only one level of options is set, so only options1 is meaningful in the select callback;
        // options2 and options3 are ignored.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                
            }
        });
    }
    
    @Override
    public void typeDialog(Activity activity, String dataBeen) {
        final TongDao2Dialog.Builder builder = new TongDao2Dialog.Builder(activity);
        // Height and width are 1.0 fractions, and outside touches do not close the dialog, so the
        // user leaves through an item click or the single button.
        builder.setHeight(1f)
                .setWidth(1.0f)
                .setList(dataBeen)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListener<TongDao2Dialog>() {
                    @Override
                    public void clickSingleButton(TongDao2Dialog alertDialog, View v) {
                        // The single button only closes the dialog; no store type is sent to the
                        // activity.
                        alertDialog.dismiss();
                        
                    }
                }).setOnitemclickListener(new DialogInterface.OnItemClickListener<TongDao2Dialog>() {
            @Override
            public void onItemClick(TongDao2Dialog dialog, View v, int num) {
                Gson gson = new Gson();
                // The JSON is parsed again on every click instead of once up front. num is the
                // clicked row, so the list shown must be in the same order as bean.data. For
                // example, num = 2 sends data.get(2).store_type_desc and data.get(2).store_type to
                // the activity.
                AttestationLogalBean bean = gson.fromJson(dataBeen, AttestationLogalBean.class);
                List<AttestationLogalBean.DataBean> data = bean.data;
                ((RealnameAttestationActivity) activity).onStoreTypeSuccess(data.get(num).store_type_desc,data.get(num).store_type);
                // The dialog is closed only after the activity has received the choice.
                dialog.dismiss();
            }
        });
        TongDao2Dialog alertDialog2 = builder.build();
        alertDialog2.show();
    }
    
    @Override
    public void requestAttestationInfo(String id) {
        // Loads attestation info for the given id without a loading dialog; status 1 passes
        // attestationInfoBean.data to onAttestationInfoSuccess.
        mModel.requestAttestationInfo(id, new CallBack<AttestationInfoBean>() {
            @Override
            public void onSuccess(AttestationInfoBean attestationInfoBean) {
                if (attestationInfoBean != null) {
                    switch (attestationInfoBean.status) {
                        case 1:
                            //成功
                            mView.onAttestationInfoSuccess(attestationInfoBean.data);
                            break;
                        case -1:
                        case 2:
                            //失败
                            mView.onStoreTypeError(attestationInfoBean.message);
                            break;
                    }
                } else {
                    mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }
            
            @Override
            public void onFailure(Throwable throwable) {
                mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            
            @Override
            public void onNetError() {
                mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
    
    @Override
    public void requestQueryAttestationInfo() {
        // Takes no id and shows a loading dialog. On status 1 the data goes to
        // onQueryAttestationInfoSuccess, a separate callback from the one requestAttestationInfo
        // uses.
        mModel.requestQueryAttestationInfo(new CallBack<AttestationInfoBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }
            
            @Override
            public void onSuccess(AttestationInfoBean attestationInfoBean) {
                if (attestationInfoBean != null) {
                    switch (attestationInfoBean.status) {
                        case 1:
                            //成功
                            mView.onQueryAttestationInfoSuccess(attestationInfoBean.data);
                            break;
                        case -1:
                        case 2:
                            //失败
                            mView.onStoreTypeError(attestationInfoBean.message);
                            break;
                    }
                } else {
                    mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }
            
            @Override
            public void onFailure(Throwable throwable) {
                mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            
            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
            
            @Override
            public void onNetError() {
                mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
    
    @Override
    public void requestAttestation(String head_name, String head_sfz_no, String head_sfz_img_a, String head_sfz_img_b, String head_sfz_stime, String head_sfz_time, String store_name, String province_code, String city_code, String area_code, String store_address, String store_type, String store_type_desc, String category_id, String category_name, String store_logo_img, String store_img_a, String store_img_b, String store_img_c, String store_license_no, String store_license_time, String store_license_img, String store_industrylicense_img, String store_other_img_a, String store_other_img_b) {
        // Submits every attestation field in one call: 6 head fields, 13 store fields and 6
        // licence fields, 25 strings in all. These are the same groups, in the same order, that
        // requestAttestationHead, requestAttestationStore and requestAttestationLicence send one
        // at a time. Arguments are passed by position, so their order must match the model's
        // signature exactly.
        mModel.requestAttestation(head_name, head_sfz_no, head_sfz_img_a, head_sfz_img_b, head_sfz_stime, head_sfz_time, store_name, province_code, city_code, area_code, store_address, store_type, store_type_desc, category_id, category_name, store_logo_img, store_img_a, store_img_b, store_img_c, store_license_no, store_license_time, store_license_img, store_industrylicense_img, store_other_img_a, store_other_img_b, new CallBack<AttestationSuccessBean>() {
            @Override
            public void onStart(Disposable d) {
                // Uses realname_attestation_loading instead of the generic app_loading text used
                // by the other requests.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.realname_attestation_loading));
            }
            
            @Override
            public void onSuccess(AttestationSuccessBean attestationSuccessBean) {
                if (attestationSuccessBean != null) {
                    switch (attestationSuccessBean.status) {
                        case 1:
                            //成功
                            mView.onAttestationSuccess();
                            break;
                        case -1:
                        case 2:
                            //失败
                            mView.onStoreTypeError(attestationSuccessBean.message);
                            break;
                    }
                } else {
                    mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }
            
            @Override
            public void onFailure(Throwable throwable) {
                mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            
            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
            
            @Override
            public void onNetError() {
                mView.onStoreTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
    
    @Override
    public void requestAttestationHead(String head_name, String head_sfz_no, String head_sfz_img_a, String head_sfz_img_b, String head_sfz_stime, String head_sfz_time) {
        // Sends only the six head identity fields. Only status 1 reaches the view; -1, 2, a null
        // bean, and any failure or network callback left to the CallBack defaults produce no view
        // call here.
        mModel.requestAttestationHead(head_name, head_sfz_no, head_sfz_img_a, head_sfz_img_b, head_sfz_stime, head_sfz_time, new CallBack<AttestationSuccessBean>() {
            @Override
            public void onSuccess(AttestationSuccessBean attestationSuccessBean) {
                if (attestationSuccessBean != null) {
                    // A switch with a single case; any other status does nothing.
                    switch (attestationSuccessBean.status) {
                        case 1:
                            //成功
                            mView.onAttestationHeadSuccess();
                            break;
                    }
                }
            }
        });
    }
    
    @Override
    public void requestAttestationStore(String store_name, String province_code, String city_code, String area_code, String store_address, String store_type, String store_type_desc, String category_id, String category_name, String store_logo_img, String store_img_a, String store_img_b, String store_img_c) {
        // Sends only the 13 store fields and, like requestAttestationHead, reports only status 1
        // (onAttestationStoreSuccess), with no loading dialog.
        mModel.requestAttestationStore(store_name, province_code, city_code, area_code, store_address, store_type, store_type_desc, category_id, category_name, store_logo_img, store_img_a, store_img_b, store_img_c, new CallBack<AttestationSuccessBean>() {
            @Override
            public void onSuccess(AttestationSuccessBean attestationSuccessBean) {
                if (attestationSuccessBean != null) {
                    switch (attestationSuccessBean.status) {
                        case 1:
                            //成功
                            mView.onAttestationStoreSuccess();
                            break;
                    }
                }
            }
        });
    }
    
    @Override
    public void requestAttestationLicence(String store_license_no, String store_license_time, String store_license_img, String store_industrylicense_img, String store_other_img_a, String store_other_img_b) {
        // Sends only the six licence fields; status 1 calls onAttestationLicenceSuccess, and every
        // other outcome leaves the view untouched.
        mModel.requestAttestationLicence(store_license_no, store_license_time, store_license_img, store_industrylicense_img, store_other_img_a, store_other_img_b, new CallBack<AttestationSuccessBean>() {
            @Override
            public void onSuccess(AttestationSuccessBean attestationSuccessBean) {
                if (attestationSuccessBean != null) {
                    switch (attestationSuccessBean.status) {
                        case 1:
                            //成功
                            mView.onAttestationLicenceSuccess();
                            break;
                    }
                }
            }
        });
    }
    
}
