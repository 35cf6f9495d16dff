/*
 * Feeds a ViewPager2 from a list of fragments handed in by the caller, one page per list position.
 */
package com.jalleza.fcj.ui.study.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the study screen's pager, one fragment each, in the order given.
 */
public class AdapterStudy extends FragmentStateAdapter {
    /**
     * Stored without a copy, so getItemCount always reports the size of the caller's list at the
     * moment of the call.
     */
    private final List<Fragment> fragments;

    public AdapterStudy(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
