/*
 * Drives the main screen's Mine tab against the shop server held by ShopServerRule. It checks what
 * the tab shows for the seed member, for the same member once the server marks it a partner, and
 * for a second login who is not a member. openMineTab and menu are package-level helpers that
 * other tests here reuse. openMineTab clicks the tab, drains the main looper and returns the
 * window's decor view. menu reads entry names from the adapter's data rather than from the
 * laid-out rows, so it sees every entry even when no layout pass has run.
 */
package com.jalleza.fcj.ui.myInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.myInfo.bean.MineMenuModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** The mine tab of the main screen: user info, order counts and the menu by member and partner status. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Returns the whole decor view, so callers can search any view in the window and not only the
     * tab's own fragment.
     */
    static View openMineTab(MainActivity main) {
        main.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getWindow().getDecorView();
    }

    /**
     * Walks the adapter's backing list in order, so index 0 is the first menu entry. A different
     * adapter type, or an item that is not a MineMenuModel, fails with a ClassCastException.
     */
    static List<String> menu(View root) {
        RecyclerView list = root.findViewById(R.id.menu_list);
        List<String> names = new ArrayList<>();
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData()) {
            names.add(((MineMenuModel) o).getName());
        }
        return names;
    }

    @Test
    public void memberSeesInfoOrderCountsAndMenu() {
        // This mobile logs in the seed user keyed "10001" in the server's user map, a platinum
        // member with orders.
        rule.logIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = openMineTab(main);

        assertEquals("老顾客", ((TextView) root.findViewById(R.id.tvNickName)).getText().toString());
        assertTrue(Screens.showsText(root, "铂金VIP"));
        // rl_normal_vip is the non-member card, so it stays hidden while the member card shows.
        assertEquals(View.GONE, root.findViewById(R.id.rl_normal_vip).getVisibility());
        // one shipped order waits to be received; nothing waits for payment
        TextView toReceive = root.findViewById(R.id.tv_un_receive_num);
        assertEquals(View.VISIBLE, toReceive.getVisibility());
        assertEquals("1", toReceive.getText().toString());
        // With nothing awaiting payment, the unpaid badge is expected to be gone rather than
        // showing zero.
        assertEquals(View.GONE, root.findViewById(R.id.tv_unpaid_num).getVisibility());
        // the seed's 500 points and the 5 of the day's first start
        assertEquals("505", ((TextView) root.findViewById(R.id.tvAvailableIntegral)).getText().toString());
        // not a partner: 我要合伙 leads the menu, the group QR entry follows 我的资产's slot
        List<String> names = menu(root);
        assertEquals("我要合伙", names.get(0));
        assertTrue(names.contains("福利群"));
        assertEquals(View.GONE, root.findViewById(R.id.ll_team).getVisibility());
    }

    @Test
    public void partnerHasTeamAndNoApplyEntry() {
        rule.logIn("13800000001");
        // The flag is written on the server's user record after login but before MainActivity is
        // built, so the tab's first load already sees a partner.
        rule.server.shop.users.get("10001").put("partnerStatus", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = openMineTab(main);

        assertFalse(menu(root).contains("我要合伙"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_team).getVisibility());
    }

    @Test
    public void nonMemberSeesNormalCard() {
        // The second mobile logs in a user the test expects to be a non-member.
        rule.logIn("13900000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = openMineTab(main);

        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_normal_vip).getVisibility());
        // rl_gold_vip is the member card, the counterpart of rl_normal_vip, and is hidden here.
        assertEquals(View.GONE, root.findViewById(R.id.rl_gold_vip).getVisibility());
    }
}
