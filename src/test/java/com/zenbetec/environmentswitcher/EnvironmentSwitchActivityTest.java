/*
 * Checks the environment switcher's screen and its storage. Tapping a row under App makes it the
 * current app environment and tells each listener once, with the old and new beans. The choice is
 * still there after the static cache is cleared, because it is read back from shared preferences.
 * A stored entry whose URL matches no known environment reads as release. Before each test the
 * cached environments are nulled by reflection, so every read starts from storage.
 */
package com.zenbetec.environmentswitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ListView;


import com.zenbetec.environmentswitcher.bean.EnvironmentBean;
import com.zenbetec.environmentswitcher.bean.ModuleBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitchActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearCache() throws Exception {
        // Listeners are static and would carry over from one test to the next, so all are removed
        // first.
        EnvironmentSwitcher.removeAllOnEnvironmentChangeListener();
        // The three cached fields are found by name, so renaming one in EnvironmentSwitcher makes
        // getDeclaredField throw NoSuchFieldException here.
        for (String name : new String[]{"sCurrentAppEnvironment", "sCurrentWebEnvironment", "sCurrentPicEnvironment"}) {
            Field field = EnvironmentSwitcher.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void tappingAnAppEnvironmentSelectsItAndTellsListeners() throws Exception {
        List<Object[]> changes = new ArrayList<>();
        // Each change is kept as {module, oldBean, newBean} so its order and identity can be
        // checked with assertSame.
        EnvironmentSwitcher.addOnEnvironmentChangeListener(
                (ModuleBean module, EnvironmentBean oldBean, EnvironmentBean newBean) -> changes.add(new Object[]{module, oldBean, newBean}));
        EnvironmentSwitchActivity activity = Robolectric.buildActivity(EnvironmentSwitchActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // rows: App, its five environments, Web, ...; row 1 is App's "dev"
        assertSame(EnvironmentSwitcher.MODULE_APP, list.getAdapter().getItem(0));
        // performItemClick goes through the list's item click listener, as a tap would.
        shadowOf(list).performItemClick(1);

        assertSame(EnvironmentSwitcher.APP_DEV_ENVIRONMENT, EnvironmentSwitcher.getAppEnvironmentBean(context, true));
        assertEquals(1, changes.size());
        assertSame(EnvironmentSwitcher.MODULE_APP, changes.get(0)[0]);
        // Nothing was stored before the tap, so the previous app environment reads as release.
        assertSame(EnvironmentSwitcher.APP_RELEASE_ENVIRONMENT, changes.get(0)[1]);
        assertSame(EnvironmentSwitcher.APP_DEV_ENVIRONMENT, changes.get(0)[2]);

        // Calling clearCache again drops the static cache and the listener, so the next reads come
        // from storage: App keeps dev, while Web, never chosen, is still release.
        clearCache();
        assertSame(EnvironmentSwitcher.APP_DEV_ENVIRONMENT, EnvironmentSwitcher.getAppEnvironmentBean(context, true));
        assertSame(EnvironmentSwitcher.WEB_RELEASE_ENVIRONMENT, EnvironmentSwitcher.getWebEnvironmentBean(context, true));
    }

    @Test
    public void storedValueMatchingNoEnvironmentFallsBackToRelease() {
        // The file name and keys are those the switcher reads. The name matches dev but the URL
        // matches none, and the result is release, so a stored name alone does not pick an
        // environment.
        context.getSharedPreferences(context.getPackageName() + ".environmentswitcher", Context.MODE_PRIVATE).edit()
                .putString("appEnvironmentUrl", "http://gone.example/")
                .putString("appEnvironmentName", "dev")
                .putString("appEnvironmentAlias", "开发")
                .commit();
        assertSame(EnvironmentSwitcher.APP_RELEASE_ENVIRONMENT, EnvironmentSwitcher.getAppEnvironmentBean(context, true));
    }
}
