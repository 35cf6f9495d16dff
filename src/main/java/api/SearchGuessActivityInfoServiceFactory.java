/*
 * Wraps two SearchGuessActivityInfoService endpoints, a paged GuessLikeBean list and a collect
 * update, as Observables. Each call creates the service from RobotBaseApi's Retrofit and forwards
 * the caller's map. It adds a RefreshTokenHelper error fallback, runs on the IO scheduler and
 * delivers on the main thread.
 */
package api;

import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.common.api.SearchGuessActivityInfoService;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.rx.RefreshTokenHelper;
import com.robot.baselibs.view.guessLike.GuessLikeBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;

public final class SearchGuessActivityInfoServiceFactory {

    private static Retrofit retrofit;

    public SearchGuessActivityInfoServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Emits one page of GuessLikeBean items; paging and filter values must come in params, since
     * none are added here.
     */
    public static Observable<BaseResponse<NewBasePageBean<GuessLikeBean>>> listAppOrderAfterSale(Map<String, Object> params) {

        Observable<BaseResponse<NewBasePageBean<GuessLikeBean>>> baseResponseObservable = RobotBaseApi.getRetrofit()
                .create(SearchGuessActivityInfoService.class)
                .listAppOrderAfterSale(params);

        // The error fallback is attached before any scheduler, so both normal and fallback
        // emissions are moved to the main thread by observeOn.
        return baseResponseObservable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(baseResponseObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());

    }

    /**
     * Emits BaseResponse<Object>; the caller learns success from the response itself, not from a
     * typed body.
     */
    public static Observable<BaseResponse<Object>> updateCollect(Map<String, Object> params) {

        Observable<BaseResponse<Object>> baseResponseObservable = RobotBaseApi.getRetrofit()
                .create(SearchGuessActivityInfoService.class)
                .updateCollect(params);

        return baseResponseObservable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(baseResponseObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());

    }

}
