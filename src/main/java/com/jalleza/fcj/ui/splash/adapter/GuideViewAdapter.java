/*
 * Supplies a view pager with one guide fragment per image id, in list order. Fragments are created
 * on first request and cached in an array sized to the list at construction, so the list must not
 * grow later or getItem would index past the array.
 */
package com.jalleza.fcj.ui.splash.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalleza.fcj.ui.splash.FragmentSplashGuide;

import java.util.ArrayList;

public class GuideViewAdapter extends FragmentPagerAdapter {
    private final Context context;
    private ArrayList<Integer> picIds;
    private Fragment[] fragments;

    public GuideViewAdapter(FragmentManager fragmentManager, Context context, ArrayList<Integer> picIds) {
        super(fragmentManager);
        this.context = context;
        this.picIds = picIds;
        this.fragments = new Fragment[picIds.size()];
    }


    @Override
    public int getCount() {
        return picIds.size();
    }



    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            fragments[position] = FragmentSplashGuide.newInstance(picIds.get(position), position);
        }
        return fragments[position];
    }
}
