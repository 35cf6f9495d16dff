/*
 * Wraps the CommonService endpoints for the splash banner, image uploads and a Boolean flag as
 * static RxJava Observables. Each method creates the service from RobotBaseApi's shared Retrofit,
 * calls one endpoint and applies the same chain. Errors go to the Observable returned by
 * RefreshTokenHelper.refreshTokenFunc, work runs on the io scheduler and results arrive on the
 * Android main thread. No state is kept between calls.
 */
package api;

import com.robot.baselibs.common.api.CommonService;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.SplashBannerBean;
import com.robot.baselibs.pojo.UploadEntity;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;

public final class CommonServiceFactory {
    /**
     * Assigns a static field, so the most recent instance's Retrofit replaces any earlier one.
     */
    public CommonServiceFactory(Retrofit retrofit) {
        CommonServiceFactory.retrofit = retrofit;
    }

    private static Retrofit retrofit;

    /**
     * The map is forwarded unchanged, and the response wraps a single SplashBannerBean.
     */
    public static Observable<BaseResponse<SplashBannerBean>> listAppSplash(Map<String, Object> params) {
        Observable<BaseResponse<SplashBannerBean>> splashBannerBeanObservable=RobotBaseApi.
                getRetrofit().
                create(CommonService.class).
                listAppSplash(params);
        return splashBannerBeanObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<SplashBannerBean>>refreshTokenFunc(splashBannerBeanObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * Takes a prepared MultipartBody.Part instead of a map, so the caller must build the form-data
     * part, including its name and request body, before calling.
     */
    public static Observable<BaseResponse<UploadEntity>> uploadPic(MultipartBody.Part file) {
        Observable<BaseResponse<UploadEntity>> entityObservable=RobotBaseApi.
                getRetrofit().
                create(CommonService.class).
                uploadPic(file);
        // Because the original Observable is handed to refreshTokenFunc, any resubscription it
        // triggers would send the same part again.
        return entityObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<UploadEntity>>refreshTokenFunc(entityObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * Takes no arguments, and the payload is a boxed Boolean that may be null inside the response.
     */
    public static Observable<BaseResponse<Boolean>> isHideHorizon() {
        Observable<BaseResponse<Boolean>> responseObservable=RobotBaseApi.
                getRetrofit().
                create(CommonService.class).
                isHideHorizon();
        return responseObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<Boolean>>refreshTokenFunc(responseObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * Same part handling and chain as uploadPic, but calls the uploadPrivate endpoint.
     */
    public static Observable<BaseResponse<UploadEntity>> uploadPrivate(MultipartBody.Part file) {
        Observable<BaseResponse<UploadEntity>> entityObservable=RobotBaseApi.
                getRetrofit().
                create(CommonService.class).
                uploadPrivate(file);
        return entityObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<UploadEntity>>refreshTokenFunc(entityObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

}
