/*
 * Opens screens that nothing in the app starts, each directly from an Intent, and checks that each
 * shows what the server served or at least builds its content view. The cooperation screen is
 * checked through its view model, which is read by reflection. The study screen is checked through
 * its subject list.
 */
package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.vm.CooperationViewModel;
import com.jalleza.fcj.ui.study.StudyActivity;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;

/** Screens nothing in the code opens: each opens from an Intent and shows what the server serves. */
@RunWith(RobolectricTestRunner.class)
public class UnreferencedScreensTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void cooperationShowsTheServersCooperationCover() throws Exception {
        rule.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CooperationActivity.class);
        CooperationActivity activity = Robolectric.buildActivity(CooperationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // viewModel is a declared field of mvvmhabit's BaseActivity, read by reflection;
        // setAccessible lets the test read it.
        Field f = me.goldze.mvvmhabit.base.BaseActivity.class.getDeclaredField("viewModel");
        f.setAccessible(true);
        CooperationViewModel vm = (CooperationViewModel) f.get(activity);
        // The cover is compared as the relative path the server sent.
        assertEquals("banner/cooperate.png", vm.entity.get().getCover());
    }

    @Test
    public void membersFunctionOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MembersFunctionActivity.class);
        MembersFunctionActivity activity = Robolectric.buildActivity(MembersFunctionActivity.class, intent).setup().get();
        assertNotNull(activity.findViewById(android.R.id.content));
        // A single child under android.R.id.content shows that the screen set its content view.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void studyActivityHoldsTheStudyListsFromTheServer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyActivity.class);
        StudyActivity activity = Robolectric.buildActivity(StudyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView subjects = activity.findViewById(com.jalleza.fcj.R.id.rv_subject);
        subjects.measure(0, 0);
        // The explicit layout gives the list a size, so the first row is bound; the adapter count
        // checks all subjects, and the child checks the first title.
        subjects.layout(0, 0, 2000, 600);
        assertEquals(2, subjects.getAdapter().getItemCount());
        assertEquals("居家好物专题",
                ((TextView) subjects.getChildAt(0).findViewById(com.jalleza.fcj.R.id.tv_title)).getText().toString());
    }
}
