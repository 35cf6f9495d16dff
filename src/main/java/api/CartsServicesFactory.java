/*
 * Wraps two CartsServices endpoints as static RxJava Observables. Each method builds the service
 * from RobotBaseApi's Retrofit, calls the endpoint with the caller's map, and adds
 * RefreshTokenHelper error recovery, io-scheduler subscription and main-thread delivery.
 */
package api;

import com.robot.baselibs.common.api.CartsServices;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;

public final class CartsServicesFactory {
    /**
     * Writes a static field, so constructing another instance overwrites the shared value.
     */
    public CartsServicesFactory(Retrofit retrofit) {
        CartsServicesFactory.retrofit = retrofit;
    }

    private static Retrofit retrofit;

    /**
     * The payload is a boxed Integer, so subscribers should allow for a null value inside the
     * response.
     */
    public static Observable<BaseResponse<Integer>> queryGoodsNumHorizontal(Map<String, Object> params) {
        Observable<BaseResponse<Integer>> integerObservable=RobotBaseApi.
                getRetrofit().
                create(CartsServices.class).
                queryGoodsNumHorizontal(params);
        return integerObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<Integer>>refreshTokenFunc(integerObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }
    /**
     * Uses the raw BaseResponse type, so the compiler checks no payload type for this call and the
     * refreshTokenFunc type argument is raw as well.
     */
    public static Observable<BaseResponse> addToCart(Map<String, Object> params) {
        Observable<BaseResponse> objectObservable=RobotBaseApi.
                getRetrofit().
                create(CartsServices.class).
                addToCart(params);
        // Same order as above: error recovery first, then io for the request, main thread for
        // results, and io for disposal.
        return objectObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse>refreshTokenFunc(objectObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }
}
