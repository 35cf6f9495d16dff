/*
 * Sends a read request through MessageService and returns it as an Observable. The Observable has
 * a RefreshTokenHelper error fallback, runs on an IO thread and delivers on the main thread.
 */
package api;

import com.robot.baselibs.common.api.MessageService;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.rx.RefreshTokenHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;

public final class MessageServiceFactory {

    private static Retrofit retrofit;

    public MessageServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Uses the raw BaseResponse type, so subscribers get no typed payload and can only inspect its
     * non-generic fields.
     */
    public static Observable<BaseResponse> read(Map<String, Object> params) {

        Observable<BaseResponse> baseResponseObservable = RobotBaseApi.getRetrofit()
                .create(MessageService.class)
                .read(params);
        // The unscheduled request goes to refreshTokenFunc so the fallback is tied to this exact
        // call.
        return baseResponseObservable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(baseResponseObservable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }


}
