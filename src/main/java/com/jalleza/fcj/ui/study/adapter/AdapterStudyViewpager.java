/*
 * Feeds the study screen's pager with three fragments, one per entry of TITLES. The page count and
 * the page titles both come from that array, so a new page needs both a new title and a new case
 * in getItem.
 */
package com.jalleza.fcj.ui.study.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalleza.fcj.ui.study.EvaluationFragment;
import com.jalleza.fcj.ui.study.ShareFragment;
import com.jalleza.fcj.ui.study.SubjectFragment;

/**
 * The three pages of the landscape study screen: subjects, evaluations and shares.
 */
public class AdapterStudyViewpager extends FragmentPagerAdapter {
    private static final String[] TITLES = {"专题", "测评", "晒单"};

    public AdapterStudyViewpager(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 gives the evaluation page and position 2 the share page. Position 0, and any
        // other value, falls to the subject page. Each call builds a new fragment.
        switch (position) {
            case 1:
                return EvaluationFragment.newInstance();
            case 2:
                return ShareFragment.newInstance();
            default:
                return SubjectFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }
}
