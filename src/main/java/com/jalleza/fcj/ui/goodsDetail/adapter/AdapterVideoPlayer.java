/*
 * Backs a view pager with one video fragment per VideoBean, creating all of them up front in the
 * constructor and keeping them in a list so release can reach every one together.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.robot.baselibs.model.goods.VideoBean;
import com.jalleza.fcj.ui.goodsDetail.ui.FragmentVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class AdapterVideoPlayer extends FragmentPagerAdapter {

    private List<VideoBean> videos;
    private List<FragmentVideoPlayer> fragmentList = new ArrayList<>();

    public AdapterVideoPlayer(FragmentManager mgr, List<VideoBean> videos) {
        super(mgr);
        this.videos = videos;
        fragmentList = new ArrayList<>();
        // Fragment i is built for video i with position i, so list index and pager position line
        // up.
        for (int i = 0; i < videos.size(); i++) {
            fragmentList.add(FragmentVideoPlayer.getInstance(videos.get(i),1,i));
        }
    }

    @Override
    public int getCount() {
        // The count reads the caller's live list, so that list must not grow after construction or
        // getItem would index past fragmentList.
        return videos.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (fragmentList.get(position) == null) {
            return FragmentVideoPlayer.getInstance(videos.get(position),1,position);
        }
        return fragmentList.get(position);
    }

    public void release() {
        for (FragmentVideoPlayer fragment : fragmentList) {
            if (fragment != null) {
                fragment.release();
            }
        }
    }
}
