/*
 * Wraps the ContentsService endpoints for articles, shares and the life header as static RxJava
 * Observables. Each method obtains the service from RobotBaseApi's Retrofit, calls one endpoint
 * and returns it with the same chain. RefreshTokenHelper supplies error recovery, the request runs
 * on the io scheduler and results are observed on the Android main thread. Nothing is stored
 * between calls, and the list methods return NewBasePageBean pages.
 */
package api;

import com.robot.baselibs.common.api.ContentsService;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.LifeHeadDetailBean;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.contents.ArticleDetailBean;
import com.robot.baselibs.model.contents.ShareInfoBean;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;

public final class ContentsServiceFactory {
    /**
     * Sets a static field, so a later instance overwrites the earlier value for all instances.
     */
    public ContentsServiceFactory(Retrofit retrofit) {
        ContentsServiceFactory.retrofit = retrofit;
    }

    private static Retrofit retrofit;

    /**
     * The map is forwarded unchanged, so any type or paging keys must be put in by the caller.
     */
    public static Observable<BaseResponse<NewBasePageBean<ArticleDetailBean>>> listContentsByType(Map<String, Object> params) {
        Observable<BaseResponse<NewBasePageBean<ArticleDetailBean>>> listContentsByType=RobotBaseApi.
                getRetrofit().
                create(ContentsService.class).
                listContentsByType(params);
        return listContentsByType.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<NewBasePageBean<ArticleDetailBean>>>refreshTokenFunc(listContentsByType)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    public static Observable<BaseResponse<NewBasePageBean<ShareInfoBean>>> listShares(Map<String, Object> params) {
        // The local reuses the name from the method above but holds the listShares request, and
        // that request is what refreshTokenFunc receives.
        Observable<BaseResponse<NewBasePageBean<ShareInfoBean>>> listContentsByType=RobotBaseApi.
                getRetrofit().
                create(ContentsService.class).
                listShares(params);
        return listContentsByType.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<NewBasePageBean<ShareInfoBean>>>refreshTokenFunc(listContentsByType)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * Takes no parameters, and the response wraps one LifeHeadDetailBean rather than a page.
     */
    public static Observable<BaseResponse<LifeHeadDetailBean>> lifeHeadDetail() {
        Observable<BaseResponse<LifeHeadDetailBean>> lifeHeadDetailObservable=RobotBaseApi.
                getRetrofit().
                create(ContentsService.class).
                lifeHeadDetail();
        return lifeHeadDetailObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<LifeHeadDetailBean>>refreshTokenFunc(lifeHeadDetailObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }
}
