/*
 * Feeds the assets pager: the titles come from the caller, and getItem maps position to a
 * fragment. Only the array's length sets the page count, so the caller must pass titles in the
 * order red packets, points, coupons. Every position from 2 up yields a coupons page.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalleza.fcj.ui.myInfo.myProperty.coupons.CouponsFragment;
import com.jalleza.fcj.ui.myInfo.myProperty.pointCoin.PointCoinFragment;
import com.jalleza.fcj.ui.myInfo.myProperty.redPacket.RedPacketFragment;

/**
 * Pages of "my assets", in the order of assets_array: red packets, points, coupons.
 */
public class AdapterAssets extends FragmentPagerAdapter {
    private final String[] titles;

    public AdapterAssets(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Builds a new fragment on each call; FragmentPagerAdapter asks for one only when
                // no fragment for that position exists yet.
                return RedPacketFragment.newInstance();
            case 1:
                return PointCoinFragment.newInstance();
            default:
                return CouponsFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
