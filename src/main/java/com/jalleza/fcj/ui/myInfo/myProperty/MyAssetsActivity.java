/*
 * Hosts the assets screen as tabs. Titles come from a string array, AdapterAssets supplies one
 * page per title to the ViewPager, and a SlidingTabLayout follows that pager. The activity
 * registers with EventBus in initViews and unregisters in recyclerOnDestroy, and in between a
 * sticky GoAssetsEvevt selects a tab by its index.
 */
package com.jalleza.fcj.ui.myInfo.myProperty;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.event.GoAssetsEvevt;
import com.jalleza.fcj.ui.myInfo.myProperty.adapter.AdapterAssets;
import com.jalleza.fcj.widget.NormalTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAssetsActivity extends BaseActivity {

    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.stb)
    SlidingTabLayout stb;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    public static void start(Activity activity) {
        ActivityUtils.startActivity(MyAssetsActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_assets;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // As a sticky subscriber, a GoAssetsEvevt that is already pending can be delivered during
        // this call, which happens before the pager adapter is set below.
        EventBus.getDefault().register(this);
        String[] titles = getResources().getStringArray(R.array.assets_array);

        AdapterAssets adapterAssets = new AdapterAssets(getSupportFragmentManager(), titles);
        viewPager.setAdapter(adapterAssets);
        // Keeps the page of every tab alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(titles.length);
        stb.setViewPager(viewPager, titles);
    }

    @Override
    public void initTopBar() {
        ntb.setTitleText(getResources().getString(R.string.my_assets));
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ntb.setRightCommonTool(this,NormalTitleBar.LIGHT_MODE);
    }

    @Override
    public void recyclerOnDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true)
    public void goToAsset(GoAssetsEvevt event){
        final int index = event.getIndex();
        // The tab switch runs 300 ms later through a Handler on the calling thread's looper,
        // instead of setting the pager item right away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(index);
            }
        }, 300);

        // Removing the sticky event keeps a later registration from receiving it again and jumping
        // back to the same tab.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
