/*
 * Shows the user's collections as ViewPager pages with a CommonTabLayout above them, both built
 * from MyCollectionAdapter. initViews first sets the adapter and turns its page titles into tab
 * data, then wires listeners so a tab tap moves the pager and a swipe moves the tab highlight. The
 * title bar's back image closes the screen.
 */
package com.jalleza.fcj.ui.myInfo.mycollection.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.model.TabEntity;
import com.jalleza.fcj.ui.myInfo.mycollection.adapter.MyCollectionAdapter;
import com.jalleza.fcj.widget.NormalTitleBar;

import java.util.ArrayList;

/**
 * 我的收藏页面,这里采用CommonTabLayout配合ViewPager展示效果
 */
public class CollectionActivity extends BaseActivity {
    private final static String TAG = "CollectionActivity";
    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.sliding_tabs)
    CommonTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private MyCollectionAdapter mAdapter;

    /**
     * Tab图标
     */
    private int[] mIconSelectIds = {R.drawable.ic_ab_done, R.drawable.ic_ab_done};
    /**
     * Both icon arrays are read by page index in initView, so each needs at least as many entries
     * as the adapter has pages. With two entries here, a third page would throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] mIconUnselectIds = {R.drawable.ic_ab_done, R.drawable.ic_ab_done};


    /**
     * Launches this screen from the given activity with an intent that carries no extras.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, CollectionActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    @Override
    public void initTopBar() {
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(view -> finish());
        // 标题
        ntb.setTitleText(getResources().getString(R.string.collection_of_articles));
        ntb.setRightCommonTool(this, NormalTitleBar.LIGHT_MODE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void recyclerOnDestroy() {

    }


    private void initView() {
        // The tabs take their count and titles from this adapter, so tab i and page i always refer
        // to the same content.
        mAdapter = new MyCollectionAdapter(getSupportFragmentManager(), this);
        mViewPager.setAdapter(mAdapter);
        // 按页面标题生成Tab数据
        ArrayList<CustomTabEntity> mTabEntityList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // getPageTitle must not return null for any page, since toString() is called on it
            // directly.
            mTabEntityList.add(new TabEntity(mAdapter.getPageTitle(i).toString(), mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mTabLayout.setTabData(mTabEntityList);
    }

    private void initListener() {
        // The tab layout and the pager each keep their own current position, so each listener
        // pushes the other's change across. Reselecting the current tab does nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
