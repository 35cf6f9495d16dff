/*
 * Adds a loading tip, created only when first needed, and default handling of request callbacks to
 * BaseDialog. Network errors and expired sessions both hide the tip: the first toasts the message,
 * the second hands over to the host BaseActivity. Successful and business-error replies do nothing
 * here, so subclasses override them.
 */
package com.jalleza.fcj.ui.base;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.IBaseApi;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseDialog;

/**
 * A dialog of the app (BaseDialog: see-through window, bound views, initView) that also takes the
 * replies of the requests it sends, as a screen does, and shows a loading tip while one runs.
 */
public abstract class BaseBottomDialog extends BaseDialog implements IBaseApi {
    private Dialog loadingDialog;

    public void showLoadingView() {
        // The tip is built only once a context exists; before the dialog is attached,
        // showLoadingView does nothing.
        if (loadingDialog == null && getContext() != null) {
            loadingDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载")
                    .create();
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void hiddenLoadingView() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Dropping the reference makes the next showLoadingView build a fresh tip instead of
            // reshowing a dismissed one.
            loadingDialog = null;
        }
    }

    @Override
    public void onNext(BaseResponse response) {
    }

    @Override
    public void onBizError(BaseResponse response) {
    }

    @Override
    public void onNetError(String msg) {
        hiddenLoadingView();
        ToastUtils.showShort(msg);
    }

    /**
     * An expired login is handled by the screen under the dialog (the session dialog).
     */
    @Override
    public void onSessionOutOfDate() {
        hiddenLoadingView();
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onSessionOutOfDate();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses the tip before the view goes away, so no tip window is left open after the
        // dialog closes.
        hiddenLoadingView();
        super.onDestroyView();
    }
}
