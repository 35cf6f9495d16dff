/*
 * Base fragment that backs the IView loading calls with a dialog supplied by subclasses;
 * showLoadingView and hiddenLoadingView delegate to the dialog helpers, and loadingDialog holds
 * the dialog only while it is shown.
 */
package com.elnonex.baselib.base;

import android.app.Dialog;

import com.elnonex.baselib.api.IBaseApi;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * 基础类库
 */
public abstract class LibBaseFragment extends SwipeBackFragment implements IBaseApi, IView {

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
        // A dialog is built only when none is held and the fragment is attached; if
        // getLoadingDialog returns null, nothing is shown.
        if (loadingDialog == null && !isDetached()) {
            loadingDialog = getLoadingDialog();
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes the next show ask getLoadingDialog for a fresh dialog.
            loadingDialog = null;
        }
    }

    /**
     * 返回加载框
     *
     * @return 加载框
     */
    public abstract Dialog getLoadingDialog();
}
