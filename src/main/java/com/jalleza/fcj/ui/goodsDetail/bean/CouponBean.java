/*
 * Holds one coupon's data and can move between components either as an Android Parcelable or
 * through Java serialization. The Parcel constructor and writeToParcel must handle the fields in
 * the same order and with matching types, because a Parcel stores no field names, and CREATOR
 * hands that constructor to the framework. Almost every accessor reads or writes its field
 * unchanged; getSpell is the one that reshapes its value, returning an empty string when nothing
 * is stored and stripping a fixed label literal.
 */
package com.jalleza.fcj.ui.goodsDetail.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class CouponBean implements Parcelable,Serializable {

    /**
     * Parcelable requires a public static field named CREATOR; the framework calls
     * createFromParcel to rebuild a bean and newArray to allocate typed arrays.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };

    private int id;
    private int couponId;
    private String name;
    private String goodsId;
    private int useGoodsType;
    private float value;
    private float doorsill;
    private int doorsillType;
    private String createTime;
    private String validBeginTime;
    private String validEndTime;
    /**
     * These is-prefixed flags are Strings, not booleans, and they are parcelled with writeString,
     * which also carries null.
     */
    private String isReceive;
    private String isEffective;
    private String isUse;
    private String spell;

    /**
     * Written and read last in Parcel order; a field added later must go at the same position in
     * both the constructor and writeToParcel.
     */
    private int localType;

    /**
     * Leaves every int and float at 0 and every String null.
     */
    public CouponBean() {
    }

    /**
     * Reads exactly the sequence writeToParcel writes. Swapping two reads of the same type would
     * silently put values into the wrong fields, and a type mismatch corrupts every read after it.
     */
    protected CouponBean(Parcel in) {
        this.id = in.readInt();
        this.couponId = in.readInt();
        this.name = in.readString();
        this.goodsId = in.readString();
        this.useGoodsType = in.readInt();
        this.value = in.readFloat();
        this.doorsill = in.readFloat();
        this.doorsillType = in.readInt();
        this.createTime = in.readString();
        this.validBeginTime = in.readString();
        this.validEndTime = in.readString();
        this.isReceive = in.readString();
        this.isEffective = in.readString();
        this.isUse = in.readString();
        this.spell = in.readString();
        this.localType= in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero declares that none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.couponId);
        dest.writeString(this.name);
        dest.writeString(this.goodsId);
        dest.writeInt(this.useGoodsType);
        dest.writeFloat(this.value);
        dest.writeFloat(this.doorsill);
        dest.writeInt(this.doorsillType);
        dest.writeString(this.createTime);
        dest.writeString(this.validBeginTime);
        dest.writeString(this.validEndTime);
        dest.writeString(this.isReceive);
        dest.writeString(this.isEffective);
        dest.writeString(this.isUse);
        dest.writeString(this.spell);
        dest.writeInt(this.localType);
    }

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
        // Null and empty both yield an empty string, so callers can display the result without a
        // null check.
        if(TextUtils.isEmpty(spell)){
            return "";
        }
        // replace removes every occurrence of the label literal, not only a leading one; text that
        // does not contain it is returned unchanged.
        if(spell.contains("有效使用期:")){
            return spell.replace("有效使用期:","");
        }
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }
}
