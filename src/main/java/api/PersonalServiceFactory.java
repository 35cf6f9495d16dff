/*
 * Sends an authentication-code request through PersonalService and returns it as an Observable.
 * The Observable carries a RefreshTokenHelper error fallback, runs the call on the IO scheduler
 * and delivers the untyped result on the main thread.
 */
package api;

import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.common.api.personal.PersonalService;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

public final class PersonalServiceFactory {

    private static Retrofit retrofit;

    public PersonalServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Takes a prebuilt okhttp3 RequestBody rather than a map, so the caller chooses the content
     * and media type.
     */
    public static Observable<BaseResponse<Object>> sendAuthCode(RequestBody body) {

        Observable<BaseResponse<Object>> baseResponseObservable = RobotBaseApi.getRetrofit()
                .create(PersonalService.class)
                .sendAuthCode(body);
        // The fallback wraps the raw request, and scheduling follows the same order as the other
        // factories.
        return baseResponseObservable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(baseResponseObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }


}
