/*
 * Sends the three server calls behind bank binding: an area lookup by code, an SMS code request,
 * and the bank binding form itself. Each call passes its result to the given CallBack through
 * normalServer(). The two calls that need a login read the token from shared preferences, which is
 * null when none is stored.
 */
package com.ixtazo.mashangfu.activityme.realname.bank;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationSuccessBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.RsaHelpers;

import java.util.HashMap;
import java.util.Map;

public class BindingBankModel extends BaseModel implements BindingBankContract.IModel {
    @Override
    public void requestAddress(String area_code, CallBack<StoreAddressBean> callBack) {
        // No token is sent for the area lookup; only the area code goes to the server.
        normalServer().request(mApi.requestAddress(area_code), callBack);
    }

    @Override
    public void requestPhoneCode(String phone, Activity activity, CallBack<InvitationCodeBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        // The phone number travels only inside the encrypted sign. For example, phone 123 gives
        // the plain text type=01&info=2&phone=123, which sPubEncrypt then encrypts with the
        // activity as context.
        String pre_sign = "type=01&info=2" + "&" + "phone=" + phone;
        String sign = RsaHelpers.sPubEncrypt(pre_sign, activity);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("sign", sign);
        normalServer().request(mApi.requestSmeTokenCode(fieldMap), callBack);
    }

    @Override
    public void requestBindingBank(String gongsi, String bankName, String kahao, String bankType,
                                   String shengCode, String shiCode, String quCode, String branchHao,
                                   String branchName, String phone, String phoneCode, String photoZheng,
                                   String photoFan, String bank_sfz_img_a, String bank_sfz_img_b, String bank_sfz_stime,
                                   String bank_sfz_time, String store_auth_bank_img, String bank_sc_img, CallBack<AttestationSuccessBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        // The token and the required fields are put unconditionally, whatever their value,
        // including null or empty strings.
        fieldMap.put("token", token);
        //银行账户主体属性
        fieldMap.put("store_bank_type", gongsi);
        //账户名称
        fieldMap.put("store_bank_name", bankName);
        //银行卡号
        fieldMap.put("store_bank_no", kahao);
        //银行类型
        fieldMap.put("bank_name", bankType);
        //省
        fieldMap.put("bank_province_code", shengCode);
        //市
        fieldMap.put("bank_city_code", shiCode);
        //区
        fieldMap.put("bank_area_code", quCode);
        //银行号
        fieldMap.put("bank_no", branchHao);
        //支行名称
        fieldMap.put("sub_bank_name", branchName);
        //预留手机号
        fieldMap.put("store_bank_phone", phone);
        //验证码
        fieldMap.put("bank_msn_code", phoneCode);
        //银行卡正面图片
        if (!TextUtils.isEmpty(photoZheng)) {
            fieldMap.put("bank_img_a", photoZheng);
        }
        //银行卡反面图片
        if (!TextUtils.isEmpty(photoFan)) {
            fieldMap.put("bank_img_b", photoFan);
        }
        //身份证正面
        if (!TextUtils.isEmpty(bank_sfz_img_a)) {
            fieldMap.put("bank_sfz_img_a", bank_sfz_img_a);
        }
        //身份证反面
        if (!TextUtils.isEmpty(bank_sfz_img_b)) {
            fieldMap.put("bank_sfz_img_b", bank_sfz_img_b);
        }
        //身份证有效期开始时间
        if (!TextUtils.isEmpty(bank_sfz_stime)) {
            fieldMap.put("bank_sfz_stime", bank_sfz_stime);
        }
        //身份证有效期结束时间
        if (!TextUtils.isEmpty(bank_sfz_time)) {
            fieldMap.put("bank_sfz_time", bank_sfz_time);
        }
        //银行卡所用签约手持半身照
        if (!TextUtils.isEmpty(store_auth_bank_img)) {
            fieldMap.put("store_auth_bank_img", store_auth_bank_img);
        }
        //商户手持半身照
        if (!TextUtils.isEmpty(bank_sc_img)) {
            fieldMap.put("bank_sc_img", bank_sc_img);
        }
        // The whole map is sent as one request, and the reply comes back as an
        // AttestationSuccessBean through the callback.
        normalServer().request(mApi.requestBindingBank(fieldMap), callBack);
    }
}
