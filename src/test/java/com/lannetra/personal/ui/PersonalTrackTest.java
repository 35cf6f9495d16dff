/*
 * Checks that viewing a goods records a footprint on the server and that the track screen then
 * lists it. The goods detail is fetched straight through the goods service, and the track activity
 * is built only after that, so the list request finds the footprint.
 */
package com.lannetra.personal.ui;

import static com.lannetra.personal.ui.AfterSaleFlowTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;

import api.GoodsServiceFactory;

import java.util.HashMap;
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
public class PersonalTrackTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void viewedGoodsShowUnderToday() {
        rule.logIn("13800000001");
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", "1004");
        // Blocks until the detail reply arrives; the count check below shows that this single view
        // left exactly one footprint.
        GoodsServiceFactory.getGoodsDetail(params).blockingFirst();
        assertEquals(1, rule.server.shop.footprints.size());

        PersonalTrackActivity track = Robolectric.buildActivity(PersonalTrackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalTrackActivity.class)).setup().get();
        // Uses the idle helper of AfterSaleFlowTest to run posted work before the list is read.
        idle();
        RecyclerView list = track.findViewById(R.id.recyclerView);
        // An exact width of 480 with an unspecified height lets rows take their natural height;
        // the 3000-pixel layout then binds them for the text search.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 480, 3000);
        assertTrue(Screens.showsText(list, "坚果礼盒"));
    }
}
