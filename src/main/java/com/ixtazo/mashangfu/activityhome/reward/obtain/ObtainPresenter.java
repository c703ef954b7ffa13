/*
 * Presenter for the obtained-rewards list that forwards two requests to ObtainModel and turns each
 * CallBack outcome into a call on the view. Both requests follow the same pattern: a loading
 * dialog is shown in onStart and hidden in onFinish. A status of 1 delivers the bean's data. A
 * status of 2 or -1 delivers the server message. A null bean, onFailure or onNetError all deliver
 * the generic app_error string.
 */
package com.ixtazo.mashangfu.activityhome.reward.obtain;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.reward.bean.RewardListBean;
import com.ixtazo.mashangfu.activityhome.reward.bean.SelectTypeBean;
import com.ixtazo.mashangfu.base.BasePresenter;
import com.ixtazo.mashangfu.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ObtainPresenter extends BasePresenter<ObtainContract.IModel,ObtainContract.IView> implements ObtainContract.IPresenter
{

	public ObtainPresenter(ObtainContract.IView iView)
	{
		super(iView);
	}

	@Override
	protected ObtainContract.IModel createModel()
	{
		return new ObtainModel();
	}

	@Override
	public void requestSelectType()
	{
		mModel.requestSelectType(new CallBack<SelectTypeBean>()
		{
			@Override
			public void onStart(Disposable d)
			{
				mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
			}

			@Override
			public void onSuccess(SelectTypeBean selectTypeBean)
			{
				// Only statuses 1, 2 and -1 are handled; any other status reaches no view callback
				// from this method.
				if (selectTypeBean != null) {
					int status = selectTypeBean.status;
					if (status == 1) {
						mView.onSelectTypeSuccess(selectTypeBean.data);
					}else if (status == 2 || status == -1){
						mView.onSelectTypeError(selectTypeBean.message);
					}
				}else{
					mView.onSelectTypeError(MyApplication.getAppManager().getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable t)
			{
				mView.onSelectTypeError(MyApplication.getAppManager().getString(R.string.app_error));
			}

			@Override
			public void onFinish()
			{
				mView.hideLoadingDialog();
			}

			@Override
			public void onNetError()
			{
				mView.onSelectTypeError(MyApplication.getAppManager().getString(R.string.app_error));
			}
		});
	}

	@Override
	public void requestObtainList(String source_type, String page, String limit)
	{
		// The paging values go to the model unchanged as strings. Errors from this list request
		// are reported through onSelectTypeError, the same callback the type request uses.
		mModel.requestObtainList(source_type, page, limit, new CallBack<RewardListBean>()
		{
			@Override
			public void onStart(Disposable d)
			{
				mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
			}

			@Override
			public void onSuccess(RewardListBean rewardListBean)
			{
				if (rewardListBean != null) {
					int status = rewardListBean.status;
					// Only status 1 passes the list data to onObtainListSuccess.
					if (status == 1) {
						mView.onObtainListSuccess(rewardListBean.data);
					}else if (status == 2 || status == -1){
						mView.onSelectTypeError(rewardListBean.message);
					}
				}else{
					mView.onSelectTypeError(MyApplication.getAppManager().getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable t)
			{
				mView.onSelectTypeError(MyApplication.getAppManager().getString(R.string.app_error));
			}

			@Override
			public void onFinish()
			{
				mView.hideLoadingDialog();
			}

			@Override
			public void onNetError()
			{
				mView.onSelectTypeError(MyApplication.getAppManager().getString(R.string.app_error));
			}
		});
	}
}
