/*
 * Bound service that downloads an APK with Aria into Downloads/download/fcj.apk, keeps a
 * status-bar notification current and posts DownloadEntity states on the LiveDataBus key
 * download_service_progress. onCreate builds the binder and registers with Aria; onBind reads the
 * URL and version extras before handing the binder out. A client then calls DownloadBinder.start,
 * which shows the first notification and creates the task on a background thread. Aria's callbacks
 * reach onTaskStart, progress, taskComplete and failed through the listener proxy, and onDestroy
 * unregisters.
 */
package com.jalleza.fcj.manager.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.constants.BizConstant;
import com.jalleza.fcj.manager.DownloadEntity;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.utils.LiveDataBus;

import java.io.File;

public class DownloadApkService extends Service {

    private final String tag = "download";
    private boolean canceled;
    /**
     * Written on the download thread by downloadApk and read by cancel on the caller's thread,
     * hence volatile; it stays -1 until create returns an id.
     */
    private volatile long taskId = -1;
    /**
     * Only ever set to 0 in start, so progress() compares 0 with the file size: a 5,000,000-byte
     * file takes the percentage branch, a size of 0 takes the finished one.
     */
    private int progress;
    private Notification mNotification;
    private NotificationManager mNotificationManager;
    private String downloadUrl;
    private String mTitle = "正在下载%s";
    private String saveFileName = BizConstant.DIR_APK;
    private DownloadBinder binder;
    private boolean serviceIsDestroy = false;
    private Context mContext = this;
    /**
     * Every notification shares this id, so each notify replaces the previous one and failed's
     * cancel removes whichever is showing.
     */
    private static final int NOTIFY_ID = 0;
    private ICallbackResult callback;

    /**
     * Android runs onCreate first, so binder already exists here. getStringExtra gives null for a
     * missing extra, and saveFileName gains another separator-plus-version segment on every bind.
     */
    @Override
    public IBinder onBind(Intent intent) {
        downloadUrl = intent.getStringExtra("DOWNLOAD_URL");
        String version = intent.getStringExtra("DOWNLOAD_VERSION");
        saveFileName = saveFileName + File.separator + version;
        mTitle = "正在下载" + getString(R.string.app_name);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder();

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Registration lets Aria deliver this service's task callbacks through the listener proxy;
        // onDestroy undoes it.
        Aria.download(this)
                .register();

        stopForeground(true);
    }

    public DownloadApkService() {
        super();
    }

    private int lastRate = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
    }

    public class DownloadBinder extends Binder {

        /**
         * Resets progress and posts the initial notification on the caller's thread, then runs
         * downloadApk's folder and file work on a fresh thread, one per call.
         */
        public void start() {
            progress = 0;
            setUpNotification();

            // 开始下载
            new Thread() {
                @Override
                public void run() {
                    startDownload();
                }
            }.start();
        }

        /**
         * The flag is set first; the Aria task is cancelled only once downloadApk has stored a
         * positive id, so an earlier cancel reaches no task.
         */
        public void cancel() {
            canceled = true;
            if (taskId > 0) {
                Aria.download(DownloadApkService.this).load(taskId).cancel();
            }
        }

        public void addCallback(ICallbackResult callback) {
            DownloadApkService.this.callback = callback;
        }

    }

    private void startDownload() {
        canceled = false;
        downloadApk();
    }

    /**
     * On API 26 and later, creates the channel_fcj channel the builders name, before each notify
     * in progress and taskComplete; the null sound keeps updates silent.
     */
    private void adapterAndroidOreo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_fcj", "方寸间下载", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    // 通知栏显示
    private void setUpNotification() {
        // Builds the first notification with the legacy constructor and a custom RemoteViews
        // layout showing mTitle; FLAG_ONGOING_EVENT stops swiping it away, and tapping opens
        // MainActivity.
        long when = System.currentTimeMillis();
        // 实例化一个对象
        mNotification = new Notification(R.mipmap.ic_launcher, "准备下载方寸间导购端", when);

        mNotification.flags = Notification.FLAG_ONGOING_EVENT;
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.download_notification_show);

        views.setTextViewText(R.id.tv_download_state, mTitle);
        mNotification.contentView = views;
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        mNotification.contentIntent = contentIntent;

        // 发出通知
        mNotificationManager.notify(NOTIFY_ID, mNotification);
    }

    public void onTaskStart(DownloadTask task) {
        Log.e("DownloadManager", task.getDownloadEntity().getFileName() + "，开始下载");
    }

    /**
     * Called on every running update: starts from an indeterminate bar, picks the percentage or
     * finished form, then posts a DownloadEntity and reposts notification NOTIFY_ID.
     */
    void progress(DownloadTask task) {
        Log.d("DownloadManager", "download-progress" + task.getEntity().getCurrentProgress() + "--------total" + task.getEntity().getFileSize());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "channel_fcj");
        builder.setContentTitle("正在下载中")
                .setContentText("方寸间导正在下载中")
                .setSmallIcon(R.mipmap.ic_launcher);
        builder.setProgress(0, 0, true);
        builder.setAutoCancel(false);


        // Percent feeds a bar whose maximum is 100, so 42 fills it 42% and shows mTitle(42%).
        if (progress < task.getEntity().getFileSize()) {
            builder.setContentText(mTitle + "(" + task.getEntity().getPercent() + "%)")
                    .setProgress(100, task.getEntity().getPercent(), false);
            mNotification = builder.build();
            // Plain assignment discards the builder's flags, leaving only FLAG_NO_CLEAR so
            // clear-all does not remove it mid-download.
            mNotification.flags = Notification.FLAG_NO_CLEAR;
        } else {
            // 下载完毕后，变换通知形式
            Log.d("DownloadService", "下载完成!");
            Intent intent = new Intent();
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setContentIntent(contentIntent)
                    .setContentTitle("下载完成")
                    .setContentText("文件已下载完毕")
                    .setProgress(0, 0, false);
            mNotification = builder.build();
            mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            serviceIsDestroy = true;
            // Only ends the started state; a bound service keeps running until its clients unbind.
            stopSelf();
        }
        DownloadEntity downloadEntity = new DownloadEntity();
        downloadEntity.setState(1234);// 下载进度
        // The int casts wrap above 2,147,483,647 bytes, so a 3,000,000,000-byte file is reported
        // as negative.
        downloadEntity.setProgress((int) task.getEntity().getCurrentProgress());
        downloadEntity.setTotal((int) task.getEntity().getFileSize());
        LiveDataBus.get()
                .with("download_service_progress", DownloadEntity.class)
                .postValue(downloadEntity);


        adapterAndroidOreo();
        // 更改通知栏UI
        mNotificationManager.notify(NOTIFY_ID, mNotification);
    }

    /**
     * Swaps the progress notification for one whose tap opens the installer for the downloaded
     * APK, then posts the completion state.
     */
    void taskComplete(DownloadTask task) {
        Log.d("DownloadManager", "download-success");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "channel_fcj");
        builder.setContentTitle("正在下载中")
                .setContentText("方寸间导正在下载中")
                .setSmallIcon(R.mipmap.ic_launcher);
        builder.setProgress(0, 0, true);
        builder.setAutoCancel(false);


        // This path must match the one downloadApk writes to, or the installer gets no file.
        Intent intent = IntentUtils.getInstallAppIntent(FileUtils.getFileByPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/download" + "/fcj.apk"));
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(contentIntent)
                .setContentTitle("下载完成")
                .setContentText("文件已下载完毕")
                .setProgress(0, 0, false);
        mNotification = builder.build();
        mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        serviceIsDestroy = true;
        stopSelf();

        adapterAndroidOreo();
        // 更改通知栏UI
        mNotificationManager.notify(NOTIFY_ID, mNotification);
        DownloadEntity downloadEntity = new DownloadEntity();
        downloadEntity.setState(1235);// 下载完成
        downloadEntity.setMessage("成功");
        LiveDataBus.get()
                .with("download_service_progress", DownloadEntity.class)
                .postValue(downloadEntity);
    }

    /**
     * Posts the failure state and removes the notification; unlike taskComplete it does not call
     * stopSelf.
     */
    void failed(DownloadTask task) {
        Log.d("DownloadManager", "download-error");
        DownloadEntity downloadEntity = new DownloadEntity();
        downloadEntity.setState(1237);// 下载失败
        downloadEntity.setMessage("下载失败");
        LiveDataBus.get()
                .with("download_service_progress", DownloadEntity.class)
                .postValue(downloadEntity);
        mNotificationManager.cancel(NOTIFY_ID);
    }

    /**
     * 下载app
     */
    private void downloadApk() {
        lastRate = 0;
        // 创建预创建文件夹
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/download" + File.separator);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Removes an earlier fcj.apk so no old copy remains at the path Aria is given.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/download", "fcj.apk");
        if (file.exists()) {
            file.delete();
        }

        // create returns the id that cancel later uses; the path repeats the folder and name
        // above.
        taskId = Aria.download(this).load(downloadUrl)
                .setFilePath(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/download", "fcj.apk").getAbsolutePath())
                .create();
    }
}
