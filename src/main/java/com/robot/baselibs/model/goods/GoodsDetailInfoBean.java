/*
 * Holds one product-detail response: the name, descriptions and stock, and the prices for normal
 * buyers, members, new members and team purchases. It also carries the images, videos, comments,
 * attributes, SKUs and activity flags. Two nested classes model comment entries and SKU entries.
 * Most accessors are plain, but three getters substitute defaults: getStock returns "10" for empty
 * stock, getSurroundImgs returns a new empty list for null, and getIsNewUser returns 0 for null.
 * images and video start as empty lists, while the other lists start null.
 */
package com.robot.baselibs.model.goods;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoodsDetailInfoBean implements Serializable {

    private String name;//"name":"卤煮",
    private String goodsId;//"goodsId":"0",
    /**
     * price is a double, unlike most money fields here, which are floats. It has two setters, one
     * taking a double and one taking an int, and both store into this field.
     */
    private double price;//"price":0,
    private float shareIncome;// 收益
    /**
     * Stock is kept as text. getStock substitutes "10" when this value is null or empty, so a
     * missing stock value never reads as zero.
     */
    private String stock;//"stock":"12", 库存
    private String bewrite;//"bewrite":"面容姣好",
    private String instructions;//"instructions":"很漂亮",
    private int collectStatus;//"collectStatus":1 收藏状态 1

    private float teamBuyingPrice;// 拼团价格

    /**
     * allStock is an int that is separate from the textual stock field; nothing in this class
     * keeps the two in step.
     */
    private int allStock;//totalInventory 所有库存

    /**
     * Stays null until it is set, and the getter returns it unchanged.
     */
    private List<String> goodsInfo; //商品信息说明
    /**
     * Starts as an empty list, so getImages returns non-null unless setImages is called with null.
     */
    private List<String> images = new ArrayList<>();// 商品图片
    /**
     * Starts as an empty list in the same way as images, so getVideo returns non-null unless it is
     * replaced with null.
     */
    private List<VideoBean> video = new ArrayList<>();// 商品视频
    /**
     * Starts null, but the getter hides that by returning a fresh empty list.
     */
    private List<String> surroundImgs;// 环绕图片
    /**
     * The three lists from here down stay null until they are set, and their getters do not
     * replace null.
     */
    private List<GoodsCommentListBean> goodsCommentList;//"goodsCommentList": []
    private List<GoodsAttributeListBean> goodsAttributeList; // 商品属性
    private List<GoodsSkuEntityListBean> goodsSkuEntityList;// 商品sku信息
    /**
     * commentCount is stored on its own and is not derived from the size of goodsCommentList, so
     * the two can differ.
     */
    private int commentCount;//评论总数量
    private float priceVip;//会员价格
    private int sales;//"sales":18,
    private float savePriceVip;//省会员费用 可以不显示
    private float localSavePriceVip;//省会员费用 可以不显示
    private float activityReducePrice;//节省金额 活动价格
    private float activityReducePriceVip;// 会员价钱 活动节省
    private float newMemberPrice;// 新人价格
    private float nmReducePer;// 新人立减金额
    private float returnPrice;// 线下到店返现金额
    private float predictPrice;// 最高预估赚取
    private float returnFriendPrice;// 推荐好友购买返现
    private float envelope;// 转发赚取
    private float predictEnvelope;// 转发赚取
    private float predictEnvelopeRatio;// 转发赚取比例
    private int isNewMember;// 1 新人价
    private String transparentCover;//透明图
    private int isFlashSale;// 是否秒杀 1是秒杀
    private int isDiscount;// 是否秒杀(1秒杀)(2团购)
    private long remainTime;// 剩余时间
    /**
     * The accessors for these three booleans drop the "is" prefix (isSkuPriceVipSame and
     * setSkuPriceVipSame). Anything that maps by JavaBeans property therefore sees skuPriceVipSame
     * rather than the field name.
     */
    private boolean isSkuPriceVipSame;// vip价格相同
    private boolean isSkuPriceSame;// 价格相同
    private boolean isSavePriceSame;// 节省价格相同
    private boolean teamBuyingSkipFlag;// 拼团是否无条件跳转到拼团详情个人拼团
    /**
     * This is a boxed Integer, and its getter returns null unchanged. Comparing it with an int
     * before a null check unboxes null and throws a NullPointerException.
     */
    private Integer activityType;// 1限时购，2团购，4积分兑换，5私有盲盒公有盲盒, 如果没有，代表商品是普通商品
    /**
     * Also boxed, and its getter returns null unchanged, unlike getIsNewUser.
     */
    private Integer goodsType;
    /**
     * Boxed, but getIsNewUser maps null to 0, so callers can compare the result with 1 directly.
     */
    private Integer isNewUser;// 1 首单价
    private boolean hasDifferentialPrice;// 当前商品是否有差价

    /**
     * Holds one comment entry: the cover, a share flag, the comment text, the like count and a
     * list of pictures. It has plain accessors and no defaults.
     */
    public static class GoodsCommentListBean implements Serializable {
        /**
         * cover :
         * isShare : 1
         * comment :
         * likes : 12
         * picture : [{}]
         */


        private String cover;
        private int isShare;
        private String comment;
        /**
         * The like count is kept as a String, even though the sample above shows a number, so
         * callers must parse it before doing arithmetic.
         */
        private String likes;

        /**
         * Stays null until it is set.
         */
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
     * Holds one SKU: its image, price, stock text, id and specification list. Its accessors are
     * plain and have none of the outer class's defaults.
     */
    public static class GoodsSkuEntityListBean implements Serializable {

        private String image;// sku图片
        private float price;//"price": 33,
        /**
         * Unlike the outer getStock, this stock has no "10" fallback, so null or an empty string
         * is returned exactly as stored.
         */
        private String stock;//"stock": "20",
        private int skuId;//"skuId": 2,
        /**
         * Each list element is a map of string keys to string values that describes the
         * specification. The list is null until it is set.
         */
        private List<Map<String, String>> value;// sku规格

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
            return value;
        }

        public void setValue(List<Map<String, String>> value) {
            this.value = value;
        }
    }

    public float getShareIncome() {
        return shareIncome;
    }

    public void setShareIncome(float shareIncome) {
        this.shareIncome = shareIncome;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public boolean isTeamBuyingSkipFlag() {
        return teamBuyingSkipFlag;
    }

    public void setTeamBuyingSkipFlag(boolean teamBuyingSkipFlag) {
        this.teamBuyingSkipFlag = teamBuyingSkipFlag;
    }

    public int getAllStock() {
        return allStock;
    }

    public void setAllStock(int allStock) {
        this.allStock = allStock;
    }

    public float getTeamBuyingPrice() {
        return teamBuyingPrice;
    }

    public void setTeamBuyingPrice(float teamBuyingPrice) {
        this.teamBuyingPrice = teamBuyingPrice;
    }

    public Integer getIsNewUser() {
        // Returns 0 for null, so a value the server never sent reads the same as 0. A stored 1
        // returns 1.
        return isNewUser == null ? 0 : isNewUser;
    }

    public void setIsNewUser(Integer isNewUser) {
        this.isNewUser = isNewUser;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public List<String> getSurroundImgs() {
        // When the field is null, each call returns a new empty list. Anything added to that list
        // is lost, so changes must be stored through setSurroundImgs.
        return surroundImgs == null ? new ArrayList<>() : surroundImgs;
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

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setLocalSavePriceVip(float localSavePriceVip) {
        this.localSavePriceVip = localSavePriceVip;
    }

    public boolean isSkuPriceVipSame() {
        return isSkuPriceVipSame;
    }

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

    /**
     * The result is a double even when the value was set through the int overload.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }


    /**
     * The int argument widens to double. A call such as setPrice(5) picks this overload and stores
     * 5.0.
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
        // StringUtils.isEmpty is true for null or a zero-length string. So null or "" gives "10",
        // while "0" and " " are not empty and are returned unchanged.
        return StringUtils.isEmpty(stock) ? "10" : stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public List<String> getImages() {
        // Returns the initial empty list unless setImages has replaced it.
        return images;
    }

    public void setImages(List<String> images) {
        // Passing null here removes the empty default, and getImages then returns null.
        this.images = images;
    }

    public List<GoodsCommentListBean> getGoodsCommentList() {
        return goodsCommentList;
    }

    public void setGoodsCommentList(List<GoodsCommentListBean> goodsCommentList) {
        this.goodsCommentList = goodsCommentList;
    }

    public List<VideoBean> getVideo() {
        // Returns the initial empty list unless setVideo has replaced it. Passing null to the
        // setter makes this return null.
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
}
