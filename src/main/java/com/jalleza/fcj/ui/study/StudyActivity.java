/*
 * Full-screen activity that hosts one StudyFragment in its container and keeps its own title bar
 * hidden. When the base class's destroy hook runs, the fragment is popped. The lifecycle overrides
 * only call through to the superclass.
 */
package com.jalleza.fcj.ui.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.widget.NormalTitleBar;

public class StudyActivity extends BaseActivity {

    @BindView(R.id.ntb)
    NormalTitleBar ntb;

    private StudyFragment studyFragment;
    private String titleName;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, StudyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .init();

        // After re-creation the fragment manager restores the fragment itself, so a new one is
        // added only on a first start and studyFragment stays null after a restore.
        if (savedInstanceState == null) {
            if (studyFragment == null) {
                studyFragment = StudyFragment.newInstance();
                loadRootFragment(R.id.fl_container, studyFragment);
            }
        }
        // The bar stays hidden even though initTopBar configures it.
        ntb.setVisibility(View.GONE);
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
        // titleName is never assigned in this class, so setTitleName is how a title reaches the
        // bar.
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
        // Null after a restore, in which case nothing is popped.
        if (studyFragment != null) {
            studyFragment.pop();
        }
        LogUtils.d("recyclerOnDestroy");
    }

    public void setTitleName(String title) {
        ntb.setTitleText(title);
    }

}
