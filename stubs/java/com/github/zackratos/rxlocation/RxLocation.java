package com.github.zackratos.rxlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;

import io.reactivex.Observable;

/**
 * Stand-in for RxLocation (not served here): locate() hands on the device's last known location (GPS
 * provider, else network) as an AMapLocation. The served AMap client does not do it here: with no
 * cell or wifi its network locator fails at once, and it reads only fixes that come after it starts,
 * on its own threads. With no location known, locate() ends with an error on the main looper when the
 * caller's timeout runs out, like a client that finds no fix; every caller handles it. The builder's
 * other options change nothing.
 */
public class RxLocation {

    private Context context;
    private long timeoutMillis;

    public static Builder newBuilder(Context context) {
        Builder builder = new Builder();
        builder.context = context;
        return builder;
    }

    public Observable<AMapLocation> locate() {
        return Observable.create(emitter -> {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) {
                last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (last != null) {
                emitter.onNext(new AMapLocation(last));
                emitter.onComplete();
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> emitter.onError(new IllegalStateException("no location known")), timeoutMillis);
            }
        });
    }

    public static class Builder {
        private Context context;
        private long timeoutMillis;

        public Builder mode(AMapLocationClientOption.AMapLocationMode mode) {
            return this;
        }

        public Builder cache(boolean cache) {
            return this;
        }

        public Builder onceLocationLatest(boolean latest) {
            return this;
        }

        public Builder needAddress(boolean needAddress) {
            return this;
        }

        public Builder mockEnable(boolean mockEnable) {
            return this;
        }

        public Builder wifiScan(boolean wifiScan) {
            return this;
        }

        public Builder timeout(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public RxLocation build() {
            RxLocation location = new RxLocation();
            location.context = context;
            location.timeoutMillis = timeoutMillis;
            return location;
        }
    }
}
