/*
 * Checks the bonus screens of a logged-in user against the fake shop server: the reward screen,
 * its record list, and the start of a withdrawal with the available cash. logInWithFigures stores
 * the user's info in PrefsManager before any screen opens. next reads a start from the
 * application's record, then builds and sets up that screen. The last test posts a sticky event
 * before opening the records, to check that they take it.
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiClient;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.RefreshBonusEvent;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class MyBonusTest {

    /**
     * The fake server; logInWithFigures logs in through it.
     */
    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out twice, with an idle after each pass, so views filled by posts from the
     * first pass are laid out in the second.
     */
    private static View laidOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 4000);
            idle();
        }
        return root;
    }

    /**
     * A start that was never recorded ends in an exception here, and a different screen fails the
     * assert.
     */
    private static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** Logs in and keeps the user's figures as the Mine tab keeps them on each visit. */
    private void logInWithFigures() {
        rule.logIn("13800000001");
        // userView is called directly and blocked on. The data goes through JSON into a
        // UserInfoBean, the type PrefsManager stores.
        Object user = ApiClient.sApiCommonService.userView().blockingFirst().getData();
        PrefsManager.saveUserInfo(JSONParseUtils.parse(GsonUtil.objToJson(user), UserInfoBean.class));
    }

    @Test
    public void bonusShowsTheRewardByDayItsRecordAndOffersItsWithdrawal() {
        logInWithFigures();
        MyNewBoundsActivity bonus = Robolectric.buildActivity(MyNewBoundsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyNewBoundsActivity.class)).setup().get();
        idle();
        ((SmartRefreshLayout) bonus.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        View root = laidOut(bonus);
        assertTrue(Screens.showsText(root, "2026-12-01"));

        bonus.findViewById(R.id.ll_money).performClick();
        MyBonusActivity records = next(MyBonusActivity.class);
        View list = laidOut(records);
        assertTrue(Screens.showsText(list, "自购首单奖励"));
        assertTrue(Screens.showsText(list, "到账收益：¥15.00"));

        // The withdraw button passes cashNum as a float; 15 is compared with no tolerance.
        bonus.findViewById(R.id.tv_go_get_cash).performClick();
        Intent cash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GetCashActivity.class.getName(), cash.getComponent().getClassName());
        assertEquals(15f, cash.getFloatExtra("cashNum", 0), 0f);
    }

    private MyBonusActivity openRecords() {
        logInWithFigures();
        MyBonusActivity records = Robolectric.buildActivity(MyBonusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyBonusActivity.class)).setup().get();
        idle();
        return records;
    }

    @Test
    public void recordsWithdrawOpensTheWithdrawalWithTheAvailableCash() {
        MyBonusActivity records = openRecords();
        records.findViewById(R.id.tv_go_get_cash).performClick();
        Intent cash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GetCashActivity.class.getName(), cash.getComponent().getClassName());
        assertEquals(15f, cash.getFloatExtra("cashNum", 0), 0f);
    }

    @Test
    public void recordsOpenedAfterAWithdrawalTakeItsRefreshOnce() {
        // What the withdrawal status screen posts when a withdrawal went through.
        EventBus.getDefault().postSticky(new RefreshBonusEvent());
        MyBonusActivity records = openRecords();
        // Opening the records removes the sticky event, so it cannot trigger a refresh again.
        assertNull(EventBus.getDefault().getStickyEvent(RefreshBonusEvent.class));
        assertTrue(Screens.showsText(laidOut(records), "自购首单奖励"));
    }
}
