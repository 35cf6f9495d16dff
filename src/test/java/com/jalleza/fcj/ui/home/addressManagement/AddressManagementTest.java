/*
 * Exercises the shipping address list and edit screens against the rule's shop. openList() logs in
 * and builds the list, next() follows the intent the list fires into the edit screen, and save()
 * taps the title bar's right button. Adding, validating, editing and deleting are each checked on
 * the server's address records, found by name with address(). Edit and delete answer off the main
 * thread, so awaitFinish() polls until the edit screen finishes; the edit screen's result is
 * handed back to the list with receiveResult before the list is checked again.
 */
package com.jalleza.fcj.ui.home.addressManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.settingAddress.EditAddressActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

/**
 * The tests rely on the logged-in user starting with one address, 王小明's, which the first test
 * counts and the others edit.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressManagementTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The edit and remove calls go through the legacy OkHttp client, which answers on its own thread. */
    private static void awaitFinish(Activity activity) throws InterruptedException {
        // Polls at most 250 times 20 ms, about five seconds, idling after each sleep so an answer
        // posted to the main looper can run; on timeout it returns quietly and the following
        // assertions report the failure.
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private AddressManagementActivity openList() {
        rule.logIn("13800000001");
        AddressManagementActivity list = Robolectric.buildActivity(AddressManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressManagementActivity.class)).setup().get();
        idle();
        return list;
    }

    private EditAddressActivity next(Activity from) {
        // getNextStartedActivity consumes the intent, so each click that opens the edit screen
        // needs its own call.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), next.getComponent().getClassName());
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, next).setup().get();
        idle();
        return edit;
    }

    private static void save(EditAddressActivity edit) {
        // tv_right in the title bar is the save button.
        edit.findViewById(R.id.tv_right).performClick();
        idle();
    }

    private static View row(RecyclerView list, int position) {
        // A 480x2000 box fits every row, so the laid-out child index equals the adapter position
        // here.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(position);
    }

    /**
     * Returns the first record whose username matches, or null; callers call get() on the result,
     * so a missing name fails with a NullPointerException.
     */
    private static Map<String, Object> address(ShopServerRule rule, String name) {
        for (Map<String, Object> a : rule.server.shop.addresses) {
            if (name.equals(a.get("username"))) {
                return a;
            }
        }
        return null;
    }

    @Test
    public void addedDefaultAddressWithPickedRegionIsSavedAndListed() throws InterruptedException {
        AddressManagementActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // The list starts with the single existing address.
        assertEquals(1, rows.getAdapter().getItemCount());

        list.findViewById(R.id.tv_right).performClick();
        EditAddressActivity edit = next(list);
        ((EditText) edit.findViewById(R.id.etUserName)).setText("李四");
        ((EditText) edit.findViewById(R.id.etMobilePhoneNumber)).setText("13900000002");
        // The region picker is a plain dialog; the third child of the first row in its first bar
        // is clicked, and the district it fills is checked later through districtId and the area
        // text.
        edit.findViewById(R.id.tvInTheArea).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup bar = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
        idle();
        ((EditText) edit.findViewById(R.id.etAddress)).setText("学院路8号");
        ((Switch) edit.findViewById(R.id.mSwitch)).setChecked(true);
        // This save completes by idling alone, unlike the edit and delete calls below that need
        // awaitFinish.
        save(edit);

        // Turning the switch on for the new address makes it the default and clears the old one:
        // isDefault becomes 0 for 王小明 and 1 for 李四.
        assertEquals(0, address(rule, "王小明").get("isDefault"));
        assertEquals(1, address(rule, "李四").get("isDefault"));
        Map<String, Object> saved = address(rule, "李四");
        assertEquals("13900000002", saved.get("mobile"));
        assertEquals("学院路8号", saved.get("address"));
        assertTrue(!String.valueOf(saved.get("districtId")).isEmpty());
        assertTrue(((TextView) edit.findViewById(R.id.tvInTheArea)).getText().length() > 0);
        assertTrue(edit.isFinishing());
        // The edit screen's result code and intent are delivered to the list by hand, which makes
        // it reload.
        shadowOf(list).receiveResult(new Intent(list, EditAddressActivity.class), shadowOf(edit).getResultCode(),
                shadowOf(edit).getResultIntent());
        idle();
        // After the reload the list holds the old and the new address.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(Screens.showsText(row(rows, 1), "李四"));

        // Reopening the new address and saving unchanged must keep it the default.
        row(rows, 1).findViewById(R.id.ivEdit).performClick();
        edit = next(list);
        save(edit); // the switch left as pre-filled
        awaitFinish(edit);
        assertEquals(1, address(rule, "李四").get("isDefault"));
    }

    @Test
    public void missingNamePhoneOrRegionIsRefusedInThatOrder() {
        AddressManagementActivity list = openList();
        list.findViewById(R.id.tv_right).performClick();
        EditAddressActivity edit = next(list);
        // Saving with every field empty reports the name first.
        save(edit);
        assertEquals(edit.getString(R.string.please_input_username), Toasts.latest());
        ((EditText) edit.findViewById(R.id.etUserName)).setText("李四");
        save(edit);
        assertEquals(edit.getString(R.string.please_input_mobile), Toasts.latest());
        ((EditText) edit.findViewById(R.id.etMobilePhoneNumber)).setText("13900000002");
        ((EditText) edit.findViewById(R.id.etAddress)).setText("学院路8号");
        // With name, phone and street filled but no region picked, the region message is shown.
        save(edit);
        assertEquals(edit.getString(R.string.please_input_big_address), Toasts.latest());
        // None of the refused saves reached the server: only the existing address remains.
        assertEquals(1, rule.server.shop.addresses.size());
    }

    @Test
    public void editingSetsNewValuesAndDeleteRemovesTheAddress() throws InterruptedException {
        AddressManagementActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        row(rows, 0).findViewById(R.id.ivEdit).performClick();
        EditAddressActivity edit = next(list);
        // The edit screen opens filled with the chosen address.
        assertEquals("王小明", ((EditText) edit.findViewById(R.id.etUserName)).getText().toString());
        ((EditText) edit.findViewById(R.id.etAddress)).setText("文二路200号");
        save(edit);
        awaitFinish(edit);
        assertEquals("文二路200号", address(rule, "王小明").get("address"));
        // An edited save finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        row(rows, 0).findViewById(R.id.ivEdit).performClick();
        edit = next(list);
        edit.findViewById(R.id.tvDeleteShippingAddress).performClick();
        idle();
        // The confirm dialog carries the tag "admin"; its right button confirms the removal.
        DialogFragment confirm = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("admin");
        confirm.getView().findViewById(R.id.tv_choice_right).performClick();
        awaitFinish(edit);
        assertEquals(0, rule.server.shop.addresses.size());
        // A delete finishes with result code 2, distinct from RESULT_OK (-1) after an edit, so the
        // list can tell the two apart.
        assertEquals(2, shadowOf(edit).getResultCode());
    }
}
