/*
 * Keeps the shop choice in utilcode's SharedPreferences: the picked branch as Gson JSON under one
 * key and a main-shop flag under another. getCurShop and setCurShop read and write the branch,
 * setMain and setShop flip only the flag, and isMain combines the two.
 */
package com.robot.baselibs.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.robot.baselibs.model.shop.ShopListBean;

/**
 * The shop the app is browsing: the main shop (shop id "0", online only; requests then carry no
 * shopId) or the branch the user picked or scanned. The picked branch is kept even while the
 * main shop is browsed, so the user can switch back to it. Both survive a restart.
 */
public class ShopUtils {
    private static final String KEY_CUR_SHOP = "cur_shop";
    private static final String KEY_IS_MAIN = "cur_shop_is_main";
    private static final String MAIN_SHOP_ID = "0";

    /**
     * The picked branch, or null when none was ever picked.
     */
    public static ShopListBean getCurShop() {
        String json = SPUtils.getInstance().getString(KEY_CUR_SHOP);
        // Parses the stored JSON afresh on each call, so each call returns a new object, and
        // changing it saves nothing until setCurShop.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, ShopListBean.class);
    }

    public static void setCurShop(ShopListBean shop) {
        if (shop == null) {
            SPUtils.getInstance().remove(KEY_CUR_SHOP);
        } else {
            SPUtils.getInstance().put(KEY_CUR_SHOP, new Gson().toJson(shop));
        }
    }

    /**
     * True while the main shop is browsed, also when no branch was picked or the picked one is the
     * main shop itself.
     */
    public static boolean isMain() {
        ShopListBean shop = getCurShop();
        // The flag defaults to true, so the main shop is browsed until setShop is first called;
        // even after setShop, a branch whose id is "0" or empty still counts as main.
        return SPUtils.getInstance().getBoolean(KEY_IS_MAIN, true)
                || shop == null
                || TextUtils.isEmpty(shop.getShopId())
                || MAIN_SHOP_ID.equals(shop.getShopId());
    }

    /**
     * Browse the main shop; the picked branch is kept.
     */
    public static void setMain() {
        SPUtils.getInstance().put(KEY_IS_MAIN, true);
    }

    /**
     * Browse the picked branch.
     */
    public static void setShop() {
        SPUtils.getInstance().put(KEY_IS_MAIN, false);
    }
}
