/*
 * Grants the fine and coarse location permissions on the test application's shadow.
 * grantLocationAt also hands the location manager's shadow a GPS position, so screens see location
 * allowed and, where a position was set, find it.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

/** Location as the user allows it (utilcode's PermissionUtils asks no more) and as the device finds it. */
public final class Permissions {

    /** The user has allowed location (with no device location set, the screens go on after the 5 s timeout). */
    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The user has allowed location and the device's GPS has found it at latitude, longitude. */
    public static void grantLocationAt(double latitude, double longitude) {
        // The permission is granted first, so a position is never present without it.
        grantLocation();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
    }
}
