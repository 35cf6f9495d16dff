/*
 * Wraps each remote call of ApiClient.sApiCommonService in a static helper that starts the call
 * and returns its RxJava Disposable. Every helper follows one path: it turns the caller's
 * arguments into the service argument, calls the service method, applies
 * SchedulersTransformer.io_main(), then subscribes a BaseSuccessObserver<String> and a
 * BaseNetErrorObserver built from the same baseApi and optFlag. Most helpers build the argument
 * with RequestBodyTransformer.getJsonRequestBody, a few with getRequestBody or
 * getJsonRequestObjectBody, and some pass a value through unchanged or send nothing. The class
 * keeps no state of its own; it only reads the static ApiClient.sApiCommonService field, which
 * must be non-null before any helper runs. Results never come back through the return value, only
 * through the two observers.
 */
package com.jalleza.fcj.api;

import com.elnonex.baselib.api.BaseNetErrorObserver;
import com.elnonex.baselib.api.BaseSuccessObserver;
import com.elnonex.baselib.api.IBaseApi;
import com.jalleza.fcj.api.transform.RequestBodyTransformer;
import com.jalleza.fcj.api.transform.SchedulersTransformer;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * @描述 业务接口方法类（可按模块拆分该类）
 */
public class ApiMethod {

    /**
     * Builds the body from the raw HashMap with getJsonRequestBody and sends it to
     * userIntegralLogsStatistics. Success and failure both reach baseApi under the same optFlag,
     * so one IBaseApi can tell this reply apart from other calls it started.
     */
    public static Disposable userIntegralLogsStatistics(IBaseApi baseApi, HashMap params, String optFlag) {

        // compose wraps the service stream before subscribe, and only the wrapped stream is
        // subscribed; without it the observers would receive exactly what the service stream
        // emits, with none of the transformer's changes.
        return ApiClient.sApiCommonService
                .userIntegralLogsStatistics(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Same route as the integral statistics helper but to userEnvelopeLogsStatistics. The HashMap
     * is raw, so any key and value types compile and getJsonRequestBody alone decides what is
     * sent.
     */
    public static Disposable userEnvelopeLogsStatistics(IBaseApi baseApi,HashMap params, String optFlag) {

        // The success observer is typed String, so the reply reaches baseApi as a String and any
        // parsing happens in BaseSuccessObserver or in baseApi.
        return ApiClient.sApiCommonService
                .userEnvelopeLogsStatistics(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * userView is called with no argument, so no RequestBodyTransformer step runs and only baseApi
     * and optFlag are needed.
     */
    public static Disposable userView(IBaseApi baseApi, String optFlag) {

        // The helper subscribes before it returns, so the call is already running when the
        // Disposable reaches the caller; disposing it stops any later callback to baseApi, which
        // matters if baseApi can go away before the reply.
        return ApiClient.sApiCommonService
                .userView()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * body goes to updateUser as is, with no RequestBodyTransformer step; it is typed Object, so
     * the compiler checks nothing about its shape and the service interface decides how it is
     * sent.
     */
    public static Disposable updateUser(IBaseApi baseApi, Object body, String optFlag) {

        // Any error signalled by the stream goes to BaseNetErrorObserver with this optFlag instead
        // of being thrown to the caller.
        return ApiClient.sApiCommonService
                .updateUser(body)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Sends a MultipartBody.Part that the caller has already built; nothing here changes its name,
     * file name or content.
     */
    public static Disposable uploadPic(IBaseApi baseApi, MultipartBody.Part body, String optFlag) {

        return ApiClient.sApiCommonService
                .uploadPic(body)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody on the raw HashMap, sent to userReturnCashLogsStatistics.
     */
    public static Disposable userReturnCashLogsStatistics(IBaseApi baseApi,HashMap params, String optFlag) {

        return ApiClient.sApiCommonService
                .userReturnCashLogsStatistics(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to awardStatistics; the helper adds no keys of its own,
     * so everything the endpoint needs must already be in params.
     */
    public static Disposable awardStatistics(IBaseApi baseApi,HashMap params, String optFlag) {

        return ApiClient.sApiCommonService
                .awardStatistics(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to awardInfoList; any paging keys have to travel inside
     * params, since this helper takes no page arguments.
     */
    public static Disposable awardInfoList(IBaseApi baseApi,HashMap params, String optFlag) {

        return ApiClient.sApiCommonService
                .awardInfoList(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * params is forwarded unchanged to weChatLoginForApp, like the body of updateUser, so whatever
     * object the caller builds is what the service method receives.
     */
    public static Disposable weChatLoginForApp(IBaseApi baseApi, Object params, String optFlag) {

        return ApiClient.sApiCommonService
                .weChatLoginForApp(params)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Same shape as weChatLoginForApp, for qqLoginForApp: the Object passes through with no
     * RequestBodyTransformer step.
     */
    public static Disposable qqLoginForApp(IBaseApi baseApi, Object params, String optFlag) {

        return ApiClient.sApiCommonService
                .qqLoginForApp(params)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Unlike most helpers here, the body comes from getRequestBody rather than getJsonRequestBody;
     * keep the builder this endpoint already uses when editing, as the two are separate methods.
     */
    public static Disposable loginForApp(IBaseApi baseApi, HashMap params, String optFlag) {

        // The body is built before the service method is called, so an exception thrown by the
        // builder surfaces here to the caller and never reaches BaseNetErrorObserver.
        return ApiClient.sApiCommonService
                .loginForApp(RequestBodyTransformer.getRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Takes Map<String, ?>, so keys must be Strings, and builds the body with getRequestBody, the
     * same builder loginForApp uses.
     */
    public static Disposable sendAuthCode(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .sendAuthCode(RequestBodyTransformer.getRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Mobile login uses getJsonRequestBody, while loginForApp and sendAuthCode use getRequestBody;
     * the builder is chosen per endpoint, not per feature.
     */
    public static Disposable loginByMobile(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .loginByMobile(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * homePage takes no argument, so the helper needs only the callback target and its tag.
     */
    public static Disposable homePage(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .homePage()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * No body is sent; compare listHomeCategoryActivityGoods further down, which sends params
     * through getJsonRequestBody.
     */
    public static Disposable listHomeCategoryActivity(IBaseApi baseApi, String optFlag) {

        // With no argument to build, the only work before subscribe is the service call and the
        // compose step.
        return ApiClient.sApiCommonService
                .listHomeCategoryActivity()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to enjoymentSplashList.
     */
    public static Disposable enjoymentSplashList(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .enjoymentSplashList(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to replyDetailList.
     */
    public static Disposable replyDetailList(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .replyDetailList(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Each call makes its own service call and subscription, so invoking insertComments twice with
     * the same params sends it twice; nothing here merges duplicates.
     */
    public static Disposable insertComments(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .insertComments(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to likesupdate; as with insertComments, repeated calls
     * are not merged.
     */
    public static Disposable likesupdate(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .likesupdate(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * One of only two helpers that use getJsonRequestObjectBody, the other being
     * getGuessYouLikeGoods; every other Map-taking helper uses getJsonRequestBody or
     * getRequestBody.
     */
    public static Disposable updateCollect(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .updateCollect(RequestBodyTransformer.getJsonRequestObjectBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listContentsByType.
     */
    public static Disposable listContentsByType(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listContentsByType(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listGoodsCategoryTreesAndCategoryOperation.
     */
    public static Disposable listGoodsCategoryTreesAndCategoryOperation(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listGoodsCategoryTreesAndCategoryOperation(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listShares; compare listHomeShares, which sends no
     * body.
     */
    public static Disposable listShares(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listShares(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to contentsView.
     */
    public static Disposable contentsView(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .contentsView(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listContentByGoodsId.
     */
    public static Disposable listContentByGoodsId(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listContentByGoodsId(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * The helper is named listCart, but it calls the service method listCarts; search for the
     * latter when tracing the endpoint.
     */
    public static Disposable listCart(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listCarts(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to getSkuView.
     */
    public static Disposable getSkuView(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .getSkuView(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to updateCartDatas.
     */
    public static Disposable updateCartDatas(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .updateCartDatas(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * removeCarts builds its body with getRequestBody, not the getJsonRequestBody used by the cart
     * helpers next to it.
     */
    public static Disposable removeCarts(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .removeCarts(RequestBodyTransformer.getRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to checkOrderGoods.
     */
    public static Disposable checkOrderGoods(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .checkOrderGoods(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to shareDetail.
     */
    public static Disposable shareDetail(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .shareDetail(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listFlashSaleGoods; the home-page variant,
     * listHomePageFlashSaleGoods, takes no params.
     */
    public static Disposable listFlashSaleGoods(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listFlashSaleGoods(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * orderAmount is called with no argument.
     */
    public static Disposable orderAmount(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .orderAmount()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to userCoupon.
     */
    public static Disposable userCoupon(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .userCoupon(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to receiveCouponGoods.
     */
    public static Disposable receiveCouponGoods(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .receiveCouponGoods(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to couponView.
     */
    public static Disposable couponView(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .couponView(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listGoodsComments.
     */
    public static Disposable listGoodsComments(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listGoodsComments(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to getGoodsDetail.
     */
    public static Disposable getGoodsDetail(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .getGoodsDetail(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * userIntegralChange is one of the helpers whose body comes from getRequestBody instead of
     * getJsonRequestBody.
     */
    public static Disposable userIntegralChange(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .userIntegralChange(RequestBodyTransformer.getRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to getRecManAndSubjectInGoods.
     */
    public static Disposable getRecManAndSubjectInGoods(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .getRecManAndSubjectInGoods(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to addToCart; like the other write calls, a second call
     * sends a second request.
     */
    public static Disposable addToCart(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .addToCart(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listSecondGoodsCategory.
     */
    public static Disposable listSecondGoodsCategory(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listSecondGoodsCategory(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listComments.
     */
    public static Disposable listComments(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listComments(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to getCategoryGoods.
     */
    public static Disposable getCategoryGoods(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .getCategoryGoods(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to getSecondCategoryInfo.
     */
    public static Disposable getSecondCategoryInfo(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .getSecondCategoryInfo(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listHomeCategoryActivityGoods.
     */
    public static Disposable listHomeCategoryActivityGoods(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listHomeCategoryActivityGoods(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * integralDescriptionList is called with no argument.
     */
    public static Disposable integralDescriptionList(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .integralDescriptionList()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listContentsAndShares.
     */
    public static Disposable listContentsAndShares(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listContentsAndShares(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listGoodsByContentId.
     */
    public static Disposable listGoodsByContentId(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listGoodsByContentId(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * listHomeShares takes no argument, unlike listShares above.
     */
    public static Disposable listHomeShares(IBaseApi baseApi, String optFlag) {

        // Two new observer objects are made on every call, so no observer state is shared between
        // requests even when they use the same baseApi and optFlag.
        return ApiClient.sApiCommonService
                .listHomeShares()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * listHomePageFlashSaleGoods is called with no argument.
     */
    public static Disposable listHomePageFlashSaleGoods(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .listHomePageFlashSaleGoods()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));

    }

    /**
     * listAppDiscount is called with no argument; appDiscountDetail below takes params.
     */
    public static Disposable listAppDiscount(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .listAppDiscount()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));

    }


    /**
     * listHomePageNewMemberGoods is called with no argument; listNewMemberGoods below takes
     * params.
     */
    public static Disposable listHomePageNewMemberGoods(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .listHomePageNewMemberGoods()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));

    }

    /**
     * The parameter order here is (baseApi, optFlag, params), not the (baseApi, params, optFlag)
     * of most helpers; since params is a Map and optFlag a String, passing them in the wrong order
     * fails to compile rather than sending the wrong value.
     */
    public static Disposable listNewMemberGoods(IBaseApi baseApi, String optFlag, Map<String, ?> params) {

        return ApiClient.sApiCommonService
                .listNewMemberGoods(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));

    }

    /**
     * Uses the same (baseApi, optFlag, params) order as listNewMemberGoods; the body comes from
     * getJsonRequestBody.
     */
    public static Disposable listUserOrders(IBaseApi baseApi, String optFlag, Map<String, ?> params) {

        return ApiClient.sApiCommonService
                .listUserOrders(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));

    }

    /**
     * Same (baseApi, optFlag, params) order; the body from getJsonRequestBody goes to orderRemove.
     */
    public static Disposable orderRemove(IBaseApi baseApi, String optFlag, Map<String, ?> params) {

        return ApiClient.sApiCommonService
                .orderRemove(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Same (baseApi, optFlag, params) order; the body from getJsonRequestBody goes to cancelOrder.
     */
    public static Disposable cancelOrder(IBaseApi baseApi, String optFlag, Map<String, ?> params) {

        return ApiClient.sApiCommonService
                .cancelOrder(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }



    /**
     * The last helper with the (baseApi, optFlag, params) order; getShopList receives the body
     * from getJsonRequestBody.
     */
    public static Disposable getShopList(IBaseApi baseApi, String optFlag, Map<String, ?> params) {

        return ApiClient.sApiCommonService
                .getShopList(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }


    /**
     * Back to the (baseApi, params, optFlag) order; the body goes to getFirstCategoryGoods.
     */
    public static Disposable getFirstCategoryGoods(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .getFirstCategoryGoods(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listAppLife.
     */
    public static Disposable listAppLife(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listAppLife(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }


    /**
     * Body from getJsonRequestBody, sent to listHorizontalContentGoods.
     */
    public static Disposable listHorizontalContentGoods(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listHorizontalContentGoods(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }


    /**
     * listFirstCategory is called with no argument.
     */
    public static Disposable listFirstCategory(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .listFirstCategory()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * listCalendarOperation is called with no argument.
     */
    public static Disposable listCalendarOperation(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .listCalendarOperation()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to appLabelDetail.
     */
    public static Disposable appLabelDetail(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .appLabelDetail(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to appDiscountDetail.
     */
    public static Disposable appDiscountDetail(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .appDiscountDetail(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }


    /**
     * Sends params through getJsonRequestBody to listGuessSplash; getGuessYouLikeGoods reaches the
     * same service method with a different builder.
     */
    public static Disposable listGuessSplash(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listGuessSplash(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }
    /**
     * Body from getJsonRequestBody, sent to listInspirations.
     */
    public static Disposable listInspirations(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listInspirations(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }
    /**
     * viewInspiration is called with no argument, so no id or filter is passed by this helper.
     */
    public static Disposable viewInspiration(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .viewInspiration()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * getSecretKey takes no argument; its reply reaches baseApi as a String through
     * BaseSuccessObserver like every other reply here.
     */
    public static Disposable getSecretKey(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .getSecretKey()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listAppSplash.
     */
    public static Disposable listAppSplash(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listAppSplash(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * The helper name UserCollectionList starts with a capital letter, while the service method it
     * calls is userCollectionList.
     */
    public static Disposable UserCollectionList(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .userCollectionList(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to memberAliPay.
     */
    public static Disposable memberAliPay(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .memberAliPay(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }


    /**
     * Body from getJsonRequestBody, sent to memberWxPay.
     */
    public static Disposable memberWxPay(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .memberWxPay(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to getAliPayInfo.
     */
    public static Disposable getAliPayInfo(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .getAliPayInfo(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to getWechatPayInfo.
     */
    public static Disposable getWechatPayInfo(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .getWechatPayInfo(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to orderUserCoupon.
     */
    public static Disposable orderUserCoupon(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .orderUserCoupon(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to useCouponGoods.
     */
    public static Disposable useCouponGoods(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .useCouponGoods(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }


    /**
     * Body from getJsonRequestBody, sent to wishGoodsList.
     */
    public static Disposable wishGoodsList(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .wishGoodsList(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * removeBatchWishList uses getRequestBody, matching removeCarts rather than the list helper
     * next to it.
     */
    public static Disposable removeBatchWishList(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .removeBatchWishList(RequestBodyTransformer.getRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * rewardInfo is called with no argument.
     */
    public static Disposable rewardInfo(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .rewardInfo()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to getCashToWechat.
     */
    public static Disposable getCashToWechat(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .getCashToWechat(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }


    /**
     * Body from getJsonRequestBody, sent to appTableDetail.
     */
    public static Disposable appTableDetail(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .appTableDetail(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to appContentsLabelDetail.
     */
    public static Disposable appContentsLabelDetail(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .appContentsLabelDetail(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * guessListAppSplash takes no argument, unlike listGuessSplash and listAppSplash, which both
     * send params.
     */
    public static Disposable guessListAppSplash(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .guessListAppSplash()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to activityAppDetail.
     */
    public static Disposable activityAppDetail(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .activityAppDetail(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }


    /**
     * Body from getJsonRequestBody, sent to insertAddress; listUserAddress below reads with the
     * same kind of body.
     */
    public static Disposable insertAddress(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .insertAddress(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }


    /**
     * systemMsgUpdate is called with no argument.
     */
    public static Disposable systemMsgUpdate(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .systemMsgUpdate()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to systemMsgList.
     */
    public static Disposable systemMsgList(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .systemMsgList(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }
    /**
     * Body from getJsonRequestBody, sent to read; unRead and clearReadNum below send nothing.
     */
    public static Disposable read(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .read(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }


    /**
     * unRead is called with no argument.
     */
    public static Disposable unRead(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .unRead()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * clearReadNum is called with no argument.
     */
    public static Disposable clearReadNum(IBaseApi baseApi, String optFlag) {

        return ApiClient.sApiCommonService
                .clearReadNum()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to appHorizontalView.
     */
    public static Disposable appHorizontalView(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .appHorizontalView(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listUserAddress.
     */
    public static Disposable listUserAddress(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .listUserAddress(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to confirmOrder.
     */
    public static Disposable confirmOrder(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .confirmOrder(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to confirmOrderVipInfo.
     */
    public static Disposable confirmOrderVipInfo(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .confirmOrderVipInfo(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to ordersView.
     */
    public static Disposable ordersView(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .ordersView(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to createOrder; a repeated call makes a second service
     * call, since nothing here guards against duplicates.
     */
    public static Disposable createOrder(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .createOrder(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to setNotification.
     */
    public static Disposable setNotification(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .setNotification(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to insertContentsLogs.
     */
    public static Disposable insertContentsLogs(IBaseApi baseApi, Map<String, ?> params, String optFlag) {

        return ApiClient.sApiCommonService
                .insertContentsLogs(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }


    /**
     * restartReturnIntegral takes no argument.
     */
    public static Disposable restartReturnIntegral(IBaseApi baseApi,  String optFlag) {

        // Even with nothing to send, both observers are attached, so a failure is still reported
        // to baseApi under optFlag.
        return ApiClient.sApiCommonService
                .restartReturnIntegral()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listHorizontalActivity.
     */
    public static Disposable listHorizontalActivity(IBaseApi baseApi,  Map<String, ?> params,String optFlag) {

        return ApiClient.sApiCommonService
                .listHorizontalActivity(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to listHorizontalActivityView.
     */
    public static Disposable listHorizontalActivityView(IBaseApi baseApi,  Map<String, ?> params,String optFlag) {

        return ApiClient.sApiCommonService
                .listHorizontalActivityView(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }


    /**
     * Body from getJsonRequestBody, sent to versionInsert.
     */
    public static Disposable versionInsert(IBaseApi baseApi,  Map<String, ?> params,String optFlag) {

        return ApiClient.sApiCommonService
                .versionInsert(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * Body from getJsonRequestBody, sent to checkVersion.
     */
    public static Disposable checkVersion(IBaseApi baseApi,  Map<String, ?> params,String optFlag) {

        return ApiClient.sApiCommonService
                .checkVersion(RequestBodyTransformer.getJsonRequestBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * activityId goes straight to getIntegral with no body built and no null check here, so a null
     * Integer reaches the service method unchanged.
     */
    public static Disposable getIntegral(IBaseApi baseApi,  Integer activityId,String optFlag) {

        return ApiClient.sApiCommonService
                .getIntegral(activityId)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));

    }

    /**
     * optFlag comes second here, and page, pageSize and category follow in the order
     * getHomeChooseForYouGoodsList takes them; all three are Integer, so a swap still compiles.
     * For example, page 1, pageSize 20 and category 3 become getHomeChooseForYouGoodsList(1, 20,
     * 3).
     */
    public static Disposable getHomeChooseForYouGoodsList(IBaseApi baseApi,  String optFlag,Integer page,Integer pageSize,Integer category) {

        return ApiClient.sApiCommonService
                .getHomeChooseForYouGoodsList(page, pageSize, category)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));

    }

    /**
     * Calls the same service method as the listGuessSplash helper, but builds the body with
     * getJsonRequestObjectBody instead of getJsonRequestBody, so the two helpers hand the same Map
     * to different builders.
     */
    public static Disposable getGuessYouLikeGoods(IBaseApi baseApi,  Map<String, ?> params,String optFlag) {

        return ApiClient.sApiCommonService
                .listGuessSplash(RequestBodyTransformer.getJsonRequestObjectBody(params))
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }

    /**
     * params is a String here and is passed unchanged to checkGoodsIsExists; no
     * RequestBodyTransformer step runs.
     */
    public static Disposable checkGoodsIsExists(IBaseApi baseApi,  String params,String optFlag) {

        // As with every helper, the returned Disposable is the caller's only handle on this call;
        // dropping it does not cancel the call.
        return ApiClient.sApiCommonService
                .checkGoodsIsExists(params)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseSuccessObserver<String>(baseApi, optFlag),
                        new BaseNetErrorObserver(baseApi, optFlag));
    }



}
