/*
 * Wraps two GiftCardService endpoints as static RxJava Observables. Each method creates the
 * service from RobotBaseApi's shared Retrofit, forwards the caller's map and returns the request
 * with RefreshTokenHelper error recovery. The request runs on the io scheduler and results are
 * delivered on the Android main thread.
 */
package api;

import com.robot.baselibs.common.api.GiftCardService;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.giftCards.GiftCardsBean;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;

public final class GiftCardServiceFactory {
    /**
     * Assigns the static field, so the newest instance replaces the value for all of them.
     */
    public GiftCardServiceFactory(Retrofit retrofit) {
        GiftCardServiceFactory.retrofit = retrofit;
    }

    private static Retrofit retrofit;

    /**
     * The map is passed through untouched, and the response wraps a GiftCardsBean.
     */
    public static Observable<BaseResponse<GiftCardsBean>> queryGiftCards(Map<String, Object> map) {
        Observable<BaseResponse<GiftCardsBean>> entityObservable=RobotBaseApi.
                getRetrofit().
                create(GiftCardService.class).
                queryGiftCards(map);
        return entityObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<GiftCardsBean>>refreshTokenFunc(entityObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * The payload is a plain String, and the chain is the same as for queryGiftCards.
     */
    public static Observable<BaseResponse<String>> exchange(Map<String, Object> map) {
        Observable<BaseResponse<String>> baseResponseObservable=RobotBaseApi.
                getRetrofit().
                create(GiftCardService.class).
                exchange(map);
        return baseResponseObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<String>>refreshTokenFunc(baseResponseObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }
}
