/*
 * Serves as the common parent of the app's screens: onCreate inflates the layout a subclass names,
 * binds its views, registers the screen with AppManager and then calls the subclass hooks in a
 * fixed order, while onDestroy undoes the binding and dismisses dialogs and the keyboard. It also
 * supplies a loading dialog, a session-expired dialog, a two-press exit and null-safe refresh
 * completion. Permission requests go through EasyPermissions, and the single stored
 * RequestPermissionCallBack hears each outcome by request code, so a newer request replaces the
 * callback of an older one.
 */
package com.jalleza.fcj.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.elnonex.baselib.base.LibBaseActivity;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.manager.AppManager;
import com.jalleza.fcj.manager.RequestPermissionCallBack;
import com.jalleza.fcj.ui.splash.SplashActivity;
import com.jalleza.fcj.ui.splash.SplashBannerActivity;
import com.jalleza.fcj.utils.AppUtil;
import com.jalleza.fcj.widget.dialog.DialogSessionError;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public abstract class BaseActivity extends LibBaseActivity implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {
    /**
     * Inflated layout root, set as content in onCreate; stays null if onCreate finished early for
     * a brought-to-front launch.
     */
    public View rootView;
    /**
     * ButterKnife binding made in onCreate and released in onDestroy; null when onCreate returned
     * early, hence the null check there.
     */
    private Unbinder bind;
    /**
     * Set by the first press in exitBy2Click and cleared by a timer 2 s later; while true, the
     * next press exits.
     */
    private boolean isExit = false;
    /**
     * Callback of the latest requestPermissions call, read by every permission result method
     * below.
     */
    private RequestPermissionCallBack mRequestPermissionCallBack;

    @Override
    public Resources getResources() {
        // Each call overwrites the resources' configuration with default values, such as a font
        // scale of 1, so text sizes do not follow the system font setting; the same Resources
        // object is returned, now updated.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 若本次启动只是把已有任务带到前台，则直接结束
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning right after finish skips inflation, binding and AppManager registration, so
        // none of the later steps run for this instance.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        KpApplication.getApplication().setStatusBarHeight(AppUtil.getStatusBarHeight(this));
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        rootView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        setContentView(rootView);
        // Must follow setContentView, because ButterKnife looks up the annotated views in the
        // content that was just set.
        bind = ButterKnife.bind(this);
        AppManager.getInstance().addActivity(this);
        // Hooks run in this order: initViews can use the bound views, InitData then loads data
        // into them, and initTopBar comes last.
        initObserver();
        initViews(savedInstanceState);
        InitData();
        initTopBar();
        // Swipe-back is switched off only on API 26 exactly; every other version keeps the base
        // class setting.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setSwipeBackEnable(false);
        }
    }

    private void initObserver() {

    }

    /**
     * 初始化异步数据
     */
    public void InitData() {

    }

    public abstract int getLayoutId();

    public void initTopBar() {

    }

    public abstract void initViews(Bundle savedInstanceState);

    @Override
    public Dialog getLoadingDialog() {
        // A new dialog is built on every call, with a loading spinner and a loading caption.
        return new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The session dialog is a shared singleton that may have been shown on this screen, so it
        // is dismissed here.
        DialogSessionError.getInstance().dismiss();
        hiddenLoadingView();
        recyclerOnDestroy();
        // The keyboard check is posted 200 ms later, so it runs after destruction has finished.
        hideSoftKeyboard();
        // Unbinding comes after recyclerOnDestroy so subclass cleanup can still reach the bound
        // views.
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * 销毁时的回收操作，由子类实现
     */
    public void recyclerOnDestroy() {

    }

    /**
     * 用户切换账号或登陆异常弹dialog
     */
    @Override
    public void onSessionOutOfDate() {
        // Splash screens never show the session dialog; every other screen shows it with itself as
        // host.
        if (this instanceof SplashActivity || this instanceof SplashBannerActivity) {
            return;
        }
        DialogSessionError.getInstance().show(this);
    }


    /**
     * 隐藏输入键盘
     */
    public void hideSoftKeyboard() {
        // The Handler posts to the calling thread's looper; after 200 ms the keyboard is hidden
        // only if it is showing and the screen is portrait, so in landscape it is left alone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (KeyboardUtils.isSoftInputVisible(BaseActivity.this) && ScreenUtils.isPortrait()) {
                    KeyboardUtils.hideSoftInput(BaseActivity.this);
                }
            }
        }, 200);
    }

    public void exitBy2Click() {
        // Example: a press at 0 s shows the toast; a second press at 1.5 s finds isExit true and
        // exits, while one at 2.5 s finds it reset and starts over.
        if (!isExit) {
            isExit = true;
            // 准备退出
            ToastUtils.showShort("再按一次退出程序");
            // Each first press creates a new Timer whose task runs on that Timer's own background
            // thread.
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000);
        } else {
            // finish alone would only close this screen; System.exit(0) then ends the whole
            // process.
            finish();
            System.exit(0);
        }
    }


    @Override
    public void onBizError(BaseResponse errorRes) {
    }

    @Override
    public void onNext(BaseResponse t) {
    }

    @Override
    public void onNetError(String msg) {

    }


    public void finishRefreshAndLoadMore(SmartRefreshLayout mRefreshLayout) {
        // Null-safe; ends both the refresh and the load-more state, whichever one was active.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }


    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 申请权限（EasyPermissions）
     *
     * @param requestCode               请求码（调用者自定义）
     * @param permissions               权限
     * @param rationale                 提示语
     * @param mRequestPermissionCallBack 回调
     */
    public void requestPermissions(BaseActivity activity, int requestCode, String[] permissions,
                                   String rationale, RequestPermissionCallBack mRequestPermissionCallBack) {
        // Replaces any earlier callback, so only the latest request's callback is told of results.
        this.mRequestPermissionCallBack = mRequestPermissionCallBack;
        // The request is built for this activity; the button texts are Cancel and Settings, shown
        // on the rationale dialog.
        PermissionRequest.Builder builder = new PermissionRequest.Builder(this, requestCode, permissions);
        builder.setNegativeButtonText("取消");
        builder.setPositiveButtonText("设置");
        builder.setRationale(rationale);
        builder.setTheme(R.style.EasyPermissionsTheme);
        EasyPermissions.requestPermissions(builder.build());
    }

    /**
     * @param requestCode 在请求权利的调用者中定义的请求码
     * @param perms       请求的权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Logger.d("onPermissionsGranted:" + requestCode + ":" + perms.size());
        // The callback gets only the request code, not the permission list; EasyPermissions can
        // report a partly granted request to both this method and onPermissionsDenied.
        if (mRequestPermissionCallBack != null) {
            mRequestPermissionCallBack.granted(requestCode);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Logger.d("onPermissionsDenied:" + requestCode + ":" + perms.size());
        if (mRequestPermissionCallBack != null) {
            mRequestPermissionCallBack.denied(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's answer to EasyPermissions, which sorts it and calls
        // onPermissionsGranted and onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        // EasyPermissions asks the system next; the answer comes to onPermissionsGranted or
        // onPermissionsDenied.
        Logger.d("onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // Declining the rationale dialog is reported to the callback as a denial for the same
        // request code.
        if (mRequestPermissionCallBack != null) {
            mRequestPermissionCallBack.denied(requestCode);
        }
        Logger.d("onRationaleDenied:" + requestCode);
    }

}
