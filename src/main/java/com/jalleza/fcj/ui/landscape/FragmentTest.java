/*
 * A fragment with one vertical list, whose view is found through R.id.view.
 */
package com.jalleza.fcj.ui.landscape;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseFragment;

/**
 * A bare list page (its binding gives it the one list, R.id.view).
 */
public class FragmentTest extends BaseFragment {
    @BindView(R.id.view)
    RecyclerView rvList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A RecyclerView lays out nothing without a layout manager, and rvList must already be
        // bound here or this line throws NullPointerException.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
