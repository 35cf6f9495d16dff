/*
 * Turns six MembersService endpoints into Observables for UI code. They cover a rule list, Alipay
 * and WeChat Pay info, two reward lists and cooperation data. Each method fetches the Retrofit
 * from RobotBaseApi when called, creates the service proxy and makes the call. It wraps the call
 * in the same chain: a RefreshTokenHelper error fallback, IO scheduling and main-thread delivery.
 * The methods share no state, so they can be called in any order and any number of times.
 */
package api;

import com.robot.baselibs.common.api.MembersService;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.QyCooperationBean;
import com.robot.baselibs.model.memebrs.MemberRewardBean;
import com.robot.baselibs.model.memebrs.MemberRulesRenewListBean;
import com.robot.baselibs.model.order.AliPayInfo;
import com.robot.baselibs.model.order.WechatPayInfo;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public final class MembersServiceFactory {

    private static Retrofit retrofit;

    /**
     * Writes the static field, shared by every instance; the request methods are static and obtain
     * Retrofit from RobotBaseApi instead.
     */
    public MembersServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Emits one MemberRulesRenewListBean inside BaseResponse; the params map is forwarded as
     * given.
     */
    public static Observable<BaseResponse<MemberRulesRenewListBean>> listAppOrderAfterSale(Map<String, Object> params) {

        Observable<BaseResponse<MemberRulesRenewListBean>> baseResponseObservable = RobotBaseApi.getRetrofit()
                .create(MembersService.class)
                .listAppOrderAfterSale(params);
        // Error fallback first, then subscribeOn, observeOn and unsubscribeOn: the request and
        // disposal run on IO threads, and results are handed to the main thread.
        return baseResponseObservable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(baseResponseObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Has the same AliPayInfo result type as OrderServiceFactory.getAliPayInfo, but the call goes
     * through MembersService, so the factory a caller picks decides the endpoint.
     */
    public static Observable<BaseResponse<AliPayInfo>> getAliPayInfo(Map<String, Object> params) {

        Observable<BaseResponse<AliPayInfo>> request = RobotBaseApi.getRetrofit()
                .create(MembersService.class)
                .getAliPayInfo(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());

    }
    /**
     * WeChat counterpart of getAliPayInfo with identical wrapping; only the service method and the
     * WechatPayInfo result type differ.
     */
    public static Observable<BaseResponse<WechatPayInfo>> getWechatPayInfo(Map<String, Object> params) {

        Observable<BaseResponse<WechatPayInfo>> request = RobotBaseApi.getRetrofit()
                .create(MembersService.class)
                .getWechatPayInfo(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Takes a parameter map, unlike memberRewardRecordList, which emits the same List of
     * MemberRewardBean but takes no arguments.
     */
    public static Observable<BaseResponse<List<MemberRewardBean>>> memberRewardList(Map<String, Object> params) {

        Observable<BaseResponse<List<MemberRewardBean>>> request = RobotBaseApi.getRetrofit()
                .create(MembersService.class)
                .memberRewardList(params);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());

    }
    /**
     * Takes no parameters, so every call makes the same request; the RefreshTokenHelper fallback
     * still applies.
     */
    public static Observable<BaseResponse<List<MemberRewardBean>>> memberRewardRecordList() {

        Observable<BaseResponse<List<MemberRewardBean>>> request = RobotBaseApi.getRetrofit()
                .create(MembersService.class)
                .memberRewardRecordList();
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * No-argument request that emits one QyCooperationBean on the main thread, where subscribers
     * can touch views directly.
     */
    public static Observable<BaseResponse<QyCooperationBean>> qyCooperationData() {

        Observable<BaseResponse<QyCooperationBean>> request = RobotBaseApi.getRetrofit()
                .create(MembersService.class)
                .qyCooperationData();
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

}
