/*
 * Plain holder with a setter for each value and no checks.
 */
package com.lannetra.personal.model;

/**
 * An uploaded evaluation picture as it is posted: its url and size.
 */
public class UploadPhotoModel {
    private String url;
    /**
     * Width and height read 0 until set, and nothing ties them to the picture behind the url.
     */
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
