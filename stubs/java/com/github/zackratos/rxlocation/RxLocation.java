package com.github.zackratos.rxlocation;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;

import io.reactivex.Observable;

/**
 * Stand-in for RxLocation (not served here): no location is found here, so locate() ends with an
 * error, which every caller handles. The builder takes the caller's options; none of them can
 * change that.
 */
public class RxLocation {

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public Observable<AMapLocation> locate() {
        return Observable.error(new IllegalStateException("no location service here"));
    }

    public static class Builder {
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
            return this;
        }

        public RxLocation build() {
            return new RxLocation();
        }
    }
}
