/*
 * Carries one inspiration: a cover picture, the marker points drawn over it and the goods shown in
 * it, all as parcelable data. The outer bean and each of its three nested beans write their fields
 * in a fixed order in writeToParcel and read them back in the same order in their Parcel
 * constructor. Each also exposes a CREATOR that Android uses to rebuild instances. The outer bean
 * hands the cover to CoverBean's own parceling and the two lists to the nested CREATORs.
 */
package com.jalleza.fcj.ui.home.inspiration.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 灵感：封面图、图上的标注点 (coverCoordinate, x / y in percent of the picture) 和图里的商品。
 * Parcelable, as the detail screen gets the list through its intent.
 */
public class InspirationBean implements Parcelable {
    private CoverBean cover;
    private List<CoverCoordinateBean> coverCoordinate;
    private List<GoodsListBean> goodsList;

    /**
     * Reads in exactly the order writeToParcel writes: cover, then coordinates, then goods.
     * Changing one side without the other shifts every later read.
     */
    protected InspirationBean(Parcel in) {
        // readParcelable needs a class loader that can find CoverBean, so CoverBean's own loader
        // is passed here.
        cover = in.readParcelable(CoverBean.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so a missing list
        // is still null after a round trip.
        coverCoordinate = in.createTypedArrayList(CoverCoordinateBean.CREATOR);
        goodsList = in.createTypedArrayList(GoodsListBean.CREATOR);
    }

    public CoverBean getCover() {
        // For a null cover this returns a new CoverBean whose url is null, and its getUrl gives an
        // empty string, so getCover().getUrl() never throws.
        return cover == null ? new CoverBean() : cover;
    }

    public List<CoverCoordinateBean> getCoverCoordinate() {
        // Unlike getGoodsList, this passes null through, so callers must check for it.
        return coverCoordinate;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList == null ? new ArrayList<GoodsListBean>() : goodsList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cover, flags);
        dest.writeTypedList(coverCoordinate);
        dest.writeTypedList(goodsList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this static field by name when unparceling, so it must stay public static
     * final and be named CREATOR.
     */
    public static final Creator<InspirationBean> CREATOR = new Creator<InspirationBean>() {
        @Override
        public InspirationBean createFromParcel(Parcel in) {
            return new InspirationBean(in);
        }

        @Override
        public InspirationBean[] newArray(int size) {
            return new InspirationBean[size];
        }
    };

    /**
     * 封面图的地址。
     */
    public static class CoverBean implements Parcelable {
        private String url;

        /**
         * Package-private no-argument constructor that getCover uses to build its empty fallback.
         */
        CoverBean() {
        }

        protected CoverBean(Parcel in) {
            url = in.readString();
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CoverBean> CREATOR = new Creator<CoverBean>() {
            @Override
            public CoverBean createFromParcel(Parcel in) {
                return new CoverBean(in);
            }

            @Override
            public CoverBean[] newArray(int size) {
                return new CoverBean[size];
            }
        };
    }

    /**
     * 图上的一个标注：位置 (x, y in percent) 和文字。
     */
    public static class CoverCoordinateBean implements Parcelable {
        /**
         * x and y are percentages of the picture's size. For example, x = 50 and y = 25 on a 400
         * by 300 pixel view lands at pixel 200, 75.
         */
        private double x;
        private double y;
        private String summary;

        protected CoverCoordinateBean(Parcel in) {
            x = in.readDouble();
            y = in.readDouble();
            summary = in.readString();
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        public String getSummary() {
            return summary;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order x, y, summary must match the Parcel constructor above.
            dest.writeDouble(x);
            dest.writeDouble(y);
            dest.writeString(summary);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CoverCoordinateBean> CREATOR = new Creator<CoverCoordinateBean>() {
            @Override
            public CoverCoordinateBean createFromParcel(Parcel in) {
                return new CoverCoordinateBean(in);
            }

            @Override
            public CoverCoordinateBean[] newArray(int size) {
                return new CoverCoordinateBean[size];
            }
        };
    }

    /**
     * 灵感里的商品：商品 id 和透明底的商品图。
     */
    public static class GoodsListBean implements Parcelable {
        private String goodsId;
        private String transparentCover;

        /**
         * Reads goodsId and then transparentCover, matching writeToParcel. Either value may be
         * null, because writeString and readString carry null.
         */
        protected GoodsListBean(Parcel in) {
            goodsId = in.readString();
            transparentCover = in.readString();
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getTransparentCover() {
            return transparentCover;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goodsId);
            dest.writeString(transparentCover);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
            @Override
            public GoodsListBean createFromParcel(Parcel in) {
                return new GoodsListBean(in);
            }

            @Override
            public GoodsListBean[] newArray(int size) {
                return new GoodsListBean[size];
            }
        };
    }
}
