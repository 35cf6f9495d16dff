/*
 * Bridges the H5 page in a WebView and the native app. The page calls callBackClient with a JSON
 * string whose action field selects a native step such as login, navigation, sharing, payment,
 * photo picking, copying or customer service. The app calls page functions back through
 * quickCallJs/callJs or through evaluateJavascript strings. The activity, WebView and title bar
 * are fixed at construction, while the photo config, checkData and the WebviewInterface are
 * injected later through setters and must be set before the actions that read them. Work that
 * touches views or the WebView is moved to the main thread, and setTitle also restyles the title
 * bar and refreshes cached user info.
 */
package com.jalleza.fcj.ui.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.elnonex.baselib.api.IBaseApi;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.lannetra.personal.ui.MembersClubActivity;
import com.lannetra.personal.ui.PartnerApplyActivity;
import com.lannetra.personal.ui.RechargeActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.GoToMineEvent;
import com.robot.baselibs.event.RefreshMineInfoEvent;
import com.robot.baselibs.util.ActivityUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.RefreshGoodsDetailEvent;
import com.jalleza.fcj.event.RefreshHomeEvent;
import com.jalleza.fcj.model.BasePicBean;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.home.addressManagement.AddressManagementActivity;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;
import com.jalleza.fcj.ui.web.bean.NotificationWebBean;
import com.jalleza.fcj.ui.web.bean.WebCallBackBean;
import com.jalleza.fcj.ui.web.interf.WebviewInterface;
import com.jalleza.fcj.utils.ClipboardUtil;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.ShareUtils;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.TakePhotoConfig;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.popup.PhotoPopupWindow;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS交互接口(绑定JS类)
 */

public class FcjJsInterface {

    /**
     * Host activity used to start screens, finish the page and run work on the UI thread; a few
     * actions start screens from the top activity instead.
     */
    private BaseActivity activity;

    /**
     * Injected through setTakePhotoConfig and read only when an addImgs popup option is tapped, so
     * it has to be set before that tap.
     */
    private TakePhotoConfig takePhotoConfig;

    private WebView webView;

    /**
     * Title bar that setTitle fills in and notifyNtb restyles according to the page title.
     */
    private NormalTitleBar ntb;

    /**
     * Payload sent to the page's getGoods function on the getGoods action; while it is null that
     * action does nothing.
     */
    private String checkData;

    /**
     * Photo count handed to takePhotoConfig, defaulting to 1 and overwritten by the num field of
     * each addImgs call.
     */
    private int uploadImageNumber = 1;
    /**
     * Kept in a field so the option click handlers can dismiss the popup that owns them.
     */
    private PhotoPopupWindow photoPopupWindow;


    /**
     * Created empty in the constructor and read or replaced only through its getter and setter
     * here.
     */
    private ArrayList<BasePicBean> arrayList;
    /**
     * Receiver of the address and payment requests made by openLiveWithCallback, payOrder and
     * payVip; injected through setmWebviewInterface.
     */
    private WebviewInterface mWebviewInterface;

    /**
     * Bound to the main looper because JavascriptInterface methods are called on a WebView
     * background thread, while WebView calls must be made on the UI thread.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());
    /**
     * Read and written only through its accessor pair in this class.
     */
    private boolean isWebViewSuccess;

    public FcjJsInterface(BaseActivity activity, WebView webView, NormalTitleBar ntb) {
        this.activity = activity;
        this.webView = webView;
        this.ntb = ntb;

        arrayList = new ArrayList<>();
    }

    /**
     * 连接字符串
     */
    private String concat(String... args) {
        // Joins the arguments into a JS argument list, inlining values that parse as JSON and
        // wrapping everything else in double quotes, separated by " , ". For example ("42",
        // "{\"a\":1}") becomes "42" , {"a":1}, because "42" fails to parse as a JSON object.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (!isJson(arg)) {
                sb.append("\"");
                sb.append(arg);
                sb.append("\"");
            } else {
                sb.append(arg);
            }
            if (i != args.length - 1) {
                sb.append(" , ");
            }
        }
        return sb.toString();
    }

    /**
     * 判断是否为json(JSONArray和JSONObject)
     */
    static boolean isJson(String content) {
        // Empty or null input counts as non-JSON, so concat wraps it in quotes.
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        try {
            // 以"["开头按Json数组解析，否则按Json对象解析
            if (content.startsWith("[")) {
                new JSONArray(content);
            } else {
                new JSONObject(content);
            }
            // Only whether the constructor succeeds matters here; the parsed object is thrown
            // away.
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * 快速调用h5
     * 默认 无返回值<br>
     * 支持json类型数据jsonobject和jsonarray
     *
     * @param functionName web方法名称
     * @param callBack     结果回调监听
     * @param args         参数集合 可为空
     */
    public void quickCallJs(String functionName, ValueCallback<String> callBack, String... args) {
        // Builds a javascript: URL of the form javascript:name(args). Null or empty args give
        // name(), and ("getSendUidWithCallback", null, "123") yields
        // javascript:getSendUidWithCallback("123").
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:" + functionName);
        if (args != null && args.length != 0) {
            sb.append("(");
            sb.append(concat(args));
            sb.append(")");
        } else {
            sb.append("()");
        }
        String url = sb.toString();
        // Ends in a WebView call, so it must run on the UI thread; this is why callBackClient
        // posts it through deliver.
        callJs(url, callBack);
    }

    /**
     * 执行js代码
     *
     * @param methodName      方法名称
     * @param mValueCallback 返回值，在4.4以上生效
     */
    public void callJs(String methodName, ValueCallback<String> mValueCallback) {
        // From API 19 evaluateJavascript runs the javascript: string and can report a result.
        // Older versions fall back to loadUrl, where the callback is never invoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJs(methodName, mValueCallback);
        } else {
            loadJs(methodName);
        }
    }

    /**
     * 通过loadUrl执行js
     *
     * @param methodName loadUrl
     */
    private void loadJs(String methodName) {
        webView.loadUrl(methodName);
    }

    /**
     * 通过evaluateJavascript执行js
     *
     * @param methodName loadUrl
     */
    private void evaluateJs(String methodName, final ValueCallback<String> mValueCallback) {
        // Wraps the caller's callback so that a null callback is tolerated; the page's return
        // value arrives as a JSON-encoded string.
        webView.evaluateJavascript(methodName, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(value);
                }
            }
        });
    }

    /**
     * 回调js方法
     *
     * @param arg json字符串
     * @return token或空字符串
     */
    @JavascriptInterface
    public String callBackClient(String arg) {

        // Every action is read from this one bean, and each case uses only the fields it needs.
        // This method runs off the main thread, so cases that touch views post their work first.
        WebCallBackBean webCallBackBean = JSONParseUtils.parse(arg, WebCallBackBean.class);

        // Only getToken returns data to the page synchronously; every other case, including
        // unknown actions, ends by returning an empty string.
        switch (webCallBackBean.getAction()) {
            // 触发登录
            case "jumpLogin":
                LoginActivity.launch(activity);
                break;

            //开通会员并还原页面
            case "jumpBuyVip":
                //判断是否登陆，未登录跳转登录页面，已登陆则跳转至会员充值界面
                if (BizUtils.checkLoginStatus(activity)) {
                    // Starts the recharge screen from whichever activity is on top, and only when
                    // checkLoginStatus returns true.
                    Intent vipIntent = new Intent(ActivityUtils.getTopActivity(), RechargeActivity.class);
                    vipIntent.putExtra("members_type", 1223);
                    vipIntent.putExtra("members_recharge_type", 1335);
                    com.blankj.utilcode.util.ActivityUtils.startActivity(vipIntent);
                }
                break;

            // 获取用户信息
            case "sendUidWithCallback":
                // The uid is read on the calling thread and then passed to the page's
                // getSendUidWithCallback on the main thread as a quoted string argument.
                String userId = PrefsManager.getUserLoginInfo().getUid();
                deliver.post(new Runnable() {
                    @Override
                    public void run() {
                        quickCallJs("getSendUidWithCallback", null, userId);
                    }
                });
                break;

            // 返回合伙人首页
            case "jumpPartnerIndex":
                // Finishing the host returns to whatever screen lies beneath it in the back stack.
                activity.finish();
                break;

            //查看合伙人进度
            case "jumpPartnerProgress":
                com.blankj.utilcode.util.ActivityUtils.startActivity(PartnerApplyActivity.class);
                break;

            case "jumpUserHome":
                //判断是否登陆，未登录跳转登录页面，已登陆则跳转至首页的我的页面
                if (BizUtils.checkLoginStatus(activity)) {
                    MainActivity.launch(activity, null);
                    // Posted as a sticky event so that a subscriber registering after this launch
                    // still receives the switch to the mine tab.
                    EventBus.getDefault().postSticky(new GoToMineEvent());
                }
                break;

            // 会员俱乐部
            case "jumpMembersClub":
                com.blankj.utilcode.util.ActivityUtils.startActivity(MembersClubActivity.class);
                break;
            // 分享h5
            case "shareWithCallback":
                // Sharing runs on the main thread. The type field maps wx, qq and wb to a
                // SHARE_MEDIA target, sharing the page's url with fixed title and text, and any
                // other type shares nothing.
                deliver.post(new Runnable() {
                    @Override
                    public void run() {
                        switch (webCallBackBean.getType()) {
                            // 分享方式 wx：微信，qq：QQ，wb：微博
                            case "wx":
                                ShareUtils.shareWeb(FcjJsInterface.this.activity, webCallBackBean.getUrl(), "方寸间邀您下首单，立得无门槛红包", "加入方寸间，乐享精致生活", "", R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN, null);
                                break;
                            case "qq":
                                ShareUtils.shareWeb(FcjJsInterface.this.activity, webCallBackBean.getUrl(), "方寸间邀您下首单，立得无门槛红包", "加入方寸间，乐享精致生活", "", R.mipmap.ic_launcher, SHARE_MEDIA.QQ, null);
                                break;
                            case "wb":
                                ShareUtils.shareWeb(FcjJsInterface.this.activity, webCallBackBean.getUrl(), "方寸间邀您下首单，立得无门槛红包", "加入方寸间，乐享精致生活", "", R.mipmap.ic_launcher, SHARE_MEDIA.SINA, null);
                                break;
                            default:

                        }
                    }
                });
                break;
            // 返回token
            case "getToken":
                // The one action whose value goes straight back to the page as the return value of
                // its call.
                return BizUtils.getWebToken();
            // H5传输商品数据
            case "getGoods":
                // Does nothing until the host supplies checkData. From API 19 the data is placed
                // inside single quotes for window.getGoods; below that it is passed unquoted
                // through loadUrl.
                if (checkData != null && webView != null) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                webView.evaluateJavascript("window.getGoods('" + checkData + "');", null);

                            }
                        });
                    } else {
                        webView.loadUrl("javascript:getGoods(" + checkData + ")");
                    }

                }
                break;

            // H5设置title
            case "setTitle":
                String title = webCallBackBean.getTitle();

                // Sends the userView request on every title change; its result is cached and
                // announced asynchronously and does not affect the title steps below.
                refresh();// 刷新个人信息

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The title text is always set, even when it is null. notifyNtb runs only
                        // for non-null titles because it calls equals on the title.
                        ntb.setTitleText(title);
                        if (title != null) {
                            notifyNtb(title);
                        }
                    }
                });
                break;
            // h5获取当前用户唯一收货地址
            case "getAddress":
                // The chosen address comes back through the host's onActivityResult with request
                // code 200, not through this method's return value.
                Intent intent = new Intent(activity, AddressManagementActivity.class);
                intent.putExtra("isWebViewIntent", true);
                activity.startActivityForResult(intent, 200);

                break;

            // h5选择上传图片
            case "addImgs":
                // Stored in a field so that the popup handlers, which run later, see the count
                // from the latest call.
                uploadImageNumber = webCallBackBean.getNum();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both options set the count, start the chooser and dismiss the popup;
                        // they differ only in the type string passed to choseImage.
                        photoPopupWindow = new PhotoPopupWindow(activity, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 从相册选择
                                takePhotoConfig.setPhotoNum(uploadImageNumber);
                                takePhotoConfig.choseImage("TYPE_ALBUM");
                                photoPopupWindow.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 拍照
                                takePhotoConfig.setPhotoNum(uploadImageNumber);
                                takePhotoConfig.choseImage("TYPE_PHOTO");
                                photoPopupWindow.dismiss();
                            }
                        });
                        // Anchored to the decor view, so the popup appears at the bottom centre of
                        // the whole window.
                        View parent = activity.getWindow().getDecorView();
                        photoPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                });
                break;

            case "openLiveWithCallback":
                // Passed on to the injected WebviewInterface, which must already be set.
                mWebviewInterface.listUserAddress();
                break;

            // h5主动关闭当前页面
            case "over":
                activity.finish();
                break;
            // h5设置复制
            case "setCopy":
                // Copies the page's order field to the clipboard.
                ClipboardUtil.copyText(webCallBackBean.getOrder());
                break;
            // h5扫一扫
            case "scan":
                Intent scanIntent = new Intent(KpApplication.getApplication(), ScanActivity.class);
                // The scan result returns through the host's onActivityResult with request code
                // 3000.
                activity.startActivityForResult(scanIntent, 3000);
                break;
            // h5支付
            case "payOrder":
                // The map carries orderId and the logged-in uid. A payWay of "1" goes to
                // getAliPayInfo, "2" goes to getWechatPayInfo, and any other value sends nothing.
                HashMap<String, Object> payMap = new HashMap<>();
                payMap.put("orderId", webCallBackBean.getOrderId());
                payMap.put("uid", PrefsManager.getUserLoginInfo().getUid());
                // 支付方式 1.支付宝 2.微信
                if (webCallBackBean.getPayWay().equals("1")) {
                    mWebviewInterface.getAliPayInfo(payMap);
                } else if (webCallBackBean.getPayWay().equals("2")) {
                    mWebviewInterface.getWechatPayInfo(payMap);
                }
                break;

            // H5 vip支付流通
            case "payVip":
                HashMap<String, Object> payVipMap = new HashMap<>();
                // payMethod is always 2 here, while paymentType 1 or 2 selects memberAliPay or
                // memberWxPay; other values send nothing.
                payVipMap.put("payMethod", 2);

                payVipMap.put("type", webCallBackBean.getType());

                payVipMap.put("upgradeType", webCallBackBean.getUpgradeType());

                if (webCallBackBean.getPaymentType() == 1) {
                    mWebviewInterface.memberAliPay(payVipMap);
                } else if (webCallBackBean.getPaymentType() == 2) {
                    mWebviewInterface.memberWxPay(payVipMap);
                }
                break;
            // 返回首页
            case "backHomeVCWithCallback":
                MainActivity.launch(activity, null);
                break;
            // 点击商品id跳转至商品详情
            case "clickGoodsIdEnterDetails":
                //判断是否登陆，未登录跳转登录页面，已登陆则跳转至商品详情
                if (BizUtils.checkLoginStatus(activity)) {
                    String goodsId = webCallBackBean.getGoodsId();
                    GoodsDetailActivity.start(activity, goodsId);
                }
                break;
            //token失效 退出登录
            case "nofityTokenExpireWithCallback":
                // An empty vipView logs out without closing the page. A vipView of "on" runs the
                // login check and stores the VIP view flag in ConfigInfoManager, and any other
                // value also logs out.
                if (TextUtils.isEmpty(webCallBackBean.getVipView())) {
                    BizUtils.logoutNoClose(activity);
                } else {
                    if (webCallBackBean.getVipView().equals("on")) {
                        BizUtils.checkLoginStatus(activity);
                        ConfigInfoManager.getInstance().setVipView("on");
                    } else {
                        BizUtils.logoutNoClose(activity);
                    }
                }
                break;
            // 开通vip成功之后h5通知app刷新个人数据
            case "openVipSuccessWithCallback":
                //用来刷新用户信息
                EventBus.getDefault().postSticky(new RefreshMineInfoEvent());
                EventBus.getDefault().post(new RefreshHomeEvent());
                break;
            // 服务选择订单商品的时候返回到原生解析
            case "openServiceWithCallback":
                // Builds the service card from the order fields: the image is PIC_BASE_URL plus
                // cover, and the link is the refundType page for the item id.
                BizUtils.openServiceWithGoods(activity,
                        webCallBackBean.getName(),
                        "订单：" + webCallBackBean.getOrderId(),
                        "状态：退款/售后",
                        BuildConfig.PIC_BASE_URL + webCallBackBean.getCover(),
                        BuildConfig.WEB_BASE_URL + "refundType?id=" + webCallBackBean.getId() + "&from=forService");
                break;
            case "openNotificationWithCallback":
                BizUtils.gotoNotificationSet(activity);
                break;

            // 打开客服
            case "openContact":

                // With no code, the card shows the page-supplied state and links to lineItem for
                // the order. With a code, it shows a fixed status string and links to
                // orderTracking for that code. A missing orderId becomes an empty string in both
                // branches.
                String state = webCallBackBean.getState();
                if (TextUtils.isEmpty(webCallBackBean.getCode())) {
                    String orderId = TextUtils.isEmpty(webCallBackBean.getOrderId()) ? "" : webCallBackBean.getOrderId();
                    BizUtils.openServiceWithGoods(activity,
                            webCallBackBean.getName(),
                            "订单：" + orderId,
                            "状态：" + state,
                            BuildConfig.PIC_BASE_URL + webCallBackBean.getCover(),
                            BuildConfig.WEB_BASE_URL + "lineItem?id=" + orderId + "&from=forService");
                } else {
                    String status = "已发货";
                    String code = TextUtils.isEmpty(webCallBackBean.getCode()) ? "" : webCallBackBean.getCode();
                    String orderId = TextUtils.isEmpty(webCallBackBean.getOrderId()) ? "" : webCallBackBean.getOrderId();
                    BizUtils.openServiceWithGoods(activity,
                            webCallBackBean.getName(),
                            "订单：" + orderId,
                            "状态：" + status,
                            BuildConfig.PIC_BASE_URL + webCallBackBean.getCover(),
                            BuildConfig.WEB_BASE_URL + "orderTracking?code=" + code + "&from=forService");
                }

                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Web 页面通知ntb
     * @param title
     */
    private void notifyNtb(String title) {
        // Order, payment and logistics titles get the common right tools plus a service icon. The
        // icon's listener captures the title at the moment it is set, so each setTitle call
        // replaces it.
        if (title.equals("订单列表") || title.equals("我的订单") || title.equals("订单详情") || title.equals("付款失败") || title.equals("支付成功") || title.equals("支付失败") || title.equals("付款成功")
                || title.equals("查看物流") || title.equals("订单跟踪") || title.equals("物流跟踪") || title.equals("退货物流")) {
            ntb.setRightCommonTool(activity, NormalTitleBar.LIGHT_MODE);
            ntb.setRightImageThreeSrc(R.drawable.ic_ntb_service);
            ntb.setOnRightImageThreeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On the order-detail page the icon calls the page's own openContact function
                    // instead of opening a native session; from API 19 that call is posted to the
                    // UI thread.
                    if (title.equals("订单详情")) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    webView.evaluateJavascript("window.openContact()", null);
                                }
                            });
                        } else {
                            webView.loadUrl("javascript:openContact()");
                        }
                    } else {
                        // 打开客服会话
                        ConsultSource source = new ConsultSource(GoodsDetailActivity.class.getName(), title, "");
                        Unicorn.openServiceActivity(activity, "方寸间", source);
                    }
                }
            });
        } else if (title.equals("评价成功") || title.equals("选择退货物流") || title.equals("填写退货信息") || title.equals("退货退款") || title.equals("退款退货") || title.equals("仅退款") || title.equals("选择售后类型") || title.equals("退款/售后")) {
            // After-sales and review titles hide the second right image and keep the common tools,
            // with no service icon.
            ntb.hideRightImageTwo();
            ntb.setRightCommonTool(activity, NormalTitleBar.LIGHT_MODE);
        } else if (title.equals("会员俱乐部")) {
            // The club page drops the other right views and shows only a white service icon that
            // opens the same native session.
            ntb.hideRightImage();
            ntb.goneRightView();
            ntb.setRightImageThreeSrc(R.drawable.ic_ntb_service_white);
            ntb.setOnRightImageThreeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开客服会话
                    ConsultSource source = new ConsultSource(GoodsDetailActivity.class.getName(), title, "");
                    Unicorn.openServiceActivity(activity, "方寸间", source);
                }
            });
        } else {
            // Any other title hides both right images, so icons left by an earlier title are
            // cleared.
            ntb.hideRightImageTwo();
            ntb.hideRightImage();
        }
        // Only the club and buy-VIP titles get a dark bar with a white title, a white back icon
        // and a dark-mode status bar. Every other title gets a white bar with dark content, so the
        // theme is reset on every title change.
        if (!title.equals("会员俱乐部") && !title.equals("购买VIP会员")) {
            ntb.setTitleColor(activity.getResources().getColor(R.color.color_3e));
            ntb.setBarBackground(Color.rgb(255, 255, 255));
            ntb.setLeftImageSrc(R.drawable.ic_black_back);
            BarUtils.setStatusBarColor(activity, Color.rgb(255, 255, 255));
            QMUIStatusBarHelper.setStatusBarLightMode(activity);
        } else {
            ntb.setTitleColor(Color.WHITE);
            ntb.setBarBackground(Color.rgb(40, 40, 40));
            ntb.setLeftImageSrc(R.drawable.ic_white_back);
            BarUtils.setStatusBarColor(activity, Color.rgb(40, 40, 40));
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
        }
    }


    /**
     * 手机通知开关状态传递给H5
     */
    public void notifyWebNoficationToggle() {

        // Waits 200 ms before reading whether notifications are enabled, then sends the result as
        // JSON to checkNotificationEnabledWithCallback. This Handler binds to the caller's looper,
        // so the method must be called from a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                NotificationWebBean notificationWebBean = new NotificationWebBean();


                boolean isEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
                notificationWebBean.setNotificationEnabled(isEnabled);
                String notifiFlag = GsonUtils.toJson(notificationWebBean);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // From API 19 the JSON is wrapped in single quotes as a string
                            // argument; the loadUrl path below passes it unquoted.
                            webView.evaluateJavascript("window.checkNotificationEnabledWithCallback('" + notifiFlag + "');", null);

                        }
                    });
                } else {
                    webView.loadUrl("javascript:checkNotificationEnabledWithCallback(" + notifiFlag + ")");
                }

            }
        }, 200);
    }

    /**
     * 刷新信息
     */
    private void refresh() {
        // On success, the response data is re-serialized, parsed into UserInfoBean and saved, and
        // then a sticky RefreshGoodsDetailEvent is posted. Business, network and session errors
        // are ignored, leaving the cached info unchanged.
        ApiMethod.userView(new IBaseApi() {
            @Override
            public void onNext(BaseResponse result) {
                PrefsManager.saveUserInfo(JSONParseUtils.parse(GsonUtil.objToJson(result.getData()), UserInfoBean.class));
                EventBus.getDefault().postSticky(new RefreshGoodsDetailEvent());
            }

            @Override
            public void onBizError(BaseResponse response) {
            }

            @Override
            public void onNetError(String msg) {
            }

            @Override
            public void onSessionOutOfDate() {
            }
        }, "userView");
    }

    // get set
    public int getUploadImageNumber() {
        return uploadImageNumber;
    }

    /**
     * Overwritten again by the num field of the next addImgs action.
     */
    public void setUploadImageNumber(int uploadImageNumber) {
        this.uploadImageNumber = uploadImageNumber;
    }

    public String getCheckData() {
        return checkData;
    }

    public void setCheckData(String checkData) {
        this.checkData = checkData;
    }

    public TakePhotoConfig getTakePhotoConfig() {
        return takePhotoConfig;
    }

    /**
     * Must be set before an addImgs popup option is tapped, because those handlers read it
     * directly.
     */
    public void setTakePhotoConfig(TakePhotoConfig takePhotoConfig) {
        this.takePhotoConfig = takePhotoConfig;
    }

    public WebviewInterface getmWebviewInterface() {
        return mWebviewInterface;
    }

    /**
     * Needed before the openLiveWithCallback, payOrder or payVip actions, which read this receiver
     * directly.
     */
    public void setmWebviewInterface(WebviewInterface mWebviewInterface) {
        this.mWebviewInterface = mWebviewInterface;
    }

    public boolean isWebViewSuccess() {
        return isWebViewSuccess;
    }

    public void setWebViewSuccess(boolean webViewSuccess) {
        isWebViewSuccess = webViewSuccess;
    }

    public ArrayList<BasePicBean> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<BasePicBean> arrayList) {
        this.arrayList = arrayList;
    }

}
