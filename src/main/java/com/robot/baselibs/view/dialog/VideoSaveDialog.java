/*
 * A bottom sheet's confirm button drives the shared DownloadVideoManager. It starts a new download
 * when stopped, resumes when paused, and pauses otherwise. The button label is recomputed from the
 * manager's status each time the view is built and after each action. The constructor's bus
 * observer resets the label to the default when a save completes. Confirm first requests storage
 * permission; only when that is granted does the dialog close and act on the download.
 */
package com.robot.baselibs.view.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.robot.baselibs.base.BaseBottomDialog;
import com.robot.baselibs.service.DownloadVideoManager;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.fcj.R;

public class VideoSaveDialog extends BaseBottomDialog {
    private TextView cancelView, confirmView;

    /**
     * getInstance lazily creates this instance and then returns the same dialog on every call, so
     * its label and URL carry across showings.
     */
    private static VideoSaveDialog instance;

    /**
     * The URL is used only when the manager is stopped, so setDownloadUrl must be called before
     * confirm starts a new download.
     */
    private String statusText = "保存视频", downloadUrl = "";

    public static VideoSaveDialog getInstance() {
        if (instance == null) {
            instance = new VideoSaveDialog();
        }
        return instance;
    }

    public VideoSaveDialog() {
        // Registered once per instance; getInstance normally creates only one. It restores
        // the default label whenever a save finishes.
        LiveDataBus.get().with("save_video_success", String.class).observeForever(new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                statusText = "保存视频";
                if (confirmView != null) {
                    confirmView.setText(statusText);
                }
            }
        });
    }

    public void setDownloadUrl(String url) {
        this.downloadUrl = url;
    }

    @Override
    public void initView() {
        cancelView = rootView.findViewById(R.id.tv_cancel);
        confirmView = rootView.findViewById(R.id.tv_confirm);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoSaveDialog.this.dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On grant the download action runs; on denial a toast is shown and the manager's
                // state is left unchanged.
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {

                            @Override
                            public void onGranted() {
                                openDownLoadService(downloadUrl);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("没有文件读写权限!");
                            }
                        })
                        .request();
            }
        });

        // Running this on every build keeps the label in step with downloads that changed while
        // the dialog was closed.
        changeStatus();
    }

    // DOWNLOAD_PAUSE: resume the download, DOWNLOAD_STOP: start a new one, otherwise pause it
    private void openDownLoadService(String downloadUrl) {
        // The dialog closes before the state change, and changeStatus afterwards refreshes the
        // stored label for the next showing.
        dismiss();
        if (DownloadVideoManager.getInstance().getStatus() == DownloadVideoManager.DOWNLOAD_PAUSE) {
            DownloadVideoManager.getInstance().restartDownload();
        } else if (DownloadVideoManager.getInstance().getStatus() == DownloadVideoManager.DOWNLOAD_STOP) {
            DownloadVideoManager.getInstance().startDownload(downloadUrl);
        } else {
            DownloadVideoManager.getInstance().pauseDownload();
        }
        changeStatus();
    }



    /**
     * Maps status to the label for the next action: paused shows the resume text, stopped shows
     * the default save text, and any other status shows the pause text.
     */
    private void changeStatus() {
        if (DownloadVideoManager.getInstance().getStatus() == DownloadVideoManager.DOWNLOAD_PAUSE) {
            statusText = "继续保存视频";
        } else if (DownloadVideoManager.getInstance().getStatus() == DownloadVideoManager.DOWNLOAD_STOP) {
            statusText = "保存视频";
        } else {
            statusText = "暂停保存视频";
        }
        if (confirmView != null) {
            confirmView.setText(statusText);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_save;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Like the other bottom sheets, it takes the full width and its content height and sits
        // along the bottom edge.
        Dialog dialog = getDialog();
        if (null != dialog) {
            Point point = new Point();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(point);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
