/**
 * Stand-in for Fragmentation 1.x (me.yokeyword:fragmentation, not served): an activity that loads its
 * fragments into a container (one root, or several with one shown), starts more on top, and gives Back
 * to the shown fragments first (onBackPressedSupport), then pops its stack or finishes.
 */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        Transactions.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        Transactions.loadMultipleRoot(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows showFragment and hides the other fragments. */
    public void showHideFragment(SupportFragment showFragment) {
        Transactions.showHide(getSupportFragmentManager(), showFragment, null);
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        Transactions.showHide(getSupportFragmentManager(), showFragment, hideFragment);
    }

    /** Adds toFragment over the shown fragment, in its container, on the back stack. */
    public void start(SupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = null;
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0 && top == null; i--) {
            if (fragments.get(i) instanceof SupportFragment && !fragments.get(i).isHidden()) {
                top = fragments.get(i);
            }
        }
        if (top == null) {
            return;
        }
        String tag = toFragment.getClass().getName();
        // The new fragment appears with no animation and the one beneath is hidden at once, unlike
        // the library's start, which animates both with its default vertical animator.
        fm.beginTransaction().add(top.getId(), toFragment, tag).hide(top).addToBackStack(tag).commitAllowingStateLoss();
    }

    public void pop() {
        Transactions.pop(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        if (!Transactions.dispatchBack(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /** Back that no fragment took: pops a started fragment, or finishes. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }
}
