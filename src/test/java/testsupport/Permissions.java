package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The user's answer to the permission request a screen has just made (utilcode's PermissionUtils). */
public final class Permissions {

    /** The user has allowed location (no fix is found here: the screens go on after the 5 s timeout). */
    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void deny() {
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UtilsTransActivity dialog = Robolectric.buildActivity(UtilsTransActivity.class, asked).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dialog).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        dialog.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
