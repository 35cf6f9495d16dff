/*
 * Bridges the IView loading calls to one lazily built dialog. It is created on first show and
 * dropped on hide, so each show after a hide asks the subclass for a fresh one.
 */
package com.elnonex.baselib.base;

import android.app.Dialog;

import com.elnonex.baselib.api.IBaseApi;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * 基础类库: the activity every app screen builds on, with the loading dialog its subclass supplies
 * (getLoadingDialog).
 */
public abstract class LibBaseActivity extends SwipeBackActivity implements IBaseApi, IView {

    /**
     * loading框
     */
    public Dialog loadingDialog;

    @Override
    public void showLoadingView() {
        showLoadingDialog();
    }

    @Override
    public void hiddenLoadingView() {
        hideLoadingDialog();
    }

    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        // No dialog is built while the activity is finishing. If none exists then, the show does
        // nothing.
        if (loadingDialog == null && !isFinishing()) {
            loadingDialog = getLoadingDialog();
        }
        if (loadingDialog != null) {
            // Repeated shows without a hide reuse the same dialog.
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so the next show builds a new dialog through getLoadingDialog.
            loadingDialog = null;
        }
    }

    /**
     * 返回加载框
     */
    public abstract Dialog getLoadingDialog();
}
