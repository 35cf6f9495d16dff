package com.github.zackratos.rxlocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;

import io.reactivex.Observable;

/**
 * Stand-in for RxLocation (not served here): no location is found here, so locate() ends with an
 * error, which every caller handles. Like a location client that finds no fix, it answers on the main
 * looper when the caller's timeout runs out. The builder takes the caller's options; none of them can
 * change that.
 */
public class RxLocation {

    private long timeoutMillis;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public Observable<AMapLocation> locate() {
        return Observable.create(emitter -> new Handler(Looper.getMainLooper()).postDelayed(
                () -> emitter.onError(new IllegalStateException("no location service here")), timeoutMillis));
    }

    public static class Builder {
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
            location.timeoutMillis = timeoutMillis;
            return location;
        }
    }
}
