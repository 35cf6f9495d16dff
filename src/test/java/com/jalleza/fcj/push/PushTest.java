package com.jalleza.fcj.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import androidx.fragment.app.DialogFragment;

import com.jalleza.fcj.R;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.splash.SplashActivity;
import com.jalleza.fcj.ui.splash.UserGuideActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UHandler;
import com.umeng.message.entity.UMessage;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;

/** Umeng push (served): registration once the user agrees, and a tapped notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** The first start: the user agrees to the policy, which starts push; the guide opens next. */
    static SplashActivity agree() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("SplashAgreementDialog");
        dialog.getView().findViewById(R.id.tv_dialog_agree_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserGuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        return splash;
    }

    @Test
    public void agreeingRegistersAndATappedNotificationOpensWhatItNames() throws Exception {
        SplashActivity splash = agree();

        PushAgent push = PushAgent.getInstance(splash.getApplication());
        assertNotNull(push.getRegisterCallback());
        UHandler clicks = push.getNotificationClickHandler();
        assertTrue(clicks.getClass().getName().startsWith(PushHelper.class.getName()));
        clicks.handleMessage(splash.getApplication(), new UMessage(new JSONObject(
                "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"title\":\"新品\",\"text\":\"上新\","
                        + "\"after_open\":\"go_custom\"},\"extra\":{\"skipType\":\"2\",\"skipContent\":\"1001\"}}")));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(com.lannetra.personal.ui.GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("GOODS_ID"));
    }

    /** A later start: the agreement is stored, so the app registers push as it starts. */
    @Test
    public void aLaterStartRegistersPush() {
        ConfigInfoManager.getInstance().setAppSplashAgreement(true);
        PushAgent push = PushAgent.getInstance(RuntimeEnvironment.getApplication());
        push.setRegisterCallback(null);
        RuntimeEnvironment.getApplication().onCreate();
        assertNotNull(push.getRegisterCallback());
    }
}
