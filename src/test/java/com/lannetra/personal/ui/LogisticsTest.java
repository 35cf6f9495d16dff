/*
 * Follows a shipped order from its logistics profile to the tracking screen. The test finds a
 * seeded order with status 3, gives it a tracking number and opens the profile by order id. It
 * checks the parcel row and its goods count, then taps into tracking and checks the carrier, the
 * number, and the single tracking step read from the step view's private text list.
 */
package com.lannetra.personal.ui;

import static com.lannetra.personal.ui.AfterSaleFlowTest.withText;
import static com.lannetra.personal.ui.AfterSaleFlowTest.follow;
import static com.lannetra.personal.ui.AfterSaleFlowTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class LogisticsTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void shippedOrderShowsItsParcelAndTrackingLines() throws Exception {
        rule.logIn("13800000001");
        // Keeps the last order whose status equals Integer 3. Because equals compares the boxed
        // value, a status stored as another number type or as a string would not match.
        Map<String, Object> shipped = null;
        for (Map<String, Object> o : rule.server.shop.orders) {
            if (Integer.valueOf(3).equals(o.get("orderStatus"))) {
                shipped = o;
            }
        }
        // The tracking number is the order number with a ZTO prefix, and the tracking screen is
        // expected to show the matching carrier name for this code.
        shipped.put("expressCode", "ZTO" + shipped.get("orderNo"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsProfileActivity.class);
        intent.putExtra("order_id", String.valueOf(shipped.get("orderId")));
        LogisticsProfileActivity profile = Robolectric.buildActivity(LogisticsProfileActivity.class, intent).setup().get();
        idle();
        // Climbs from the number's text view to the direct child of the RecyclerView, which is the
        // whole parcel row. The goods count and the link are then searched only inside this
        // parcel.
        View parcel = withText(profile.getWindow().getDecorView(), "物流单号: " + shipped.get("expressCode"));
        while (!(parcel.getParent() instanceof RecyclerView)) {
            parcel = (View) parcel.getParent();
        }
        Map<?, ?> line = (Map<?, ?>) ((List<?>) shipped.get("lines")).get(0);
        assertNotNull("the parcel lists its goods", withText(parcel, "x " + line.get("goodsNum")));
        withText(parcel, "查看物流").performClick();
        idle();

        LogisticsControlActivity control = follow(LogisticsControlActivity.class);
        assertEquals("物流公司: 中通快递",
                ((TextView) control.findViewById(R.id.tv_logistics_company_name)).getText().toString());
        assertEquals("物流编号: " + shipped.get("expressCode"),
                ((TextView) control.findViewById(R.id.tv_logistics_company_number)).getText().toString());
        View steps = control.findViewById(R.id.step_view0);
        // Measured at an exact 480 px width with unconstrained height, because the view is never
        // laid out inside a window.
        steps.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertTrue("the tracking lines take room", steps.getMeasuredHeight() > 0);
        // The step texts come by reflection from the view class's private mTexts field. One entry
        // is expected: the collection step, then a newline, then the order's deliveryTime.
        Field texts = steps.getClass().getDeclaredField("mTexts");
        texts.setAccessible(true);
        assertEquals("shipped, not yet received", Collections.singletonList("已揽收\n" + shipped.get("deliveryTime")),
                texts.get(steps));
    }
}
