package com.jalleza.fcj.ui.mainPage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.robot.baselibs.util.LiveDataBus;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.cart.fragment.ShoppingCartFragment;
import com.jalleza.fcj.ui.home.home.HomeFragment;
import com.jalleza.fcj.ui.myInfo.MineInfoFragment;
import com.jalleza.fcj.ui.study.StudyFragment;

/**
 * The portrait main screen: a bottom bar of tabs 0 home, 2 study, 3 cart and 4 mine over the
 * fragment of the selected tab. A tab's fragment is added the first time it is chosen and is
 * hidden, not removed, when another tab is chosen.
 */
public class FragmentMainPortrait extends BaseFragment {
    private static final int[] TAB_IDS = {R.id.tv_tab_home, 0, R.id.tv_tab_study, R.id.tv_tab_cart, R.id.tv_tab_mine};

    private int mCurrentIndex = 0;

    public static FragmentMainPortrait newInstance() {
        return new FragmentMainPortrait();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_portrait;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCurrentIndex = savedInstanceState.getInt("TAB_INDEX", 0);
        }
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == 0) {
                continue;
            }
            final int index = i;
            rootView.findViewById(TAB_IDS[i]).setOnClickListener(v -> setTabSelection(index));
        }
        // The cart's "go shopping" button asks for the home tab.
        LiveDataBus.get().with("go_home", String.class).observe(this, s -> setTabSelection(0));
        showTab();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("TAB_INDEX", mCurrentIndex);
    }

    /**
     * Shows tab 0 home, 2 study, 3 cart or 4 mine; other indexes are ignored. Before the view exists
     * the choice is kept and shown once it does.
     */
    public void setTabSelection(int index) {
        if (index < 0 || index >= TAB_IDS.length || TAB_IDS[index] == 0) {
            return;
        }
        mCurrentIndex = index;
        if (isAdded() && rootView != null) {
            showTab();
        }
    }

    private void showTab() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == 0) {
                continue;
            }
            rootView.findViewById(TAB_IDS[i]).setSelected(i == mCurrentIndex);
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            if (i == mCurrentIndex) {
                if (fragment == null) {
                    ft.add(R.id.fl_tab_container, createTab(i), "tab" + i);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 2:
                return StudyFragment.newInstance();
            case 3:
                return ShoppingCartFragment.newInstance();
            case 4:
                return MineInfoFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    /**
     * Back on the portrait screen asks for a second press to leave the app.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showQuitAlert();
        }
        return true;
    }
}
