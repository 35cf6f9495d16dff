/*
 * Pages one FragmentSubjectLandItem per article bean. Each fragment is made on first request and
 * cached in an array indexed by position. setData swaps the list contents and drops the cache, and
 * getItemPosition reports every page as gone, so a data change makes the pager rebuild its pages
 * from the new beans.
 */
package com.jalleza.fcj.ui.landscape.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalleza.fcj.ui.landscape.FragmentSubjectLandItem;
import com.jalleza.fcj.ui.landscape.bean.HorActivityArticleBean;

import java.util.List;

public class AdapterHorSubject extends FragmentPagerAdapter {
    private boolean refresh;
    private List<HorActivityArticleBean> list;
    private FragmentSubjectLandItem[] fragments;
    private int type;


    public AdapterHorSubject(FragmentManager fm, List<HorActivityArticleBean> data, int type) {
        super(fm);
        this.list = data;
        fragments = new FragmentSubjectLandItem[data.size()];
        this.type = type;
    }


    public void setData(List<HorActivityArticleBean> data) {
        fragments = new FragmentSubjectLandItem[data.size()];
        // Clears and refills the same list object given to the constructor, so a caller holding
        // that list sees the new contents too.
        list.clear();
        list.addAll(data);
        refresh = true;
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        //如果fragments[position] == null，说明该项Item要显示的Fragment还未创建，则创建它。
        if (fragments[position] == null) {
            fragments[position] = FragmentSubjectLandItem.newInstance(list.get(position), type);
        }
        return fragments[position];
    }


    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses this id to tag the fragments it adds, so a page is matched
        // with an existing fragment by its bean's hashCode rather than by its position.
        return list.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
