/*
 * Works like the buyer-show bean without the avatar. writeToParcel writes contentId, then title,
 * summary and cover, and the protected constructor reads them back in that order. CREATOR is what
 * Android's Parcelable contract uses to rebuild an object or allocate an array.
 */
package com.jalleza.fcj.ui.goodsDetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One subject (专题) recommended with a goods: its content id, title, summary and cover.
 * Parcelable so that RecManAndSubjectBean can carry a list of them.
 */
public class RecSubjectBean implements Parcelable {

    private int contentId;
    private String title;
    private String summary;
    private String cover;

    /**
     * Leaves contentId at 0 and the strings null.
     */
    public RecSubjectBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RecSubjectBean(Parcel in) {
        contentId = in.readInt();
        title = in.readString();
        summary = in.readString();
        cover = in.readString();
    }

    public static final Creator<RecSubjectBean> CREATOR = new Creator<RecSubjectBean>() {
        @Override
        public RecSubjectBean createFromParcel(Parcel in) {
            return new RecSubjectBean(in);
        }

        @Override
        public RecSubjectBean[] newArray(int size) {
            return new RecSubjectBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flag stays 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in exactly this order; a string read where the int was
        // written shifts every later field.
        dest.writeInt(contentId);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(cover);
    }

    public int getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCover() {
        return cover;
    }
}
