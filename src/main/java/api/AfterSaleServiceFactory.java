/*
 * Exposes the after-sale endpoints of AfterSaleService as static methods that return RxJava
 * Observables ready to subscribe. Each method takes the shared Retrofit from RobotBaseApi, creates
 * the service proxy and calls the matching endpoint with the caller's parameter map. It then
 * applies one fixed chain: error recovery through RefreshTokenHelper, the request on the io
 * scheduler, and results on the Android main thread. No state is carried between calls, so the
 * methods can be used in any order. With Retrofit's RxJava adapter, the request goes out only when
 * the returned Observable is subscribed.
 */
package api;

import com.robot.baselibs.common.api.AfterSaleService;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.aftersale.AfterSaleBean;
import com.robot.baselibs.model.aftersale.OrderGoodsDetailEntity;
import com.robot.baselibs.model.aftersale.OrderGoodsRefundPriceEntity;
import com.robot.baselibs.model.express.ExpressChildBean;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;

public final class AfterSaleServiceFactory {
    /**
     * Writes a static field, so each new instance replaces the value seen by every other instance.
     */
    public AfterSaleServiceFactory(Retrofit retrofit) {
        AfterSaleServiceFactory.retrofit = retrofit;
    }

    private static Retrofit retrofit;


    public static Observable<BaseResponse<NewBasePageBean<AfterSaleBean>>> listAppOrderAfterSale(Map<String, Object> params) {
        // The service proxy is created anew on each call, and the map goes to the endpoint
        // unchanged, so its keys and value types must match what AfterSaleService declares for
        // this request.
        Observable<BaseResponse<NewBasePageBean<AfterSaleBean>>> listAppOrderAfterSale=RobotBaseApi.
                getRetrofit().
                create(AfterSaleService.class).
                listAppOrderAfterSale(params);
        // refreshTokenFunc is given the original request Observable, so on an error the stream
        // continues with whatever Observable that function returns instead of failing here.
        // subscribeOn places the request on the io scheduler wherever it sits in the chain.
        // observeOn delivers results and errors on the main thread, and unsubscribeOn runs
        // disposal on io.
        return listAppOrderAfterSale.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<NewBasePageBean<AfterSaleBean>>>refreshTokenFunc(listAppOrderAfterSale)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * Same chain as the list call, but the payload is a single AfterSaleBean rather than a
     * NewBasePageBean page of them.
     */
    public static Observable<BaseResponse<AfterSaleBean>> appOrderAfterSaleDetail(Map<String, Object> params) {
        Observable<BaseResponse<AfterSaleBean>> appOrderAfterSaleDetail=RobotBaseApi.
                getRetrofit().
                create(AfterSaleService.class).
                appOrderAfterSaleDetail(params);
        // The detail Observable itself is handed to refreshTokenFunc, so any Observable that
        // function returns is built from this request.
        return appOrderAfterSaleDetail.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<AfterSaleBean>>refreshTokenFunc(appOrderAfterSaleDetail)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * The response body here is a plain String, not a bean.
     */
    public static Observable<BaseResponse<String>> insert(Map<String, Object> params) {
        Observable<BaseResponse<String>> insert=RobotBaseApi.
                getRetrofit().
                create(AfterSaleService.class).
                insert(params);
        return insert.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<String>>refreshTokenFunc(insert)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns an ExpressChildBean taken from AfterSaleService, not from ExpressService.
     */
    public static Observable<BaseResponse<ExpressChildBean>> queryExCompany(Map<String, Object> params) {
        Observable<BaseResponse<ExpressChildBean>> queryExCompany=RobotBaseApi.
                getRetrofit().
                create(AfterSaleService.class).
                queryExCompany(params);
        return queryExCompany.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<ExpressChildBean>>refreshTokenFunc(queryExCompany)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * The payload is typed as Object, so callers get no compile-time shape for the body and must
     * inspect or cast it themselves.
     */
    public static Observable<BaseResponse<Object>> updteStatus(Map<String, Object> params){
        Observable<BaseResponse<Object>> updteStatus=RobotBaseApi.
                getRetrofit().
                create(AfterSaleService.class).
                updteStatus(params);
        return updteStatus.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<Object>>refreshTokenFunc(updteStatus)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * Same Object payload and the same chain as the status update, sent to a separate endpoint.
     */
    public static Observable<BaseResponse<Object>> updateSaleAfterShop(Map<String, Object> params){
        Observable<BaseResponse<Object>> updateSaleAfterShop=RobotBaseApi.
                getRetrofit().
                create(AfterSaleService.class).
                updateSaleAfterShop(params);
        return updateSaleAfterShop.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<Object>>refreshTokenFunc(updateSaleAfterShop)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * The parameters are passed through as given, and the response carries an
     * OrderGoodsRefundPriceEntity.
     */
    public static Observable<BaseResponse<OrderGoodsRefundPriceEntity>> orderGoodsRefundPrice(Map<String, Object> params){
        Observable<BaseResponse<OrderGoodsRefundPriceEntity>> orderGoodsRefundPrice=RobotBaseApi.
                getRetrofit().
                create(AfterSaleService.class).
                orderGoodsRefundPrice(params);
        return orderGoodsRefundPrice.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<OrderGoodsRefundPriceEntity>>refreshTokenFunc(orderGoodsRefundPrice)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * The last of the after-sale wrappers, with the same scheduler order; the response carries an
     * OrderGoodsDetailEntity.
     */
    public static Observable<BaseResponse<OrderGoodsDetailEntity>> orderGoodsDetail(Map<String, Object> params){
        Observable<BaseResponse<OrderGoodsDetailEntity>> orderGoodsDetail=RobotBaseApi.
                getRetrofit().
                create(AfterSaleService.class).
                orderGoodsDetail(params);
        return orderGoodsDetail.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<OrderGoodsDetailEntity>>refreshTokenFunc(orderGoodsDetail)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }
}
