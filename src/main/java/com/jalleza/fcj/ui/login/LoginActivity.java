/*
 * Runs the login screen, which accepts a phone number with an SMS code or a third-party account
 * through UMeng social sign-in, and the agreement checkbox must be ticked first. Each path sends a
 * request through ApiMethod with an api name, and the reply comes back to onNext, which switches
 * on getApiName(). A login that yields a uid goes on to a userView request, and that reply saves
 * the profile and closes the screen. A social login without a uid goes to BindPhoneActivity
 * instead. A sendAuthCode reply starts a 60-second TimeCount that locks the resend button.
 */
package com.jalleza.fcj.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.common.EnvironmentActivityUtils;
import com.robot.baselibs.event.HomeRefreshEvent;
import com.robot.baselibs.event.LoginSuccessEvent;
import com.robot.baselibs.event.RefreshCartEvent;
import com.robot.baselibs.model.UserLoginInfoEntity;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiClient;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.auth.AuthUtils;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.ReGetPointEvent;
import com.jalleza.fcj.event.ReloadDialogEvent;
import com.jalleza.fcj.ui.login.bean.ReqWechatLoginBean;
import com.jalleza.fcj.ui.myInfo.PrivacyPolicyActivity;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;
import com.jalleza.fcj.ui.web.PureWebActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.IconfontTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenbetec.environmentswitcher.EnvironmentSwitcher;
import com.zenbetec.environmentswitcher.bean.EnvironmentBean;
import com.zenbetec.environmentswitcher.bean.ModuleBean;
import com.zenbetec.environmentswitcher.listener.OnEnvironmentChangeListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Also listens for environment switches: it registers in initViews and unregisters in onDestroy,
 * so the listener never outlives the activity.
 */
public class LoginActivity extends BaseActivity implements OnEnvironmentChangeListener {

    @BindView(R.id.iv_close)
    ImageView closeView;
    @BindView(R.id.login_info)
    TextView loginInfo;
    @BindView(R.id.login_phoneedit)
    EditText loginPhoneedit;
    @BindView(R.id.login_codetime)
    TextView loginCodetime;
    @BindView(R.id.login_phonearea)
    RelativeLayout loginPhonearea;
    @BindView(R.id.login_codeedit)
    EditText loginCodeedit;
    @BindView(R.id.login_codearea)
    RelativeLayout loginCodearea;
    @BindView(R.id.login_ok)
    TextView loginOk;
    @BindView(R.id.login_typetitle)
    LinearLayout loginTypetitle;
    @BindView(R.id.login_wechat)
    ImageView loginWechat;
    @BindView(R.id.login_weibo)
    IconfontTextView loginWeibo;
    @BindView(R.id.login_qq)
    ImageView loginQq;
    @BindView(R.id.login_type)
    LinearLayout loginType;
    @BindView(R.id.tv_licence)
    TextView tv_licence;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;

    @BindView(R.id.bt_switch_environment)
    TextView switchEnvironment;
    @BindView(R.id.mCheckBox)
    CheckBox mCheckBox;

    /**
     * Stays -1 until a social button is tapped, and it is set before getSocialInfo runs. The value
     * is therefore in place when the login reply reaches onNext and is handed to
     * BindPhoneActivity.start.
     */
    private int loginTypeSocial = -1;//1:微信登录，2：QQ登录,3：微博登录

    /**
     * Set to this in initViews, then used for string lookups in toasts and in TimeCount.
     */
    private Context mContext;
    /**
     * Null until a sendAuthCode reply arrives, and releaseCount cancels and clears it on destroy.
     */
    private TimeCount mTimeCount;

    /**
     * Does not open this screen: it hands off to the AuthUtils one-key login flow.
     */
    public static void launch(BaseActivity activity) {
        AuthUtils.getInstance(activity).oneKeyLogin();
    }
    /**
     * Same hand-off for callers that hold a plain Activity rather than a BaseActivity.
     */
    public static void launch(Activity activity) {
        AuthUtils.getInstance(activity).oneKeyLogin();
    }
    /**
     * Opens this screen from whatever activity ActivityUtils reports as topmost, so the caller
     * needs no Activity reference of its own.
     */
    public static void launchVerify() {
        Intent intent = new Intent(ActivityUtils.getTopActivity(),LoginActivity.class) ;
        ActivityUtils.getTopActivity().startActivity(intent);
    }
    public static void start(Activity context) {
        Intent starter = new Intent();
        starter.setClass(context,LoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The environment button is hidden here, so its click case in onViewClicked is reached
        // only if something else makes the button visible.
        mContext = this;
        EnvironmentSwitcher.addOnEnvironmentChangeListener(this);
        switchEnvironment.setVisibility(View.GONE);
    }

    @Override
    public void initTopBar() {
        // Closing finishes the screen without any login result and without posting events.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.bt_switch_environment,R.id.login_codetime, R.id.login_ok, R.id.login_wechat, R.id.login_weibo, R.id.login_qq,R.id.tv_privacy, R.id.tv_licence,R.id.login_verify})
    public void onViewClicked(View view) {
        // In every social case, loginTypeSocial is recorded before getSocialInfo runs, even if the
        // agreement check inside getSocialInfo then stops the flow.
        switch (view.getId()) {
            case R.id.bt_switch_environment:
                EnvironmentActivityUtils.startEnvironment(this);
                break;
            case R.id.login_codetime:
                getVerified();
                // Focus moves to the code field even when getVerified rejects the number.
                loginCodeedit.requestFocus();
                break;
            case R.id.login_ok:
                loginOK();
                break;
            case R.id.login_wechat:
                loginTypeSocial = 1;
                getSocialInfo(SHARE_MEDIA.WEIXIN);
                break;

            case R.id.login_weibo:
                loginTypeSocial = 3;
                getSocialInfo(SHARE_MEDIA.SINA);
                break;

            case R.id.login_qq:
                loginTypeSocial = 2;
                getSocialInfo(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_privacy:
                PrivacyPolicyActivity.launch(this);
                break;
            case R.id.tv_licence:
                PureWebActivity.launch(this,"file:///android_asset/fcj_licence.html","用户协议");
                break;
            case R.id.login_verify:
                // Starts one-key login, then finishes this screen so that flow takes its place.
                AuthUtils.getInstance(this).oneKeyLogin();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerified() {
        String phone = loginPhoneedit.getText().toString();
        // The number is checked in order: first empty, then length. Only the character count is
        // tested, so "1380013800" (10 chars) is rejected while any 11 characters pass. The loading
        // dialog shown below is hidden in onNext or onBizError.
        if (TextUtils.isEmpty(phone)) {
            showToast(mContext.getString(R.string.phonehint));
            return;
        }
        if (phone.length() != 11) {
            showToast("请输入11位手机号");
            return;
        }

        showLoadingDialog();
        sendAuthCode(phone);
    }

    @Override
    public void onEnvironmentChanged(ModuleBean tag, EnvironmentBean oldBean, EnvironmentBean newBean) {
        // Rebuilds the HTTP client so later requests go to the newly chosen environment, then
        // shows the new alias on the button.
        ApiClient.initHttpClient(this);
        switchEnvironment.setText("环境:" + EnvironmentSwitcher.getAppEnvironmentBean(LoginActivity.this, false).getAlias());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 登录
     */

    private void loginOK() {
        // The checks run in order: agreement, then phone, then code. Only emptiness is tested
        // here, unlike the 11-digit rule in getVerified.
        if (!mCheckBox.isChecked()){
            showToast(mContext.getString(R.string.text_splash_agreement_content_3));
            return;
        }
        if (TextUtils.isEmpty(loginPhoneedit.getText().toString())) {
            showToast(mContext.getString(R.string.phonehint));
            return;
        }
        if (TextUtils.isEmpty(loginCodeedit.getText().toString())) {
            showToast(mContext.getString(R.string.codehint));
            return;
        }
        showLoadingDialog();

        reqLogin();
    }

    private void reqLogin() {
        // client is fixed at 2, and mac and imei come from the device. The reply reaches onNext
        // tagged "loginByMobile".
        HashMap<String, Object> params = new HashMap<>();
        params.put("client", 2);
        params.put("mobile", loginPhoneedit.getText().toString());
        params.put("openId", "");
        params.put("smsCode", loginCodeedit.getText().toString());
        params.put("mac", DeviceUtils.getMacAddress());
        params.put("imei", getIMEIDeviceId(this));

        ApiMethod.loginByMobile(this, params, "loginByMobile");
    }

    /**
     * 获取设备标识：Android 10 及以上或无 IMEI 时使用 ANDROID_ID，无电话权限时返回空串
     */
    public static String getIMEIDeviceId(Context context) {
        String deviceId;
        // On API 29 and above the result is always ANDROID_ID. Below that, with READ_PHONE_STATE
        // granted, an API 27 device with an IMEI returns getImei(), an API 25 device returns
        // getDeviceId(), and a null getDeviceId() falls back to ANDROID_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The permission check only applies from API 23. Before that, the permission is
            // granted at install and telephony is queried directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && context.checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            if (telephonyManager.getDeviceId() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = telephonyManager.getImei();
                } else {
                    deviceId = telephonyManager.getDeviceId();
                }
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        Log.d("deviceId", String.valueOf(deviceId));
        return deviceId;
    }

    /**
     * 微信登录
     */
    private void weChatLoginForApp(String access_token, String openId) {
        showLoadingDialog();

        // Of the three social requests, only the WeChat one sets a type. The QQ request uses the
        // same bean class without it, and the Weibo request sends a plain map.
        ReqWechatLoginBean bean = new ReqWechatLoginBean();
        bean.setAccessToken(access_token);
        bean.setOpenId(openId);
        bean.setType(1);
        ApiMethod.weChatLoginForApp(this, bean, "weChatLoginForApp");
    }

    /**
     * QQ登录
     */
    private void qqLoginForApp(String access_token, String openId) {
        showLoadingDialog();

        ReqWechatLoginBean bean = new ReqWechatLoginBean();
        bean.setAccessToken(access_token);
        bean.setOpenId(openId);
        ApiMethod.qqLoginForApp(this, bean, "qqLoginForApp");
    }

    /**
     * 微博登录
     */
    private void loginForApp(String access_token, String openId) {
        showLoadingDialog();

        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", access_token);
        map.put("openId", openId);
        ApiMethod.loginForApp(this, map, "loginForApp");
    }

    /**
     * 发送短信验证码
     *
     * @param mobile 手机号
     */
    private void sendAuthCode(String mobile) {
        // On success, onNext starts the resend countdown.
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        ApiMethod.sendAuthCode(this, map, "sendAuthCode");
    }

    /*获取用户信息*/
    private void reqUserInfo() {
        // The reply, tagged "userView", saves the profile and finishes the screen.
        ApiMethod.userView(this, "userView");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so that third-party authorization returning through
        // onActivityResult reaches the UMAuthListener registered in getSocialInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取第三方登录信息
     *
     * @param media 社交媒体名称，微信，qq
     */
    public void getSocialInfo(SHARE_MEDIA media) {
        // No loading dialog is shown before authorization starts. The platform-specific login
        // methods show it once the token arrives.
        if (!mCheckBox.isChecked()){
            showToast(mContext.getString(R.string.text_splash_agreement_content_3));
            return;
        }
        UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The token and uid read from the returned map are passed unchanged to the backend
                // login request for that platform.
                String access_token = map.get("access_token");
                String openId = map.get("uid");
                StringBuilder stringBuilder = new StringBuilder();//map集合的for循环遍历，直接遍历出所有的信息
                for (String key : map.keySet()) {
                    stringBuilder.append(key);
                    stringBuilder.append(" : ");
                    stringBuilder.append(map.get(key));
                    stringBuilder.append("\n");
                }

                // Dispatches on the platform named in the callback, so a platform other than these
                // three sends no request.
                if (SHARE_MEDIA.WEIXIN.equals(share_media)) {
                    weChatLoginForApp(access_token, openId);
                } else if (SHARE_MEDIA.SINA.equals(share_media)) {
                    loginForApp(access_token, openId); //微博
                } else if (SHARE_MEDIA.QQ.equals(share_media)) {
                    qqLoginForApp(access_token, openId);//qq
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showLong("错误" + t.getMessage());
                hiddenLoadingView();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showLong("用户已取消");
                hiddenLoadingView();
            }
        });
    }


    @Override
    public void onNext(BaseResponse response) {
        // The loading view is hidden first for every reply. The data is serialized back to JSON so
        // each case can parse it into its own bean type.
        hiddenLoadingView();
        Logger.d(response);
        String resultData = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {

            case "loginForApp":
            case "weChatLoginForApp":
            case "qqLoginForApp":
                UserLoginInfoEntity info = JSONParseUtils.parse(resultData, UserLoginInfoEntity.class);
                // A reply that cannot be parsed ends here, so no events fire and the personal
                // center is not refreshed.
                if (info == null) {
                    return;
                }
                BizUtils.loginSuccess(info);
                PrefsManager.saveUserLoginInfo(info);
                // With a uid, the flow fetches the profile and finishes on that reply. Without
                // one, it goes to phone binding using the openId and the recorded platform code.
                // The events below fire in both branches.
                if (!TextUtils.isEmpty(info.getUid())) {
                    reqUserInfo();
                } else {
                    BindPhoneActivity.start(LoginActivity.this, info.getOpenId(), loginTypeSocial);
                }
                /**
                 * 刷新主页事件
                 * */
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().postSticky(new ReloadDialogEvent());
                        EventBus.getDefault().postSticky(new HomeRefreshEvent());
                        EventBus.getDefault().post(new LoginSuccessEvent());
                    }
                }, 100);
                /**
                 * 刷新个人中心信息
                 * */
                LiveDataBus.get().with("refrresh_personal_center").postValue("");
                break;
            case "loginByMobile":
                ToastUtils.showShort(response.getMessage());
                // A phone login always goes on to userView, whatever the uid.
                BizUtils.loginSuccess(JSONParseUtils.parse(resultData, UserLoginInfoEntity.class));
                reqUserInfo();
                /**
                 * 刷新主页事件
                 * */
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().postSticky(new ReloadDialogEvent());
                        EventBus.getDefault().postSticky(new HomeRefreshEvent());
                        EventBus.getDefault().post(new LoginSuccessEvent());
                    }
                }, 100);
                /**
                 * 刷新个人中心信息
                 * */
                LiveDataBus.get().with("refrresh_personal_center").postValue("");
                break;
            case "userView":
                // Marks the session logged in, stores the profile, closes the screen, then asks
                // the cart and the points to reload.
                UserInfoBean userInfoBean = JSONParseUtils.parse(resultData, UserInfoBean.class);
                PrefsManager.loginSuccess();
                PrefsManager.saveUserInfo(userInfoBean);
                finish();
                EventBus.getDefault().post(new RefreshCartEvent());
                EventBus.getDefault().post(new ReGetPointEvent());
                break;
            case "sendAuthCode":
                // Total time is 60000 ms with a tick every 1000 ms, so the label counts down about
                // once per second from 60.
                mTimeCount = new TimeCount(60000, 1000);
                mTimeCount.start();
                ToastUtils.showShort(response.getMessage());
                break;
            default:
                break;
        }
    }

    private void releaseCount() {
        // Safe to call repeatedly, because the second call finds the field null.
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling the timer keep the activity from receiving environment
        // callbacks or updating views after it is destroyed.
        EnvironmentSwitcher.removeOnEnvironmentChangeListener(this);
        releaseCount();
    }

    @Override
    public void onBizError(BaseResponse response) {
        Logger.d(response);
        hiddenLoadingView();
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void recyclerOnDestroy() {
        //判断当前软键盘是否显示,如果显示就隐藏,不显示,不做处理
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.toggleSoftInput();//显示与隐藏输入键盘
        }
    }
    @Override
    public void onBackPressedSupport() {
        // Back always finishes the screen directly.
        finish();
    }

    /**
     * An inner class, so it reaches the outer activity's loginCodetime and mContext.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays unclickable for the whole countdown until onFinish restores it. For
            // example, 45300 ms left gives 45 and the label "45S".
            loginCodetime.setClickable(false);
            loginCodetime.setText((int) millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            loginCodetime.setText(mContext.getString(R.string.again));
            loginCodetime.setClickable(true);
        }
    }
}
