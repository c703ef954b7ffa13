/*
 * MVP contract for the withdrawal screen. The presenter exposes two requests, binding query and
 * withdraw. It passes them to the model with a CallBack, and results come back to the view through
 * the three IView methods. WithdrawActivity implements IView.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout;

import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.QueryBindingBean;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.WithdrawBean;
import com.ixtazo.mashangfu.base.IBaseModel;
import com.ixtazo.mashangfu.base.IBasePresenter;
import com.ixtazo.mashangfu.base.IFunction;
import com.ixtazo.mashangfu.network.CallBack;

public interface WithdrawContract
{
	interface IView extends IFunction
	{
		//提现申请成功
		void onWithdrawSuccess(WithdrawBean.DataBean withdrawBean);
		//提现申请失败
		void onWithdrawError(String message);
		//查询是否绑定支付宝账号
		void onQueryBindingSuccess(QueryBindingBean queryBindingBean);
	}

	interface IModel extends IBaseModel
	{
		//查询是否绑定支付宝账号
		void requestQueryBinding(CallBack<QueryBindingBean> callBack);
		//提现申请
		void requestWithdraw(String total_amount, String alipay_account, CallBack<WithdrawBean> callBack);
	}

	/**
	 * total_amount is the trimmed text of the amount field and is not converted to a number.
	 */
	interface IPresenter extends IBasePresenter
	{
		//查询是否绑定支付宝账号
		void requestQueryBinding();
		//提现申请
		void requestWithdraw(String total_amount, String alipay_account);
	}
}
