/*
 * Hosts the My Comments screen: a title bar with a back button, a CommonTabLayout and a ViewPager
 * whose pages come from AdapterMyComment. initViews builds the pager adapter, creates one tab per
 * page from its titles, and then links the tab strip and the pager in both directions so selecting
 * either one moves the other.
 */
package com.jalleza.fcj.ui.myInfo.myComments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.model.TabEntity;
import com.jalleza.fcj.ui.myInfo.myComments.adapter.AdapterMyComment;
import com.jalleza.fcj.widget.NormalTitleBar;

import java.util.ArrayList;

public class MyCommentsActivity extends BaseActivity {
    private static final String TAG = "---MyCommentsActivity";

    @BindView(R.id.ntb)
    NormalTitleBar ntb;

    @BindView(R.id.sliding_tabs)
    CommonTabLayout sliding_tabs;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    private AdapterMyComment mAdapter;

    /**
     * Indexed by page position in initView, so each array needs at least as many entries as the
     * pager adapter has pages. All entries use the same drawable for the selected and unselected
     * states.
     */
    private int[] mIconSelectIds = {
            R.drawable.ic_ab_done, R.drawable.ic_ab_done,
            R.drawable.ic_ab_done};
    private int[] mIconUnselectIds = {
            R.drawable.ic_ab_done, R.drawable.ic_ab_done,
            R.drawable.ic_ab_done};


    /**
     * Launches the screen from the given activity without any extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyCommentsActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_comments;
    }

    @Override
    public void initTopBar() {
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ntb.setTitleText(getResources().getString(R.string.my_comments));
        ntb.setRightCommonTool(this, NormalTitleBar.LIGHT_MODE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    private void initView() {

        // The pager adapter is created before the tabs because the tab count and labels come from
        // its getCount and getPageTitle; getPageTitle must return a non-null value for toString to
        // succeed.
        mAdapter = new AdapterMyComment(getSupportFragmentManager(), this);
        view_pager.setAdapter(mAdapter);
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            tabEntityList.add(new TabEntity(mAdapter.getPageTitle(i).toString(),
                    mIconSelectIds[i], mIconUnselectIds[i]));
        }
        sliding_tabs.setTabData(tabEntityList);
    }


    private void initListener() {
        sliding_tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager; the page listener below does the reverse when the user
                // swipes, so both stay on the same index.
                view_pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                //不用处理
            }
        });


        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                sliding_tabs.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void recyclerOnDestroy() {

    }
}
