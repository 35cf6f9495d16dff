/*
 * Gives fragments the same lifecycle pattern as BaseActivity: onCreateView inflates the subclass
 * layout without attaching it, binds views, then runs initViews, InitData and initTopBar in that
 * order. Teardown is split: onDestroyView hides the keyboard and runs recyclerOnDestroy, while
 * onDetach hides loading and unbinds. The host activity must be a BaseActivity, since teardown and
 * the session dialog cast to it. It also offers a two-second click guard and default network error
 * handling.
 */
package com.jalleza.fcj.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.elnonex.baselib.base.LibBaseFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalleza.fcj.ui.splash.SplashActivity;
import com.jalleza.fcj.ui.splash.SplashBannerActivity;
import com.jalleza.fcj.widget.dialog.DialogSessionError;

public abstract class BaseFragment extends LibBaseFragment {
    /**
     * Set in onAttach; holds the most recently attached context.
     */
    protected Context mContext;
    public View rootView;
    protected Unbinder bind;
    /**
     * Paging state for subclasses, starting at page 1 with 10 items a page.
     */
    public int page = 1;
    public int  pageSize = 10;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        bind = ButterKnife.bind(this, rootView);
        initObserver();
        initViews(savedInstanceState);
        InitData();
        initTopBar();
        return rootView;
    }

    private void initObserver() {

    }


    @Override
    public Dialog getLoadingDialog() {
        return new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Casts the host to BaseActivity; any other host type would throw ClassCastException.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideSoftKeyboard();
        }
        recyclerOnDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hiddenLoadingView();
        // Views are unbound only at detach, after onDestroyView, so the bindings remain until
        // then.
        if (bind != null) {
            bind.unbind();
        }
    }


    @Override
    public void onSessionOutOfDate() {
        // Skips splash hosts; otherwise shows the shared session dialog on the host activity.
        if (getActivity() instanceof SplashActivity || getActivity() instanceof SplashBannerActivity) {
            return;
        }
        DialogSessionError.getInstance().show((BaseActivity) getActivity());
    }

    /**
     * 视图销毁时的回收操作，由子类实现
     */
    public void recyclerOnDestroy() {

    }

    /**
     * 防误点击，点击间隔不能小于2秒
     */
    private long mClickExitTime = 0;

    /**
     * Returns true to block a click within 2000 ms of the last accepted one; blocked clicks do not
     * move the timestamp. Example: calls at 0 ms, 1500 ms and 2100 ms return false, true, false.
     */
    public boolean fastClick() {
        long exitTime = System.currentTimeMillis();
        if (mClickExitTime != 0L&&(exitTime - mClickExitTime) < 2000) {
            return true;
        }
        mClickExitTime = exitTime;
        return false;
    }

    @Override
    public void onBizError(BaseResponse errorRes) {

    }

    @Override
    public void onNext(BaseResponse t) {

    }

    @Override
    public void onNetError(String msg) {
        // Closes any loading dialog before showing the message as a short toast.
        hiddenLoadingView();
        ToastUtils.showShort(msg);
    }

    public void finishRefreshAndLoadMore(SmartRefreshLayout mRefreshLayout){
        if(mRefreshLayout!=null){
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }


    /**
     *  初始化控件
     */
    public abstract void initViews(Bundle savedInstanceState);

    /**
     * 初始化异步数据
     */
    public void InitData() {

    }

    /**
     * 初始化topbar
     */
    public void initTopBar() {

    }

    public abstract int getLayoutId();
}
