/*
 * Extends the inherited pay line with six plain fields, each with a getter and a setter, and no
 * logic or validation.
 */
package com.jalleza.fcj.ui.cart.bean;

/**
 * One goods sent to checkOrderGoods and on to the confirm screen: the base pay fields (goodsId,
 * skuId, skuDesc, goodsNum) plus the cart row it came from (cartId, 0 for a buy-now), its unit
 * price, picture, name and stock, and the collapse label the confirm list shows.
 */
public class ShoppingCartPayBean extends com.robot.baselibs.model.goods.ShoppingCartPayBean {

    /**
     * Zero by default, so a line built without setCartId reads as not coming from a cart row.
     */
    private int cartId;
    /**
     * A double, so multiplying by a quantity can show binary rounding: 0.1 * 3 gives
     * 0.30000000000000004 unless the result is formatted.
     */
    private double price;
    private String goodsImg;
    private String goodsName;
    /**
     * Holds whatever value was set; nothing here limits the quantity by it.
     */
    private int goodsStock;
    private String pickUpTest;

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(int goodsStock) {
        this.goodsStock = goodsStock;
    }

    public String getPickUpTest() {
        return pickUpTest;
    }

    public void setPickUpTest(String pickUpTest) {
        this.pickUpTest = pickUpTest;
    }
}
