/**
 * Stand-in for EasyPhotos 3.x (not served): a screen with no view of its own. It opens the system's
 * picture picker (or camera), copies the picture it gets into the app's cache and answers RESULT_OK with
 * that Photo under EasyPhotos.RESULT_PHOTOS; with no picker on the device, or none picked, it answers
 * RESULT_CANCELED.
 */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "easyPhotosCamera";
    public static final String EXTRA_AUTHORITY = "easyPhotosAuthority";
    private static final int REQUEST_PICK = 1;
    private static final String KEY_FILE = "file";

    private File target;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            target = (File) savedInstanceState.getSerializable(KEY_FILE);
            return;
        }
        target = new File(getCacheDir(), "easyphotos_" + System.currentTimeMillis() + ".jpg");
        Intent pick;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String authority = getIntent().getStringExtra(EXTRA_AUTHORITY);
            try {
                pick.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, authority, target));
                pick.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (RuntimeException noProvider) {
                // Without the app's FileProvider the camera hands back only its small picture.
            }
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        if (pick.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_FILE, target);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && save(data)) {
            ArrayList<Photo> photos = new ArrayList<>();
            // Whatever was picked, this stub always reports image/jpeg and a copy in the app's
            // cache. The library hands back the picture's own path, Uri and MIME type.
            photos.add(new Photo(target.getName(), Uri.fromFile(target), target.getAbsolutePath(), target.length(), "image/jpeg"));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Puts the picked picture into target; false when there is none. */
    private boolean save(Intent data) {
        try {
            if (data != null && data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                try (OutputStream out = new FileOutputStream(target)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
            return target.length() > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
