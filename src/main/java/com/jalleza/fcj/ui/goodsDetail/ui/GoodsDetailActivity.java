/*
 * Hosts the goods detail screen, with a portrait detail fragment and a landscape category fragment
 * both loaded into one container. Only the fragment that matches the orientation at creation is
 * shown. The goods id comes from the GOODS_ID extra when the screen is created, and again in
 * onNewIntent, where the existing portrait fragment is refreshed instead of being rebuilt. Static
 * helpers build launch intents that carry GOODS_ID and, for banner launches, GOODS_JUMP_TYPE set
 * to "banner". A result with request code SCAN_SHOP and RESULT_OK closes the screen.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.goodsDetail.FragmentGoodsDetailPortrait;
import com.jalleza.fcj.ui.landscape.FragmentCategoryLandscape;

import me.yokeyword.fragmentation.SupportFragment;

public class GoodsDetailActivity extends BaseActivity {

    /**
     * Request code checked in onActivityResult; a RESULT_OK answer under this code finishes the
     * activity.
     */
    public static final int SCAN_SHOP = 1001;

    private FragmentGoodsDetailPortrait mFragmentGoodsDetailPortrait;
    private FragmentCategoryLandscape mFragmentCategoryLandscape;
    /**
     * Holds whichever fragment initViews chose to show; onConfigurationChanged reads it to decide
     * whether to swap back to the portrait fragment.
     */
    private SupportFragment curLandFragment;

    /**
     * Read from the GOODS_ID extra and overwritten each time a new intent arrives.
     */
    private String goodsId;

    /**
     * 常规启动
     */
    public static void start(Activity mActivity, String goodsId) {
        // Launches com.lannetra.personal.ui.GoodsDetailActivity, not this class, with the id under the
        // GOODS_ID extra.
        Intent intent = new Intent();
        intent.setClass(mActivity, com.lannetra.personal.ui.GoodsDetailActivity.class);
        intent.putExtra("GOODS_ID", goodsId);
        mActivity.startActivity(intent);
    }


    /**
     * Banner启动
     */
    public static void startByBanner(Activity mActivity, String goodsId) {
        Intent intent = new Intent();
        intent.setClass(mActivity, com.lannetra.personal.ui.GoodsDetailActivity.class);
        intent.putExtra("GOODS_ID", goodsId);
        // initViews passes this jump type to the portrait fragment's newInstance; the plain start
        // omits it, so there it arrives as null.
        intent.putExtra("GOODS_JUMP_TYPE", "banner");
        mActivity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the getIntent call below, and any later read, see the
        // new id rather than the one from the first launch.
        setIntent(intent);

        if (getIntent() != null) {
            goodsId = getIntent().getStringExtra("GOODS_ID");

            if (TextUtils.isEmpty(goodsId)) {
                ToastUtils.showShort("数据异常，请退出重试");
            } else {
                // Reloads the fragment already on screen for the new id, so no second set of
                // fragments is added.
                mFragmentGoodsDetailPortrait.refreshWithId(goodsId);
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goodsdetail;
    }

    @Override
    public void initTopBar() {


    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getIntent() != null) {
            goodsId = getIntent().getStringExtra("GOODS_ID");
            String jumpType = getIntent().getStringExtra("GOODS_JUMP_TYPE");

            if (TextUtils.isEmpty(goodsId)) {
                ToastUtils.showShort("数据异常，请退出重试");
            } else {
                // These null checks keep fragments that already exist from being replaced if
                // initViews runs again.
                if (mFragmentGoodsDetailPortrait == null) {
                    mFragmentGoodsDetailPortrait = FragmentGoodsDetailPortrait.newInstance(goodsId, jumpType);
                }

                if (mFragmentCategoryLandscape == null) {
                    mFragmentCategoryLandscape = FragmentCategoryLandscape.newInstance(goodsId);
                }

                if (ScreenUtils.isPortrait()) {
                    // Both fragments are added to the container; show index 0 makes the portrait
                    // detail visible and leaves the landscape one hidden.
                    loadMultipleRootFragment(R.id.fl_container, 0, mFragmentGoodsDetailPortrait, mFragmentCategoryLandscape);
                    curLandFragment = mFragmentGoodsDetailPortrait;
                } else {
                    // Show index 1 makes the landscape category fragment the visible one.
                    loadMultipleRootFragment(R.id.fl_container, 1, mFragmentGoodsDetailPortrait, mFragmentCategoryLandscape);
                    curLandFragment = mFragmentCategoryLandscape;
                }
            }
        }
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_SHOP && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * 中间布局切换商品刷新
     */
    public void refreshWithNewId(String goodsId) {
        // Acts only in landscape, pushing the chosen id to the portrait fragment so it already
        // shows that goods item after a rotation back.
        if (ScreenUtils.isLandscape()) {
            mFragmentGoodsDetailPortrait.refreshWithId(goodsId);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Turning to portrait brings the status bar back, and if landscape was shown at start, the
        // portrait fragment is shown and landscape hidden; turning to landscape does nothing here.
        if (ScreenUtils.isPortrait()) {
            BarUtils.setStatusBarVisibility(this, true);
            if (curLandFragment instanceof FragmentCategoryLandscape) {
                showHideFragment(mFragmentGoodsDetailPortrait, mFragmentCategoryLandscape);
            }
        }
    }

}
