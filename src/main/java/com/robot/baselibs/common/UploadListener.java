/*
 * Upload progress callbacks: two strings on success, an error string on failure, and a double for
 * progress.
 */
package com.robot.baselibs.common;

public interface UploadListener {
    void onSucess(String s, String ori);
    void onError(String err);
    void onUpload(double percent);
}
