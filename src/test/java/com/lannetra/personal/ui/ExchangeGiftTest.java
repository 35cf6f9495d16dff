/*
 * Tests gift-card redemption: typing a 16-digit password makes the screen look the card up and
 * show it, and exchanging adds the card's value to the user's envelope balance and records the
 * card as used. open logs in and builds the screen; type sets the text and idles so the lookup's
 * reply is applied. After an exchange, follow builds the success screen from the started Intent;
 * refused cards leave the error line and the used-card set unchanged.
 */
package com.lannetra.personal.ui;

import static com.lannetra.personal.ui.AfterSaleFlowTest.follow;
import static com.lannetra.personal.ui.AfterSaleFlowTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lannetra.personal.R;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class ExchangeGiftTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private ExchangeGiftActivity open() {
        rule.logIn("13800000001");
        ExchangeGiftActivity gift = Robolectric.buildActivity(ExchangeGiftActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExchangeGiftActivity.class)).setup().get();
        idle();
        return gift;
    }

    /**
     * Idling lets the lookup triggered by the text change reply before the caller checks whether
     * the card view is visible.
     */
    private static void type(ExchangeGiftActivity gift, String password) {
        ((EditText) gift.findViewById(R.id.et_gift_card)).setText(password);
        idle();
    }

    @Test
    public void typedCardIsShownThenExchangedIntoRedPacket() {
        ExchangeGiftActivity gift = open();
        Map<String, Object> user = rule.server.shop.users.get("10001");
        // envelope is read through String.valueOf and parsed, so both numeric and string storage
        // work.
        double before = Double.parseDouble(String.valueOf(user.get("envelope")));
        type(gift, "8888888888888888");
        assertEquals(View.VISIBLE, gift.findViewById(R.id.rl_card_view).getVisibility());
        assertTrue(Screens.showsText(gift.getWindow().getDecorView(), "GC0001"));
        gift.findViewById(R.id.tv_btn_exchange).performClick();
        idle();

        assertTrue(rule.server.shop.usedGiftCards.contains("GC0001"));
        // Card GC0001 adds 100 to envelope; the 0.001 tolerance absorbs double rounding.
        assertEquals(before + 100, Double.parseDouble(String.valueOf(user.get("envelope"))), 0.001);
        ExchangeSuccessActivity done = follow(ExchangeSuccessActivity.class);
        assertTrue(Screens.showsText(done.getWindow().getDecorView(), done.getString(R.string.personal_pbind_exchange_success)));
    }

    @Test
    public void wrongOrUsedCardIsRefused() {
        ExchangeGiftActivity gift = open();
        type(gift, "1234567890123456");
        // An unknown password shows the error line and keeps the card view GONE.
        assertTrue(Screens.showsText(gift.getWindow().getDecorView(), "*您输入的礼品卡密码无效，或该礼品卡已被使用"));
        assertEquals(View.GONE, gift.findViewById(R.id.rl_card_view).getVisibility());

        // GC0002 is marked used before its password is typed, so the exchange must refuse it; the
        // set still holds only that one entry, proving nothing new was recorded.
        rule.server.shop.usedGiftCards.add("GC0002");
        type(gift, "6666666666666666");
        gift.findViewById(R.id.tv_btn_exchange).performClick();
        idle();
        assertTrue(Screens.showsText(gift.getWindow().getDecorView(), "*您输入的礼品卡密码无效，或该礼品卡已被使用"));
        assertEquals(1, rule.server.shop.usedGiftCards.size());
    }
}
