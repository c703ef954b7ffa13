/*
 * Builds the form map for the bank search: token, page, size, and bankname only when one was
 * typed. It sends the map through normalServer() with mApi.requestBankType and hands the result to
 * the given callback.
 */
package com.ixtazo.mashangfu.activityme.realname.banktype;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.realname.banktype.bean.BankTypeBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class BankType2Model extends BaseModel implements BankType2Contract.IModel {
    @Override
    public void requestBankType(String bankname, String p, String l, CallBack<BankTypeBean> callBack) {

        // With no stored login the token is null, and that null is still put into the map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> mMap = new HashMap<>();
        mMap.put("token", token);
        mMap.put("p", p);
        mMap.put("l", l);
        // A null or empty name is left out, so the server is asked for an unfiltered list.
        if (!TextUtils.isEmpty(bankname)) {
            mMap.put("bankname", bankname);
        }

        normalServer().request(mApi.requestBankType(mMap), callBack);

    }
}
