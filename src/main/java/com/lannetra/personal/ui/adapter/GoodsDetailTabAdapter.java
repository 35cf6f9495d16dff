/*
 * Pager adapter that builds a fresh fragment for each tab from the goods bean held since
 * construction.
 */
package com.lannetra.personal.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lannetra.personal.ui.fragment.GoodsDetailFragment;
import com.lannetra.personal.ui.fragment.GoodsMoreFragment;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;

/**
 * The two tabs of the goods detail screen: the goods details (page 0) and more about the goods
 * (page 1), both for the same goods.
 */
public class GoodsDetailTabAdapter extends FragmentStateAdapter {

    private final GoodsDetailInfoBean goods;

    public GoodsDetailTabAdapter(@NonNull FragmentActivity activity, GoodsDetailInfoBean goods) {
        super(activity);
        this.goods = goods;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 gets the more page, and with getItemCount fixed at 2 that is
        // only position 1.
        return position == 0 ? GoodsDetailFragment.getInstance(goods) : GoodsMoreFragment.getInstance(goods);
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so the tabs do not depend on the goods.
        return 2;
    }
}
