/*
 * Hosts a web page in a WebView and exposes native services to its script through a bridge object
 * registered as "fcj": address picking, photo capture and upload, and Alipay and WeChat payments.
 * Script calls arrive through the WebviewInterface methods. These record the pay kind in
 * localPayType and start a request tagged with an API name. onNext dispatches on that name, starts
 * the payment or pushes results back into the page with evaluateJavascript. Payment results return
 * through mHandler for Alipay and through onActivityResult with request 3001 for WeChat. Both
 * paths read localPayType and the pay info that onNext stored, so a pay request must come before
 * its result.
 */
package com.jalleza.fcj.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.elnonex.baselib.api.IBaseApi;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.HomeRefreshEvent;
import com.robot.baselibs.event.RefreshCartEvent;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.RefreshGoodsDetailEvent;
import com.jalleza.fcj.model.BasePicBean;
import com.jalleza.fcj.network.API;
import com.jalleza.fcj.network.Constant;
import com.jalleza.fcj.ui.home.addressManagement.AddressManagementActivity;
import com.jalleza.fcj.ui.home.addressManagement.AddressManagermentbean;
import com.jalleza.fcj.ui.home.settingAddress.EditAddressActivity;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;
import com.jalleza.fcj.ui.web.bean.AliPayInfo;
import com.jalleza.fcj.ui.web.bean.PayResult;
import com.jalleza.fcj.ui.web.bean.PayResultBean;
import com.jalleza.fcj.ui.web.bean.WechatPayInfo;
import com.jalleza.fcj.ui.web.interf.WebviewInterface;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.TakePhotoConfig;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.wxapi.WXPayEntryActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Acts as the TakePhoto result listener, the permission invoke listener and the bridge's callback
 * target. onNext, onBizError and onNetError receive replies for requests started with this
 * activity as listener.
 */
public class AgreementActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, WebviewInterface {

    @BindView(R.id.ntb)
    NormalTitleBar ntb;

    /**
     * Kept only when checkPermission answers WAIT, so onRequestPermissionsResult can resume that
     * pending TakePhoto call.
     */
    private InvokeParam invokeParam;
    private static final String TAG = "---WebActivity";

    /**
     * Message code used when the Alipay thread hands its result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String url;
    private WebView webView;
    private ProgressBar progressBar;
    private TakePhoto takePhoto;
    /**
     * Created only inside the non-empty URL branch of initViews, so it stays null when no URL was
     * passed.
     */
    private FcjJsInterface fcjJsInterface;
    /**
     * 拍照参数
     */
    private TakePhotoConfig takePhotoConfig;


    /**
     * Set in onNext just before gotoAliPay; mHandler reads its order id when the result arrives.
     */
    private AliPayInfo aliPayInfo;
    /**
     * Set in onNext before gotoWechatPay; the 3001 result adds its order id only when it is not
     * null.
     */
    private WechatPayInfo wechatPayInfo;
    /**
     * 1： 普通商品支付/购物车
     * 2： 会员支付
     *
     */
    private int localPayType = 1;
    /**
     * Raw string from the checkDataBean extra, handed unchanged to the bridge; null when the
     * one-argument launch was used.
     */
    private String checkDataBean;





    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "ObsoleteSdkInt"})
    public static void launch(Activity activity, String webUrl) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra("WEB_URL", webUrl);
        activity.startActivity(intent);
    }

    /**
     * If the URL contains any of the three member page names, it is replaced by the page for the
     * stored member level: 0 gives buyMember, 1 memberGoldVt and 2 memberPlatinaVt. Any other
     * level keeps the URL as passed. For example, a buyMember link for a level-1 user opens
     * WEB_BASE_URL + "memberGoldVt". The check uses contains, so webUrl must not be null.
     */
    public static void launch(Activity activity, String webUrl,String CheckData) {
        Intent intent = new Intent(activity, AgreementActivity.class);

        if(webUrl.contains("buyMember")||webUrl.contains("memberGoldVt")||webUrl.contains("memberPlatinaVt")){
            if (PrefsManager.getUserInfo().getMemberLevel() == 0) {
                webUrl = BuildConfig.WEB_BASE_URL + "buyMember";
            } else if (PrefsManager.getUserInfo().getMemberLevel() == 1) {
                webUrl = BuildConfig.WEB_BASE_URL + "memberGoldVt";
            } else if (PrefsManager.getUserInfo().getMemberLevel() == 2) {
                webUrl = BuildConfig.WEB_BASE_URL + "memberPlatinaVt";
            }
        }

        intent.putExtra("WEB_URL", webUrl);
        intent.putExtra("checkDataBean", CheckData);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }


    @Override
    public void recyclerOnDestroy() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews(Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);


        // 拍照参数实例
        takePhotoConfig = TakePhotoConfig.getInstance();
        // Gives the shared config this activity's TakePhoto, so captures started from the bridge
        // report back to takeSuccess here.
        takePhotoConfig.setTakePhoto(getTakePhoto());
        //web
        webView = findViewById(R.id.web_web);
        url = getIntent().getStringExtra("WEB_URL");
        checkDataBean = getIntent().getStringExtra("checkDataBean");

        progressBar = findViewById(R.id.pb_progress);

        if (!TextUtils.isEmpty(url)) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCacheMaxSize(8 * 1024 * 1024); // 8 MB
            webSettings.setTextZoom(100);
            // Replaces the whole user agent with this fixed token, so pages see only this string.
            webSettings.setUserAgentString("fcj_android");
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            //控制页面字体大小
            webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
            String appCacheDir = this.getApplicationContext().getCacheDir().getAbsolutePath();
            webSettings.setAppCachePath(appCacheDir);
            webSettings.setAllowFileAccess(true);
            // 开启 Application Caches 功能
            webSettings.setAppCacheEnabled(true);
            // 开启 JavaScript 支持
            webSettings.setJavaScriptEnabled(true);

            webSettings.setBlockNetworkImage(false);
            webSettings.setBuiltInZoomControls(false);
            // 不支持缩放
            webSettings.setSupportZoom(false);
            // Input stays disabled until onPageFinished enables it.
            webView.setEnabled(false);
            // 适配"http://xxxxxxx?id=xxxxx&page=xxxxxxxx"这种不安全的请求(仅图片等被动内容)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    Log.w(TAG, "onProgressChanged  : " + newProgress);
                    // At 100 the bar and the loading view are both hidden; any lower value shows
                    // the bar with that value.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                        hiddenLoadingView();
                    }else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load instead of proceeding.
                    handler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Logs the activity's initial url field, not the requested address, and leaves
                    // navigation to the default handling.
                    Log.e("tsg", "url===" + url);
                    return super.shouldOverrideUrlLoading(view, request);
                }


                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    Log.d(TAG, "onPageFinished: ");
                    webView.setEnabled(true);
                    hiddenLoadingView();
                }

            });
            webView.loadUrl(url);
            fcjJsInterface = new FcjJsInterface(this, webView, ntb);
            fcjJsInterface.setCheckData(checkDataBean);
            fcjJsInterface.setmWebviewInterface(this);
            fcjJsInterface.setTakePhotoConfig(takePhotoConfig);
            // Page script reaches the bridge as window.fcj.
            webView.addJavascriptInterface(fcjJsInterface, "fcj");
        }
        initListener();
    }


    @Override
    public void initTopBar() {
        // The back arrow first reloads the user profile through refresh. The page closes only
        // after that request succeeds, so on a network or business error it stays open.
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                refresh();
            }
        });

    }

    @Override
    public void takeSuccess(TResult result) {
        // Each compressed image is uploaded as a separate request on the UI thread. Each reply in
        // onNext sends the page its own list.
        int size = result.getImages().size();
        if (size > 0) {
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (size == 1) {
                        uploadPic(result.getImages().get(0).getCompressPath());
                    } else {
                        for (int i = 0; i < size; i++) {
                            uploadPic(result.getImages().get(i).getCompressPath());
                        }
                    }

                }
            });


        }

    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e(TAG, "takeFail: ");
    }

    @Override
    public void takeCancel() {
        Log.e(TAG, "takeCancel: ");
    }

    @Override
    public void listUserAddress() {
        Constant.listUserAddress(PrefsManager.getUserLoginInfo().getUid(), "", new API.Listener() {
            @Override
            public void onSuccess(Object response, String message) {
                String stringGson = new Gson().toJson(response);
                Log.d(TAG, "onSuccess: " + stringGson);
                if (JSONParseUtils.parseList(stringGson, AddressManagermentbean.class).size() == 0) {
                    EditAddressActivity.startForResult(AgreementActivity.this, 200);
                } else {
                    Intent intent = new Intent(AgreementActivity.this, AddressManagementActivity.class);
                    intent.putExtra("isWebViewIntent", true);
                    startActivityForResult(intent, 200);
                }

            }

            @Override
            public void onFailure(int errCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void getAliPayInfo(HashMap map) {
        localPayType = 1;
        ApiMethod.getAliPayInfo(this, map, "getAliPayInfo");
    }

    @Override
    public void getWechatPayInfo(HashMap map) {
        localPayType = 1;
        ApiMethod.getWechatPayInfo(this, map, "getWechatPayInfo");

    }

    /**
     * Member payments set localPayType 2, so their result goes to window.vipPayBack and the user
     * info is reloaded afterwards.
     */
    @Override
    public void memberAliPay(HashMap map) {
        localPayType = 2;
        ApiMethod.memberAliPay(this, map, "memberAliPay");
    }

    @Override
    public void memberWxPay(HashMap map) {
        localPayType = 2;
        ApiMethod.memberWxPay(this, map, "memberWxPay");
    }

    private void initListener() {

    }


    /**
     * Sends the file as a multipart part named "file", tagged "uploadpic". The loading dialog
     * shown here is hidden by onNext, onBizError or onNetError.
     */
    private void uploadPic(String filePath) {
        showLoadingDialog();
        File file = new File(filePath);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        ApiMethod.uploadPic(this, photo, "uploadpic");
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    /**
     * Reloads the user profile and saves it, posts RefreshGoodsDetailEvent as sticky so later
     * subscribers still receive it, then closes the page. Network errors, business errors and
     * session expiry do nothing, so the page stays open.
     */
    private void refresh() {
        ApiMethod.userView(new IBaseApi() {

            @Override
            public void onNext(BaseResponse response) {


                PrefsManager.saveUserInfo(JSONParseUtils.parse(GsonUtil.objToJson(response.getData()), UserInfoBean.class));
                EventBus.getDefault().postSticky(new RefreshGoodsDetailEvent());
                webBack();
            }

            @Override
            public void onNetError(String msg) {
            }

            @Override
            public void onBizError(BaseResponse response) {

            }

            @Override
            public void onSessionOutOfDate() {

            }
        }, "userView");
    }

    private void webBack() {
        finish();
    }




    /**
     * 拍照
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into the bundle before the activity saves its state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bridge is null when no URL was given.
        if (fcjJsInterface != null) {
            fcjJsInterface.notifyWebNoficationToggle();
        }

        // A one-shot flag in ConfigInfoManager. When it is "on", the page loads the member page
        // for the current level, then the flag is set back to "off" so later resumes don't reload.
        // A level outside 0 to 2 loads an empty URL.
        if(ConfigInfoManager.getInstance().getVipView().equals("on")){
            showLoadingDialog();
            String bottomUrl;
            if (PrefsManager.getUserInfo().getMemberLevel() == 0) {
                bottomUrl = BuildConfig.WEB_BASE_URL + "buyMember";
            } else if (PrefsManager.getUserInfo().getMemberLevel()  == 1) {
                bottomUrl = BuildConfig.WEB_BASE_URL + "memberGoldVt";
            } else if (PrefsManager.getUserInfo().getMemberLevel() == 2) {
                bottomUrl = BuildConfig.WEB_BASE_URL + "memberPlatinaVt";
            }else{
                bottomUrl="";
            }
            webView.loadUrl(bottomUrl);
            ConfigInfoManager.getInstance().setVipView("off");
        }

    }

    /**
     * 校验(Android 6.0 系统动态权限申请)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager turns the grant arrays into a type and resumes or drops the call saved
        // in invokeParam by invoke.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);

    }

    /**
     * Created once and cached. The proxy from TakePhotoInvocationHandler sends calls through
     * invoke, so permissions are checked before TakePhotoImpl runs.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions the intercepted method needs; the returned type tells the proxy
        // whether to go on or wait.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, so its own request codes are handled before the codes
        // checked below.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        if (requestCode == 200) {
            // Only resultCode 2 forwards an address, and its data must carry the AddressJson
            // extra; other results send nothing to the page.
            if (resultCode == 2) {
                String AddressData = data.getStringExtra("AddressJson");
                Gson gson = new Gson();
                // Parsing into AddressManagermentbean and serialising again keeps only the bean's
                // fields in the JSON given to the page.
                AddressManagermentbean addressManagermentbean = gson.fromJson(AddressData, AddressManagermentbean.class);
                String jsonString = gson.toJson(addressManagermentbean);
                // On KitKat and later the JSON goes in as a quoted string literal, so the page
                // receives text it must parse. The older path inserts the JSON directly as an
                // object literal.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 以转义后的字符串字面量传入,避免内容中的引号破坏脚本
                    webView.evaluateJavascript("window.getAddress(" + JSONObject.quote(jsonString) + ");", null);
                } else {
                    webView.loadUrl("javascript:getAddress(" + jsonString + ")");
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                // String.valueOf below turns a missing QR_CODE value into the text "null" instead
                // of failing.
                String scanResult = bundle.getString("QR_CODE");
                // 扫码内容不可信,以转义后的字符串字面量传入
                webView.evaluateJavascript("window.getScan(" + JSONObject.quote(String.valueOf(scanResult)) + ");", null);
            }
        } else if (requestCode == 3001) {
            //微信支付回调
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                // RESULT_CODE is passed to the page unchanged as the payload code; only the order
                // id from the last WeChat pay info is added.
                int result_code = bundle.getInt("RESULT_CODE");

                PayResultBean payResultBean = new PayResultBean();
                payResultBean.setCode(result_code);

                if (wechatPayInfo != null)
                    payResultBean.setOrderId(wechatPayInfo.getOrderId());

                String jsonString = GsonUtil.getGson().toJson(payResultBean);

                // Both pay kinds refresh the cart and post a sticky home refresh here.
                EventBus.getDefault().post(new RefreshCartEvent());
                EventBus.getDefault().postSticky(new HomeRefreshEvent());

                // The localPayType set by the last bridge pay call picks the page callback; member
                // payments also reload the user info.
                if (localPayType == 1) {
                    webView.evaluateJavascript("window.payBack('" + jsonString + "');", null);

                } else if (localPayType == 2) {
                    webView.evaluateJavascript("window.vipPayBack('" + jsonString + "');", null);
                    reqUserInfo();

                }

            }
        }
    }

    /**
     * The payV2 call runs on a new thread. Its result map is sent to mHandler with what
     * SDK_PAY_FLAG, so the page callback runs on mHandler's thread and not on the pay thread.
     */
    public void gotoAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AgreementActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 跳转微信支付
     */
    public void gotoWechatPay(WechatPayInfo wechatPayInfo) {
        // Starts the WeChat pay screen from the application context; its outcome returns to
        // onActivityResult under request code 3001.
        Intent intent = new Intent(KpApplication.getApplication(), WXPayEntryActivity.class);
        intent.putExtra("payInfo", wechatPayInfo);
        intent.putExtra("extData", "1");
        AgreementActivity.this.startActivityForResult(intent, 3001);
    }


    /**
     * 支付宝支付回调
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    PayResultBean payResultBean = new PayResultBean();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The page receives code 0 for that status and 1 for any other status.
                        payResultBean.setCode(0);
                    } else {
                        payResultBean.setCode(1);

                    }

                    // aliPayInfo was set in onNext just before gotoAliPay started this payment.
                    payResultBean.setOrderId(aliPayInfo.getOrderId());

                    String jsonString = GsonUtil.getGson().toJson(payResultBean);
                    // Both kinds refresh the cart; only member payments also post the sticky home
                    // refresh and reload the user info.
                    if (localPayType == 1) {
                        EventBus.getDefault().post(new RefreshCartEvent());
                        webView.evaluateJavascript("window.payBack('" + jsonString + "');", null);
                    } else if (localPayType == 2) {
                        EventBus.getDefault().post(new RefreshCartEvent());
                        EventBus.getDefault().postSticky(new HomeRefreshEvent());
                        webView.evaluateJavascript("window.vipPayBack('" + jsonString + "');", null);
                        reqUserInfo();
                    }
                    break;
                }
            }
        }
    };

    /**
     * 刷新个人信息
     */
    private void reqUserInfo() {
        // Tagged "userView", so onNext saves the profile and posts RefreshGoodsDetailEvent. Unlike
        // refresh, it leaves the page open.
        ApiMethod.userView(this, "userView");

    }

    @Override
    public void onNext(BaseResponse response) {
        hiddenLoadingView();
        Logger.d(response);
        String result = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "getAliPayInfo":
            case "memberAliPay":
                //支付宝支付
                aliPayInfo = JSONParseUtils.parse(result, AliPayInfo.class);
                // The sign field carries the order string handed to payV2.
                gotoAliPay(aliPayInfo.getSign());
                break;
            case "getWechatPayInfo":
            case "memberWxPay":
                //微信支付
                wechatPayInfo = JSONParseUtils.parse(result, WechatPayInfo.class);
                gotoWechatPay(wechatPayInfo);
                break;

            case "uploadpic":
                //上传图片
                BasePicBean basePicBean = JSONParseUtils.parse(result, BasePicBean.class);
                // The list is sent and then cleared, so each upload reply gives the page a
                // one-element list. For example, three photos give three getPic calls with one
                // picture each.
                fcjJsInterface.getArrayList().add(basePicBean);
                String jsonString = GsonUtil.getGson().toJson(fcjJsInterface.getArrayList());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript("window.getPic('" + jsonString + "');", null);
                } else {
                    webView.loadUrl("javascript:getPic(" + jsonString + ")");
                }
                fcjJsInterface.getArrayList().clear();
                break;

            case "userView":
                //刷新个人信息
                PrefsManager.saveUserInfo(JSONParseUtils.parse(result, UserInfoBean.class));

                // 发送全局刷新借口
                EventBus.getDefault().postSticky(new RefreshGoodsDetailEvent());
                break;

            default:
                break;

        }

    }

    @Override
    public void onBizError(BaseResponse response) {
        hiddenLoadingView();
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        hiddenLoadingView();
        ToastUtils.showShort(msg);
    }


}
