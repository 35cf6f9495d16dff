/*
 * Exposes a paged media query and a cover lookup as Observables built the same way. Each creates a
 * fresh MediaService from RobotBaseApi's Retrofit and passes the caller's map through. The result
 * gets a RefreshTokenHelper error fallback, runs on the IO scheduler and is delivered on the main
 * thread.
 */
package api;

import com.robot.baselibs.common.api.MediaService;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.media.MediaBean;
import com.robot.baselibs.model.media.QueryCoverBean;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;

public final class MediaServiceFactory {

    private static Retrofit retrofit;

    public MediaServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Emits a page wrapper of MediaBean items; any paging keys must already be in params, because
     * nothing is added here.
     */
    public static Observable<BaseResponse<NewBasePageBean<MediaBean>>> query(Map<String, Object> params) {

        Observable<BaseResponse<NewBasePageBean<MediaBean>>> query = RobotBaseApi.getRetrofit()
                .create(MediaService.class)
                .query(params);

        // Subscribing triggers the HTTP call on an IO thread, and onNext or onError arrive on the
        // Android main thread.
        return query.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());

    }
    /**
     * Reuses the variable name query, but calls the queryCover endpoint and emits one
     * QueryCoverBean.
     */
    public static Observable<BaseResponse<QueryCoverBean>> queryCover(Map<String, Object> params) {

        Observable<BaseResponse<QueryCoverBean>> query = RobotBaseApi.getRetrofit()
                .create(MediaService.class)
                .queryCover(params);

        return query.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());

    }



}
