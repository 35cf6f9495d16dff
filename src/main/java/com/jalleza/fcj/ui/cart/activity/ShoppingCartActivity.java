/*
 * launch opens this screen. On first creation, initViews builds the cart fragment with isMainShop
 * false and loads it into fl_container.
 */
package com.jalleza.fcj.ui.cart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.cart.fragment.ShoppingCartFragment;

/**
 * The cart as a screen of its own (from the goods detail pages), hosting ShoppingCartFragment.
 * The fragment is told it is not the main tab ("isMainShop" false), so it shows its back arrow,
 * which closes this screen.
 */
public class ShoppingCartActivity extends BaseActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ShoppingCartActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Skipping the load here keeps exactly one cart fragment in fl_container after a
        // configuration change or a process restore.
        if (savedInstanceState != null) {
            // The fragment manager restores the fragment itself.
            return;
        }
        ShoppingCartFragment fragment = ShoppingCartFragment.newInstance();
        Bundle bundle = new Bundle();
        // Set before the fragment is loaded, so the fragment can read the flag from its arguments
        // when it is created.
        bundle.putBoolean("isMainShop", false);
        fragment.setArguments(bundle);
        loadRootFragment(R.id.fl_container, fragment);
    }
}
