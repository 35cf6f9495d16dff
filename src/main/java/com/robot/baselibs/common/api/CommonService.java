/*
 * Retrofit calls for image uploads, a home-page visibility flag and the splash banner list.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.SplashBannerBean;
import com.robot.baselibs.pojo.UploadEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Both upload methods are multipart and take a MultipartBody.Part that the caller builds, so the
 * caller sets the field name and the file's media type. The two methods differ only in their
 * endpoint path.
 */
public interface CommonService {

    /**
     * 上传图片
     * @param file
     * @return
     */
    @Multipart
    @POST("rest/common/upload")
    Observable<BaseResponse<UploadEntity>> uploadPic(@Part MultipartBody.Part file);

    /**
     * Takes no parameters and sends an empty POST; the answer arrives as a Boolean payload.
     */
    @POST("rest/homePage/isHideHorizon")
    Observable<BaseResponse<Boolean>> isHideHorizon();

    /**
     * 获取启动页列表
     * @param param
     * @return
     */
    @POST("rest/splashActivity/listAppSplash")
    Observable<BaseResponse<SplashBannerBean>> listAppSplash(@Body Map<String, Object> param);
    /**
     * 上传私有图片
     * @param file
     * @return
     */
    @Multipart
    @POST("rest/common/uploadPrivate")
    Observable<BaseResponse<UploadEntity>> uploadPrivate(@Part MultipartBody.Part file);
}
