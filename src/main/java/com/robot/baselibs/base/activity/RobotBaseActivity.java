/*
 * Connects a screen to its view model. initViewObservable registers the network listener, observes
 * the view model's loading event and then calls initComponents, so a subclass's views are set up
 * after the observers exist. The activity's dialog, requests and listener are released in
 * onDestroy. The dialog methods can also be called directly through BaseView, and both paths share
 * the one loadingDialog field.
 */
package com.robot.baselibs.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.robot.baselibs.base.BaseView;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.utils.CommonUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The activity of the base layer's MVVM screens: on top of MVVMHabit's BaseActivity (binding,
 * viewModel) it shows the loading dialog when it or its view model asks, keeps the requests
 * made for it and disposes of them when it closes, and sends the user to the login screen when
 * the login is no longer valid. Subclasses set up their views in initComponents and may react to
 * the network going away and coming back (notNetWork, hasNetWork).
 */
public abstract class RobotBaseActivity<V extends ViewDataBinding, VM extends RobotBaseViewModel>
        extends BaseActivity<V, VM> implements BaseView {

    /**
     * Null whenever no dialog is open: it is created on show and set back to null on dismiss.
     */
    public Dialog loadingDialog;
    private final CompositeDisposable networkRequests = new CompositeDisposable();
    /**
     * Held in a field so the same object can be unregistered in onDestroy.
     */
    private final NetworkUtils.OnNetworkStatusChangedListener networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            notNetWork();
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            hasNetWork();
        }
    };

    protected abstract void initComponents();

    /** Runs once from onCreate; initData stays the screens' own hook (HorMainActivity calls it again). */
    @Override
    public void initViewObservable() {
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
        viewModel.getLoadingDialogEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Comparing with Boolean.TRUE also treats a null value as dismiss.
                if (Boolean.TRUE.equals(show)) {
                    showLoadingDialog();
                } else {
                    dismissLoadingDialog();
                }
            }
        });
        // Called last, after the listener and the observer are in place.
        initComponents();
    }

    /** Called when the device has lost its network connection. */
    public void notNetWork() {
    }

    /** Called when the device is connected to a network again. */
    public void hasNetWork() {
    }

    @Override
    public void showLoadingDialog() {
        // A dismiss sets the field to null, so each show after a dismiss builds a new dialog.
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog(this);
        }
        // No dialog window is shown for an activity that is going away; a late show only leaves
        // the dialog in the field.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulling the field lets the next show rebuild the dialog and makes a second dismiss
            // do nothing.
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
        finish();
    }

    /**
     * Does not finish this activity; it only drops the stored login through PrefsManager and then
     * calls CommonUtils.toLogin.
     */
    @Override
    public void tokenInvalid() {
        ToastUtils.showShort("登录信息失效");
        PrefsManager.loginout();
        CommonUtils.toLogin();
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered first so no notNetWork or hasNetWork reaches a destroyed
        // screen. The dialog goes before super so its window does not outlive the activity.
        // CompositeDisposable.clear disposes of every request but leaves the container usable.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        dismissLoadingDialog();
        networkRequests.clear();
        super.onDestroy();
    }

    /** A plain dialog with a spinner, which the user cannot dismiss. */
    static Dialog createLoadingDialog(Context context) {
        // Package-private and static so RobotBaseFragment builds the same dialog from its own
        // Context.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        return dialog;
    }
}
