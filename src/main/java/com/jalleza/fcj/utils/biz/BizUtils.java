/*
 * Static helpers for the shop screens, grouped into five jobs. They build order payloads and H5
 * parameters from a chosen SKU combination, group and pad lists for grid layouts, and format money
 * values. They also size parts of price strings with spans, and route banner or link targets to
 * screens. Login state lives in PrefsManager: loginSuccess writes it, the check methods read the
 * stored uid, and the logout variants read that uid to drop the push alias before clearing the
 * stored login and user info. fixedGrouping is shared by prepareShareInfo and getHorShowList, and
 * jumpToTarget can hand off to fetchGoods, which opens the horizontal goods screen only after its
 * network reply arrives.
 */
package com.jalleza.fcj.utils.biz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import api.GoodsServiceFactory;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lannetra.personal.ui.CollageActivity;
import com.lannetra.personal.ui.CouponProductActivity;
import com.lannetra.personal.ui.HorGoodsActivity;
import com.lannetra.personal.ui.MembersClubActivity;
import com.lannetra.personal.ui.MultipleActivityProductActivity;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.robot.baselibs.analysis.DataAnalysisManager;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.LogoutEvent;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.UserLoginInfoEntity;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.rx.NormalSubscriber;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.LogoutShopcartEvent;
import com.jalleza.fcj.ui.goodsDetail.bean.DetailPayBean;
import com.jalleza.fcj.ui.goodsDetail.bean.RequestCheck;
import com.jalleza.fcj.ui.goodsDetail.bean.SkuInfoEntity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.home.home.bean.BannerBean;
import com.jalleza.fcj.ui.home.home.bean.HomeCateDetailBean;
import com.jalleza.fcj.ui.home.home.bean.HomeShareOrderBean;
import com.jalleza.fcj.ui.home.home.bean.OtherCateBannerBean;
import com.jalleza.fcj.ui.home.home.bean.OtherCateDetailBean;
import com.jalleza.fcj.ui.landscape.bean.HorSkuShowBean;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.sort.CategoryDetailActivity;
import com.jalleza.fcj.ui.web.WebViewActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务工具类, 放置业务上用到的一些方法
 *
 */
public class BizUtils {

    /**
     * 根据规格组合, 获取下单需要的购买列表
     *
     * @param itemSku
     * @param number
     * @return
     */
    public static List<RequestCheck> getBuyList(SkuInfoEntity.SkuValueGroupBean itemSku, int number) {
        // Always returns a one-element list: the chosen SKU's id paired with the requested
        // quantity, with no check on the quantity's range.
        List<RequestCheck> list = new ArrayList<>();
        RequestCheck check = new RequestCheck();
        check.setGoodsNum(number);
        check.setSkuId(itemSku.getSkuId());
        list.add(check);
        return list;
    }

    /**
     * 根据规格组合生产下单需要的数据结构
     *
     * @param itemSku
     * @param goodsId
     * @param skuDesc
     * @param skuNumber
     * @return
     */
    public static String getBuyJsonString(SkuInfoEntity.SkuValueGroupBean itemSku,
                                          String goodsId,
                                          String skuDesc,
                                          int skuNumber) {
        // Gson turns the single DetailPayBean into a JSON array with one object, so the receiver
        // always gets an array even for one SKU.
        List<DetailPayBean> list = new ArrayList<>();
        DetailPayBean bean = new DetailPayBean();
        bean.setGoodsId(goodsId);
        bean.setGoodsNum(skuNumber);
        bean.setPrice(itemSku.getPrice());
        bean.setSkuDesc(skuDesc);
        bean.setSkuId(itemSku.getSkuId());
        list.add(bean);
        return new Gson().toJson(list);
    }

    /**
     * 生产H5商品详情需要的链接形式参数, 用逗号分隔
     *
     * @param itemSku
     * @return
     */
    public static String getWebParams(SkuInfoEntity.SkuValueGroupBean itemSku) {
        // Flattens every map of the combination into alternating key and value, e.g. maps
        // {color=red} then {size=L} give "color,red,size,L"; order within one map follows its
        // keySet iteration.
        StringBuilder builder = new StringBuilder();
        if (itemSku.getValue().size() == 0) {
            return builder.toString();
        } else {
            for (int i = 0; i < itemSku.getValue().size(); i++) {
                Map<String, String> mHashMap = itemSku.getValue().get(i);
                for (String key : mHashMap.keySet()) {
                    builder.append(key + ",");
                    builder.append(mHashMap.get(key) + ",");
                }
            }
        }
        // Every pair appends a trailing comma, so the last character is cut to drop the final one.
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * 根据首页的Banner获取图片链接列表
     *
     * @param bannerBeans
     * @return
     */
    public static List<String> getImageList(List<BannerBean> bannerBeans) {
        // Each cover path is prefixed with PIC_BASE_URL, keeping the banner order and count
        // unchanged.
        List<String> images = new ArrayList<>();
        for (BannerBean banner : bannerBeans) {
            images.add(BuildConfig.PIC_BASE_URL + banner.getCover());
        }
        return images;
    }

    /**
     * 根据分类的Banner获取图片链接列表
     *
     * @param bannerBeans
     * @return
     */
    public static List<String> getImageList2(List<OtherCateBannerBean> bannerBeans) {
        // Same prefixing as getImageList, for category banners instead of home banners.
        List<String> images = new ArrayList<>();
        for (OtherCateBannerBean banner : bannerBeans) {
            images.add(BuildConfig.PIC_BASE_URL + banner.getCover());
        }
        return images;
    }

    /**
     * 数据解析, 补充其它需要的字段
     *
     * @param mGoodsBean
     */
    public static void prepareShareInfo(HomeShareOrderBean mGoodsBean) {
        // The share list is split into rows of two; fixedGrouping yields null for a null or empty
        // list, so mData can end up null.
        mGoodsBean.setmData(fixedGrouping(mGoodsBean.getShareList(), 2));
    }

    public static <T> List<List<T>> fixedGrouping(List<T> source, int n) {

        // Null, an empty source or a non-positive group size give null rather than an empty list,
        // and callers must handle that.
        if (null == source || source.size() == 0 || n <= 0) {
            return null;
        }
        List<List<T>> result = new ArrayList<List<T>>();
        int remaider = source.size();
        int size =source.size();
        // One more pass than full groups is planned so a partial last group is covered, e.g. 5
        // items with n=2 give 3 passes: [0,1], [2,3], [4].
        int index = remaider / n + 1 ;
        for (int i = 0; i < index; i++) {
            List<T> subset = new ArrayList<T>();
            for (int j = i * n; j < (i + 1) * n; j++) {
                // Stops the last pass at the end of the source so a partial group does not read
                // past it.
                if(j==size){
                    break;
                }
                subset.add(source.get(j));

            }
            // When the size divides evenly, e.g. 4 items with n=2, the third pass is empty and is
            // dropped here.
            if (subset.size() != 0) {
                result.add(subset);
            }
        }
        return result;
    }

    /**
     * 客户电话脱密
     *
     * @return
     */
    public static String getSecretPhone(String phone) {
        // Masks the middle four of any run of eleven digits, e.g. "12345678901" becomes
        // "123****8901"; input without such a run comes back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 跳转到App的通知设置
     *
     * @param context
     */
    public static void gotoNotificationSet(Context context) {
        Intent intent = new Intent();
        // Android O and later take the package via EXTRA_APP_PACKAGE; 5.0 to 7.1 read the
        // "app_package" and "app_uid" extras instead; older versions fall back to the app details
        // page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转到APP详情页
     *
     * @param context
     */
    public static void goAppDetailSettingIntent(Context context) {
        // Opens the system details page for this package, addressed through a "package:" URI.
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(localIntent);
    }

    public static String getHtmlData(String bodyHTML) {
        // The viewport meta and the img rule keep images within the screen width and disable
        // zooming.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important; width:auto; height:auto;}</style></head><body style:'height:auto;max-width: 100%; width:auto;'>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * 在分类列表开头额外插入Hi
     *
     * @param homeCateDetailBean
     * @return
     */
    public static List<HomeCateDetailBean> getInsertGreetList(List<HomeCateDetailBean> homeCateDetailBean) {
        // Works on a copy, so the caller's list is not modified.
        List<HomeCateDetailBean> sourceList = new ArrayList<>();
        sourceList.addAll(homeCateDetailBean);
        HomeCateDetailBean bean = new HomeCateDetailBean();
        bean.setName("Hi!");
        // The prepended entry is told apart from real categories only by its name "Hi!" and a
        // categoryId of -1.
        bean.setCategoryId(-1);
        sourceList.add(0, bean);
        return sourceList;
    }

    public static List<HomeCateDetailBean> getInsertSalesList(List<HomeCateDetailBean> homeCateDetailBean) {
        // Copies first, so padding never touches the caller's list.
        List<HomeCateDetailBean> sourceList = new ArrayList<>();
        sourceList.addAll(homeCateDetailBean);
        // Relies on insertEmptyBean mutating the copy in place; its return value is ignored.
        insertEmptyBean(sourceList);

        return sourceList;

    }

    // 数量不是4的倍数, 通过循环, 往集合中增加空数据, 直到数量是4的倍数
    private static List<HomeCateDetailBean> insertEmptyBean(List<HomeCateDetailBean> sourceList) {
        // Recursion adds one blank bean per call until the size is a multiple of 4, e.g. 6 grows
        // to 8, while 0, 4 and 8 stay as they are.
        if (sourceList.size() % 4 == 0) {
            return sourceList;
        }

        sourceList.add(new HomeCateDetailBean());
        insertEmptyBean(sourceList);

        return null;
    }

    /**
     * 根据条件跳转
     *
     * @param activity
     * @param skipType
     * @param skipTarget
     * @param title
     */
    public static void jumpToTarget(Activity activity, int skipType, String skipTarget, String title,String shopId,String otherOperation) {
        // Any target containing "http" is treated as a link; only a link whose host contains
        // baseDomainName and whose path is exactly "/discount" opens the coupon list natively.
        if (skipTarget.contains("http")) {
            Uri uri = Uri.parse(skipTarget);
            if (uri.getHost().contains(BuildConfig.baseDomainName) && "/discount".equals(uri.getPath())) {
                CouponProductActivity.start(1);
            } else {
                WebViewActivity.launch(activity, skipTarget, title);
            }
        } else {
            // These substring checks run in order and the first match wins, so a target containing
            // both "teamBuying" and "/discount" opens the collage screen; skipType is consulted
            // only when none match.
            if (skipTarget.contains("teamBuying")) {
                DataAnalysisManager.getInstance().onJgwPutTogetherBtn();
                ActivityUtils.startActivity(CollageActivity.class);
            } else if (skipTarget.contains("/discount")) {
                CouponProductActivity.start(1);
            } else if (skipTarget.contains("multipleActivity")) {
                Log.e("OkHttp", "=======跳转3=======");
                MultipleActivityProductActivity.start();
            } else if (skipTarget.contains("/mPiecesNDiscount")) {
                CouponProductActivity.start(2);
            } else {
                // skipType 0 and any value outside 1 to 3 do nothing.
                switch (skipType) {
                    case 0:
                        break;
                    case 1:
                        // otherOperation 为 2 时进入店铺横屏商品列表
                        if(!TextUtils.isEmpty(otherOperation) && Double.parseDouble(otherOperation)==2){
                            fetchGoods(skipTarget,shopId);
                        }else{
                            GoodsDetailActivity.startByBanner(activity, skipTarget);
                        }

                        break;
                    case 2:
                        WebViewActivity.launch(activity, skipTarget, title);
                        break;
                    case 3:
                        try {
                            // A non-numeric category target is caught and logged, so the tap
                            // simply does nothing.
                            int cateId = Integer.parseInt(skipTarget);
                            CategoryDetailActivity.launchByBanner(activity, cateId, title);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    }
    /**
     * 根据条件跳转
     *
     * @param activity
     * @param skipType
     * @param skipTarget
     * @param title
     */
    public static void jumpToTarget(Activity activity, int skipType, String skipTarget, String title) {
        // Same routing as the six-argument overload, except that a "/goodsDiscount" link on the
        // app domain opens the category detail, and skipType 1 always opens the goods detail.
        if (skipTarget.contains("http")) {
            Uri uri = Uri.parse(skipTarget);
            if (uri.getHost().contains(BuildConfig.baseDomainName) && "/goodsDiscount".equals(uri.getPath())) {
                // The activityInfoId query parameter must be an integer, and true is passed
                // through as the launch flag.
                CategoryDetailActivity.launch(activity,Integer.parseInt(uri.getQueryParameter("activityInfoId")),title,true);
            } else {
                WebViewActivity.launch(activity, skipTarget, title);
            }
        } else {
            if (skipTarget.contains("teamBuying")) {
                DataAnalysisManager.getInstance().onJgwPutTogetherBtn();
                ActivityUtils.startActivity(CollageActivity.class);
            } else if (skipTarget.contains("/discount")) {
                CouponProductActivity.start(1);
            } else if (skipTarget.contains("multipleActivity")) {
                Log.e("OkHttp", "=======跳转4=======");
                MultipleActivityProductActivity.start();
            } else if (skipTarget.contains("/mPiecesNDiscount")) {
                CouponProductActivity.start(2);
            } else {
                switch (skipType) {
                    case 0:
                        break;
                    case 1:
                        GoodsDetailActivity.startByBanner(activity, skipTarget);
                        break;
                    case 2:
                        WebViewActivity.launch(activity, skipTarget, title);
                        break;
                    case 3:
                        try {
                            int cateId = Integer.parseInt(skipTarget);
                            CategoryDetailActivity.launchByBanner(activity, cateId, title);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    }
    private static void fetchGoods(String skipTarget,String shopId) {
        // Request parameters for the shop's horizontal goods list: shop id, page number and page
        // size.
        Map params  = new HashMap();
        params.put("shopId", shopId);
        // Only the first page of 8 goods is fetched, so the goods to open may be absent from it.
        params.put("page", 1);
        params.put("pageSize", 8);
        // Navigation happens inside onNext, so it runs only after the list arrives and this method
        // returns before that.
        GoodsServiceFactory.shopGoodsListHorizontal(params)
                .subscribe(new NormalSubscriber<BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override public void onNext(BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>> response) {
                        // pos ends at the index of the goods whose id equals skipTarget, or falls
                        // back to 0, the first goods, when none matches.
                        int pos = 0;
                        for (ShopGoodsHorizontalBean shopGoodsListBean : response.getData().getList()) {
                            if(StringUtils.equals(shopGoodsListBean.getGoodsId(),skipTarget)){
                                break;
                            }
                            pos++;
                        }
                        // Without a match the loop finishes with pos equal to the list size, e.g.
                        // 8 for a full page, so it must be reset before use as an index.
                        if (pos >= response.getData().getList().size()) {
                            pos = 0;
                        }
                        // Starts from the current top activity, since no activity is passed into
                        // this callback.
                        Intent intent = new Intent(ActivityUtils.getTopActivity(), HorGoodsActivity.class);
                        // The whole page of goods is handed over as a fastjson string, together
                        // with the shop id and the start position.
                        intent.putExtra("goods", JSON.toJSONString(response.getData().getList()));
                        intent.putExtra("shopId",shopId);
                        intent.putExtra("pos",pos);
                        ActivityUtils.startActivity(intent);
                    }
                });
    }
    public static int getTargetCateId(List<OtherCateDetailBean> list, int cateId) {

        // Stays -1 when no category matches or the match has no children; if several entries
        // match, the last one with children wins.
        int targetCateId = -1;
        for (OtherCateDetailBean bean : list) {
            if (cateId == bean.getCategoryId()) {
                if (bean.getChildren().size() != 0) {
                    targetCateId = bean.getChildren().get(0).getCategoryId();
                }
            }
        }
        return targetCateId;

    }

    /**
     * 校验登陆状态
     *
     * @param activity
     * @return
     */
    public static boolean checkLoginStatus(BaseActivity activity) {

        // A non-null uid counts as logged in, even if empty; otherwise the login screen is opened
        // and false is returned so the caller can stop.
        if (PrefsManager.getUserLoginInfo().getUid() != null) {
            return true;
        } else {
            LoginActivity.launch(activity);
            return false;
        }

    }

    /**
     * 是否已经登录
     *
     * @return
     */
    public static boolean getLoginStatus() {
        // Same uid check as checkLoginStatus, but never navigates.
        if (PrefsManager.getUserLoginInfo().getUid() != null) {
            return true;
        } else {
            return false;
        }
    }

    public static String removeUnusedZero(String s) {
        // Trims only when a dot follows at least one character, so "100" stays intact; "12.500"
        // becomes "12.5" and "12.00" becomes "12".
        if (s.indexOf(".") > 0) {
            return s.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return s;
    }

    public static String handl(final double value) {
        // At most two decimals and no trailing zeros, e.g. 2.0 gives "2" and 3.14159 gives "3.14".
        final DecimalFormat format = new DecimalFormat("#.##");
        return format.format(new Double(value));
    }

    public static String getWebToken() {
        // Produces {"token": …} for the web page; org.json drops a key put with a null value, so a
        // missing token yields "{}".
        JSONObject jo = new JSONObject();
        try {
            jo.put("token", PrefsManager.getUserLoginInfo().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo.toString();
    }

    public static String getIsNotificationOpen(boolean flag) {
        // Produces {"isNotificationEnabled": true} or false for the web page.
        JSONObject jo = new JSONObject();
        try {
            jo.put("isNotificationEnabled", flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo.toString();
    }

    public static boolean isSameDate(Date date1, Date date2) {
        // Both dates are read in the default time zone, and only year, month and day are compared,
        // so the time of day is ignored.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        boolean isSameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        boolean isSameMonth = isSameYear && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        return isSameMonth && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 判断是否是会员
     * @return
     */
    public static boolean isCurrentUserMember(){
        // An empty or null uid means not a member, whatever level is stored.
        if(TextUtils.isEmpty(PrefsManager.getUserInfo().getUid())){
            return false;
        }
        if(PrefsManager.getUserInfo().getMemberLevel() ==0){
            return false;
        }
        // Only a positive level counts, so a negative level also returns false.
        return PrefsManager.getUserInfo().getMemberLevel() >0;
    }
    /**
     * 跳转会员中心
     */
    public static void gotoMemberClub(Activity context){
        // The passed activity is not used; ActivityUtils starts the club screen from its own
        // current activity.
        ActivityUtils.startActivity(MembersClubActivity.class);
    }

    /**
     * 有时候我们希望数字在字符串中占位相同，如车牌号、编号
     * 用"0"补齐高位
     *
     * @param num
     * @param n
     * @return
     */
    public static String completeWithZero(int num, int n) {
        // Builds a format such as "%03d", so (7, 3) gives "007", while longer numbers are not cut:
        // (1234, 3) gives "1234".
        return String.format("%0" + n + "d", num);
    }


    public static String bigDecimalMoney(double amount) {
        // new BigDecimal(double) keeps the exact binary value, and "0.00" always prints two
        // decimals, e.g. 3 gives "3.00".
        BigDecimal bigDecimal = new BigDecimal(amount);
        return new DecimalFormat("0.00").format(bigDecimal);
    }

    public static String bigDecimalMoney(BigDecimal amount) {
        return new DecimalFormat("0.00").format(amount);
    }

    //截取两位小数
    public static BigDecimal bigDecimalMoney4(double amount) {
        // Going through the string form avoids the binary expansion of the double, and DOWN
        // truncates toward zero, e.g. 1.239 gives 1.23 and -1.239 gives -1.23.
        BigDecimal bd2 = new BigDecimal(amount+"");
        return bd2.setScale(2, RoundingMode.DOWN);
    }
    // 保留一位小数, 四舍五入
    public static String bigDecimalMoney3(double amount) {
        BigDecimal bd =  new BigDecimal(amount);
        // Rounds half up to one decimal, then prints the double, so 2.46 gives "2.5" and 3 gives
        // "3.0".
        return bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()+"";
    }
    public static String replace(String priceAve) {
        // Same trimming as removeUnusedZero, but a null input is returned as null instead of being
        // dereferenced.
        if (priceAve != null && priceAve.indexOf(".") > 0) {
            return priceAve.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return priceAve;
    }

    public static String bigDecimalMoney2(double amount) {
        BigDecimal bigDecimal = new BigDecimal(amount);
        // At most two decimals; results longer than four characters are cut to four and marked
        // with an ellipsis, e.g. 12.34 gives "12.3..." and 9.5 stays "9.5".
        String formatted = new DecimalFormat("0.##").format(bigDecimal);
        if (formatted.length() > 4) {
            return formatted.substring(0, 4) + "...";
        }
        return formatted;
    }

    /**
     * 重新调整字体大小
     *
     * @param str
     * @return
     */
    public static SpannableString resizeIntegralNumberBySp(String str, int sp) {
        // Sets only the first character to the given size in dp (second argument true); the span
        // covers index 0 to 1, so str must not be empty.
        SpannableString spannableString = new SpannableString(str);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(sp, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 重新调整字体大小
     *
     * @param str
     * @return
     */
    public static SpannableString resizeSmallMoneyFlag(String str, float size) {
        SpannableString spannableString = new SpannableString(str);
        // Scales only the first character by the given factor; SPAN_INCLUSIVE_EXCLUSIVE means text
        // inserted before it would share the size.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(size);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString resizeSmallMoneyFlag2(String str, float size) {
        // Scales both the first and the last character by the same factor; a one-character string
        // gets both spans on that character.
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(size);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(size);
        spannableString.setSpan(sizeSpan2, str.length() - 1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    public static SpannableString resizeSmallMoneyFlag3(String str, float size) {
        // Scales the first character and the two characters before the last one, e.g. in "A1234B"
        // the "34" shrinks and "B" keeps its size; str needs at least three characters.
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(size);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(size);
        spannableString.setSpan(sizeSpan2, str.length() - 3, str.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 重新调整字体大小
     *
     * @param str
     * @return
     */
    public static SpannableString resizeSmallMoneyFlagWithPosition(String str, float size, int pos) {
        // Scales the single character at pos, which must lie within the string.
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(size);
        spannableString.setSpan(sizeSpan, pos, pos + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 从第二个字符起增大一点字号
     * @param str
     * @return
     */
    public static SpannableString resizeOpenMemberNeed(String str){
        // Enlarges everything after the first character by 1.3 times; str needs at least one
        // character.
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.3f);
        spannableString.setSpan(sizeSpan, 1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 1.67+2
     * @param str
     * @return
     */
    public static SpannableString resizeHorMoney(String str){
        // First character at 1.67 times, the middle at 2 times, and the last character left at
        // base size.
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.67f);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(2.0f);
        spannableString.setSpan(sizeSpan2, 1, str.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString resizeHorMoney2(String str){
        // Like resizeHorMoney, but the 2-times span runs to the end, so the last character is
        // enlarged too.
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.67f);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(2.0f);
        spannableString.setSpan(sizeSpan2, 1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 1.67+2+1.33
     * @param str
     * @return
     */
    public static SpannableString resizeHorMoneyMember(String str,String endStr){
        // The 2-times span ends where endStr starts, so endStr must occur in str after the first
        // character.
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.67f);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(2.0f);
        spannableString.setSpan(sizeSpan2, 1, str.indexOf(endStr), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The four characters starting at endStr keep base size; from there up to the last
        // character the text is 1.33 times larger.
        RelativeSizeSpan sizeSpan4 = new RelativeSizeSpan(1.33f);
        spannableString.setSpan(sizeSpan4, str.indexOf(endStr)+4, str.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The final character alone is shrunk to 0.83 times.
        RelativeSizeSpan sizeSpan3 = new RelativeSizeSpan(0.83f);
        spannableString.setSpan(sizeSpan3, str.length()-1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 1.67+2+1.33
     * @param str
     * @return
     */
    public static SpannableString resizeHorMoneyMember2(String str,String endStr){
        // Like resizeHorMoneyMember, but only two characters at endStr keep base size, and the
        // 1.33-times span runs to the end.
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.67f);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(2.0f);
        spannableString.setSpan(sizeSpan2, 1, str.indexOf(endStr), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        RelativeSizeSpan sizeSpan4 = new RelativeSizeSpan(1.33f);
        spannableString.setSpan(sizeSpan4, str.indexOf(endStr)+2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 重新调整字体大小 from 1-str.length()
     *
     * @param str
     * @return
     */
    public static SpannableString resizeBigMoneyNumber(String str,float ratio) {
        // Scales everything after the first character by ratio.
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(ratio);
        spannableString.setSpan(sizeSpan, 1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * 重新调整字体大小
     *
     * @param str
     * @return
     */
    public static SpannableString resizeIntegralNumber(String str) {
        // Shrinks the first character to 0.8 times and the last two to 0.7 times; with fewer than
        // three characters the spans overlap.
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.7f);
        spannableString.setSpan(sizeSpan2, str.length() - 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static String getDoubleString(double amount) {
        // Compares the whole part with the value in thousandths, so 5.0 and 5.0004 print "5",
        // while 5.25 (5000 against 5250) takes the two-decimal branch and prints "5.25".
        if (((int) amount) * 1000 == ((int) (amount * 1000))) {

            return String.valueOf((int) amount);
        } else {
            return new DecimalFormat("######0.00").format(amount);
        }

    }

    public static String formatDouble(double d) {
        // valueOf goes through Double.toString, and UP rounds away from zero at two decimals, so
        // 1.231 becomes 1.24.
        BigDecimal bd = BigDecimal.valueOf(d);
        double v = bd.setScale(2, RoundingMode.UP).doubleValue();
        // A whole result loses its ".0", e.g. 2.0 prints "2" while 1.5 stays "1.5".
        if (Math.round(v) - v == 0) {
            return String.valueOf((long) v);
        }
        // 直接将数字转化为字符串
        return String.valueOf(v);

    }

    /**
     * 重新调整字体大小
     *
     * @param str
     * @return
     */
    public static SpannableString resizeIntegralNumber1(String str) {
        // Sets the first character to 10 dp; the next two methods do the same at 12 and 8 dp.
        SpannableString spannableString = new SpannableString(str);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * 重新调整字体大小
     *
     * @param str
     * @return
     */
    public static SpannableString resizeIntegralNumber12(String str) {
        SpannableString spannableString = new SpannableString(str);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 重新调整字体大小
     *
     * @param str
     * @return
     */
    public static SpannableString resizeIntegralNumber2(String str) {
        SpannableString spannableString = new SpannableString(str);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(8, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 处理登陆成功的统一逻辑
     *
     * @param loginInfoEntity
     */
    public static void loginSuccess(UserLoginInfoEntity loginInfoEntity) {
        // Records the login time in the default SPUtils store before the login state and info are
        // saved.
        SPUtils.getInstance().put("last_refresh_token_time", System.currentTimeMillis());
        PrefsManager.loginSuccess();
        PrefsManager.saveUserLoginInfo(loginInfoEntity);
        // Binds the push alias to the new uid, so rmPushAlias must later be given the same uid.
        addPushAlias(loginInfoEntity.getUid());
    }

    public static void addPushAlias(String uid) {
        // The alias is "user_" plus the uid, of alias type "user"; the callback only logs, so a
        // failure goes unnoticed.
        PushAgent instance = PushAgent.getInstance(KpApplication.getApplication());
        instance.setAlias("user_" + uid, "user", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                LogUtils.d("onMessage====" + message);
            }
        });

    }

    public static void rmPushAlias(String uid) {
        PushAgent instance = PushAgent.getInstance(KpApplication.getApplication());
        // Must build the same "user_" alias and "user" type that addPushAlias used, or the alias
        // is not removed.
        instance.deleteAlias("user_" + uid, "user", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                LogUtils.d("onMessage====" + message);
            }
        });
    }

    public static void logout(Activity activity) {
        // 解除三方登录授权
        rmAuth(activity);
        // The uid has to be read before saveUserLoginInfo(null) below; after that it is no longer
        // available for removing the alias.
        rmPushAlias(PrefsManager.getUserLoginInfo().getUid());
        // Returns to the main screen before the logout events are posted and the stored login and
        // user info are cleared.
        MainActivity.launch(activity, null);
        EventBus.getDefault().post(new LogoutEvent());
        EventBus.getDefault().post(new LogoutShopcartEvent());
        PrefsManager.saveUserLoginInfo(null);
        PrefsManager.saveUserInfo(null);
    }
    public static void logoutNoClose(Activity activity) {
        // 解除三方登录授权
        rmAuth(activity);
        // Same steps as logout, but stays on the current screen.
        rmPushAlias(PrefsManager.getUserLoginInfo().getUid());
        EventBus.getDefault().post(new LogoutEvent());
        EventBus.getDefault().post(new LogoutShopcartEvent());
        PrefsManager.saveUserLoginInfo(null);
        PrefsManager.saveUserInfo(null);
    }

    /*
    只移除授权,跳到首頁
     */
    public static void logoutWithoutLogin(Activity activity) {
        // 解除三方登录授权
        rmAuth(activity);
        // Posts only the cart logout event, not LogoutEvent, then returns to the main screen and
        // clears the stored info.
        rmPushAlias(PrefsManager.getUserLoginInfo().getUid());
        EventBus.getDefault().post(new LogoutShopcartEvent());
        MainActivity.launch(activity, null);
        PrefsManager.saveUserLoginInfo(null);
        PrefsManager.saveUserInfo(null);
    }

    private static void rmAuth(Activity activity) {
        // Revokes WeChat and then QQ authorization when present; the null listener means the
        // result is never observed.
        if (UMShareAPI.get(activity).isAuthorize(activity, SHARE_MEDIA.WEIXIN)) {
            UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
        }
        if (UMShareAPI.get(activity).isAuthorize(activity, SHARE_MEDIA.QQ)) {
            UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.QQ, null);
        }
    }

    public static List<HorSkuShowBean> getHorShowList(List<Map<String, String[]>> valueList) {
        // Returns an empty list here because fixedGrouping would give null for this input.
        if (valueList == null || valueList.size() == 0) {
            return new ArrayList<HorSkuShowBean>();
        }
        // Pairs the SKU maps into rows, e.g. 5 maps give rows of 2, 2 and 1, and the last bean
        // gets only skuOne.
        List<List<Map<String, String[]>>> mData = fixedGrouping(valueList, 2);
        List<HorSkuShowBean> horSkuShowBeans = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            HorSkuShowBean gsb = new HorSkuShowBean();
            //每一行有两个或则1个
            List<Map<String, String[]>> row = mData.get(i);
            if (row.size() == 1) {
                gsb.setSkuOne(row.get(0));
            } else if (row.size() == 2) {
                gsb.setSkuOne(row.get(0));
                gsb.setSkuTwo(row.get(1));
            }
            horSkuShowBeans.add(gsb);
        }
        return horSkuShowBeans;
    }

    public static void openServiceWithGoods(Activity activity,String pid,String pname,String price, String fullPicUrl,String url){
        // The consult source is labelled with the goods detail class name and a fixed title.
        ConsultSource params = new ConsultSource(GoodsDetailActivity.class.getName(), "商品详情", null);
        ProductDetail.Builder productBuilder = new ProductDetail.Builder();
        // The card's title carries the product id, the description carries the name, and the note
        // carries the price.
        productBuilder.setTitle(pid);
        productBuilder.setDesc(pname);
        productBuilder.setNote(price);
        // A picture is attached only when a URL is given, so the card can still be built without
        // one.
        if (!TextUtils.isEmpty(fullPicUrl)) {
            productBuilder.setPicture(fullPicUrl);
        }
        productBuilder.setUrl(url);
        productBuilder.setAlwaysSend(true);
        productBuilder.setShow(1);
        params.productDetail = productBuilder.build();
        // Opens the customer service chat with the product card attached.
        Unicorn.openServiceActivity(activity,"示例商城", params);
    }

    public static int getMaxShowNumber(int number){
        // Caps the displayed count at 99, e.g. 120 shows 99; zero and negative values pass through
        // unchanged.
        if (number <=99){
            return number;
        }
        return 99;
    }


}
