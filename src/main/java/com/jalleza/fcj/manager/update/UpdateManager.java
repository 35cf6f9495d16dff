/*
 * Shows an update prompt and starts an APK download service when the user confirms. showUpdateInfo
 * uses UpgradeDialog, whose start button dismisses it and hands the URL and version to
 * openDownLoadService. A second listener, for UpdateDialog, either downloads, exits the app on a
 * forced cancel, or dismisses. The download service is both started and bound, and the binding is
 * used to register a callback and begin the download.
 */
package com.jalleza.fcj.manager.update;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.jalleza.fcj.ui.myInfo.bean.VersionInfoBean;

public class UpdateManager {

    /**
     * Used to start and bind DownloadApkService, so it must still be valid when the user confirms.
     */
    private Context mContext;

    public UpdateManager(Context context) {
        mContext = context;
    }

    /**
     * A null bean shows nothing. The dialog goes on the fragment manager of the current top
     * activity; its start button closes it and starts the download service.
     */
    public void showUpdateInfo(VersionInfoBean updateInfoBean, FragmentManager manager) {
        if (updateInfoBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("UPDATE_BEAN",updateInfoBean);
        UpgradeDialog dialog = new UpgradeDialog();
        dialog.setBean(updateInfoBean);
        // Dismisses before starting the service, so the prompt is closed while the download runs.
        dialog.setOnButtonListener((url, version) -> {
            dialog.dismiss();
            openDownLoadService(url, version);
        });
        dialog.show(com.robot.baselibs.util.ActivityUtils.getTopActivity().getSupportFragmentManager(),"");
    }

    /**
     * For a confirm, closes the dialog and starts the download. For a cancel, the outcome depends
     * on whether the update is forced.
     */
    private UpdateDialog.ButtonClickListener mButtonClickListener = new UpdateDialog.ButtonClickListener() {

        @Override
        public void onSureClick(UpdateDialog dialog, String downloadUrl, String fileName) {
            dialog.dismiss();
            openDownLoadService(downloadUrl, fileName);
        }

        @Override
        public void onCancelClick(UpdateDialog dialog, boolean isForceUpdate) {
            // On a forced update, cancelling closes the top activity and exits the app, so the app
            // cannot be used without updating.
            if (isForceUpdate) {
                ActivityUtils.getTopActivity().finish();
                AppUtils.exitApp();
            } else {
                dialog.dismiss();
            }
        }

        @Override
        public void onNoMoreClick(UpdateDialog dialog) {
        }
    };

    private void openDownLoadService(String downloadUrl, String fileName) {
        // Registered with the service binder; any message the service sends is ignored.
        ICallbackResult callback = new ICallbackResult() {
            @Override
            public void OnBackResult(Object o) {
                // 暂时不需要处理由服务传递的消息
            }
        };
        ServiceConnection conn = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // The cast requires that DownloadApkService's onBind returns a DownloadBinder.
                DownloadApkService.DownloadBinder binder = (DownloadApkService.DownloadBinder) iBinder;
                binder.addCallback(callback);
                // The callback is added before start, so it is already registered when the
                // download begins.
                binder.start();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };
        Intent intent = new Intent(mContext, DownloadApkService.class);
        intent.putExtra("DOWNLOAD_URL", downloadUrl);
        // The fileName argument carries the version string and is sent under the DOWNLOAD_VERSION
        // key.
        intent.putExtra("DOWNLOAD_VERSION", fileName);
        // Starting the service first keeps it running independently of the binding; bindService
        // with BIND_AUTO_CREATE then delivers the binder to onServiceConnected.
        mContext.startService(intent);
        mContext.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }
}
