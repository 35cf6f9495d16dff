/*
 * Process-wide singleton that tells the user the login session is invalid and offers one action,
 * which dismisses and logs out. show builds a QMUIDialog on the first call, or when the calling
 * activity has changed, and clears the stored login and user info at that point. On every call it
 * installs a back-key blocker, dismisses the dialog if it is already showing, and shows it.
 */
package com.jalleza.fcj.widget.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.utils.biz.BizUtils;

/**
 * 简介:session错误弹框（在主线程用）
 */
public class DialogSessionError {

    private QMUIDialog dialog;
    private BaseActivity dialogActivity;
    /**
     * Marking the field volatile lets the double-checked creation in getInstance hand other
     * threads a fully constructed instance.
     */
    private volatile static DialogSessionError instance=null;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, makes sure two racing threads create only one instance.
     */
    public static final DialogSessionError getInstance(){
        if(instance==null){
            synchronized (DialogSessionError.class){
                if(instance==null){
                    instance=new DialogSessionError();
                    return instance;
                }
            }
        }
        return instance;
    }
    public void show(BaseActivity activity){
        if(dialog==null || dialogActivity!=activity){
            // The stored login and user info is cleared only when the dialog is built, not
            // on later shows.
            PrefsManager.saveUserLoginInfo(null);
            PrefsManager.saveUserInfo(null);
            // The dialog is built bound to the activity passed in, and reused while that
            // activity is the one calling.
            dialogActivity = activity;
            dialog = new QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle("")
                    .setMessage("您的账号登录状态异常，是否重新登录？")
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // This dismisses the outer cached dialog field, not the callback
                            // parameter of the same name, and then logs out through the activity
                            // it was built with.
                            DialogSessionError.this.dialog.dismiss();
                            BizUtils.logout(activity);
                        }
                    })
                    .create(R.style.QMUI_Dialog);
            // Together with the key listener below, this leaves the action button as the only way
            // to close the dialog.
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key's first event (repeat count 0) is consumed so back cannot close the
                // dialog. Auto-repeat events and every other key return false and fall through to
                // default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        dialog.show();
    }

    /**
     * Does nothing if show has never been called.
     */
    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }
}
