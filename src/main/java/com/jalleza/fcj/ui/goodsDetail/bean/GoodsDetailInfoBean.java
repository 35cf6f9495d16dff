/*
 * Holds a product's detail data as one Serializable object: price figures, flags, counts,
 * descriptive text, media lists, and the specification and SKU lists, plus two nested serializable
 * types for comments and per-SKU entries. Almost every accessor just reads or writes its field;
 * the exceptions are getSurroundImgs, which substitutes an empty list for null, and the two
 * setPrice overloads. Because the class is Serializable, every object reachable from its lists
 * must also be Serializable, or writing it out throws NotSerializableException.
 */
package com.jalleza.fcj.ui.goodsDetail.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoodsDetailInfoBean implements Serializable {

    private String goodsId;
    private String name;
    /**
     * price is the only double among the price figures and the rest are float, so arithmetic that
     * mixes them widens the floats to double.
     */
    private double price;
    private float predictPrice;//	奖励价格
    private float priceVip; //会员价
    private float localSavePriceVip;//VIP专享立减
    private float newMemberPrice;//新人专享
    private float nmReducePer;//新人减免%
    private float activityReducePrice;//	活动立减
    private float activityReducePriceVip;
    private float returnPrice;//商家返现
    private float returnFriendPrice;//好友购省

    private int collectStatus;//收藏状态 0：否，1：是
    private int sales;//已售数量
    /**
     * Stock is kept as a String here and in each SKU entry, so callers must parse it before
     * comparing quantities.
     */
    private String stock;//总库存数
    private int commentCount;//评论总数量
    private String bewrite;//	简述
    private String instructions;//购买提示
    private int isNewMember;//是否为新人专享券 1-是 0-否

    private float savePriceVip; //VIP会员省多少钱
    private List<String> goodsInfo;
    /**
     * images and video start as empty lists, so a newly constructed bean returns non-null lists;
     * their setters still accept null, and after that the getters return null.
     */
    private List<String> images = new ArrayList<>();//图片列表
    private List<VideoBean> video = new ArrayList<>();//视频列表
    /**
     * goodsInfo, goodsCommentList, goodsAttributeList and goodsSkuEntityList have no default and
     * stay null until they are set.
     */
    private List<GoodsCommentListBean> goodsCommentList;
    private List<String> surroundImgs;//环绕轮播
    private List<GoodsAttributeListBean> goodsAttributeList;//商品规格
    private List<GoodsSkuEntityListBean> goodsSkuEntityList;//商品规格对应信息列表

    /**
     * Its getter is isHasDifferentialPrice, so the bean property name stays hasDifferentialPrice,
     * the same as the field.
     */
    private boolean hasDifferentialPrice;
    private float envelope;//红包金额
    private float predictEnvelope;//专属礼包金额
    private float predictEnvelopeRatio;//预测金额比例

    private String transparentCover; //透明图
    /**
     * goodsType is a boxed Integer, the only nullable numeric field here; unboxing it to an int
     * while it is null throws NullPointerException.
     */
    private Integer goodsType;  //商品类型
    private int isDiscount;
    private int isFlashSale;//0普通商品,1秒杀商品
    private long remainTime; //秒杀或拼团倒计时剩余时间

    /**
     * These three boolean fields keep the is prefix, but their accessors are isX and setX without
     * a second is, so the JavaBeans property names (savePriceSame, skuPriceSame, skuPriceVipSame)
     * differ from the field names, and field-based and accessor-based mappers see different keys.
     */
    private boolean isSavePriceSame;
    private boolean isSkuPriceSame;
    private boolean isSkuPriceVipSame;

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public List<String> getSurroundImgs() {
        // When the field is null this returns a new empty list without storing it, so items added
        // to that list are lost; a non-null field is returned directly and shared with the caller.
        return surroundImgs==null?new ArrayList<>():surroundImgs;
    }

    public void setSurroundImgs(List<String> surroundImgs) {
        this.surroundImgs = surroundImgs;
    }

    public float getPredictEnvelope() {
        return predictEnvelope;
    }

    public void setPredictEnvelope(float predictEnvelope) {
        this.predictEnvelope = predictEnvelope;
    }

    public float getPredictEnvelopeRatio() {
        return predictEnvelopeRatio;
    }

    public void setPredictEnvelopeRatio(float predictEnvelopeRatio) {
        this.predictEnvelopeRatio = predictEnvelopeRatio;
    }

    public float getLocalSavePriceVip() {
        return localSavePriceVip;
    }

    public void setLocalSavePriceVip(float localSavePriceVip) {
        this.localSavePriceVip = localSavePriceVip;
    }

    public boolean isSkuPriceVipSame() {
        return isSkuPriceVipSame;
    }

    /**
     * The parameter name differs from the field, so the plain assignment needs no this qualifier.
     */
    public void setSkuPriceVipSame(boolean skuPriceVipSame) {
        isSkuPriceVipSame = skuPriceVipSame;
    }

    public boolean isSkuPriceSame() {
        return isSkuPriceSame;
    }

    public void setSkuPriceSame(boolean skuPriceSame) {
        isSkuPriceSame = skuPriceSame;
    }

    public boolean isSavePriceSame() {
        return isSavePriceSame;
    }

    public void setSavePriceSame(boolean savePriceSame) {
        isSavePriceSame = savePriceSame;
    }

    public float getNewMemberPrice() {
        return newMemberPrice;
    }

    public void setNewMemberPrice(float newMemberPrice) {
        this.newMemberPrice = newMemberPrice;
    }

    public float getNmReducePer() {
        return nmReducePer;
    }

    public void setNmReducePer(float nmReducePer) {
        this.nmReducePer = nmReducePer;
    }

    public int getIsNewMember() {
        return isNewMember;
    }

    public void setIsNewMember(int isNewMember) {
        this.isNewMember = isNewMember;
    }

    public List<String> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(List<String> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getBewrite() {
        return bewrite;
    }

    public void setBewrite(String bewrite) {
        this.bewrite = bewrite;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getcollectStatus() {
        return collectStatus;
    }

    public void setcollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public float getPriceVip() {
        return priceVip;
    }

    public void setPriceVip(float priceVip) {
        this.priceVip = priceVip;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public double getPrice() {
        return price;
    }
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * An int argument selects this overload and is widened to double exactly, so setPrice(5)
     * stores 5.0; Java picks this version for int arguments and the double one for double
     * arguments.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public List<String> getImages() {
        // Returns the stored list itself, so changes a caller makes to it change this bean; the
        // other list getters work the same way.
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<GoodsCommentListBean> getGoodsCommentList() {
        return goodsCommentList;
    }

    public void setGoodsCommentList(List<GoodsCommentListBean> goodsCommentList) {
        this.goodsCommentList = goodsCommentList;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    public List<GoodsAttributeListBean> getGoodsAttributeList() {
        return goodsAttributeList;
    }

    public void setGoodsAttributeList(List<GoodsAttributeListBean> goodsAttributeList) {
        this.goodsAttributeList = goodsAttributeList;
    }

    public List<GoodsSkuEntityListBean> getGoodsSkuEntityList() {
        return goodsSkuEntityList;
    }

    public void setGoodsSkuEntityList(List<GoodsSkuEntityListBean> goodsSkuEntityList) {
        this.goodsSkuEntityList = goodsSkuEntityList;
    }

    public float getSavePriceVip() {
        return savePriceVip;
    }

    public void setSavePriceVip(float savePriceVip) {
        this.savePriceVip = savePriceVip;
    }

    public float getEnvelope() {
        return envelope;
    }

    public void setEnvelope(float envelope) {
        this.envelope = envelope;
    }

    public String getTransparentCover() {
        return transparentCover;
    }

    public void setTransparentCover(String transparentCover) {
        this.transparentCover = transparentCover;
    }

    public int getIsFlashSale() {
        return isFlashSale;
    }

    public void setIsFlashSale(int isFlashSale) {
        this.isFlashSale = isFlashSale;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    /**
     * Returned as stored; nothing in this class counts it down, so it keeps the value the bean was
     * filled with.
     */
    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public float getActivityReducePrice() {
        return activityReducePrice;
    }

    public void setActivityReducePrice(float activityReducePrice) {
        this.activityReducePrice = activityReducePrice;
    }

    public float getActivityReducePriceVip() {
        return activityReducePriceVip;
    }

    public void setActivityReducePriceVip(float activityReducePriceVip) {
        this.activityReducePriceVip = activityReducePriceVip;
    }

    public float getPredictPrice() {
        return predictPrice;
    }

    public void setPredictPrice(float predictPrice) {
        this.predictPrice = predictPrice;
    }

    public float getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(float returnPrice) {
        this.returnPrice = returnPrice;
    }

    public boolean isHasDifferentialPrice() {
        return hasDifferentialPrice;
    }

    public void setHasDifferentialPrice(boolean hasDifferentialPrice) {
        this.hasDifferentialPrice = hasDifferentialPrice;
    }

    public float getReturnFriendPrice() {
        return returnFriendPrice;
    }

    public void setReturnFriendPrice(float returnFriendPrice) {
        this.returnFriendPrice = returnFriendPrice;
    }

    /**
     * Implements Serializable so the outer bean can be serialized while it holds these entries;
     * the picture list puts the same requirement on PictureBean.
     */
    public static class GoodsCommentListBean implements Serializable{

        private String comment;
        private String likes;
        private String cover;
        private int isShare;
        private List<PictureBean> picture;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getLikes() {
            return likes;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public List<PictureBean> getPicture() {
            return picture;
        }

        public void setPicture(List<PictureBean> picture) {
            this.picture = picture;
        }

    }

    /**
     * One purchasable variant: its image, price, stock and id, plus value, a list of
     * string-to-string maps stored exactly as set.
     */
    public static class GoodsSkuEntityListBean implements Serializable {

        private String image;
        /**
         * This price is a float, unlike the outer bean's double price.
         */
        private float price;
        private String stock;
        private int skuId;
        private List<Map<String, String>> value;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public List<Map<String, String>> getValue() {
            // Returned directly, and null when it was never set.
            return value;
        }

        public void setValue(List<Map<String, String>> value) {
            // Stores the caller's list reference, so later changes to that list show through this
            // bean.
            this.value = value;
        }
    }

}
