/*
 * Builds NetServerApi on the Gson Retrofit with the app base URL and returns the upload Call for
 * the given multipart parts.
 */
package com.ixtazo.mashangfu.network;

import com.ixtazo.mashangfu.activityme.realname.bean.MeUploadBean;
import com.ixtazo.mashangfu.base.BaseUrl;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * 图片上传（接口见 NetServerApi.uploadMemberIcon）
 */
public class UploadApi {

    /**
     * The returned Call has not run yet; the caller must execute or enqueue it.
     */
    public static Call<MeUploadBean> uploadMemberIcon(List<MultipartBody.Part> parts) {
        return Retrofit2Helper.getInstance().getNormalRetrofit(BaseUrl.APP_URL)
                .create(NetServerApi.class)
                .uploadMemberIcon(parts);
    }
}
