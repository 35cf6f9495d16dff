package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Stand-in for the Aliyun phone-number auth SDK (not served here): wires the app's views once the auth page's layout is inflated. */
public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /**
     * Nothing in this stub ever sets rootView, so this call throws a NullPointerException, unlike
     * the SDK, which looks the id up in the inflated auth-page layout.
     */
    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
