/*
 * Backs a pager with one InspireFragment per InspirationBean, building each page from the bean at
 * the same position.
 */
package com.jalleza.fcj.ui.home.inspiration.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalleza.fcj.ui.home.inspiration.InspireFragment;
import com.jalleza.fcj.ui.home.inspiration.bean.InspirationBean;

import java.util.List;

public class InspireDetailAdapter extends FragmentPagerAdapter {

    private List<InspirationBean> dataList;

    public InspireDetailAdapter(FragmentManager fm, List<InspirationBean> data) {
        super(fm);
        // Only the reference is kept, so getCount and getItem follow whatever list the caller
        // passed in.
        this.dataList = data;
    }

    @Override
    public Fragment getItem(int position) {
        return InspireFragment.newInstance(dataList.get(position));
    }

    @Override
    public int getCount() {
        return dataList.size();
    }
}
