/*
 * Adapts eight OrderService endpoints into Observables for Android screens. They cover a paged
 * order list, removal, cancellation, Alipay and WeChat Pay info, order detail, accepting delivery,
 * and a pickup and post check for a product list. Each method creates the service proxy from
 * RobotBaseApi.getRetrofit() on every call and passes its argument through unchanged. It then
 * applies the same chain: a RefreshTokenHelper error fallback, the request on the IO scheduler,
 * main-thread delivery and disposal on IO. Nothing is cached between calls, and the request fires
 * only when a subscriber attaches.
 */
package api;

import com.robot.baselibs.common.api.OrderService;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.order.AliPayInfo;
import com.robot.baselibs.model.order.CheckOrderPostAndPickBean;
import com.robot.baselibs.model.order.OrderDetailBean;
import com.robot.baselibs.model.order.OrderListBean;
import com.robot.baselibs.model.order.SingleProduct;
import com.robot.baselibs.model.order.WechatPayInfo;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public final class OrderServiceFactory {

    private static Retrofit retrofit;

    /**
     * Assigns the static field, so the last instance created sets the value for the whole class;
     * the static methods build their services from RobotBaseApi instead.
     */
    public OrderServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Emits one page of OrderListBean; which page is fetched depends entirely on what the caller
     * puts in params.
     */
    public static Observable<BaseResponse<NewBasePageBean<OrderListBean>>> listUserOrders(Map<String, Object> params) {

        Observable<BaseResponse<NewBasePageBean<OrderListBean>>> baseResponseObservable = RobotBaseApi.getRetrofit()
                .create(OrderService.class)
                .listUserOrders(params);
        // onErrorResumeNext sits before observeOn, so output from the error fallback is also
        // delivered on the main thread.
        return baseResponseObservable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(baseResponseObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Emits BaseResponse<Object>, so subscribers should rely on the response status rather than a
     * typed body.
     */
    public static Observable<BaseResponse<Object>> orderRemove(Map<String, Object> params) {

        Observable<BaseResponse<Object>> baseResponseObservable = RobotBaseApi.getRetrofit()
                .create(OrderService.class)
                .orderRemove(params);
        return baseResponseObservable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(baseResponseObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same untyped result and chain as orderRemove; it differs only in the OrderService method
     * called.
     */
    public static Observable<BaseResponse<Object>> cancelOrder(Map<String, Object> params) {

        Observable<BaseResponse<Object>> baseResponseObservable = RobotBaseApi.getRetrofit()
                .create(OrderService.class)
                .cancelOrder(params);
        return baseResponseObservable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(baseResponseObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Alipay info through OrderService; MembersServiceFactory has a method with the same name and
     * result type that goes through MembersService.
     */
    public static Observable<BaseResponse<AliPayInfo>> getAliPayInfo(Map<String, Object> params) {

        Observable<BaseResponse<AliPayInfo>> request = RobotBaseApi.getRetrofit()
                .create(OrderService.class)
                .getAliPayInfo(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());

    }
    /**
     * WeChat Pay counterpart of getAliPayInfo, built identically.
     */
    public static Observable<BaseResponse<WechatPayInfo>> getWechatPayInfo(Map<String, Object> params) {

        Observable<BaseResponse<WechatPayInfo>> request = RobotBaseApi.getRetrofit()
                .create(OrderService.class)
                .getWechatPayInfo(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Emits one OrderDetailBean for the order identified by params.
     */
    public static Observable<BaseResponse<OrderDetailBean>> ordersView(Map<String, Object> params) {

        Observable<BaseResponse<OrderDetailBean>> baseResponseObservable = RobotBaseApi.getRetrofit()
                .create(OrderService.class)
                .ordersView(params);
        return baseResponseObservable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(baseResponseObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Untyped result like orderRemove; the caller reads the outcome from BaseResponse.
     */
    public static Observable<BaseResponse<Object>> confirmAccept(Map<String, Object> params) {

        Observable<BaseResponse<Object>> request = RobotBaseApi.getRetrofit()
                .create(OrderService.class)
                .confirmAccept(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Unlike the other methods here, it takes a List of SingleProduct rather than a map. The list
     * goes to the service as is, with no check here, so an empty or null list is passed straight
     * through.
     */
    public static Observable<BaseResponse<CheckOrderPostAndPickBean>> checkOrderPostAndPick(List<SingleProduct> list) {
        Observable<BaseResponse<CheckOrderPostAndPickBean>> request = RobotBaseApi.getRetrofit()
                .create(OrderService.class)
                .checkOrderPostAndPick(list);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

}
