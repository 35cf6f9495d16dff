/*
 * Feeds two InviteMemberFragment pages to a ViewPager2, page 0 built with true and page 1 with
 * false. The cache array's length of 2 is also the page count.
 */
package com.lannetra.personal.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lannetra.personal.ui.fragment.InviteMemberFragment;

/**
 * The two pages of the partner team screen: invited members (page 0) and invited users (page 1).
 * Each page's fragment is made once, so createFragment also hands back the fragment a page shows.
 */
public class InviteMemberPagerAdapter extends FragmentStateAdapter {

    private final InviteMemberFragment[] fragments = new InviteMemberFragment[2];

    public InviteMemberPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position outside 0..1 would throw ArrayIndexOutOfBoundsException; getItemCount keeps
        // the pager within those two positions.
        if (fragments[position] == null) {
            fragments[position] = InviteMemberFragment.getInstance(position == 0);
        }
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
