/*
 * Wraps each test. before() swaps the io and main Rx schedulers for trampoline and starts the
 * server; after() stops it and resets both plugins. logIn walks the server's SMS sign-in through
 * the app's own Retrofit service and stores the result as a logged-in user.
 */
package testsupport;

import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.common.api.UserService;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.UserLoginInfoEntity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.junit.rules.ExternalResource;

import stubserver.ShopServer;

/**
 * Starts the stand-in shop server on the port the settings name for each test, and runs the app's
 * Rx chains on the calling thread so a test sees each answer as soon as its call returns.
 */
public class ShopServerRule extends ExternalResource {

    public ShopServer server;

    @Override
    protected void before() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The port comes from the shop.port system property, and is 18080 when that property is
        // unset.
        server = ShopServer.start(Integer.getInteger("shop.port", 18080));
    }

    @Override
    protected void after() {
        server.stop();
        // Resetting also drops scheduler handlers that a test or @Before set itself, so they never
        // leak into the next test.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Signs in with the SMS code the server sends, and keeps the login as the app does. */
    public UserLoginInfoEntity logIn(String mobile) {
        UserService users = RobotBaseApi.getRetrofit().create(UserService.class);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // The code must be sent before lastAuthCode can return it. The same params map is reused,
        // so the login call carries both mobile and smsCode.
        users.sendAuthCode(params).blockingFirst();
        params.put("smsCode", server.lastAuthCode(mobile));
        UserLoginInfoEntity info = users.loginByMobile(params).blockingFirst().getData();
        // Both saving the info and marking success are needed for app code that checks
        // PrefsManager to treat this user as logged in.
        PrefsManager.saveUserLoginInfo(info);
        PrefsManager.loginSuccess();
        return info;
    }
}
