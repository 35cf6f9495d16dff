/*
 * Spec-selection data. goodsInfo supplies the cover, skuValues lists spec names with their
 * choices, and skuValueGroup lists each sku's price, stock and spec values. selectParams, the
 * three flags and transparentCover can be changed after loading, while the lists stay as loaded.
 * NoStockTagBean is not referenced by any field here, so it is filled separately by whoever uses
 * it.
 */
package com.robot.baselibs.model.goods;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 商品的规格选择（rest/goods/skuView）：规格名和可选值、每个 sku 的价格库存；
 * selectParams 为当前选中的各规格值
 */
public class SkuInfoEntity implements Serializable {
    private GoodsInfoBean goodsInfo;
    /**
     * Each list element is a map from a spec name to an array of choice strings. Key order depends
     * on the Map type the deserializer creates.
     */
    private List<Map<String, String[]>> skuValues;
    private List<SkuValueGroupBean> skuValueGroup;
    /**
     * Stored and returned by reference. Changing the array from getSelectParams changes this
     * object's selection too, and it is null until set.
     */
    private String[] selectParams;
    private boolean hasDifferentialPrice;
    private boolean newMembers;
    private boolean pullNewActivity;
    /**
     * Has a setter but no getter, so code outside this class cannot read it back.
     */
    private String transparentCover;

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public List<Map<String, String[]>> getSkuValues() {
        return skuValues;
    }

    public List<SkuValueGroupBean> getSkuValueGroup() {
        return skuValueGroup;
    }

    public String[] getSelectParams() {
        return selectParams;
    }

    public void setSelectParams(String[] selectParams) {
        this.selectParams = selectParams;
    }

    public boolean isHasDifferentialPrice() {
        return hasDifferentialPrice;
    }

    public void setHasDifferentialPrice(boolean hasDifferentialPrice) {
        this.hasDifferentialPrice = hasDifferentialPrice;
    }

    public boolean isNewMembers() {
        return newMembers;
    }

    public void setNewMembers(boolean newMembers) {
        this.newMembers = newMembers;
    }

    public boolean isPullNewActivity() {
        return pullNewActivity;
    }

    public void setPullNewActivity(boolean pullNewActivity) {
        this.pullNewActivity = pullNewActivity;
    }

    public void setTransparentCover(String transparentCover) {
        this.transparentCover = transparentCover;
    }

    /**
     * 规格弹框里显示的商品
     */
    public static class GoodsInfoBean implements Serializable {
        private String cover;

        public String getCover() {
            return cover;
        }
    }

    /**
     * 一个 sku：value 为各规格名到规格值
     */
    public static class SkuValueGroupBean implements Serializable {
        private int skuId;
        private String image;
        /**
         * price and priceVip are doubles. Format them rather than comparing them with ==.
         */
        private double price;
        private double priceVip;
        /**
         * A plain int with no lower bound enforced. It reads as 0 when absent.
         */
        private int stock;
        /**
         * A list of maps, each from a spec name to one value. Finding a spec means scanning every
         * map in the list.
         */
        private List<Map<String, String>> value;

        public int getSkuId() {
            return skuId;
        }

        public String getImage() {
            return image;
        }

        public double getPrice() {
            return price;
        }

        public double getPriceVip() {
            return priceVip;
        }

        public int getStock() {
            return stock;
        }

        public List<Map<String, String>> getValue() {
            return value;
        }
    }

    /**
     * 没有库存的规格值：第一层和其余各层
     */
    public static class NoStockTagBean implements Serializable {
        /**
         * Both lists have setters and no defaults, so they stay null until set.
         */
        private List<String> firstFloor;
        private List<String> otherFloorTag;

        public List<String> getFirstFloor() {
            return firstFloor;
        }

        public void setFirstFloor(List<String> firstFloor) {
            this.firstFloor = firstFloor;
        }

        public List<String> getOtherFloorTag() {
            return otherFloorTag;
        }

        public void setOtherFloorTag(List<String> otherFloorTag) {
            this.otherFloorTag = otherFloorTag;
        }
    }
}
