/*
 * Carries one coupon's data and can be passed between Android components both as a Parcelable and
 * as a Serializable. The Parcel constructor and writeToParcel read and write all sixteen fields in
 * one fixed order, and CREATOR rebuilds instances through that constructor. Every accessor is
 * plain except getSpell, which strips a fixed label from the scene text on read.
 */
package com.robot.baselibs.model.goods;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class CouponBean implements Parcelable, Serializable {

    private int id;
    private int couponId;//优惠券id
    private String name;//优惠券名字
    private String goodsId;//商品id
    private int useGoodsType;//限制商品范围 0无限制 1商品 2种类
    /**
     * value and doorsill are floats, so decimal money amounts are only approximated when they are
     * stored or compared.
     */
    private float value;//优惠券价值
    private float doorsill;//门槛
    private int doorsillType;//门槛类型 0无限制 1 商品价格 2付款价格
    private String createTime;//优惠券领取时间
    private String validBeginTime;//券开始使用时间
    private String validEndTime;//券结束使用时间
    private String isReceive;//是否可以领取
    private String isEffective;//是否有效
    private String isUse;//是否使用
    private String spell;//适用场景
    private int localType;//优惠券占位

    /**
     * Leaves the numbers at 0 and the strings at null, so getSpell returns an empty string until
     * spell is set.
     */
    public CouponBean() {
    }

    /**
     * Reads each field in exactly the order and with the same type that writeToParcel writes them.
     * Reordering or adding a field on one side only would shift every later read and produce a
     * corrupted coupon.
     */
    protected CouponBean(Parcel in) {
        id = in.readInt();
        couponId = in.readInt();
        name = in.readString();
        goodsId = in.readString();
        useGoodsType = in.readInt();
        value = in.readFloat();
        doorsill = in.readFloat();
        doorsillType = in.readInt();
        createTime = in.readString();
        validBeginTime = in.readString();
        validEndTime = in.readString();
        isReceive = in.readString();
        isEffective = in.readString();
        isUse = in.readString();
        spell = in.readString();
        localType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the format that the Parcel constructor reads back, so the two
        // lists must change together. Null strings go through writeString and readString without
        // failing.
        dest.writeInt(id);
        dest.writeInt(couponId);
        dest.writeString(name);
        dest.writeString(goodsId);
        dest.writeInt(useGoodsType);
        dest.writeFloat(value);
        dest.writeFloat(doorsill);
        dest.writeInt(doorsillType);
        dest.writeString(createTime);
        dest.writeString(validBeginTime);
        dest.writeString(validEndTime);
        dest.writeString(isReceive);
        dest.writeString(isEffective);
        dest.writeString(isUse);
        dest.writeString(spell);
        dest.writeInt(localType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor or another special object that
        // needs to be flagged.
        return 0;
    }

    /**
     * Android's Parcel looks up this public static field to rebuild CouponBean instances and
     * arrays from parcelled data.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel in) {
            return new CouponBean(in);
        }

        @Override
        public CouponBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // afterwards.
            return new CouponBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getUseGoodsType() {
        return useGoodsType;
    }

    public void setUseGoodsType(int useGoodsType) {
        this.useGoodsType = useGoodsType;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getDoorsill() {
        return doorsill;
    }

    public void setDoorsill(float doorsill) {
        this.doorsill = doorsill;
    }

    public int getDoorsillType() {
        return doorsillType;
    }

    public void setDoorsillType(int doorsillType) {
        this.doorsillType = doorsillType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getValidBeginTime() {
        return validBeginTime;
    }

    public void setValidBeginTime(String validBeginTime) {
        this.validBeginTime = validBeginTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public String getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(String isReceive) {
        this.isReceive = isReceive;
    }

    public String getIsEffective() {
        return isEffective;
    }

    public void setIsEffective(String isEffective) {
        this.isEffective = isEffective;
    }

    public String getIsUse() {
        return isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public int getLocalType() {
        return localType;
    }

    public void setLocalType(int localType) {
        this.localType = localType;
    }

    public String getSpell() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so this getter never
        // returns null.
        if (TextUtils.isEmpty(spell)) {
            return "";
        }
        // replace removes every occurrence of the label, not only a leading one, so "有效使用期:30天"
        // becomes "30天". The stored field is left unchanged, so writeToParcel still writes the raw
        // text.
        if (spell.contains("有效使用期:")) {
            return spell.replace("有效使用期:", "");
        } else {
            return spell;
        }
    }

    /**
     * Stores the raw text; the label is removed only when getSpell reads it.
     */
    public void setSpell(String spell) {
        this.spell = spell;
    }
}
