/*
 * Drives the home scanner by handing decoded text straight to onScanQRCodeSuccess and then
 * draining the main looper, so any activity start or finish the scan causes has already happened
 * when the checks run. A goods code on the local host opens that goods' detail when the server
 * knows the id. An unknown id, or a code from another host, opens the empty page instead. A shop
 * code makes that shop current and finishes the scanner with RESULT_OK. Permissions are granted
 * before any activity is built, and StartFlowTest.follow carries each screen over to the next.
 */
package com.jalleza.fcj.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalleza.fcj.ui.splash.StartFlowTest;
import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.HomeTabTest;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.robot.baselibs.util.ShopUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;

/**
 * The home tab's scanner: the decoded text is handed in as the scanner's own callback receives it
 * from the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScanTest {

    /**
     * JUnit builds a new test object for every test method, so each test gets its own rule
     * instance.
     */
    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Before
    public void cameraAllowed() {
        // Granted on the application's shadow before any activity exists, so a permission check
        // made while the scanner is set up already sees the camera allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Builds the scanner on its own, without the home tab, and runs it through create, start and
     * resume.
     */
    private static HomeScanActivity scanner() {
        return Robolectric.buildActivity(HomeScanActivity.class).setup().get();
    }

    /**
     * Idling afterwards runs whatever the callback posted, including any startActivity or finish
     * it triggers.
     */
    private static void scan(HomeScanActivity scanner, String text) {
        scanner.onScanQRCodeSuccess(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goodsCodeFromTheHomeScannerOpensItsDetail() {
        MainActivity main = HomeTabTest.openMain();
        main.findViewById(R.id.iv_scan).performClick();
        // follow checks that the tap started HomeScanActivity and builds the scanner from that
        // intent, so it sees whatever the home tab passed along.
        HomeScanActivity scanner = StartFlowTest.follow(main, HomeScanActivity.class);
        scan(scanner, "http://127.0.0.1/goodsDetail?goodsId=1001");
        GoodsDetailActivity detail = StartFlowTest.follow(scanner, GoodsDetailActivity.class);
        assertEquals("1001", detail.getIntent().getStringExtra("GOODS_ID"));
        // After handing off to the detail, the scanner also finishes itself.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void unknownGoodsAndForeignCodesShowTheEmptyPageWithGuesses() {
        HomeScanActivity scanner = scanner();
        // 9999 is an id the server does not hold.
        scan(scanner, "http://127.0.0.1/goodsDetail?goodsId=9999");
        EmptyGoodsActivity empty = StartFlowTest.follow(scanner, EmptyGoodsActivity.class);
        RecyclerView guesses = empty.findViewById(R.id.rv_empty_goods_guess_you_like_it);
        // The empty page still fills its guess list from the server, so the list has at least one
        // row.
        assertTrue(guesses.getAdapter().getItemCount() > 0);

        // A second scanner is needed because the first one has already handed off. This code names
        // another host, so even goods 1001, which exists, leads to the empty page.
        HomeScanActivity other = scanner();
        scan(other, "http://shop.example.org/goodsDetail?goodsId=1001");
        StartFlowTest.follow(other, EmptyGoodsActivity.class);
    }

    @Test
    public void shopCodeMakesThatShopCurrentAndReturnsOk() {
        HomeScanActivity scanner = scanner();
        scan(scanner, "http://127.0.0.1/index?shopId=2");
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The shop is read back through ShopUtils, so the scan has changed the current shop and
        // not just this screen's state.
        assertEquals("城西门店", ShopUtils.getCurShop().getShopName());
        assertTrue(!ShopUtils.isMain());
    }
}
