/*
 * Shows one of two member fragments in fl_content, chosen by the stored user's member level, and
 * swaps them after a recharge. A members_recharge_success event re-fetches the user, saves it
 * through PrefsManager, posts a sticky HomeRefreshEvent and a refresh_cart event, and then picks
 * the fragment again. Every touch event is also passed to registered listeners before normal
 * dispatch.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.MotionEvent;

import api.UserServiceFactory;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityMemebersClubBinding;
import com.lannetra.personal.ui.fragment.MembersClubFragment;
import com.lannetra.personal.ui.fragment.MembersClubOpenFragment;
import com.lannetra.personal.vm.MembersClubViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.event.HomeRefreshEvent;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.UserInfoBean;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.LiveDataBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MembersClubActivity extends RobotBaseActivity<ActivityMemebersClubBinding,MembersClubViewModel> {

    /**
     * Sets only the initial capacity; registrations beyond 10 still grow the list.
     */
    private ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<MyOnTouchListener>(10);

    public interface MyOnTouchListener {
        boolean onTouch(MotionEvent ev);
    }

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();

        refreshUserInfo();
        // Observed with this activity as lifecycle owner, so events are delivered only while it is
        // active.
        LiveDataBus.get().with("members_recharge_success", String.class).observe(this, s -> {
            UserServiceFactory.userView().subscribe(new AbstractSubscriber<BaseResponse<UserInfoBean>>(this) {
                @Override
                public void onNext(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                    PrefsManager.loginSuccess();
                    PrefsManager.saveUserInfo(userInfoBeanBaseResponse.getData());
                    EventBus.getDefault().postSticky(new HomeRefreshEvent());
                    LiveDataBus.get().with("refresh_cart", String.class).postValue("");
                    refreshUserInfo();
                }
            });
        });
    }

    /**
     * memberLevel above 0 shows MembersClubFragment, and 0 or less shows MembersClubOpenFragment.
     * commitAllowingStateLoss lets this run from the network callback even after state was saved,
     * at the cost that such a commit may be lost if the activity is restored.
     */
    final void refreshUserInfo() {
        if (PrefsManager.getUserInfo().getMemberLevel() > 0) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new MembersClubFragment()).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new MembersClubOpenFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each listener sees every event, but its return value is ignored. None can consume the
        // event, and dispatch always continues to super.
        for (MyOnTouchListener listener : onTouchListeners) {
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.add(myOnTouchListener);
    }

    public void unregisterMyOnTouchListener (MyOnTouchListener myOnTouchListener) {
        // ArrayList.remove drops only the first matching entry, so a listener registered twice
        // must be unregistered twice.
        onTouchListeners.remove(myOnTouchListener);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_memebers_club;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
