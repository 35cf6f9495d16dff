/*
 * Supplies the comment pages to a ViewPager: the page count and titles come from the
 * my_comment_tabs string array, while getItem picks the fragment by position. The array must list
 * goods, article and subject in that order. An array longer than three gives extra subject pages,
 * and a shorter one drops pages from the end.
 */
package com.jalleza.fcj.ui.myInfo.myComments.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.myInfo.myComments.ArticleCommentFragment;
import com.jalleza.fcj.ui.myInfo.myComments.GoodsCommentFragment;
import com.jalleza.fcj.ui.myInfo.myComments.SubjectCommentFragment;

/**
 * Pages of "my comments": goods, article and subject comments, titled from my_comment_tabs.
 */
public class AdapterMyComment extends FragmentPagerAdapter {
    private final String[] titles;

    public AdapterMyComment(FragmentManager fm, Context context) {
        super(fm);
        titles = context.getResources().getStringArray(R.array.my_comment_tabs);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position past 1 falls to the default, so index 2 and every index beyond it build a
        // subject page.
        switch (position) {
            case 0:
                return GoodsCommentFragment.newInstance();
            case 1:
                return ArticleCommentFragment.newInstance();
            default:
                return SubjectCommentFragment.newInstance();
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
