/*
 * Wraps the HomePageService endpoints that feed the home screen as static RxJava Observables. Each
 * method creates the service from RobotBaseApi's Retrofit and calls one endpoint, using either no
 * arguments or three paging-style integers. The result gets the shared chain: RefreshTokenHelper
 * error recovery, the request on the io scheduler, and delivery on the Android main thread. The
 * methods share no state, so a screen can subscribe to several of them at once and their results
 * arrive independently on the main thread.
 */
package api;

import com.robot.baselibs.common.api.HomePageService;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.homepage.BannerBean;
import com.robot.baselibs.model.homepage.GroupQRCodeBean;
import com.robot.baselibs.model.homepage.HomeCateBean;
import com.robot.baselibs.model.homepage.HomeChooseForYou;
import com.robot.baselibs.model.homepage.HomeInfoBean;
import com.robot.baselibs.model.homepage.HomeLifeAndSpecial;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

public final class HomePageServiceFactory {
    /**
     * Writes a static field, so a new instance replaces the value for every instance.
     */
    public HomePageServiceFactory(Retrofit retrofit) {
        HomePageServiceFactory.retrofit = retrofit;
    }

    private static Retrofit retrofit;

    /**
     * 首页-活动
     *
     */
    public static Observable<BaseResponse<HomeCateBean>> listHomeCategoryActivity() {
        // No request parameters; the response wraps one HomeCateBean.
        Observable<BaseResponse<HomeCateBean>> baseResponseObservable=RobotBaseApi.
                getRetrofit().
                create(HomePageService.class).
                listHomeCategoryActivity();
        // Error recovery comes before the scheduler operators, so any Observable supplied by
        // refreshTokenFunc is also observed on the main thread.
        return baseResponseObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<HomeCateBean>>refreshTokenFunc(baseResponseObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * 首页-生活好应该有的特价
     *
     */
    public static Observable<BaseResponse<HomeLifeAndSpecial>> listAppDiscount() {
        // Takes no arguments, and the response wraps one HomeLifeAndSpecial.
        Observable<BaseResponse<HomeLifeAndSpecial>> entityObservable=RobotBaseApi.
                getRetrofit().
                create(HomePageService.class).
                listAppDiscount();
        return entityObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<HomeLifeAndSpecial>>refreshTokenFunc(entityObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * 首页-猜你喜欢
     *
     */
    public static Observable<BaseResponse<HomeChooseForYou>> getHomeChooseForYouGoodsList(Integer curPage, Integer quantity, Integer type) {
        // The three Integers are passed positionally, so their order must match the
        // HomePageService declaration, and boxed nulls are forwarded unchanged.
        Observable<BaseResponse<HomeChooseForYou>> specialPeaksBeanObservable=RobotBaseApi.
                getRetrofit().
                create(HomePageService.class).
                getHomeChooseForYouGoodsList(curPage,quantity,type);
        // A subscriber that loads more pages calls the method again with a new curPage, because
        // each call builds a separate request.
        return specialPeaksBeanObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<HomeChooseForYou>>refreshTokenFunc(specialPeaksBeanObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * Takes no parameters, and the response wraps a single HomeInfoBean.
     */
    public static Observable<BaseResponse<HomeInfoBean>> homePage() {
        Observable<BaseResponse<HomeInfoBean>> homeInfoBeanObservable=RobotBaseApi.
                getRetrofit().
                create(HomePageService.class).
                homePage();
        return homeInfoBeanObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<HomeInfoBean>>refreshTokenFunc(homeInfoBeanObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

    /**
     * The payload is a List of BannerBean, which subscribers should check for null or empty before
     * use.
     */
    public static Observable<BaseResponse<List<BannerBean>>> kingkong() {
        Observable<BaseResponse<List<BannerBean>>> responseObservable=RobotBaseApi.
                getRetrofit().
                create(HomePageService.class).
                kingkong();
        return responseObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<List<BannerBean>>>refreshTokenFunc(responseObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }
    /**
     * Takes no parameters, uses the same chain as the other home-page calls, and returns one
     * GroupQRCodeBean.
     */
    public static Observable<BaseResponse<GroupQRCodeBean>> groupQRcode() {
        Observable<BaseResponse<GroupQRCodeBean>> responseObservable=RobotBaseApi.
                getRetrofit().
                create(HomePageService.class).
                groupQRcode();
        return responseObservable.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<GroupQRCodeBean>>refreshTokenFunc(responseObservable)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }
}
