/*
 * Share entry points over the Umeng SDK and plain intents: the web and mini program methods build
 * a UMWeb or UMMin with a thumbnail from thumb() and fire a ShareAction on the given platform, and
 * the caller's listener reports the result. download writes a bitmap to external storage and
 * returns the file, and the WeChat and QQ methods send such files to the named app with
 * ACTION_SEND_MULTIPLE, so the files download returns can be passed straight in.
 */
package com.robot.baselibs.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.robot.baselibs.util.AppUtils;
import com.robot.baselibs.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares goods, orders and activity pages through the Umeng share SDK (web pages, WeChat mini
 * program pages, pictures), and pictures straight to WeChat or QQ through the system's share
 * screen.
 */
public class ShareUtils {

    /**
     * A web page with its title, description and thumbnail (the picture url, or the default
     * picture when the url is empty).
     */
    public static void shareWeb(Activity activity, String url, String title, String desc, String imageUrl,
                                int defaultImage, SHARE_MEDIA platform, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(thumb(activity, imageUrl, defaultImage));
        // The outcome reaches the caller only through listener.
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(listener).share();
    }

    /**
     * A WeChat mini program page (path), with the web url older WeChat versions open instead.
     */
    public static void shareMin(Activity activity, String url, String path, String title, String desc, String imageUrl,
                                int defaultImage, SHARE_MEDIA platform, UMShareListener listener) {
        UMMin min = new UMMin(url);
        // path is the page inside the mini program that opens.
        min.setPath(path);
        min.setTitle(title);
        min.setDescription(desc);
        min.setThumb(thumb(activity, imageUrl, defaultImage));
        new ShareAction(activity).setPlatform(platform).withMedia(min).setCallback(listener).share();
    }

    /**
     * An activity page of the mini program; shared like any mini program page.
     */
    public static void shareActivityToMin(Activity activity, String url, String path, String title, String desc, String imageUrl,
                                          int defaultImage, SHARE_MEDIA platform, UMShareListener listener) {
        shareMin(activity, url, path, title, desc, imageUrl, defaultImage, platform, listener);
    }

    /**
     * A picture given as base64 (the goods poster).
     */
    public static void shareImage(Activity activity, String base64, SHARE_MEDIA platform) {
        // Base64.DEFAULT accepts line breaks in the input, and malformed base64 makes decode throw
        // IllegalArgumentException.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // No callback is set here, unlike the web and mini program shares.
        new ShareAction(activity).setPlatform(platform).withMedia(new UMImage(activity, bitmap)).share();
    }

    /**
     * Saves the picture as a JPEG in the app's share folder and tells the gallery; null when it
     * cannot be written.
     */
    public static File download(Bitmap bitmap) {
        // The folder is the package name plus /share under the external storage root, and every
        // saved picture goes there.
        File directory = new File(Environment.getExternalStorageDirectory(), AppUtils.getApp().getPackageName() + "/share");
        if (!directory.exists()) {
            // The mkdirs result is not checked; a folder that cannot be made shows up as a failed
            // save below, which returns null.
            directory.mkdirs();
        }
        // Named by the current millisecond, so each save adds a new file instead of replacing an
        // older one.
        File file = new File(directory, System.currentTimeMillis() + ".jpg");
        if (!ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
            return null;
        }
        // Sent only after the save succeeded, so only files that were written get scanned.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        AppUtils.getApp().sendBroadcast(intent);
        return file;
    }

    /**
     * Pictures to a WeChat friend.
     */
    public static void shareWechatFriend(Context context, List<File> files) {
        sharePictures(context, files, "com.tencent.mm", "微信");
    }

    /**
     * Pictures to a QQ friend.
     */
    public static void sharePicToQQNoSDK(Context context, List<File> files) {
        sharePictures(context, files, "com.tencent.mobileqq", "QQ");
    }

    private static void sharePictures(Context context, List<File> files, String pkg, String appName) {
        ArrayList<Uri> uris = new ArrayList<>();
        // Null entries, such as failed downloads, are skipped; an empty list still starts the
        // share with no pictures.
        for (File file : files) {
            if (file != null) {
                uris.add(UriUtils.file2Uri(file));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // setPackage sends the pictures straight to that app with no chooser; if the app is not
        // installed, startActivity throws and the catch shows a toast.
        intent.setPackage(pkg);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The read grant lets the other app open the uris, and NEW_TASK allows starting from a
        // context that is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装" + appName);
        }
    }

    private static UMImage thumb(Activity activity, String imageUrl, int defaultImage) {
        // An empty or null url falls back to the drawable resource id defaultImage.
        return TextUtils.isEmpty(imageUrl) ? new UMImage(activity, defaultImage) : new UMImage(activity, imageUrl);
    }
}
