/*
 * Holds one screen's TakePhoto and photo limit. setTakePhoto must come before choseImage, which
 * starts either the album picker or the camera. Any other type string does nothing.
 */
package com.jalleza.fcj.utils.pic;

import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import org.devio.takephoto.app.TakePhoto;

import java.io.File;

/**
 * How the web pages' picture upload picks its pictures: from the album (up to the page's number)
 * or one new photo from the camera, through the screen's TakePhoto.
 */
public class TakePhotoConfig {

    private TakePhoto takePhoto;
    /**
     * The album limit stays 1 unless setPhotoNum changes it.
     */
    private int photoNum = 1;

    /** A new config for each screen, since it holds that screen's TakePhoto. */
    public static TakePhotoConfig getInstance() {
        return new TakePhotoConfig();
    }

    public void setTakePhoto(TakePhoto takePhoto) {
        this.takePhoto = takePhoto;
    }

    public void setPhotoNum(int photoNum) {
        this.photoNum = photoNum;
    }

    /**
     * @param type "TYPE_ALBUM" to pick from the album, "TYPE_PHOTO" to take a photo
     */
    public void choseImage(String type) {
        if ("TYPE_ALBUM".equals(type)) {
            takePhoto.onPickMultiple(photoNum);
        } else if ("TYPE_PHOTO".equals(type)) {
            // The capture is saved to the app's external cache, in a file named by the current
            // time so each photo gets a new file.
            File file = new File(Utils.getApp().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            takePhoto.onPickFromCapture(Uri.fromFile(file));
        }
    }
}
