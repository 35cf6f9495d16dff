/*
 * Wraps ExpressService's company listing as a static RxJava Observable built from RobotBaseApi's
 * Retrofit. It uses the same RefreshTokenHelper recovery, io subscription and main-thread
 * observation as the other service wrappers.
 */
package api;

import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.common.api.personal.ExpressService;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.express.ExpressParentBean;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

public final class ExpressServiceFactory {
    /**
     * The constructor overwrites a static field that is shared by all instances.
     */
    public ExpressServiceFactory(Retrofit retrofit) {
        ExpressServiceFactory.retrofit = retrofit;
    }

    private static Retrofit retrofit;
    /**
     * Takes no parameters, and the response wraps a List of ExpressParentBean, which the
     * subscriber should check for null or empty.
     */
    public static Observable<BaseResponse<List<ExpressParentBean>>> listExpressCompany() {
        Observable<BaseResponse<List<ExpressParentBean>>> listExpressCompany=RobotBaseApi.
                getRetrofit().
                create(ExpressService.class).
                listExpressCompany();
        return listExpressCompany.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<List<ExpressParentBean>>>refreshTokenFunc(listExpressCompany)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

}
