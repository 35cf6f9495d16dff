/*
 * Checks that the login screen's environment switch redirects the app's HTTP requests. A second
 * stub server is started on a free port and added as an extra App environment. The test picks it
 * through the switcher screen, sends an SMS code and sees the code reach only that server. It then
 * picks the release environment and sees the next code reach only the rule's server. choose must
 * finish, including the main-looper idle, before sendCode, so that the request goes to the newly
 * chosen base URL.
 */
package com.jalleza.fcj.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.splash.StartFlowTest;
import com.zenbetec.environmentswitcher.EnvironmentSwitchActivity;
import com.zenbetec.environmentswitcher.EnvironmentSwitcher;
import com.zenbetec.environmentswitcher.bean.EnvironmentBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShopServer;
import testsupport.ShopServerRule;

/** The login screen's hidden environment switch: the app's HTTP client follows the chosen App environment. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitchTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * populateItems makes the ListView create its child views so getChildAt returns a row; items
     * are matched by identity, so the bean passed in must be the same instance held in the
     * module's list.
     */
    private static void choose(LoginActivity login, EnvironmentBean environment) {
        login.findViewById(R.id.bt_switch_environment).performClick();
        EnvironmentSwitchActivity switcher = StartFlowTest.follow(login, EnvironmentSwitchActivity.class);
        ListView list = switcher.findViewById(com.zenbetec.environmentswitcher.R.id.list_view);
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) == environment) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after the click lets the code request complete before the servers are asked which of
     * them received it.
     */
    private static void sendCode(LoginActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.login_phoneedit)).setText(mobile);
        login.findViewById(R.id.login_codetime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestsGoToTheChosenEnvironmentAndReleaseToTheBuildsServer() {
        // Port 0 lets the system choose a free port; port() gives the one actually bound, which
        // goes into the environment's base URL.
        ShopServer other = ShopServer.start(0);
        try {
            EnvironmentBean test = new EnvironmentBean("test", "http://127.0.0.1:" + other.port() + "/portal/", "测试",
                    EnvironmentSwitcher.MODULE_APP);
            // Adding the bean to MODULE_APP's list is what makes the switcher show it as a choice.
            EnvironmentSwitcher.MODULE_APP.getEnvironments().add(test);
            LoginActivity login = LoginFlowTest.openLoginFromMine();

            choose(login, test);
            sendCode(login, "13800000001");
            assertNotNull(other.lastAuthCode("13800000001"));
            assertNull(rule.server.lastAuthCode("13800000001"));
            // Passing true to getAppEnvironmentBean returns the environment picked through the
            // switcher.
            assertEquals(test, EnvironmentSwitcher.getAppEnvironmentBean(login, true));

            choose(login, EnvironmentSwitcher.APP_RELEASE_ENVIRONMENT);
            sendCode(login, "13800000002");
            assertNotNull(rule.server.lastAuthCode("13800000002"));
            assertNull(other.lastAuthCode("13800000002"));
        } finally {
            // The second server is stopped in finally, so it is shut down even when an assertion
            // fails.
            other.stop();
        }
    }
}
