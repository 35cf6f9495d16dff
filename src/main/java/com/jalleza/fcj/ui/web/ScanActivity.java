/*
 * Screen that only supplies its layout resource; its top bar, views and teardown hooks do nothing.
 */
package com.jalleza.fcj.ui.web;

import android.os.Bundle;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;

public class ScanActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        // The only setup this screen performs, handing the scan layout to the base activity.
        return R.layout.activity_home_scan;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void recyclerOnDestroy() {

    }


}
