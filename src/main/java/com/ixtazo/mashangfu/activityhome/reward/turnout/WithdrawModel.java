/*
 * Model that sends the withdrawal screen's two server calls through normalServer(). Each call
 * reads the stored login token from MyApplication.sp and hands the Retrofit call from mApi to the
 * given CallBack.
 */
package com.ixtazo.mashangfu.activityhome.reward.turnout;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.QueryBindingBean;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.WithdrawBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class WithdrawModel extends BaseModel implements WithdrawContract.IModel
{

	@Override
	public void requestQueryBinding(CallBack<QueryBindingBean> callBack)
	{
		// null is the default, so the token is null when none has been stored under "login_token".
		String token = MyApplication.sp.getString("login_token",null);
		normalServer().request(mApi.requestQueryBinding(token), callBack);
	}

	@Override
	public void requestWithdraw(String total_amount, String alipay_account, CallBack<WithdrawBean> callBack)
	{
		String token = MyApplication.sp.getString("login_token",null);

		// The withdraw call sends the token, the amount and the account together as one map of
		// fields.
		Map<String, String> fieldMap = new HashMap<>();
		fieldMap.put("token", token);
		fieldMap.put("total_amount", total_amount);
		fieldMap.put("alipay_account", alipay_account);
		normalServer().request(mApi.requestWithdraw(fieldMap), callBack);
	}
}
