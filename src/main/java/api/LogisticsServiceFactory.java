/*
 * Wraps three logistics requests as RxJava Observables for Android callers. Each static method
 * gets the current Retrofit from RobotBaseApi, creates a LogisticsService proxy and calls the
 * matching endpoint with the caller's parameter map. It then applies the same chain to every call:
 * an error fallback from RefreshTokenHelper, the request on the IO scheduler, and results on the
 * main thread. With Retrofit's RxJava adapter, no request runs until the returned Observable is
 * subscribed.
 */
package api;

import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.common.api.personal.LogisticsService;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.logistics.LogisticsBaseBean;
import com.robot.baselibs.model.logistics.LogisticsByOrderBean;
import com.robot.baselibs.model.logistics.LogisticsControlBaseBean;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public final class LogisticsServiceFactory {

    private static Retrofit retrofit;

    /**
     * Stores the given Retrofit in a static field, so each new instance replaces the value seen by
     * all instances; the static methods below build their services from RobotBaseApi.getRetrofit()
     * at call time.
     */
    public LogisticsServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Emits a List of LogisticsByOrderBean wrapped in BaseResponse; params goes to the service
     * method unchanged, with no keys added here.
     */
    public static Observable<BaseResponse<List<LogisticsByOrderBean>>> listLogisticsByOrderId(Map<String, Object> params) {

        Observable<BaseResponse<List<LogisticsByOrderBean>>> listObservable = RobotBaseApi.getRetrofit()
                .create(LogisticsService.class)
                .listLogisticsByOrderId(params);
        // The raw request is handed to refreshTokenFunc so the error handler it returns can refer
        // to this same request. onErrorResumeNext comes before observeOn, so anything the fallback
        // emits also reaches the subscriber on the main thread. unsubscribeOn moves disposal,
        // which cancels the HTTP call, off the main thread.
        return listObservable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(listObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same chain as listLogisticsByOrderId; only the endpoint and the single
     * LogisticsControlBaseBean result differ.
     */
    public static Observable<BaseResponse<LogisticsControlBaseBean>> viewLogisticsInfo(Map<String, Object> params) {

        Observable<BaseResponse<LogisticsControlBaseBean>> baseResponseObservable = RobotBaseApi.getRetrofit()
                .create(LogisticsService.class)
                .viewLogisticsInfo(params);
        return baseResponseObservable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(baseResponseObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Third variant of the same pipeline, emitting one LogisticsBaseBean.
     */
    public static Observable<BaseResponse<LogisticsBaseBean>> viewOrderLogistics(Map<String, Object> params) {

        Observable<BaseResponse<LogisticsBaseBean>> baseResponseObservable = RobotBaseApi.getRetrofit()
                .create(LogisticsService.class)
                .viewOrderLogistics(params);
        return baseResponseObservable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(baseResponseObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

}
