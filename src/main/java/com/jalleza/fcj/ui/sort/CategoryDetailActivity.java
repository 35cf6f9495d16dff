/*
 * Shows a category detail screen whose content is a single CategoryDetailFragment. The static
 * launchers pack either a category id or an info id into intent extras, along with a title and
 * optional flags. initViews reads those extras back to decide how to build the fragment. The extra
 * keys written by the launchers must match the ones read in initViews. The title bar shows the
 * passed title and has a back button that finishes the activity.
 */
package com.jalleza.fcj.ui.sort;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.sort.fragment.CategoryDetailFragment;
import com.jalleza.fcj.widget.NormalTitleBar;

public class CategoryDetailActivity extends BaseActivity {

    private CategoryDetailFragment mCategoryDetailFragment;
    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    private String titleName;

    /**
     * Plain category launch with no isBanner or isNew extras, so initViews reads both flags as
     * false.
     */
    public static void launch(Activity activity, int categoryId, String name) {
        Intent intent = new Intent(activity, CategoryDetailActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("titleName", name);
        activity.startActivity(intent);
    }

    /**
     * Same as the plain launch, except initViews reads isBanner as true and passes it as the
     * fragment's fourth argument.
     */
    public static void launchByBanner(Activity activity, int categoryId, String name) {
        Intent intent = new Intent(activity, CategoryDetailActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("titleName", name);
        intent.putExtra("isBanner", true);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, int categoryId, String name, boolean isService) {
        Intent intent = new Intent(activity, CategoryDetailActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("titleName", name);
        // isService is stored under the key "isNew", and initViews reads it back from that key.
        intent.putExtra("isNew", isService);
        activity.startActivity(intent);
    }

    /**
     * Writes no categoryId, so initViews takes the infoId branch.
     */
    public static void launchByInfoId(Activity activity, int infoId, String name) {
        Intent intent = new Intent(activity, CategoryDetailActivity.class);
        intent.putExtra("infoId", infoId);
        intent.putExtra("titleName", name);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // When the activity is rebuilt from saved state nothing here runs: no fragment is created
        // and titleName is not set.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // categoryId is checked first, so an intent carrying both ids takes this branch.
            if (intent.hasExtra("categoryId")) {
                int curFirstCatId = getIntent().getIntExtra("categoryId", -1);
                titleName = getIntent().getStringExtra("titleName");
                boolean isService = getIntent().getBooleanExtra("isNew", false);
                boolean isBanner = getIntent().getBooleanExtra("isBanner", false);
                if (mCategoryDetailFragment == null) {
                    // The second argument is 1 here and 2 in the infoId branch, which tells the
                    // fragment which kind of id its first argument holds.
                    mCategoryDetailFragment = CategoryDetailFragment.newInstance(curFirstCatId, 1, isService, isBanner);
                    loadRootFragment(R.id.fl_container, mCategoryDetailFragment);
                }
            } else if (intent.hasExtra("infoId")) {
                int infoId = getIntent().getIntExtra("infoId", -1);
                titleName = getIntent().getStringExtra("titleName");
                if (mCategoryDetailFragment == null) {
                    mCategoryDetailFragment = CategoryDetailFragment.newInstance(infoId, 2, false);
                    loadRootFragment(R.id.fl_container, mCategoryDetailFragment);
                }
            }
        }
    }

    /**
     * Lets callers replace the title shown after the screen is up.
     */
    public void setTitleName(String titleName) {
        ntb.setTitleText(titleName);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void initTopBar() {
        // Shows the title read from the extras; it is null if no title was stored.
        ntb.setTitleText(titleName);
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ntb.setRightCommonTool(this, NormalTitleBar.LIGHT_MODE);
    }

    @Override
    public void recyclerOnDestroy() {
        // The null check covers the path where initViews created no fragment, such as a restore
        // from saved state or an intent with neither id.
        if (mCategoryDetailFragment != null)
            mCategoryDetailFragment.pop();
        LogUtils.d("recyclerOnDestroy");
    }
}
