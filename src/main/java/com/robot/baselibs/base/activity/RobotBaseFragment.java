/*
 * Follows RobotBaseActivity, but tied to the fragment's view rather than to the fragment. initData
 * observes the loading event with the view's lifecycle owner and then calls initComponents;
 * onDestroyView dismisses the dialog and disposes of the requests. It reuses the activity's
 * createLoadingDialog and guards the calls that need a Context or a host activity.
 */
package com.robot.baselibs.base.activity;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.robot.baselibs.base.BaseView;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.utils.CommonUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The fragment of the base layer's MVVM screens, as RobotBaseActivity: loading dialog on request,
 * requests disposed of when its view goes, login screen when the login is no longer valid.
 * Subclasses set up their views in initComponents.
 */
public abstract class RobotBaseFragment<V extends ViewDataBinding, VM extends RobotBaseViewModel>
        extends BaseFragment<V, VM> implements BaseView {

    private Dialog loadingDialog;
    private final CompositeDisposable networkRequests = new CompositeDisposable();

    protected abstract void initComponents();

    @Override
    public void initData() {
        // getViewLifecycleOwner throws before the view exists, so initData must run after the view
        // is created; the observer is removed together with the view.
        viewModel.getLoadingDialogEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (Boolean.TRUE.equals(show)) {
                    showLoadingDialog();
                } else {
                    dismissLoadingDialog();
                }
            }
        });
        initComponents();
    }

    @Override
    public void showLoadingDialog() {
        // A detached fragment has no Context, so the request is ignored and no dialog is built.
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = RobotBaseActivity.createLoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void addNetworkRequest(Disposable disposable) {
        networkRequests.add(disposable);
    }

    @Override
    public void finishActivity() {
        // A detached fragment has no host activity, so the call does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void tokenInvalid() {
        ToastUtils.showShort("登录信息失效");
        PrefsManager.loginout();
        CommonUtils.toLogin();
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        // clear rather than dispose, so the container still accepts requests if the fragment
        // builds a new view.
        networkRequests.clear();
        super.onDestroyView();
    }
}
