/*
 * Hosts two fragments in fl_container and switches between them by orientation. initViews hides
 * the status bar and loads both fragments, showing the landscape subject fragment first. In
 * portrait, a configuration change shows the study fragment with the status bar. In landscape, it
 * shows the subject fragment without the status bar.
 */
package com.jalleza.fcj.ui.landscape;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;

public class HorSubjectActivity extends BaseActivity {


    private FragmentSubjectLandscape mFragmentSubjectLandscape;

    private FragmentStudyCopy mFragmentStudyCopy;


    public static void launch(Activity activity,int type) {
        Intent intent = new Intent(activity, HorSubjectActivity.class);
        intent.putExtra("TYPE",type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hor_subject;
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        BarUtils.setStatusBarVisibility(this,false);

        // Defaults to 1 when the intent carries no TYPE.
        int type = getIntent().getIntExtra("TYPE",1);

        // The null checks create each fragment only once per activity instance.
        if (mFragmentSubjectLandscape==null){
            mFragmentSubjectLandscape = FragmentSubjectLandscape.newInstance(type);
        }

        if (mFragmentStudyCopy==null){
            mFragmentStudyCopy = FragmentStudyCopy.newInstance();
        }
        loadMultipleRootFragment(R.id.fl_container,0,mFragmentSubjectLandscape,mFragmentStudyCopy);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ScreenUtils.isPortrait()) {
            BarUtils.setStatusBarVisibility(this,true);
            showHideFragment(mFragmentStudyCopy);
        } else {
            BarUtils.setStatusBarVisibility(this,false);
            showHideFragment(mFragmentSubjectLandscape);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back closes the activity whichever fragment is showing.
        finish();
    }
}
