/*
 * Stateless helpers for the shop screens: the login checks read the cached user from PrefsManager,
 * the SKU helpers turn a chosen SKU into order or web parameters, and the image helpers put the
 * picture base url in front of relative paths. The money helpers format amounts and resize the
 * currency sign with spans, and openServiceWithGoods hands a goods card to the Unicorn customer
 * service SDK.
 */
package com.robot.baselibs.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.goods.RequestCheck;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.baselibs.model.goods.VideoBean;
import com.robot.baselibs.model.media.MediaBean;
import com.robot.baselibs.view.dialog.HorSkuShowBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 业务工具类: the business helpers the base layer and the feature module share (login state,
 * money text, buy lists, banner image lists). The app keeps its own, fuller
 * com.jalleza.fcj.utils.biz.BizUtils, which opens app screens.
 */
public class BizUtils {

    /**
     * 是否已经登录
     */
    public static boolean getLoginStatus() {
        // Logged in means the cached login info has a uid; any non-null uid, even an empty one,
        // counts.
        return PrefsManager.getUserLoginInfo().getUid() != null;
    }

    /**
     * 校验登陆状态: opens the login screen when nobody is logged in.
     */
    public static boolean checkLoginStatus(Context context) {
        if (getLoginStatus()) {
            return true;
        }
        // Returns false after starting the login screen, so the caller stops its action until the
        // user has logged in.
        CommonUtils.toLogin();
        return false;
    }

    /**
     * 判断是否是会员: a logged-in user with a member level above 0.
     */
    public static boolean isCurrentUserMember() {
        // Reads user info rather than login info, and treats a null or empty uid as not a member
        // before the level is checked.
        if (TextUtils.isEmpty(PrefsManager.getUserInfo().getUid())) {
            return false;
        }
        return PrefsManager.getUserInfo().getMemberLevel() > 0;
    }

    /**
     * 根据规格组合, 获取下单需要的购买列表: one entry for the chosen SKU.
     */
    public static List<RequestCheck> getBuyList(SkuInfoEntity.SkuValueGroupBean itemSku, int number) {
        List<RequestCheck> list = new ArrayList<>();
        // The list always holds exactly one entry, the SKU id with the given quantity, which is
        // passed on as it is.
        RequestCheck check = new RequestCheck();
        check.setGoodsNum(number);
        check.setSkuId(itemSku.getSkuId());
        list.add(check);
        return list;
    }

    /**
     * The chosen SKU's values as "key,value,key,value", so [{color: red}, {size: L}] gives
     * "color,red,size,L".
     */
    public static String getWebParams(SkuInfoEntity.SkuValueGroupBean itemSku) {
        StringBuilder builder = new StringBuilder();
        // No values gives an empty string rather than null.
        if (itemSku.getValue() == null || itemSku.getValue().size() == 0) {
            return builder.toString();
        }
        for (Map<String, String> map : itemSku.getValue()) {
            for (String key : map.keySet()) {
                // Every key and value gets a trailing comma, and the substring below drops only
                // the last one.
                builder.append(key).append(",");
                builder.append(map.get(key)).append(",");
            }
        }
        // Maps that are all empty leave the builder empty, hence the length check before cutting.
        return builder.length() == 0 ? "" : builder.substring(0, builder.length() - 1);
    }

    /**
     * The SKU values in rows of at most two, for the landscape SKU dialog.
     */
    public static List<HorSkuShowBean> getHorShowList(List<Map<String, String[]>> valueList) {
        List<HorSkuShowBean> rows = new ArrayList<>();
        if (valueList == null) {
            return rows;
        }
        // Steps by two: five values give three rows, and the last row has only skuOne set.
        for (int i = 0; i < valueList.size(); i += 2) {
            HorSkuShowBean row = new HorSkuShowBean();
            row.setSkuOne(valueList.get(i));
            if (i + 1 < valueList.size()) {
                row.setSkuTwo(valueList.get(i + 1));
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * Full picture urls of relative picture paths.
     */
    public static List<String> getImageList2(List<String> paths) {
        List<String> images = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                images.add(fullPicUrl(path));
            }
        }
        return images;
    }

    /**
     * The banner picture of each video or image: its cover.
     */
    public static List<String> getVideoToImageList(List<VideoBean> videos) {
        List<String> images = new ArrayList<>();
        // Each video adds its cover rather than the video itself, so the banner can show it as a
        // picture.
        for (VideoBean video : videos) {
            images.add(fullPicUrl(video.getCoverUrl()));
        }
        return images;
    }

    /**
     * The banner picture of each artwork, in the list's order.
     */
    public static List<String> getGalleryToImageList(List<MediaBean.ArtworksList> artworks) {
        List<String> images = new ArrayList<>();
        if (artworks != null) {
            for (MediaBean.ArtworksList artwork : artworks) {
                images.add(fullPicUrl(artwork.getUrl()));
            }
        }
        return images;
    }

    private static String fullPicUrl(String path) {
        // Paths that already start with http, https included, are kept; anything else is appended
        // to the base url as it stands.
        if (path != null && path.startsWith("http")) {
            return path;
        }
        return BuildConfig.PIC_BASE_URL + path;
    }

    /**
     * 客户电话脱密: "12345678901" becomes "123****8901".
     */
    public static String getSecretPhone(String phone) {
        if (phone == null) {
            return "";
        }
        // Masks the middle four digits of every 3+4+4 digit run; a shorter number, such as 10
        // digits, matches nothing and comes back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * Opens customer service with the goods shown as a card.
     */
    public static void openServiceWithGoods(Activity activity, String pid, String pname, String price, String fullPicUrl, String url) {
        // Records the calling screen's class name as the consult source.
        ConsultSource params = new ConsultSource(activity.getClass().getName(), "商品详情", null);
        ProductDetail.Builder productBuilder = new ProductDetail.Builder();
        productBuilder.setTitle(pid);
        productBuilder.setDesc(pname);
        productBuilder.setNote(price);
        // Without a picture url, the card is sent with no picture rather than an empty one.
        if (!TextUtils.isEmpty(fullPicUrl)) {
            productBuilder.setPicture(fullPicUrl);
        }
        productBuilder.setUrl(url);
        productBuilder.setAlwaysSend(true);
        productBuilder.setShow(1);
        params.productDetail = productBuilder.build();
        Unicorn.openServiceActivity(activity, "示例商城", params);
    }

    /**
     * Two decimals always, so 3 gives "3.00".
     */
    public static String bigDecimalMoney(double amount) {
        // Formats the exact binary value of the double with DecimalFormat's default HALF_EVEN
        // rounding: 0.125 gives "0.12", and 2.675, stored just below, gives "2.67".
        return new DecimalFormat("0.00").format(new BigDecimal(amount));
    }

    public static String bigDecimalMoney(BigDecimal amount) {
        return new DecimalFormat("0.00").format(amount);
    }

    /**
     * A whole amount without decimals, else two decimals: 5 gives "5", 5.25 gives "5.25".
     */
    public static String getDoubleString(double amount) {
        // Compares the whole part and the value times 1000, both truncated: 5.0 gives 5000 on both
        // sides and prints "5", while 5.25 gives 5000 against 5250 and takes the two-decimal path.
        if (((int) amount) * 1000 == ((int) (amount * 1000))) {
            return String.valueOf((int) amount);
        }
        return new DecimalFormat("######0.00").format(amount);
    }

    /**
     * At most two decimals, rounded half up, without trailing zeros: 12.50 gives "12.5".
     */
    public static String getDouble2String(double amount) {
        // Going through String.valueOf avoids the double's binary error, so 2.675 rounds HALF_UP
        // to 2.68; toPlainString then prints 100 as "100", where toString would print 1E+2.
        return new BigDecimal(String.valueOf(amount)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * "12.500" becomes "12.5", "12.00" becomes "12"; a number without a dot keeps its zeros.
     */
    public static String removeUnusedZero(String s) {
        // indexOf above 0 needs a digit before the dot, so ".50" is returned unchanged.
        if (s.indexOf(".") > 0) {
            // The lazy 0+? still runs to the end because of the $ anchor, so it takes the whole
            // run of trailing zeros before the dangling dot is removed.
            return s.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * The first character (the money sign) at 10dp.
     */
    public static SpannableString resizeIntegralNumber1(String str) {
        return resizeBySp(str, 0, 1, 10);
    }

    /**
     * The first character (the money sign) at 8dp.
     */
    public static SpannableString resizeIntegralNumber2(String str) {
        return resizeBySp(str, 0, 1, 8);
    }

    /**
     * The leading minus and money sign ("-¥") at 10dp.
     */
    public static SpannableString resizeIntegralNumber4(String str) {
        return resizeBySp(str, 0, Math.min(2, str.length()), 10);
    }

    /**
     * The first character at the given size in dp.
     */
    public static SpannableString resizeIntegralNumberBySp(String str, int sp) {
        return resizeBySp(str, 0, 1, sp);
    }

    /**
     * The first and the last character (money sign and "起") at the given size in dp.
     */
    public static SpannableString resizeSmallMoneyFlagAndLastBySp(String str, int sp) {
        SpannableString spannableString = resizeBySp(str, 0, 1, sp);
        // A second span over the last character; in a one-character string both spans cover the
        // same character.
        spannableString.setSpan(new AbsoluteSizeSpan(sp, true), str.length() - 1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The first character scaled by size.
     */
    public static SpannableString resizeSmallMoneyFlag(String str, float size) {
        return resizeSmallMoneyFlagWithPosition(str, size, 0);
    }

    /**
     * The character at pos scaled by size.
     */
    public static SpannableString resizeSmallMoneyFlagWithPosition(String str, float size, int pos) {
        SpannableString spannableString = new SpannableString(str);
        // RelativeSizeSpan multiplies the text size, so 0.6 shows the character at 60 percent; pos
        // must be the index of a character in str.
        spannableString.setSpan(new RelativeSizeSpan(size), pos, pos + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private static SpannableString resizeBySp(String str, int start, int end, int sp) {
        SpannableString spannableString = new SpannableString(str);
        // The true flag makes the size dp rather than pixels; INCLUSIVE_EXCLUSIVE lets text
        // inserted at the start take the size but not text inserted after the end.
        spannableString.setSpan(new AbsoluteSizeSpan(sp, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
