/*
 * Builds a parameter map for each of the three payment project requests and hands it to the
 * network layer through mApi and normalServer() from BaseModel, together with the caller's
 * CallBack. Each request first reads the login token from MyApplication.sp. If no token was
 * stored, getString returns its null default and null is put into the map under "token".
 */
package com.ixtazo.mashangfu.activityhome.cumpus.payment.project;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PaymentProjectBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class PaymentProjectModel extends BaseModel implements PaymentProjectContract.IModel {
    @Override
    public void requestPayProject(String stu_order_batch_no, String p, String l, CallBack<PaymentProjectBean> projectBeanCallBack) {
        // The token is read on every call, so a token saved after this model was created is still
        // picked up.
        String sp_sch_token= MyApplication.sp.getString("login_token",null);
        Map<String, String> fieldMap=new HashMap<>();
        fieldMap.put("token",sp_sch_token);
        fieldMap.put("stu_order_batch_no",stu_order_batch_no);
        // p and l arrive already as strings and are put into the map unchanged.
        fieldMap.put("p", p);
        fieldMap.put("l", l);
        normalServer().request(mApi.requestPaymentProject(fieldMap),projectBeanCallBack);
    }

    @Override
    public void requestPayCuijiao(String out_trade_no, CallBack<InvitationCodeBean> beanCallBack) {
        String sp_sch_token= MyApplication.sp.getString("login_token",null);
        Map<String, String> fieldMap=new HashMap<>();
        fieldMap.put("token",sp_sch_token);
        fieldMap.put("out_trade_no",out_trade_no);
        // Only the token and the single order number are sent; the reply is delivered through
        // beanCallBack as an InvitationCodeBean.
        normalServer().request(mApi.requestPaymentCuijiao(fieldMap),beanCallBack);
    }

    @Override
    public void requestOnekeyCuijiao(String stu_order_batch_no, CallBack<InvitationCodeBean> beanCallBack) {
        String sp_sch_token= MyApplication.sp.getString("login_token",null);
        Map<String, String> fieldMap=new HashMap<>();
        fieldMap.put("token",sp_sch_token);
        fieldMap.put("stu_order_batch_no",stu_order_batch_no);
        // Sends the whole batch number instead of one order number, with the same token and the
        // same callback type as the single cuijiao request.
        normalServer().request(mApi.requestOnekeyCuijiao(fieldMap),beanCallBack);
    }
}
