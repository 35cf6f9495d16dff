/*
 * Provides three ShopService requests as Observables: two paged ShopListBean lists and a
 * single-item detail. Each builds the service from RobotBaseApi.getRetrofit() when called,
 * forwards the caller's map and adds a RefreshTokenHelper error fallback. Each runs the request on
 * the IO scheduler, delivers on the main thread and disposes on IO.
 */
package api;

import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.common.api.ShopService;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;

public final class ShopServiceFactory {

    private static Retrofit retrofit;

    /**
     * Sets the class-wide static field, so a later instance overwrites an earlier one's value; the
     * methods use RobotBaseApi's Retrofit.
     */
    public ShopServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * 商品列表
     */
    public static Observable<BaseResponse<NewBasePageBean<ShopListBean>>> getShopList(Map<String, Object> params) {

        // Calls the getShopList endpoint with params as given and emits one page of ShopListBean.
        Observable<BaseResponse<NewBasePageBean<ShopListBean>>> observable
                 = RobotBaseApi.getRetrofit()
                .create(ShopService.class)
                .getShopList(params);
        // Same operator order as the other factories, written on one line: fallback, then
        // subscribeOn, observeOn and unsubscribeOn.
        return observable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(observable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io());

    }
    /**
     * Same result type as getShopList but a different ShopService endpoint, so callers can show
     * either list with the same item model.
     */
    public static Observable<BaseResponse<NewBasePageBean<ShopListBean>>> queryShopListHorizontal(Map<String, Object> params) {

        Observable<BaseResponse<NewBasePageBean<ShopListBean>>> observable
                = RobotBaseApi.getRetrofit()
                .create(ShopService.class)
                .queryShopListHorizontal(params);
        return observable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(observable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io());

    }
    /**
     * 商品详情
     */
    public static Observable<BaseResponse<ShopListBean>> getShopInfo(Map<String, Object> params) {

        // Emits a single ShopListBean rather than a page, reusing the list item type for the
        // detail result.
        Observable<BaseResponse<ShopListBean>> observable = RobotBaseApi.getRetrofit().
                create(ShopService.class).getShopInfo(params);
        return observable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(observable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io());

    }

}
