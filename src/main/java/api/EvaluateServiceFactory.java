/*
 * Wraps the single EvaluateService endpoint as a static RxJava Observable. The method builds the
 * service from RobotBaseApi's Retrofit, forwards the map and adds RefreshTokenHelper error
 * recovery, io subscription and main-thread delivery.
 */
package api;

import com.robot.baselibs.common.api.EvaluateService;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.evaluate.EvaluateInsertBean;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;

public final class EvaluateServiceFactory {
    /**
     * Writes the shared static field on each construction.
     */
    public EvaluateServiceFactory(Retrofit retrofit) {
        EvaluateServiceFactory.retrofit = retrofit;
    }

    private static Retrofit retrofit;


    public static Observable<BaseResponse<EvaluateInsertBean>> insertComments(Map<String, Object> params) {
        Observable<BaseResponse<EvaluateInsertBean>> insertComments=RobotBaseApi.
                getRetrofit().
                create(EvaluateService.class).
                insertComments(params);
        // Error recovery is placed before the scheduler operators, and subscribeOn applies to the
        // whole upstream anyway, so the request and any Observable that refreshTokenFunc supplies
        // start on io.
        return insertComments.
                onErrorResumeNext(RefreshTokenHelper.<BaseResponse<EvaluateInsertBean>>refreshTokenFunc(insertComments)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io());
    }

}
