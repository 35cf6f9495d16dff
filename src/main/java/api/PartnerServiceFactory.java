/*
 * Wraps each PartnerService call the same way the goods and user factories do. The service is
 * looked up from RobotBaseApi's current Retrofit on every call, never from anything held in this
 * class. Nothing is sent until a caller subscribes. The result, or any error left after the
 * refresh fallback, arrives on the main thread, and disposing runs the cancel on IO. The methods
 * keep no shared state and need no particular call order.
 */
package api;

import com.robot.baselibs.common.api.PartnerService;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.partner.CityPartnerStatusModel;
import com.robot.baselibs.model.partner.PartnerApplyViewModel;
import com.robot.baselibs.model.partner.PartnerIndexCat;
import com.robot.baselibs.model.partner.PartnerIndexIncomeOrders;
import com.robot.baselibs.model.partner.PartnerIndexIncomeStatistics;
import com.robot.baselibs.model.partner.PartnerIndexModel;
import com.robot.baselibs.model.partner.PartnerIndexTeam;
import com.robot.baselibs.model.partner.PartnerIndexWithdrawRecord;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * City-partner requests (status, index, team, income, withdrawals, push switch), each run
 * on IO, delivered on the main thread and made again once after a renewed login.
 */
public final class PartnerServiceFactory {

    private static Retrofit retrofit;

    public PartnerServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Takes no arguments and returns one PartnerApplyViewModel. A new request is made on every
     * subscription.
     */
    public static Observable<BaseResponse<PartnerApplyViewModel>> cityPartnerApplyView() {
        Observable<BaseResponse<PartnerApplyViewModel>> request = RobotBaseApi.getRetrofit()
                .create(PartnerService.class)
                .cityPartnerApplyView();
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns one CityPartnerStatusModel. The fallback receives this same cold request, so
     * resubscribing asks for the status again.
     */
    public static Observable<BaseResponse<CityPartnerStatusModel>> cityPartnerStatus() {
        Observable<BaseResponse<CityPartnerStatusModel>> request = RobotBaseApi.getRetrofit()
                .create(PartnerService.class)
                .cityPartnerStatus();
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns one PartnerIndexModel, with no parameters to vary the request.
     */
    public static Observable<BaseResponse<PartnerIndexModel>> cityPartnerIndex() {
        Observable<BaseResponse<PartnerIndexModel>> request = RobotBaseApi.getRetrofit()
                .create(PartnerService.class)
                .cityPartnerIndex();
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns the same PartnerIndexCat type as cat, but through a different service method.
     * Callers choose by the call they need, not by the result type.
     */
    public static Observable<BaseResponse<PartnerIndexCat>> memberInviteCat(Map<String, Object> map) {
        Observable<BaseResponse<PartnerIndexCat>> request = RobotBaseApi.getRetrofit()
                .create(PartnerService.class)
                .memberInviteCat(map);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns the same PartnerIndexTeam type as inviteMemberInfo, through its own service method.
     */
    public static Observable<BaseResponse<PartnerIndexTeam>> memberInviteList(Map<String, Object> map) {
        Observable<BaseResponse<PartnerIndexTeam>> request = RobotBaseApi.getRetrofit()
                .create(PartnerService.class)
                .memberInviteList(map);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Shares its result type with memberInviteCat. The param map is passed through untouched.
     */
    public static Observable<BaseResponse<PartnerIndexCat>> cat(Map<String, Object> param) {
        Observable<BaseResponse<PartnerIndexCat>> request = RobotBaseApi.getRetrofit()
                .create(PartnerService.class)
                .cat(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * One PartnerIndexTeam built from the given param map, with no local checks or defaults.
     */
    public static Observable<BaseResponse<PartnerIndexTeam>> inviteMemberInfo(Map<String, Object> param) {
        Observable<BaseResponse<PartnerIndexTeam>> request = RobotBaseApi.getRetrofit()
                .create(PartnerService.class)
                .inviteMemberInfo(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Income statistics as one PartnerIndexIncomeStatistics, not a page.
     */
    public static Observable<BaseResponse<PartnerIndexIncomeStatistics>> incomeStatistics(Map<String, Object> param) {
        Observable<BaseResponse<PartnerIndexIncomeStatistics>> request = RobotBaseApi.getRetrofit()
                .create(PartnerService.class)
                .incomeStatistics(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Paged: a NewBasePageBean of PartnerIndexIncomeOrders. Paging values come only from param.
     */
    public static Observable<BaseResponse<NewBasePageBean<PartnerIndexIncomeOrders>>> incomeOrder(Map<String, Object> param) {
        Observable<BaseResponse<NewBasePageBean<PartnerIndexIncomeOrders>>> request = RobotBaseApi.getRetrofit()
                .create(PartnerService.class)
                .incomeOrder(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Withdrawal records in a NewBasePageBean, shaped like incomeOrder.
     */
    public static Observable<BaseResponse<NewBasePageBean<PartnerIndexWithdrawRecord>>> withdrawRecord(Map<String, Object> param) {
        Observable<BaseResponse<NewBasePageBean<PartnerIndexWithdrawRecord>>> request = RobotBaseApi.getRetrofit()
                .create(PartnerService.class)
                .withdrawRecord(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A write answered with untyped Object data. If the fallback resubscribes, the same switch
     * request is sent again with the same param.
     */
    public static Observable<BaseResponse<Object>> openAndCloseUmPush(Map<String, Object> param) {
        Observable<BaseResponse<Object>> request = RobotBaseApi.getRetrofit()
                .create(PartnerService.class)
                .openAndCloseUmPush(param);
        return request.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
}
