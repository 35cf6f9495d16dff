/*
 * Serves the study search pager: one page per entry in the study_search_sections string array,
 * with the title array fixing both the page count and the size of the fragment cache. Pages are
 * built lazily in getItem and kept in the cache. startSearch forwards a key to each page built so
 * far.
 */
package com.jalleza.fcj.ui.search.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.study.EvaluationFragment;
import com.jalleza.fcj.ui.study.SearchBaseFragment;
import com.jalleza.fcj.ui.study.ShareFragment;
import com.jalleza.fcj.ui.study.SubjectFragment;

public class AdapterStudySearchViewpager extends FragmentStatePagerAdapter {
    private String[] titles;
    private SearchBaseFragment[] fragments;

    public AdapterStudySearchViewpager(FragmentManager fm, Context context) {

        super(fm);

        titles = context.getResources().getStringArray(R.array.study_search_sections);
        // All slots start null. getItem fills slots 0 to 2 on first request; any slot past 2 is
        // never filled.
        fragments = new SearchBaseFragment[titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a page only on its first request, so later calls return the same instance.
        if (fragments[position] == null) {
            switch (position) {
                case 0:
                    fragments[position] = SubjectFragment.newInstance();
                    break;
                case 1:
                    fragments[position] = EvaluationFragment.newInstance();
                    break;
                case 2:
                    fragments[position] = ShareFragment.newInstance();
                    break;
                default:
                    break;
            }
        }

        return fragments[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public void startSearch(String key) {
        for (int i = 0; i < fragments.length; i++) {
            // Pages the pager has not yet asked for are skipped, so they never see this key.
            if (fragments[i] != null) {
                fragments[i].startSearch(key);
            }
        }

    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop every page on notifyDataSetChanged and call
        // getItem again, which hands back the cached instance.
        return POSITION_NONE;

    }

}
