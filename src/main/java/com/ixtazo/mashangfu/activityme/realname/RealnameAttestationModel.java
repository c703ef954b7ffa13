/*
 * Sends merchant verification requests, each building its arguments from the token saved under
 * "login_token" in MyApplication.sp plus the caller's values. Lookups go through mApi or
 * mApiNoGson, and results reach the caller only through the CallBack. The four submission methods,
 * head, store, licence and the all-in-one requestAttestation, all post a string map to
 * mApi.requestBindingBank; they differ only in which keys they put in. Which licence keys are sent
 * is chosen by the global Constants.STORE_TYPE, read when the call is made, so it must be set
 * before submitting.
 */
package com.ixtazo.mashangfu.activityme.realname;

import android.text.TextUtils;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationInfoBean;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationSuccessBean;
import com.ixtazo.mashangfu.activityme.realname.bean.StoreCategoryBean;
import com.ixtazo.mashangfu.base.BaseModel;
import com.ixtazo.mashangfu.network.CallBack;
import com.ixtazo.mashangfu.utils.Constants;

import java.util.HashMap;
import java.util.Map;

public class RealnameAttestationModel extends BaseModel implements RealnameAttestationContract.IModel {

    /**
     * Goes through the no-Gson server, so the callback receives the raw response string rather
     * than a parsed bean.
     */
    @Override
    public void requestStoreType(CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        noGsonServer().requestNoGson(mApiNoGson.requestStoreType(token), callBack);
    }

    /**
     * Same token-only request shape as above, but the normal server hands the callback a parsed
     * StoreCategoryBean.
     */
    @Override
    public void requestStoreCategory(CallBack<StoreCategoryBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestStoreCategory(token), callBack);
    }

    /**
     * Every head_* value is put as given, empty or null included; only the licence fields below
     * are filtered for emptiness.
     */
    @Override
    public void requestAttestationHead(String head_name, String head_sfz_no, String head_sfz_img_a, String head_sfz_img_b, String head_sfz_stime, String head_sfz_time, CallBack<AttestationSuccessBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("head_name", head_name);
        fieldMap.put("head_sfz_no", head_sfz_no);
        fieldMap.put("head_sfz_img_a", head_sfz_img_a);
        fieldMap.put("head_sfz_img_b", head_sfz_img_b);
        fieldMap.put("head_sfz_stime", head_sfz_stime);
        fieldMap.put("head_sfz_time", head_sfz_time);
        // Same endpoint as the store and licence submissions; only the key set of the map tells
        // them apart.
        normalServer().request(mApi.requestBindingBank(fieldMap), callBack);
    }

    @Override
    public void requestAttestationStore(String store_name, String province_code, String city_code, String area_code, String store_address, String store_type, String storeName, String category_id, String category_name, String store_logo_img, String store_img_a, String store_img_b, String store_img_c, CallBack<AttestationSuccessBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("store_name", store_name);
        fieldMap.put("province_code", province_code);
        fieldMap.put("city_code", city_code);
        fieldMap.put("area_code", area_code);
        fieldMap.put("store_address", store_address);
        fieldMap.put("store_type", store_type);
        // The parameter storeName is sent under "store_type_name", a different key from
        // "store_name" above, so swapping these two arguments changes what the server receives.
        fieldMap.put("store_type_name", storeName);
        fieldMap.put("category_id", category_id);
        fieldMap.put("category_name", category_name);
        fieldMap.put("store_logo_img", store_logo_img);
        fieldMap.put("store_img_a", store_img_a);
        fieldMap.put("store_img_b", store_img_b);
        fieldMap.put("store_img_c", store_img_c);
        normalServer().request(mApi.requestBindingBank(fieldMap), callBack);
    }

    /**
     * Licence number, time and image are added only when non-empty; STORE_TYPE then decides which
     * image keys are added on top of them.
     */
    @Override
    public void requestAttestationLicence(String store_license_no, String store_license_time, String store_license_img, String store_industrylicense_img, String store_other_shouchi, String store_other_menkou, CallBack<AttestationSuccessBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        if (!TextUtils.isEmpty(store_license_no)){
            fieldMap.put("store_license_no", store_license_no);
        }
        if (!TextUtils.isEmpty(store_license_img)){
            fieldMap.put("store_license_img", store_license_img);
        }
        if (!TextUtils.isEmpty(store_license_time)){
            fieldMap.put("store_license_time", store_license_time);
        }
        // Type 2 puts both images even when empty, overwriting the conditional store_license_img
        // with the same value. Type 1 requires the licence image but adds the industry one only if
        // non-empty. Type 3 sends the two photo arguments under head_sc_img and head_store_img.
        // Any other value adds nothing, leaving token plus the non-empty fields above.
        if (Constants.STORE_TYPE == 2) {
            //有营业执照也有行业执照
            fieldMap.put("store_license_img", store_license_img);
            fieldMap.put("store_industrylicense_img", store_industrylicense_img);
        }else if (Constants.STORE_TYPE == 1) {
            //有营业执照行业执照选填
            fieldMap.put("store_license_img", store_license_img);
            if (!TextUtils.isEmpty(store_industrylicense_img)) {
                fieldMap.put("store_industrylicense_img", store_industrylicense_img);
            }
        }else if (Constants.STORE_TYPE == 3) {
            //非商业执照店铺，提交手持身份证照片和商户门口照片
            fieldMap.put("head_sc_img", store_other_shouchi);
            fieldMap.put("head_store_img", store_other_menkou);
        }
        normalServer().request(mApi.requestBindingBank(fieldMap), callBack);
    }

    /**
     * The caller's type string is passed unchanged next to the token; the endpoint is
     * requestAttestationInfo, not the submission one.
     */
    @Override
    public void requestAttestationInfo(String type, CallBack<AttestationInfoBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("type", type);
        normalServer().request(mApi.requestAttestationInfo(fieldMap), callBack);
    }

    /**
     * Token-only lookup; the callback receives the same AttestationInfoBean type as
     * requestAttestationInfo.
     */
    @Override
    public void requestQueryAttestationInfo(CallBack<AttestationInfoBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestQueryAttestationInfo(token), callBack);
    }

    /**
     * Merges the head, store and licence key sets into one map and posts it to the same endpoint
     * as the three separate submissions.
     */
    @Override
    public void requestAttestation(String head_name, String head_sfz_no, String head_sfz_img_a, String head_sfz_img_b, String head_sfz_stime, String head_sfz_time, String store_name, String province_code, String city_code, String area_code, String store_address, String store_type, String storeName, String category_id, String category_name, String store_logo_img, String store_img_a, String store_img_b, String store_img_c, String store_license_no, String store_license_time, String store_license_img, String store_industrylicense_img, String store_other_shouchi, String store_other_menkou, CallBack<AttestationSuccessBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("token", token);
        fieldMap.put("head_name", head_name);
        fieldMap.put("head_sfz_no", head_sfz_no);
        fieldMap.put("head_sfz_img_a", head_sfz_img_a);
        fieldMap.put("head_sfz_img_b", head_sfz_img_b);
        fieldMap.put("head_sfz_stime", head_sfz_stime);
        fieldMap.put("head_sfz_time", head_sfz_time);
        fieldMap.put("store_name", store_name);
        fieldMap.put("province_code", province_code);
        fieldMap.put("city_code", city_code);
        fieldMap.put("area_code", area_code);
        fieldMap.put("store_address", store_address);
        fieldMap.put("store_type", store_type);
        fieldMap.put("store_type_name", storeName);
        fieldMap.put("category_id", category_id);
        fieldMap.put("category_name", category_name);
        fieldMap.put("store_logo_img", store_logo_img);
        fieldMap.put("store_img_a", store_img_a);
        fieldMap.put("store_img_b", store_img_b);
        fieldMap.put("store_img_c", store_img_c);
        // Unlike requestAttestationLicence, store_license_img is not in this non-empty block, so
        // it is sent only when STORE_TYPE is 1 or 2.
        if (!TextUtils.isEmpty(store_license_no)){
            fieldMap.put("store_license_no", store_license_no);
        }
        if (!TextUtils.isEmpty(store_license_time)){
            fieldMap.put("store_license_time", store_license_time);
        }
        // Worked case: STORE_TYPE 3 with an empty licence number yields token, all head_* and
        // store_* keys, head_sc_img and head_store_img, with no licence keys at all.
        if (Constants.STORE_TYPE == 2) {
            //有营业执照也有行业执照
            fieldMap.put("store_license_img", store_license_img);
            fieldMap.put("store_industrylicense_img", store_industrylicense_img);
        }else if (Constants.STORE_TYPE == 1) {
            //有营业执照行业执照选填
            fieldMap.put("store_license_img", store_license_img);
            if (!TextUtils.isEmpty(store_industrylicense_img)) {
                fieldMap.put("store_industrylicense_img", store_industrylicense_img);
            }
        }else if (Constants.STORE_TYPE == 3) {
            //非商业执照店铺，提交手持身份证照片和商户门口照片
            fieldMap.put("head_sc_img", store_other_shouchi);
            fieldMap.put("head_store_img", store_other_menkou);
        }
        normalServer().request(mApi.requestBindingBank(fieldMap), callBack);
    }
}
