/*
 * Loads the daily briefing, the branch list and the print text through the model, and turns each
 * reply into a view callback. A reply with status 1 goes to the success callback, status 2 or -1
 * sends the server message to onBriefingError, and a null reply or any network failure sends the
 * generic app_error string. Any other status produces no view callback. The print and second
 * branch requests receive raw JSON, which is parsed here with Gson. The two picker methods open a
 * one-column OptionsPickerView and report the chosen index and the dismissal back to
 * BriefingActivity.
 */
package com.ixtazo.mashangfu.activitydata.briefing;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activitydata.bean.BriefPrintBean;
import com.ixtazo.mashangfu.activitydata.bean.BriefingBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.regiondialog.OptionsPickerView;
import com.ixtazo.mashangfu.regiondialog.view.BasePickerView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class BriefingPresenter extends BasePresenter<BriefingContract.IModel,BriefingContract.IView> implements BriefingContract.IPresenter {

    public BriefingPresenter(BriefingContract.IView iView) {
        super(iView);
    }

    @Override
    protected BriefingContract.IModel createModel() {
        return new BriefingModel();
    }


    @Override
    public void requestBriefing(String branch_id, String merchant_id, String start_time, String day, String type)
    {
        // Of the requests here, only this callback overrides onStart and onFinish, so it alone
        // shows the loading dialog before the call and hides it afterwards.
        mModel.requestBriefing(branch_id, merchant_id, start_time, day, type, new CallBack<BriefingBean>() {


            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(BriefingBean bean) {
                // Branches on the status code: 1 passes bean.data, 2 or -1 passes the server
                // message, and any other value, for example 0, reaches the view through neither
                // callback.
                if(bean!=null)
                {
                    if(bean.status==1)
                    {
                        mView.onBriefingSuccess(bean.data);
                    }
                    else if(bean.status==2||bean.status==-1)
                    {
                        mView.onBriefingError(bean.message);
                    }
                }
                else
                {
                    mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable e) {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranch() {
        // Branch lookup failures are reported through onBriefingError, the same error callback the
        // briefing request uses, so the view shows both kinds of failure the same way.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean bean) {
                if(bean!=null)
                {
                    if(bean.status==1)
                    {
                        mView.onBranchSearchSuccess(bean.data);
                    }
                    else if(bean.status==2||bean.status==-1)
                    {
                        mView.onBriefingError(bean.message);
                    }
                }
                else
                {
                    mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable e) {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBriefPrint(String store_id) {
        mModel.requestBriefPrint(store_id, new CallBack<String>() {
            @Override
            public void onSuccess(String bean) {
                // The model returns this reply as a raw string, so Gson parses it into
                // BriefPrintBean here only to read status and message. Any exception fromJson
                // throws on malformed text is not caught in this method.
                Gson gson=new Gson();
                BriefPrintBean bean1= gson.fromJson(bean,BriefPrintBean.class);
                if(bean1!=null)
                {
                    if(bean1.status==1)
                    {
                        // On status 1 the view receives the raw JSON string rather than the parsed
                        // bean, and the server message is then also delivered through
                        // onBriefingError.
                        mView.onBriefPrintSuccesss(bean);
                        mView.onBriefingError( bean1.message);
                    }
                    else if(bean1.status==2||bean1.status==-1)
                    {
                        mView.onBriefingError( bean1.message);
                    }
                }
                else
                {
                    mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranchs() {
        mModel.requestBankBranchs(new CallBack<String>() {
            @Override
            public void onSuccess(String bean) {
                Gson gson=new Gson();
                // Parsed only to read status and message. On status 1 the unparsed string is what
                // reaches onBranchSearchSuccesss.
                StoreManageBean bean1=gson.fromJson(bean,StoreManageBean.class);
                if(bean1!=null)
                {
                    if(bean1.status==1)
                    {
                        mView.onBranchSearchSuccesss(bean);
                    }
                    else if(bean1.status==2||bean1.status==-1)
                    {
                        mView.onBriefingError(bean1.message);
                    }
                }
                else
                {
                    mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable e) {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void selectedWeekDialog(Activity activity, ArrayList<String> options1Items) {
        // The cast requires the caller to be a BriefingActivity. Any other Activity throws
        // ClassCastException before the dialog is built.
        final BriefingActivity activity1 = (BriefingActivity) activity;
        // The list is set as a single column, so only options1 matters: the listener hands the
        // list and that index to onWeekSuccess, and the activity looks up the chosen week itself.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                activity1.onWeekSuccess(options1Items,options1);
            }
        }).setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                .setLineSpacingMultiplier((float) 2.0)
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))//设置选中项文字颜色
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        pvOptions.setPicker(options1Items);
        // The dismiss listener is attached only after show(), and it calls onWeekHideDialog so the
        // activity learns that the week picker has closed.
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                activity1.onWeekHideDialog();
            }
        });
    }

    @Override
    public void selectedMonthDialog(Activity activity, ArrayList<String> options1Items) {
        // Same construction as the week picker. Only the activity callbacks differ: onMonthSuccess
        // receives the selected index, and onMonthHideDialog runs on dismissal.
        final BriefingActivity activity1 = (BriefingActivity) activity;
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                activity1.onMonthSuccess(options1Items,options1);
            }
        }).setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                .setLineSpacingMultiplier((float) 2.0)
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))//设置选中项文字颜色
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                activity1.onMonthHideDialog();
            }
        });
    }
}
