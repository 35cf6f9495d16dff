/*
 * Builds the splash activity and idles the main looper for whole seconds, so timed steps get to
 * run. If the agreement dialog is present it is saved and its agree button is clicked. Then it
 * follows at most four started activities, building each one from its own intent; on the guide
 * screen it pages to the end and taps the pictures. shots numbers each PNG in the order it was
 * taken, so the files list as the walk went.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testsupport.ShopServerRule;

/**
 * The host's part of the start command (README): with the stand-in shop server running, launches
 * the app from its launcher activity under Robolectric and walks its start flow as a user would
 * (agreeing in the agreement dialog, tapping through the first-run guide, waiting out the splash
 * ad), saving a PNG of each screen under target/screens/ and printing the screen it reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Counts saved images; a new test instance starts it at zero, so file names begin at 1.
     */
    private int shots;

    /** Answers reach the screens through the main looper, as on a device. */
    @Before
    public void answersOnTheMainLooper() {
        // Rules wrap @Before methods, so the rule's before() has already set trampoline; this
        // replaces it for the main thread, and the rule's after() resets both handlers.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler);
    }

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds of looper time runs whatever the splash posts in that span before the
        // dialog is looked up by its tag.
        idle(4);
        save(screen, "splash");
        DialogFragment agreement = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("SplashAgreementDialog");
        // With no dialog, the walk goes straight on to the activities the splash has started.
        if (agreement != null) {
            saveView(agreement.getDialog().getWindow().getDecorView(), "agreement");
            agreement.getView().findViewById(R.id.tv_dialog_agree_continue).performClick();
            idle(1);
        }
        // Capping the walk at four hops stops a screen chain from running forever. The loop ends
        // early when nothing new was started or the intent names no explicit component.
        for (int step = 0; step < 4; step++) {
            // Each screen is built with Robolectric rather than launched, so the activity it
            // starts next is read from its own shadow.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            // Class.forName needs the component class on the test classpath. Passing next to
            // buildActivity lets the screen read its extras as it would on a device.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle(1);
            save(screen, screen.getClass().getSimpleName());
            ViewPager guide = screen.findViewById(R.id.view_pager);
            // Both the view id and the simple name must match, so other screens that have a
            // view_pager are not paged.
            if (guide != null && screen.getClass().getSimpleName().equals("UserGuideActivity")) {
                // Jumps to the last page without animation, so that page's fragment is created
                // before its picture is looked for.
                guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
                idle(1);
                // Every attached fragment is tried, not only the current page; only a picture that
                // has a click listener is clicked.
                for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                    View picture = page.getView() == null ? null : page.getView().findViewById(R.id.iv_bg);
                    if (picture != null && picture.hasOnClickListeners()) {
                        picture.performClick();
                    }
                }
            }
            // Six seconds lets timers on the new screen, such as a splash ad, run out before the
            // next started activity is read.
            idle(6);
        }
        save(screen, "reached");
        System.out.println("reached " + screen.getClass().getName());
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void save(Activity activity, String name) throws Exception {
        saveView(activity.getWindow().getDecorView(), name);
    }

    private void saveView(View root, String name) throws Exception {
        // createBitmap throws on a zero width or height, so a view that was never laid out is
        // saved as a 1x1 image instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the counter prefix keeps names unique
        // even when the same screen class is saved twice.
        File out = new File("target/screens", (++shots) + "-" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen " + out);
    }
}
