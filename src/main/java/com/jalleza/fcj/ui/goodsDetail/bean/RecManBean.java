/*
 * Keeps its fields in private members and moves them through a Parcel. writeToParcel writes
 * contentId, then four strings. The protected constructor reads them back in that exact order.
 * CREATOR is the static hook that Android's Parcelable contract looks up to rebuild one object or
 * size an array.
 */
package com.jalleza.fcj.ui.goodsDetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One buyer-show article recommended with a goods: its content id, title, summary, cover and the
 * author's avatar. Parcelable so that RecManAndSubjectBean can carry a list of them.
 */
public class RecManBean implements Parcelable {

    private int contentId;
    private String title;
    private String summary;
    private String cover;
    private String avatar;

    /**
     * The no-argument constructor leaves every field at its default, 0 or null.
     */
    public RecManBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RecManBean(Parcel in) {
        contentId = in.readInt();
        title = in.readString();
        summary = in.readString();
        cover = in.readString();
        avatar = in.readString();
    }

    public static final Creator<RecManBean> CREATOR = new Creator<RecManBean>() {
        @Override
        public RecManBean createFromParcel(Parcel in) {
            return new RecManBean(in);
        }

        @Override
        public RecManBean[] newArray(int size) {
            return new RecManBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added here and in the Parcel constructor at the same position; a
        // mismatch shifts every later read.
        dest.writeInt(contentId);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(cover);
        dest.writeString(avatar);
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

    public String getAvatar() {
        return avatar;
    }
}
