/*
 * Supplies the pages of the collection screen to a view pager: page 0 is an article-collection
 * fragment and every other page is a subject-collection fragment. The tab titles and the page
 * count both come from one string array.
 */
package com.jalleza.fcj.ui.myInfo.mycollection.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.myInfo.mycollection.fragment.MyArticleCollectionFragment;
import com.jalleza.fcj.ui.myInfo.mycollection.fragment.MySubjectCollectionFragment;

/**
 * Pages of "my collection": collected articles and subjects, titled from my_collection_tabs.
 */
public class MyCollectionAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public MyCollectionAdapter(FragmentManager fm, Context context) {
        super(fm);
        titles = context.getResources().getStringArray(R.array.my_collection_tabs);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives a subject page, so a third title in the array would add
        // a second subject page.
        return position == 0 ? MyArticleCollectionFragment.newInstance() : MySubjectCollectionFragment.newInstance();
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
