/*
 * Each public static method turns one GoodsService call into the same pipeline. It asks
 * RobotBaseApi for its current Retrofit, builds the service, and returns a cold Observable that
 * sends nothing until someone subscribes. On error, the pipeline hands over to
 * RefreshTokenHelper's fallback, which receives the original request so it can subscribe to it
 * again. Callers only subscribe and handle the outcome on the main thread. The methods share no
 * state with each other and can be called in any order or in parallel.
 */
package api;

import com.robot.baselibs.common.api.GoodsService;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.DiscountIndexBean;
import com.robot.baselibs.model.DiscountIndexCouponBean;
import com.robot.baselibs.model.MultipleActivityItemRespBean;
import com.robot.baselibs.model.MultipleActivityTopRespBean;
import com.robot.baselibs.model.NDiscountIndexBean;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.goods.CommentBean;
import com.robot.baselibs.model.goods.CouponBean;
import com.robot.baselibs.model.goods.FootMarkBean;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.robot.baselibs.model.goods.HorVideoPicBean;
import com.robot.baselibs.model.goods.RandomGoodsListBean;
import com.robot.baselibs.model.goods.RecSubjectBean;
import com.robot.baselibs.model.goods.ShareAppBean;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.baselibs.model.teambuying.TeamBuyingCategory;
import com.robot.baselibs.model.teambuying.TeamBuyingGoods;
import com.robot.baselibs.model.teambuying.TeamBuyingGoodsUser;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Goods requests (detail, SKU, comments, coupons, activities, team buying, collections),
 * each run on IO, delivered on the main thread and made again once after a renewed login.
 */
public final class GoodsServiceFactory {

    private static Retrofit retrofit;

    public GoodsServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Shows the shared shape: calling this sends nothing. A later subscribe starts the HTTP
     * request on an IO thread, and the NewBasePageBean of CommentBean arrives on the main thread.
     */
    public static Observable<BaseResponse<NewBasePageBean<CommentBean>>> listGoodsComments(Map<String, Object> params) {
        // getRetrofit() is asked on every call, so a Retrofit replaced in RobotBaseApi is used
        // from the next request on. create builds the service proxy afresh each time instead of
        // keeping one.
        Observable<BaseResponse<NewBasePageBean<CommentBean>>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .listGoodsComments(params);
        // The order matters. onErrorResumeNext comes first so its fallback covers only the raw
        // call. subscribeOn puts that subscription on IO. observeOn sits after both, so results
        // from the first try and from the fallback alike reach the subscriber on the main thread.
        // unsubscribeOn moves the upstream disposal, which cancels the HTTP call, off the main
        // thread.
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns a single HorVideoPicBean rather than a page. The params map goes to the service
     * unchanged, so an empty map still sends a request.
     */
    public static Observable<BaseResponse<HorVideoPicBean>> appHorizontalView(Map<String, Object> params) {
        Observable<BaseResponse<HorVideoPicBean>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .appHorizontalView(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The reply is wrapped in NewBasePageBean like the comments call. Any paging values come only
     * from what the caller puts in params.
     */
    public static Observable<BaseResponse<NewBasePageBean<RandomGoodsListBean>>> randomGoodsList(Map<String, Object> params) {
        Observable<BaseResponse<NewBasePageBean<RandomGoodsListBean>>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .randomGoodsList(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Goods detail as one GoodsDetailInfoBean. Whatever error the refresh fallback passes on
     * reaches the subscriber's onError on the main thread, not on IO.
     */
    public static Observable<BaseResponse<GoodsDetailInfoBean>> getGoodsDetail(Map<String, Object> params) {
        Observable<BaseResponse<GoodsDetailInfoBean>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .getGoodsDetail(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns one SkuInfoEntity. Each subscription sends its own request, so subscribing twice
     * asks the server twice.
     */
    public static Observable<BaseResponse<SkuInfoEntity>> getSkuView(Map<String, Object> params) {
        Observable<BaseResponse<SkuInfoEntity>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .getSkuView(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A NewBasePageBean of RecSubjectBean, built exactly like the other paged calls in this class.
     */
    public static Observable<BaseResponse<NewBasePageBean<RecSubjectBean>>> getRecManAndSubjectInGoods(Map<String, Object> params) {
        Observable<BaseResponse<NewBasePageBean<RecSubjectBean>>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .getRecManAndSubjectInGoods(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A write call answered with a raw BaseResponse, so no data type is declared and callers act
     * on the reply's outcome. If the fallback subscribes again, the same cart request goes out a
     * second time with the same params.
     */
    public static Observable<BaseResponse> addToCart(Map<String, Object> params) {
        Observable<BaseResponse> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .addToCart(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Also answered with a raw BaseResponse. The caller learns the check's outcome from the
     * envelope alone.
     */
    public static Observable<BaseResponse> checkOrderGoods(Map<String, Object> params) {
        Observable<BaseResponse> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .checkOrderGoods(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Coupons come back as a plain List inside the response, not a NewBasePageBean, so there are
     * no page fields to read.
     */
    public static Observable<BaseResponse<List<CouponBean>>> couponView(Map<String, Object> param) {
        Observable<BaseResponse<List<CouponBean>>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .couponView(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Like addToCart, this is a write with a raw BaseResponse, and a second subscription on the
     * fallback path repeats it.
     */
    public static Observable<BaseResponse> receiveCouponGoods(Map<String, Object> param) {
        Observable<BaseResponse> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .receiveCouponGoods(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * BaseResponse of Object leaves data untyped. Callers that need a field from it must cast it
     * themselves.
     */
    public static Observable<BaseResponse<Object>> lqCouponSubmit(Map<String, Object> param) {
        Observable<BaseResponse<Object>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .lqCouponSubmit(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * One DiscountIndexBean per request. The param map is passed through without any check or
     * default.
     */
    public static Observable<BaseResponse<DiscountIndexBean>> discountIndex(Map<String, Object> param) {
        Observable<BaseResponse<DiscountIndexBean>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .discountIndex(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Paged horizontal goods in a NewBasePageBean of ShopGoodsHorizontalBean.
     */
    public static Observable<BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>>> shopGoodsListHorizontal(Map<String, Object> params) {
        Observable<BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .shopGoodsListHorizontal(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns a single FootMarkBean object. Any list inside it belongs to that bean, not to the
     * envelope.
     */
    public static Observable<BaseResponse<FootMarkBean>> footmark(Map<String, Object> params) {
        Observable<BaseResponse<FootMarkBean>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .footmark(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns one NDiscountIndexBean, through the same service and scheduler chain as
     * discountIndex.
     */
    public static Observable<BaseResponse<NDiscountIndexBean>> mPiecesNDiscount(Map<String, Object> param) {
        Observable<BaseResponse<NDiscountIndexBean>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .mPiecesNDiscount(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A plain List of DiscountIndexCouponBean with no paging wrapper.
     */
    public static Observable<BaseResponse<List<DiscountIndexCouponBean>>> getDiscountCouponList(Map<String, Object> param) {
        Observable<BaseResponse<List<DiscountIndexCouponBean>>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .getDiscountCouponList(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * One MultipleActivityItemRespBean. What it contains depends only on the param map given.
     */
    public static Observable<BaseResponse<MultipleActivityItemRespBean>> getMultipleActivity(Map<String, Object> param) {
        Observable<BaseResponse<MultipleActivityItemRespBean>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .getMultipleActivity(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Takes no arguments, so every call asks the service for the same data. Only what Retrofit
     * adds on its own changes between requests.
     */
    public static Observable<BaseResponse<MultipleActivityTopRespBean>> getMultipleActivityTop() {
        Observable<BaseResponse<MultipleActivityTopRespBean>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .getMultipleActivityTop();
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The boxed id goes straight to the service. Because the type is Integer, a null is not
     * stopped here, and how it is sent depends on the GoodsService declaration.
     */
    public static Observable<BaseResponse<Integer>> getIntegral(Integer id) {
        Observable<BaseResponse<Integer>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .getIntegral(id);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Answers with an Integer as data. Like any write here, it is sent again if the fallback
     * resubscribes.
     */
    public static Observable<BaseResponse<Integer>> userIntegralChange(Map<String, Object> params) {
        Observable<BaseResponse<Integer>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .userIntegralChange(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * BaseResponse of Object, so data is untyped. Callers usually rely on the envelope's outcome.
     */
    public static Observable<BaseResponse<Object>> updateCollect(Map<String, Object> param) {
        Observable<BaseResponse<Object>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .updateCollect(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns a List of ShareAppBean directly inside the response.
     */
    public static Observable<BaseResponse<List<ShareAppBean>>> getMultiAppShareImg(Map<String, Object> map) {
        Observable<BaseResponse<List<ShareAppBean>>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .getMultiAppShareImg(map);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * No arguments. The categories arrive as a plain List, not a page.
     */
    public static Observable<BaseResponse<List<TeamBuyingCategory>>> teamBuyingcategoryList() {
        Observable<BaseResponse<List<TeamBuyingCategory>>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .teamBuyingcategoryList();
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The map is named body here, yet it is used like every other params map: handed unchanged to
     * the service. The result is a NewBasePageBean of TeamBuyingGoods.
     */
    public static Observable<BaseResponse<NewBasePageBean<TeamBuyingGoods>>> teamBuyingList(Map<String, Object> body) {
        Observable<BaseResponse<NewBasePageBean<TeamBuyingGoods>>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .teamBuyingList(body);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Despite the name, the reply holds one TeamBuyingGoodsUser object, not a list or a page.
     */
    public static Observable<BaseResponse<TeamBuyingGoodsUser>> getTeamBuyingList(Map<String, Object> params) {
        Observable<BaseResponse<TeamBuyingGoodsUser>> request = RobotBaseApi.getRetrofit()
                .create(GoodsService.class)
                .getTeamBuyingList(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
}
