/*
 * Describes one goods line on the order-confirmation screen: ids and sku, several prices, stock
 * and quantity, weights and freight, promotion flags, delivery options and whether the line is
 * selected. Most accessors just read or write a field. The two delivery getters instead turn a
 * null into a default, -1 for deliveryChoice and 0 for deliveryMethod, so they never return null.
 * Only activityType and the two delivery fields are boxed. Every other numeric or flag field is
 * primitive and reads 0 or false until set.
 */
package com.jalleza.fcj.pojo;

import java.io.Serializable;

/**
 * 商品订单信息
 */
public class ConfrimOrderProductEntity implements Serializable {
    /**
     * 购物车商品id
     */
    private String goodsId;
    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 0:全部，1：自提，2：快递
     */
    private Integer deliveryChoice;
    /**
     * 0快递,1自提,（用户提交了改字段是该字段是必传）
     */
    private Integer deliveryMethod;

    /**
     * 超市团购价活动类型 1：超市团购价（多人拼团）'
     */
    private Integer activityType;

    /**
     * 自提点详细地址
     */
    private String pickUpTest;
    /**
     * 是否是选中的商品
     */
    private boolean isSelected;
    private String cover; //封面
    private double price; //商品当前价格
    private double priceVip; //商品会员价格
    private double originPrice; //商品原价
    private int stock; //商品库存
    private int skuId; //skuId
    private String skuDesc; //商品规格描述
    private int goodsNum; //购物车商品加入购物车时商品数量
    private int isDelete; //是否删除
    private String putaway_status; // 商品状态
    private int freightType; //0 为calculate的运费 1 内重量的运费 2 额外重量运费
    private double freightPrice; //运费
    private int freightId; //freightId
    private double grossWeight; //商品毛重
    private double netWeight; //商品净重
    private double grossWeightSku; //sku毛重
    private int isFlashSale; //是否是限时购包含拼团商品 1:是限时商品,0:不是
    /**
     * Its note gives 2 for normal goods and 1 for discount goods, so 0, the default when unset,
     * matches neither value.
     */
    private int isDiscount; //是否是折扣商品 2是普通商品，1是折扣商品
    private int isNewMember; //是否是新人购物商品 1 是 0 不是
    private int isCollage; //是否是拼团商品 1 是 0 不是 3团购时间在非营业时间 to be settled，4 起送费未达到
    private int isNewUser; //0 不是新人，1是新人，但是未完成第一个订单 2是新人
    private double nmReduceAmount; //新人减的价格
    /**
     * nmReducePer and nmReduceAmount are stored independently, and setting one never derives the
     * other.
     */
    private double nmReducePer; //享受新人折扣百分比
    private int activityInfoId; //限时购活动id
    /**
     * activityReducePrice and activityReducePriceVip are separate fields, and no getter here picks
     * between them by VIP status.
     */
    private double activityReducePrice; //限时购活动立减劵 添加字段
    private double activityReducePriceVip; //限时购活动立减劵 vip字段
    private String barcode;//sku条形码

    /**
     * The accessors use the bean property name selected while the field is named isSelected, so
     * JavaBeans introspection sees a property called selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * This Integer overload is the one chosen for a null or an Integer argument; a stored null
     * later reads back as 0 from getDeliveryMethod.
     */
    public void setDeliveryMethod(Integer deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public int getIsCollage() {
        return isCollage;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setIsCollage(int isCollage) {
        this.isCollage = isCollage;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getPickUpTest() {
        return pickUpTest;
    }

    public void setPickUpTest(String pickUpTest) {
        this.pickUpTest = pickUpTest;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }


    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * price, priceVip and originPrice are stored independently, and no method here chooses among
     * them or checks their order.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPriceVip() {
        return priceVip;
    }

    public void setPriceVip(double priceVip) {
        this.priceVip = priceVip;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getPutaway_status() {
        return putaway_status;
    }

    public void setPutaway_status(String putaway_status) {
        this.putaway_status = putaway_status;
    }

    /**
     * goodsNum is not checked against stock, so a quantity above stock or below 1 is stored as
     * given.
     */
    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getFreightType() {
        return freightType;
    }

    public void setFreightType(int freightType) {
        this.freightType = freightType;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public int getFreightId() {
        return freightId;
    }

    public void setFreightId(int freightId) {
        this.freightId = freightId;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(double netWeight) {
        this.netWeight = netWeight;
    }

    public double getGrossWeightSku() {
        return grossWeightSku;
    }

    public void setGrossWeightSku(double grossWeightSku) {
        this.grossWeightSku = grossWeightSku;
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

    public int getIsNewMember() {
        return isNewMember;
    }

    public void setIsNewMember(int isNewMember) {
        this.isNewMember = isNewMember;
    }

    public double getNmReducePer() {
        return nmReducePer;
    }

    public void setNmReducePer(double nmReducePer) {
        this.nmReducePer = nmReducePer;
    }

    public double getNmReduceAmount() {
        return nmReduceAmount;
    }

    public void setNmReduceAmount(double nmReduceAmount) {
        this.nmReduceAmount = nmReduceAmount;
    }

    public int getActivityInfoId() {
        return activityInfoId;
    }

    public void setActivityInfoId(int activityInfoId) {
        this.activityInfoId = activityInfoId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public double getActivityReducePrice() {
        return activityReducePrice;
    }

    public void setActivityReducePrice(double activityReducePrice) {
        this.activityReducePrice = activityReducePrice;
    }

    public double getActivityReducePriceVip() {
        return activityReducePriceVip;
    }

    public void setActivityReducePriceVip(double activityReducePriceVip) {
        this.activityReducePriceVip = activityReducePriceVip;
    }

    /**
     * 获取选择的配送方式，未设置时为-1
     */
    public Integer getDeliveryChoice() {
        // The ternary has type int, so a non-null value is unboxed and reboxed and the getter
        // never returns null. For example, with deliveryChoice unset it returns -1, which lies
        // outside the documented 0, 1 and 2, so callers can tell an unset choice from a real one.
        return deliveryChoice == null ? -1 : deliveryChoice;
    }


    /**
     * Accepts null, which brings back the -1 reading from the getter.
     */
    public void setDeliveryChoice(Integer deliveryChoice) {
        this.deliveryChoice = deliveryChoice;
    }

    /**
     * 获取是否 自提点
     *
     * @return 0快递,1自提
     */
    public Integer getDeliveryMethod() {
        // Null reads as 0, the express value in the field's note, so an unset method cannot be
        // told apart from an explicit 0: setDeliveryMethod(null) and setDeliveryMethod(0) both
        // make this return 0.
        return deliveryMethod == null ? 0 : deliveryMethod;
    }

    /**
     * This int overload is chosen for a primitive argument such as setDeliveryMethod(1); it cannot
     * store null, so only the Integer overload can clear the field.
     */
    public void setDeliveryMethod(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }
}
