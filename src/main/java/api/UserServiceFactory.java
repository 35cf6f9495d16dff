/*
 * Builds each UserService request in the shared way: the current Retrofit from RobotBaseApi, a
 * service created per call, and the refresh fallback given the request itself. The call runs on IO
 * and results arrive on the main thread. The returned Observables are cold and independent of each
 * other. One of them, userIntegralLogsStatistics, also retypes the service's reply.
 */
package api;

import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.common.api.UserService;
import com.robot.baselibs.model.AwardDetailBean;
import com.robot.baselibs.model.AwardGroupByDateBean;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.PointCoinBean;
import com.robot.baselibs.model.RefreshTokenBean;
import com.robot.baselibs.model.UserInfoBean;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * User requests (auth code, profile, account cancelling, points, rewards, token refresh),
 * each run on IO, delivered on the main thread and made again once after a renewed login.
 */
public final class UserServiceFactory {

    private static Retrofit retrofit;

    public UserServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * BaseResponse of Object leaves data untyped, so callers read the reply's status rather than a
     * bean. Subscribing twice sends two auth code requests.
     */
    public static Observable<BaseResponse<Object>> sendAuthCode(Map<String, Object> fieldMap) {
        Observable<BaseResponse<Object>> request = RobotBaseApi.getRetrofit()
                .create(UserService.class)
                .sendAuthCode(fieldMap);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same untyped reply as sendAuthCode. Because the request is cold, holding the Observable
     * without subscribing sends nothing.
     */
    public static Observable<BaseResponse<Object>> cancelAccount(Map<String, Object> paramMap) {
        Observable<BaseResponse<Object>> request = RobotBaseApi.getRetrofit()
                .create(UserService.class)
                .cancelAccount(paramMap);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The service answers a raw BaseResponse (its data is read as JSON objects, not a
     * PointCoinBean); the type is the one the caller subscribes with.
     */
    @SuppressWarnings("unchecked")
    public static Observable<BaseResponse<PointCoinBean>> userIntegralLogsStatistics(Map<String, Object> paramMap) {
        // The raw Observable cast is unchecked. Nothing is converted, so the emitted objects are
        // the service's own and only the compile-time type changes.
        Observable<BaseResponse<PointCoinBean>> request = (Observable) RobotBaseApi.getRetrofit()
                .create(UserService.class)
                .userIntegralLogsStatistics(paramMap);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Takes no parameters, so nothing that identifies the user is added here. It returns one
     * UserInfoBean.
     */
    public static Observable<BaseResponse<UserInfoBean>> userView() {
        Observable<BaseResponse<UserInfoBean>> request = RobotBaseApi.getRetrofit()
                .create(UserService.class)
                .userView();
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns one AwardDetailBean built from params, which pass through unchanged.
     */
    public static Observable<BaseResponse<AwardDetailBean>> awardDetail(Map<String, Object> params) {
        Observable<BaseResponse<AwardDetailBean>> request = RobotBaseApi.getRetrofit()
                .create(UserService.class)
                .awardDetail(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Paged: a NewBasePageBean of AwardGroupByDateBean.
     */
    public static Observable<BaseResponse<NewBasePageBean<AwardGroupByDateBean>>> awardGroupByDate(Map<String, Object> params) {
        Observable<BaseResponse<NewBasePageBean<AwardGroupByDateBean>>> request = RobotBaseApi.getRetrofit()
                .create(UserService.class)
                .awardGroupByDate(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The token refresh request itself goes through the same RefreshTokenHelper fallback and the
     * same schedulers as every other call here.
     */
    public static Observable<BaseResponse<RefreshTokenBean>> refreshToken(Map<String, Object> params) {
        Observable<BaseResponse<RefreshTokenBean>> request = RobotBaseApi.getRetrofit()
                .create(UserService.class)
                .refreshToken(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
}
