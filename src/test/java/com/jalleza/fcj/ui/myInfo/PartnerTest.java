/*
 * Covers the Mine tab's partner entries for the seed user under three server states. A platinum
 * member with an application on file opens PartnerApplyActivity showing it. A gold member gets a
 * refusal dialog and no new screen. A partner opens PartnerProfileActivity with income. mineTab
 * builds MainActivity and keeps it in main, so next can fall back to the activity's started
 * intents. tapMenu finds a row by its name's index in the adapter data and clicks the attached
 * child at that index.
 */
package com.jalleza.fcj.ui.myInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.lannetra.personal.ui.PartnerApplyActivity;
import com.lannetra.personal.ui.PartnerProfileActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** Partner entries of the mine tab: apply (gated by level), the application, the partner profile. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private MainActivity main;

    private View mineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return MineTabTest.openMineTab(main);
    }

    private void tapMenu(View root, String name) {
        List<String> names = MineTabTest.menu(root);
        RecyclerView list = root.findViewById(R.id.menu_list);
        // Both measure specs are 0, which is UNSPECIFIED. The layout at 1080 by 2000 attaches rows
        // from position 0, so adapter index and child index agree in this unscrolled list.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(names.indexOf(name)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void platinumMemberWithAnApplicationSeesIt() {
        rule.logIn("13800000001");
        // With an application status set, the entry opens the existing application instead of a
        // blank form.
        rule.server.shop.users.get("10001").put("partnerApplyStatus", 1);
        tapMenu(mineTab(), "我要合伙");

        Intent next = next();
        assertEquals(PartnerApplyActivity.class.getName(), next.getComponent().getClassName());
        PartnerApplyActivity apply = Robolectric.buildActivity(PartnerApplyActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = apply.getWindow().getDecorView();
        assertTrue(Screens.showsText(root, "申请编号：AP10001"));
        assertFalse(Screens.showsText(root, "申请编号：")); // the label once, in the number's own text
        assertTrue(Screens.showsText(root, "姓名：老顾客"));
    }

    @Test
    public void goldMemberCannotApply() {
        rule.logIn("13800000001");
        // Lowering the level to 1 puts the user below platinum, so the entry must refuse.
        rule.server.shop.users.get("10001").put("memberLevel", 1);
        tapMenu(mineTab(), "我要合伙");

        // A null from both the application and the activity shadow means the tap started no
        // activity.
        assertNull(next());
        DialogFragment dialog = null;
        // A child fragment's getFragmentManager is the manager it is attached to, the tab
        // fragment's child manager. The scan therefore looks among the tab fragments' children,
        // and the last DialogFragment found is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                for (Fragment d : c.getFragmentManager().getFragments()) {
                    if (d instanceof DialogFragment) {
                        dialog = (DialogFragment) d;
                    }
                }
            }
        }
        assertNotNull(dialog);
        assertTrue(Screens.showsText(dialog.getView(), "您不是铂金会员，不能申请合伙"));
    }

    @Test
    public void partnerOpensProfileWithIncome() {
        rule.logIn("13800000001");
        // Only partnerStatus changes and no team orders are added, so the income shown below comes
        // from the seed data.
        rule.server.shop.users.get("10001").put("partnerStatus", 1);
        mineTab().findViewById(R.id.tv_query_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = next();
        assertEquals(PartnerProfileActivity.class.getName(), next.getComponent().getClassName());
        PartnerProfileActivity profile = Robolectric.buildActivity(PartnerProfileActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = profile.getWindow().getDecorView();
        assertTrue(Screens.showsText(root, "老顾客"));
        assertTrue(Screens.showsText(root, "¥15.00"));
    }
}
