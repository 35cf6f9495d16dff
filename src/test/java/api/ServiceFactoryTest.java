/*
 * Robolectric tests that call the goods and user service factories against the server that
 * ShopServerRule runs. They check both the returned data and the side effects in PrefsManager and
 * in started activities. JUnit builds a new rule for each test, so the logins and token expiry set
 * up here do not carry over.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.UserInfoBean;
import com.robot.baselibs.model.UserLoginInfoEntity;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;

/** The base layer's service factories against the stand-in shop server. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void goodsDetailArrivesInTheObserver() {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", "1001");
        List<GoodsDetailInfoBean> got = new ArrayList<>();
        // The result is read right after subscribe returns, so the response must arrive
        // synchronously; errors are only printed, and a missing item shows up as an index error on
        // get(0).
        GoodsServiceFactory.getGoodsDetail(params).subscribe(response -> got.add(response.getData()), Throwable::printStackTrace);

        assertEquals("有机绿茶", got.get(0).getName());
        assertEquals(2, got.get(0).getImages().size());
    }

    @Test
    public void expiredTokenIsRenewedOnceAndTheCallRepeated() {
        UserLoginInfoEntity info = rule.logIn("13800000001");
        // After expiry the test expects the call to succeed and the stored token to have changed,
        // meaning the token was renewed and the request repeated.
        rule.server.shop.expireLogins(info.getUid());

        BaseResponse<UserInfoBean> response = UserServiceFactory.userView().blockingFirst();

        assertEquals(200, response.getCode());
        assertNotEquals(info.getToken(), PrefsManager.getUserLoginInfo().getToken());
    }

    @Test
    public void loginThatCannotBeRenewedLogsOutAndOpensLogin() {
        UserLoginInfoEntity info = rule.logIn("13800000001");
        rule.server.shop.expireLogins(info.getUid());
        // An empty refresh token, saved back through PrefsManager, leaves nothing to renew with.
        info.setRefreshToken("");
        PrefsManager.saveUserLoginInfo(info);

        // The subscriber is bound to a fresh view model; onNext is empty because only the logout
        // side effects are checked.
        UserServiceFactory.userView().subscribe(new AbstractViewModelSubscriber<BaseResponse<UserInfoBean>>(new RobotBaseViewModel(app)) {
            @Override
            public void onNext(BaseResponse<UserInfoBean> response) {
            }
        });

        assertEquals("zxld", PrefsManager.getLoginType());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.jalleza.fcj.ui.login.LoginActivity", next.getComponent().getClassName());
    }
}
