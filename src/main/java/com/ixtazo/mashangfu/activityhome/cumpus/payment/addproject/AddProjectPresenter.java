/*
 * Sends three add-project requests through the model and maps each CallBack onto the view: onStart
 * shows a loading dialog and onFinish hides it. In onSuccess, status 1 reports success, 2 or -1
 * sends the server message to onAccountError, and a null bean, onFailure or onNetError sends the
 * generic app_error text. selectSchoolDialog makes no request; it shows a picker and hands the
 * chosen school name and store_id straight to the activity.
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.addproject;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.GradesListBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.SchoolListBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.regiondialog.OptionsPickerView;
import com.ixtazo.mashangfu.regiondialog.view.BasePickerView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddProjectPresenter extends BasePresenter<AddProjectContract.IModel,AddProjectContract.IView>
        implements AddProjectContract.IPresenter {
    public AddProjectPresenter(AddProjectContract.IView iView) {
        super(iView);
    }
    @Override
    protected AddProjectContract.IModel createModel() {
        // Gives the presenter an AddProjectModel as its IModel; all three request methods below go
        // through it.
        return new AddProjectModel();
    }
    @Override
    public void requestSchoolList() {
        // The school list comes back already typed as SchoolListBean, so unlike requestGradesList
        // no Gson parsing happens here.
        mModel.requestSchoolList(new CallBack<SchoolListBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The loading text is looked up through the app manager, not through the view.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));

            }
            @Override
            public void onSuccess(SchoolListBean schoolListBean) {
                // A null bean is reported the same way as onFailure and onNetError, with the
                // generic app_error text.
                if (schoolListBean!=null){
                    switch (schoolListBean.status) {
                        case 1:
                            // Only data reaches the view; message and the t, l, p fields are
                            // dropped.
                            mView.onSchoolListSuccess(schoolListBean.data);
                            break;
                        case 2:
                        case -1:
                            // 需要重新验证登录
                            mView.onAccountError(schoolListBean.message);
                            break;
                        // Any other status, such as 0, makes no view call from onSuccess, so no
                        // message or result is passed on.
                        default:
                            break;
                    }
                }else {
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            @Override
            public void onFinish() {
                // 关闭Dialog
                mView.hideLoadingDialog();
            }
            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
    /**
     * Shows a one-column picker over optionsItems. optionsItems and beanList must hold the same
     * schools in the same order, because one picked index reads both: picking index 2 sends
     * optionsItems.get(2) and beanList.get(2).store_id to the activity.
     */
    @Override
    public void selectSchoolDialog(final Activity activity, final ArrayList<String> optionsItems, final List<SchoolListBean.DataBean> beanList) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsItems.get(options1);
                // A beanList shorter than optionsItems makes this throw IndexOutOfBoundsException
                // for the last entries.
                String store_id=beanList.get(options1).store_id;
                // activity must be an AddProjectActivity, or this cast throws ClassCastException
                // when an option is picked.
                AddProjectActivity activityy = (AddProjectActivity) activity;
                activityy.onSelectSchoolSuccess(tx,store_id);
            }
        })
                .setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2.0F)
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))//设置选中项文字颜色
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)//点击外部dismiss
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        // Only one level of items is set, so the listener reads only the first position and
        // ignores the other two.
        pvOptions.setPicker(optionsItems);
        // 显示窗口
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
            }
        });
    }
    @Override
    public void requestGradesList(String school) {
        // Grades arrive as a raw JSON string and are parsed here with Gson only to read status and
        // message.
        mModel.requestGradesList(school,new CallBack<String>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }
            @Override
            public void onSuccess(String s) {
                Gson gson=new Gson();
                // Gson returns null for empty input, which lands in the else branch and shows
                // app_error.
                GradesListBean gradesListBcon=gson.fromJson(s,GradesListBean.class);
                if (gradesListBcon!=null){
                    switch (gradesListBcon.status) {
                        case 1:
                            // The raw string s is passed on, not gradesListBcon, so the view gets
                            // JSON text and the parsed list is not reused.
                            mView.onGradesListSuccess(s);
                            break;
                        case 2:
                        case -1:
                            // 需要重新验证登录
                            mView.onAccountError(gradesListBcon.message);
                            break;
                        default:
                            break;
                    }
                }else {
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            @Override
            public void onFinish() {
                // 关闭Dialog
                mView.hideLoadingDialog();
            }
            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
    @Override
    public void requestAddProject(String school_id, String stu_grades_no, String stu_order_type_no,String batch_name,String gmt_end,String class_and_rmstu) {
        // All six strings go to the model unchanged; the presenter does no checks on them, so
        // empty values are forwarded as they are.
        mModel.requestAddProject(school_id,stu_grades_no,stu_order_type_no,batch_name,gmt_end,class_and_rmstu, new CallBack <InvitationCodeBean>() {
            @Override
            public void onStart(Disposable disposable) {
            // Uses add_pay_type_loading instead of app_loading for this save step.
            mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_pay_type_loading));
             }
            @Override
            public void onSuccess(InvitationCodeBean modifyPwdBean) {
                // InvitationCodeBean is used only for its status and message; no data field is
                // read.
                if (modifyPwdBean!=null){
                    switch (modifyPwdBean.status) {
                        case 1:
                            // Success passes no data, so the view learns only that status was 1.
                            mView.onAddProjectSuccess();
                            break;
                        case 2:
                        case -1:
                            // 需要重新验证登录
                            mView.onAccountError(modifyPwdBean.message);
                            break;
                        default:
                            break;
                    }
                }else {
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }
            @Override
            public void onFailure(Throwable throwable) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
            @Override
            public void onFinish() {
                // 关闭Dialog
                mView.hideLoadingDialog();
            }
            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
