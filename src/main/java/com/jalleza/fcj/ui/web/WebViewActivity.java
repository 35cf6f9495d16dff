/*
 * Hosts a web page in a WebView and connects it to native features. A JavaScript object named
 * "fcj" lets the page ask for address selection, payment and photo upload. The activity answers by
 * evaluating window functions such as payBack, vipPayBack, getAddress, getScan and getPic. Results
 * from other screens return through onActivityResult by request code (100 gallery, 102 camera, 200
 * address, 3000 scan, 3001 WeChat pay), and network replies return through onNext, onBizError and
 * onNetError by the API name given with each request. mUploadCallbackAboveL, localPayType,
 * aliPayInfo and wechatPayInfo carry state from a request to its result.
 */
package com.jalleza.fcj.ui.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.IBaseApi;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.lannetra.personal.ui.MembersClubActivity;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.HomeRefreshEvent;
import com.robot.baselibs.event.LoginSuccessEvent;
import com.robot.baselibs.event.RefreshCartEvent;
import com.robot.baselibs.util.LiveDataBus;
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
import com.jalleza.fcj.ui.login.LoginActivity;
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
import com.jalleza.fcj.widget.popup.PhotoPopupWindow;
import com.jalleza.fcj.wxapi.WXPayEntryActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the TakePhoto result listener, the TakePhoto permission InvokeListener and
 * WebviewInterface, so that FcjJsInterface can call back into the payment, address and upload
 * methods below.
 */
public class WebViewActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, WebviewInterface {


    private static final String TAG = "---WebActivity";
    /**
     * The message what value that routes the Alipay result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set to 1 by the order payment methods and to 2 by the membership payment methods before each
     * request, then read when the result returns. Type 1 reports through window.payBack and type 2
     * through window.vipPayBack plus a user info refresh. A result always goes to whichever type
     * was requested last.
     */
    private int localPayType = 1;


    /**
     * Opens the page with only the URL extra, without the membership routing or the checkDataBean
     * extra of the three argument launch.
     */
    public static void launch(Activity mContext, String mUrl) {
        Intent it = new Intent(mContext, WebViewActivity.class);
        it.putExtra("WEB_URL", mUrl);
        mContext.startActivity(it);
    }

    /**
     * For a URL that contains none of the three membership paths, starts this activity with both
     * the URL and the data extras.
     */
    public static void launch(Activity mContext, String mUrl, String data) {
        Intent it = new Intent(mContext, WebViewActivity.class);
        // Picks the membership page by member level: 0 gives buyMember, 1 gives memberGoldVt and 2
        // gives memberPlatinaVt. Any other level keeps the given URL.
        if (mUrl.contains("buyMember") || mUrl.contains("memberGoldVt") || mUrl.contains("memberPlatinaVt")) {
            if (PrefsManager.getUserInfo().getMemberLevel() == 0) {
                mUrl = BuildConfig.WEB_BASE_URL + "buyMember";
            } else if (PrefsManager.getUserInfo().getMemberLevel() == 1) {
                mUrl = BuildConfig.WEB_BASE_URL + "memberGoldVt";
            } else if (PrefsManager.getUserInfo().getMemberLevel() == 2) {
                mUrl = BuildConfig.WEB_BASE_URL + "memberPlatinaVt";
            }
        }
        // A URL with a membership path never reaches the web view from here. It opens the login
        // screen when no uid is stored, and MembersClubActivity otherwise.
        if (mUrl.contains("buyMember") || mUrl.contains("memberGoldVt") || mUrl.contains("memberPlatinaVt")) {
            if (PrefsManager.getUserLoginInfo().getUid() == null) {
                LoginActivity.launch(mContext);
            } else {
                ActivityUtils.startActivity(MembersClubActivity.class);
            }
        } else {
            it.putExtra("WEB_URL", mUrl);
            it.putExtra("checkDataBean", data);
            mContext.startActivity(it);
        }
    }


    /**
     * Title bar, which is also handed to FcjJsInterface. webBack reads its title text to decide
     * whether to close the screen.
     */
    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    private WebView webView;

    private AliPayInfo aliPayInfo;
    private WechatPayInfo wechatPayInfo;
    PhotoPopupWindow photoPopupWindow;
    /**
     * Request code for the gallery chooser. Both onActivityResult and onActivityResultAboveL check
     * for it.
     */
    private int REQUEST_CODE = 100;
    ProgressBar progressBar;

    /**
     * The file the camera intent was told to write. It is used when the camera result carries no
     * data URI.
     */
    private String cameraFielPath;
    /**
     * The pending callback from onShowFileChooser. It must receive exactly one onReceiveValue
     * call, with null meaning nothing was chosen, and is then cleared. The WebView expects an
     * answer before it offers another file chooser.
     */
    ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * The string from the checkDataBean launch extra, handed unchanged to FcjJsInterface.
     */
    private String checkDataBean;

    private TakePhotoConfig takePhotoConfig;
    private String url;
    /**
     * Created only when the launch URL is non-empty. onResume checks it for null before use.
     */
    private FcjJsInterface fcjJsInterface;


    @Override
    public void recyclerOnDestroy() {

    }


    /**
     * Reloads the page after a login so it picks up the new session. MAIN thread mode is needed
     * because WebView calls must run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        webView.reload();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The shared TakePhotoConfig gets this activity's TakePhoto, so photo requests started
        // from FcjJsInterface report to takeSuccess here.
        takePhotoConfig = TakePhotoConfig.getInstance();
        takePhotoConfig.setTakePhoto(getTakePhoto());
        webView = findViewById(R.id.web_web);
        url = getIntent().getStringExtra("WEB_URL");
        checkDataBean = getIntent().getStringExtra("checkDataBean");
        progressBar = findViewById(R.id.pb_progress);
        // All WebView setup and the JavaScript bridge happen only when a URL was passed. Without
        // one the page stays empty, but the LiveData observer below is still registered.
        if (!TextUtils.isEmpty(url)) {
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);// 缓存文件最大值
            webView.getSettings().setTextZoom(100);
            // Replaces the whole user agent with a fixed string, so the page can tell it is
            // running inside the app.
            webView.getSettings().setUserAgentString("fcj_android");

            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
            //设置缓存的目录路径
            String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
            webView.getSettings().setAppCachePath(appCachePath);
            // 设置 可以访问文件
            webView.getSettings().setAllowFileAccess(true);
            // 设置支持缓存
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBlockNetworkImage(false);//不阻塞网络
            webView.getSettings().setBuiltInZoomControls(false);
            //设置不能缩放

            webView.getSettings().setSupportZoom(false);
            // Disabled until onPageFinished enables it, which keeps touches from reaching a page
            // that is still loading.
            webView.setEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Keeps the callback for whichever path answers it: gallery result, camera
                    // result, permission denial or takeSuccess. Returning true below tells the
                    // WebView the callback will be invoked.
                    mUploadCallbackAboveL = filePathCallback;
                    // The popup's first button opens the gallery and the second asks for camera
                    // permission. Each button dismisses the popup after starting its action.
                    photoPopupWindow = new PhotoPopupWindow(WebViewActivity.this, view -> {
                        // 打开 Pictures 目录
                        openImageActivity();
                        photoPopupWindow.dismiss();
                    }, view -> {
                        // 打开相机
                        PermissionUtils.permission("CAMERA").callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                takeCamera();
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("没有权限!");
                                if (mUploadCallbackAboveL != null) {
                                    mUploadCallbackAboveL.onReceiveValue(null);
                                    mUploadCallbackAboveL = null;
                                }
                            }
                        }).request();
                        photoPopupWindow.dismiss();

                    });
                    View parent = findViewById(android.R.id.content);
                    photoPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    return true;
                }


                @Override
                public void onProgressChanged(WebView view, int progress) {
                    super.onProgressChanged(view, progress);
                    Log.w(TAG, "onProgressChanged  : " + progress);
                    // Progress 100 hides both the bar and the loading view. Any lower value shows
                    // the bar at that percentage.
                    if (progress == 100) {
                        progressBar.setVisibility(View.GONE);
                        hiddenLoadingView();
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(progress);
                    }
                }

            });

            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // 证书校验失败时中止连接
                    handler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Log.e("tsg", "url===" + url);
                    // Returning the default lets the WebView navigate by itself inside this view.
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    Log.d(TAG, "onPageFinished: ");
                    // Re-enables input that was switched off before the first load, and clears the
                    // loading view shown by onResume or uploadPic.
                    webView.setEnabled(true);
                    hiddenLoadingView();
                }
            });
            webView.loadUrl(url);
            // The bridge gets the WebView and title bar so it can act on the page. The
            // WebviewInterface set next routes its address, payment and upload requests back into
            // this activity.
            fcjJsInterface = new FcjJsInterface(this, webView, ntb);
            fcjJsInterface.setCheckData(checkDataBean);
            fcjJsInterface.setmWebviewInterface(this);
            fcjJsInterface.setTakePhotoConfig(takePhotoConfig);
            // Exposes the bridge to page scripts as window.fcj.
            webView.addJavascriptInterface(fcjJsInterface, "fcj");
        }

        // Observed with this activity's lifecycle, so it stops on destroy without explicit
        // removal. A recharge success message reloads the page.
        LiveDataBus.get().with("members_recharge_success", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                webView.reload();
            }
        });

        initListener();


    }

    private void initListener() {


    }

    @Override
    protected void onDestroy() {
        // Balances the guarded registration in initViews, so events no longer reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        // 避免 内存泄露
        super.onDestroy();
    }

    @Override
    public void initTopBar() {
        // The back arrow closes the activity directly and does not step back through web history.
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.finish();
            }
        });

    }

    private InvokeParam invokeParam;


    /**
     * Called by the TakePhoto proxy before each operation. When the permission result is still
     * pending (WAIT), the call is kept in invokeParam so onRequestPermissionsResult can resume it.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    /**
     * Builds the gallery result for the page. With ClipData of three items it builds three URIs,
     * but a non-null data string then replaces them with a single URI. A cancelled or empty result
     * sends null. The callback is always cleared afterwards.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, because its own request codes arrive here too.
        // Routing by request code follows.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result is answered only while a chooser callback is pending, and
        // onActivityResultAboveL does the work.
        if (requestCode == REQUEST_CODE) {
            if (mUploadCallbackAboveL == null) {
                return;
            }
            Uri result = null;
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData();
            }
            onActivityResultAboveL(requestCode, resultCode, data);
            return;
        } else if (requestCode == 102) {
            Uri result = null;
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                result = data.getData();
            }
            if (result == null && resultCode == RESULT_OK && hasFile(cameraFielPath)) {
                result = Uri.fromFile(new File(cameraFielPath));
            }
            // Copies the field to a local before clearing it, so the field is cleared only after
            // this answer has been sent.
            ValueCallback<Uri[]> mUploadCallbackAboveL = this.mUploadCallbackAboveL;
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
                this.mUploadCallbackAboveL = null;
            }
            return;
        }

        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        if (requestCode == 200) {
            // Result code 2 is the address screen's selection. The JSON is parsed into
            // AddressManagermentbean and written out again, so only that bean's fields reach
            // window.getAddress inside single quotes.
            if (resultCode == 2) {
                // 用户选择 地址
                String addressJson = data.getStringExtra("AddressJson");
                Gson gson = new Gson();
                AddressManagermentbean addressManagermentbean = gson.fromJson(addressJson, AddressManagermentbean.class);
                String addressManagermentbeanString = gson.toJson(addressManagermentbean);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript("window.getAddress('" + addressManagermentbeanString + "');", null);
                } else {
                    webView.loadUrl("javascript:getAddress(" + addressManagermentbeanString + ")");
                }

            }
        } else if (requestCode == 3000) {
            //处理扫描结果（在界面上显示）
            if (resultCode == RESULT_OK) {
                // JSONObject.quote turns the scanned text into a quoted, escaped JavaScript string
                // literal.
                String result = data.getExtras().getString("QR_CODE");
                webView.evaluateJavascript("window.getScan(" + JSONObject.quote(result) + ");", null);
            }
        } else if (requestCode == 3001) {
            if (resultCode == RESULT_OK) {
                // The WeChat screen's RESULT_CODE becomes the result code, and the order id comes
                // from the last WechatPayInfo. The cart and home refresh events are posted before
                // the page is told, for either pay type.
                int result = data.getExtras().getInt("RESULT_CODE");
                PayResultBean payResultBean = new PayResultBean();
                payResultBean.setCode(result);
                if (wechatPayInfo != null)
                    payResultBean.setOrderId(wechatPayInfo.getOrderId());
                String payResultJson = GsonUtil.getGson().toJson(payResultBean);
                EventBus.getDefault().post(new RefreshCartEvent());
                EventBus.getDefault().postSticky(new HomeRefreshEvent());
                if (localPayType == 1) {
                    webView.evaluateJavascript("window.payBack('" + payResultJson + "');", null);
                } else if (localPayType == 2) {
                    webView.evaluateJavascript("window.vipPayBack('" + payResultJson + "');", null);
                    reqUserInfo();
                }
            }
        }

    }

    /**
     * Returns false when the path does not exist or building the File throws, such as for a null
     * path when the camera was never launched.
     */
    public static boolean hasFile(String filePath) {
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public void listUserAddress() {
        Constant.listUserAddress(PrefsManager.getUserLoginInfo().getUid(), "", new API.Listener() {
            @Override
            public void onSuccess(Object data, String message) {
                // The response data is written to JSON and parsed again to get a typed
                // AddressManagermentbean list.
                String content = new Gson().toJson(data);
                Log.d(TAG, "onSuccess: " + content);
                List<AddressManagermentbean> addressList = JSONParseUtils.parseList(content, AddressManagermentbean.class);
                if (addressList.size() == 0) {
                    EditAddressActivity.startForResult(WebViewActivity.this, 200);
                } else {
                    Intent it = new Intent(WebViewActivity.this, AddressManagementActivity.class);
                    it.putExtra("isWebViewIntent", true);
                    startActivityForResult(it, 200);
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    @Override
    public void getAliPayInfo(HashMap params) {
        localPayType = 1;
        ApiMethod.getAliPayInfo(this, params, "getAliPayInfo");
    }

    @Override
    public void getWechatPayInfo(HashMap params) {
        // Order payment as well, so type 1. The result arrives as onActivityResult request code
        // 3001.
        localPayType = 1;
        ApiMethod.getWechatPayInfo(this, params, "getWechatPayInfo");
    }

    /**
     * @param params 支付宝 开通会员
     */
    @Override
    public void memberAliPay(HashMap params) {
        localPayType = 2;
        ApiMethod.memberAliPay(this, params, "memberAliPay");
    }

    /**
     * @param params 微信 开通会员
     */
    @Override
    public void memberWxPay(HashMap params) {
        localPayType = 2;
        ApiMethod.memberWxPay(this, params, "memberWxPay");
    }

    /**
     * Sends the file as a multipart part named "file" with its own file name. The loading dialog
     * shown here is hidden by whichever of onNext, onBizError or onNetError answers the
     * "uploadpic" request.
     */
    private void uploadPic(String file) {
        showLoadingDialog();
        File pic = new File(file);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), pic);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", pic.getName(), requestFile);
        ApiMethod.uploadPic(this, body, "uploadpic");
    }


    @Override
    public void onBackPressedSupport() {
        finish();
    }


    /**
     * Fetches the user's profile, stores it and posts a sticky RefreshGoodsDetailEvent before
     * calling webBack. Business, network and session errors are ignored.
     */
    private void refresh() {
        ApiMethod.userView(new IBaseApi() {
            @Override
            public void onNext(BaseResponse response) {
                String json = GsonUtil.objToJson(response.getData());
                UserInfoBean userInfoBean = JSONParseUtils.parse(json, UserInfoBean.class);
                PrefsManager.saveUserInfo(userInfoBean);
                //刷新详情页金额
                EventBus.getDefault().postSticky(new RefreshGoodsDetailEvent());
                webBack();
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

    /**
     * Decides between closing and asking the page to go back. The first title closes immediately.
     * The second title closes only when no login token is stored. Otherwise, if the bridge reports
     * the page loaded, window.routeBack is called; if not, the activity finishes.
     */
    private void webBack() {
        if ("兑换成功".equals(ntb.getTitleText())) {
            finish();
            return;
        } else if ("会员俱乐部".equals(ntb.getTitleText()) && TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getToken())) {
            finish();
        }
        if (fcjJsInterface.isWebViewSuccess()) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript("window.routeBack();", null);
            } else {
                webView.loadUrl("javascript:routeBack()");
            }
        } else {
            finish();
        }
    }

    private TakePhoto takePhoto;


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state first, so a capture in progress can resume if the activity
        // is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Tells the page about the notification setting every time the screen returns to the
        // foreground.
        if (fcjJsInterface != null) {
            fcjJsInterface.notifyWebNoficationToggle();
        }
        // A one-time switch: when vipView is "on", the membership page for the stored member level
        // loads, and the switch is set to "off" so later resumes do not load it again. The loading
        // dialog is hidden when progress reaches 100.
        if (ConfigInfoManager.getInstance().getVipView().equals("on")) {
            showLoadingDialog();
            String url = "";
            if (PrefsManager.getUserInfo().getMemberLevel() == 0) {
                url = BuildConfig.WEB_BASE_URL + "buyMember";
            } else if (PrefsManager.getUserInfo().getMemberLevel() == 1) {
                url = BuildConfig.WEB_BASE_URL + "memberGoldVt";
            } else if (PrefsManager.getUserInfo().getMemberLevel() == 2) {
                url = BuildConfig.WEB_BASE_URL + "memberPlatinaVt";
            }
            webView.loadUrl(url);
            ConfigInfoManager.getInstance().setVipView("off");

        }
    }

    @Override
    public void takeCancel() {
        Log.e(TAG, "takeCancel: ");

    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e(TAG, "takeFail: " + msg);

    }

    @Override
    public void takeSuccess(TResult result) {
        // When a chooser callback is pending, the page gets the compressed path of the first
        // image. With no pending callback every image is uploaded instead. Both paths clear the
        // callback, and an empty result shows a toast.
        if (result.getImages().size() > 0) {
            if (mUploadCallbackAboveL != null && result != null) {
                TImage image = result.getImage();
                if (image != null) {
                    Uri[] uris = new Uri[]{Uri.parse(image.getCompressPath())};
                    mUploadCallbackAboveL.onReceiveValue(uris);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                for (TImage image : result.getImages()) {
                    uploadPic(image.getCompressPath());
                }
            }
            mUploadCallbackAboveL = null;
        } else {

            Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
        }
    }


    final void openImageActivity() {
        // A GET_CONTENT chooser limited to openable images. Its result returns with request code
        // 100.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_CODE);
    }


    final void takeCamera() {
        // Launches only when external storage is available. The photo goes to a fixed upload.jpg
        // shared through the app's FileProvider authority, and the result returns with request
        // code 102.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            String fielPath = Environment.getExternalStorageDirectory() + "/upload.jpg";
            cameraFielPath = fielPath;
            Uri uri = FileProvider.getUriForFile(this, "com.jalleza.fcj.fileprovider", new File(fielPath));
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(cameraIntent, 102);
        }
    }

    /**
     * 支付宝支付
     *
     * @param payInfo 支付sdk 需要的支付数据
     */
    public void gotoAliPay(final String payInfo) {
        // payV2 blocks until the payment ends, so it runs on a new thread. Its result map travels
        // to mHandler, because the WebView and EventBus posting below must run on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(WebViewActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        //必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A Handler with no looper argument binds to the thread that creates it, here the activity's
     * main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    PayResultBean payResultBean = new PayResultBean();
                    // Status 9000 becomes code 0 and any other status becomes code 1. The order id
                    // comes from aliPayInfo, which onNext set before starting the payment.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payResultBean.setCode(0);
                    } else {
                        payResultBean.setCode(1);
                    }
                    payResultBean.setOrderId(aliPayInfo.getOrderId());
                    String payResultJson = GsonUtil.getGson().toJson(payResultBean);
                    if (localPayType == 1) {
                        EventBus.getDefault().post(new RefreshCartEvent());
                        webView.evaluateJavascript("window.payBack('" + payResultJson + "');", null);
                    } else if (localPayType == 2) {
                        EventBus.getDefault().post(new RefreshCartEvent());
                        EventBus.getDefault().postSticky(new HomeRefreshEvent());
                        webView.evaluateJavascript("window.vipPayBack('" + payResultJson + "');", null);
                        reqUserInfo();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    public void gotoWechatPay(WechatPayInfo wechatPayInfo) {
        // Opens the WeChat pay entry screen with the payment info and the extData value "1". The
        // outcome returns through onActivityResult request code 3001.
        Intent intent = new Intent(KpApplication.getApplication(), WXPayEntryActivity.class);
        intent.putExtra("payInfo", wechatPayInfo);
        intent.putExtra("extData", "1");
        startActivityForResult(intent, 3001);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets TakePhoto interpret the grant results and resume the call kept by invoke.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);

    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created lazily once. The proxy from TakePhotoInvocationHandler sends each TakePhotoImpl
        // call through invoke(), so permissions are checked first.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    /**
     * The reply arrives in onNext under "userView", which stores the profile and posts a sticky
     * refresh event.
     */
    private void reqUserInfo() {
        ApiMethod.userView(this, "userView");
    }

    /**
     * 回调处理
     */
    @Override
    public void onNext(BaseResponse response) {
        hiddenLoadingView();
        Logger.d(response);
        String json = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "getAliPayInfo":
                aliPayInfo = JSONParseUtils.parse(json, AliPayInfo.class);
                // The sign string is the full payment info handed to the Alipay SDK.
                gotoAliPay(aliPayInfo.getSign());
                break;
            case "getWechatPayInfo":
                wechatPayInfo = JSONParseUtils.parse(json, WechatPayInfo.class);
                gotoWechatPay(wechatPayInfo);
                break;
            case "memberAliPay":
                aliPayInfo = JSONParseUtils.parse(json, AliPayInfo.class);
                gotoAliPay(aliPayInfo.getSign());
                break;
            case "memberWxPay":
                wechatPayInfo = JSONParseUtils.parse(json, WechatPayInfo.class);
                gotoWechatPay(wechatPayInfo);
                break;
            case "uploadpic":
                BasePicBean basePicBean = JSONParseUtils.parse(json, BasePicBean.class);
                // The picture list is shared with FcjJsInterface. It is sent whole to
                // window.getPic and then cleared, so the page receives everything gathered since
                // the last send, normally just this picture.
                fcjJsInterface.getArrayList().add(basePicBean);
                String picsJson = GsonUtil.getGson().toJson(fcjJsInterface.getArrayList());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript("window.getPic('" + picsJson + "');", null);
                } else {
                    webView.loadUrl("javascript:getPic(" + picsJson + ")");
                }
                fcjJsInterface.getArrayList().clear();
                break;
            case "userView":
                // Stores the fresh profile, including the member level used to choose membership
                // pages, and makes the goods detail page refresh its amounts.
                UserInfoBean userInfoBean = JSONParseUtils.parse(json, UserInfoBean.class);
                PrefsManager.saveUserInfo(userInfoBean);
                //刷新详情页金额
                EventBus.getDefault().postSticky(new RefreshGoodsDetailEvent());
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        // A business error hides the loading view and shows the server's message.
        hiddenLoadingView();
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        // A network error hides the loading view and shows the given text.
        hiddenLoadingView();
        ToastUtils.showShort(msg);
    }


}
