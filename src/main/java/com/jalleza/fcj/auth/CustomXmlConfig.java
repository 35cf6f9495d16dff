/*
 * Builds the one-tap phone-number login page from a custom layout and styles it. The layout offers
 * close, verification-code, WeChat and QQ buttons. The social buttons work only after the privacy
 * checkbox is ticked; the click listener keeps that state in a field. A social button registers
 * this object on EventBus and starts QQLoginActivity, which posts LoginParams back. The subscriber
 * sends the token to the backend login call for that platform. Backend results come back through
 * onNext by API name: a social login either fetches the user profile or opens phone binding, and
 * the profile result finishes login and closes the auth page.
 */
package com.jalleza.fcj.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.IBaseApi;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.event.HomeRefreshEvent;
import com.robot.baselibs.event.LoginSuccessEvent;
import com.robot.baselibs.event.RefreshCartEvent;
import com.robot.baselibs.model.UserLoginInfoEntity;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.ReGetPointEvent;
import com.jalleza.fcj.event.ReloadDialogEvent;
import com.jalleza.fcj.ui.login.BindPhoneActivity;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.jalleza.fcj.ui.login.bean.ReqWechatLoginBean;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义 View 横竖屏配置
 */

public class CustomXmlConfig extends BaseUIConfig implements IBaseApi {

    /**
     * Mirrors the auth page's privacy checkbox; it starts false to match setPrivacyState(false)
     * below and is updated only by the UI click listener.
     */
    private boolean isChecked = false;
    /**
     * Set to 1 for WeChat or 2 for QQ when a social button is tapped, and passed to
     * BindPhoneActivity when the account has no uid yet.
     */
    private int loginTypeSocial = -1;
    public Dialog loadingDialog;

    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
    }

    //接收授权页面发来的登录参数
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onVipExpireEvent(LoginParams params) {
        // Any other platform value starts no login, but the object is still unregistered below.
        if (SHARE_MEDIA.WEIXIN.equals(params.getShare_media())) { //WX
            weChatLoginForApp(params.getAccessToken(), params.getUid());
        } else if (SHARE_MEDIA.QQ.equals(params.getShare_media())) {
            qqLoginForApp(params.getAccessToken(), params.getUid());
        }
        // Unregistering after one event means a later LoginParams post is not handled here unless
        // a social button registers this object again.
        destroy();
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void configAuthPage() {
        // Clearing any earlier XML and view configs first stops repeated calls from stacking a
        // second custom layout on the page.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        int authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // On API 26 exactly, the page takes the orientation of the activity beneath it instead
            // of forcing sensor portrait.
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;  // android 8.0 单独处理
        }
        mAuthHelper.addAuthRegisterXmlConfig(
                new AuthRegisterXmlConfig.Builder()
                        .setLayout(R.layout.activity_login_on, new AbstractPnsViewDelegate() { // 布局
                            @Override
                            public void onViewCreated(View view) {
                                // Leaves the auth page without logging in.
                                findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mAuthHelper.quitLoginPage();
                                    }
                                });
                                findViewById(R.id.login_verify).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Opens the verification-code login before closing the
                                        // one-tap page.
                                        LoginActivity.launchVerify();
                                        mAuthHelper.quitLoginPage();
                                    }
                                });
                                findViewById(R.id.login_wechat).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Until the checkbox is ticked, a tap only shows the
                                        // agreement toast and starts no authorization.
                                        if (!isChecked) {
                                            ToastUtils.showShort(mContext.getString(R.string.text_splash_agreement_content_3));
                                        } else {
                                            loginTypeSocial = 1;
                                            getSocialInfo(SHARE_MEDIA.WEIXIN);
                                        }
                                    }
                                });
                                findViewById(R.id.login_qq).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!isChecked) {
                                            ToastUtils.showShort(mContext.getString(R.string.text_splash_agreement_content_3));
                                        } else {
                                            loginTypeSocial = 2;
                                            getSocialInfo(SHARE_MEDIA.QQ);
                                        }
                                    }
                                });
                            }
                        })
                        .build());
        // The privacy checkbox is shown and starts unchecked, so isChecked and the page agree
        // until the first 700003 click arrives.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavHidden(true)
                .setLogBtnText("本机号码一键登录")
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setLogBtnToastHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setNumFieldOffsetY(194)
                .setLogBtnOffsetY(285)
                .setLogBtnHeight(40)
                .setLogBtnMarginLeftAndRight(45)
                .setPrivacyOffsetY(359)
                .setLogBtnTextSizeDp(14)
                .setCheckboxHidden(false)
                .setCheckedImgPath("cart_checkbox_style")
                .setLightColor(true)
                .setStatusBarColor(0)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebNavTextSizeDp(14)
                .setStatusBarHidden(true)
                .setNumberSizeDp(28)
                .setAppPrivacyOne("方寸间用户协议", RobotBaseApi.WEB_BASE_URL + "fcj-h5/registerAgreement")
                .setAppPrivacyTwo("隐私政策", RobotBaseApi.WEB_BASE_URL + "privacyPolicy")
                .setPrivacyMargin(45)
                .setPrivacyBefore("我已阅读并同意")
                .setNumberColor(Color.parseColor("#212121"))
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(authPageOrientation)
                .create()

        );
        // Receives every control click on the auth page; only code 700003 changes state here, and
        // all clicks are logged.
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {

                // Putting the constant first means a null code simply fails the check.
                if ("700003".equals(code)) {
                    //checkbox勾选状态
                    isChecked = JSON.parseObject(jsonObj).getBooleanValue("isChecked");
                }
                // A null payload is logged as an empty string.
                String tip = "OnUIControlClick:code=" + code
                        + ", jsonObj=" + (jsonObj == null ? "" : jsonObj);
                Log.e("CustomXmlConfig", tip);
            }
        });
    }

    public void getSocialInfo(SHARE_MEDIA share_media) {

        // The check stops a second tap from registering twice, which EventBus rejects with an
        // exception. Registration must happen before QQLoginActivity posts, because that post is
        // not sticky.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // One activity handles both platforms; the enum travels as a Serializable extra under
        // "share_media".
        Intent intent = new Intent(ActivityUtils.getTopActivity(), QQLoginActivity.class);
        intent.putExtra("share_media", share_media);
        ActivityUtils.startActivity(intent);
    }

    /**
     * openId receives the uid from LoginParams. The tag string passed to ApiMethod matches the
     * case label in onNext.
     */
    private void weChatLoginForApp(String accessToken, String openId) {
        showLoadingDialog();
        ReqWechatLoginBean loginBean = new ReqWechatLoginBean();
        loginBean.setAccessToken(accessToken);
        loginBean.setOpenId(openId);
        // Only the WeChat request sets a type; the QQ request below leaves it unset.
        loginBean.setType(1);
        ApiMethod.weChatLoginForApp(this, loginBean, "weChatLoginForApp");
    }

    private void qqLoginForApp(String accessToken, String openId) {
        showLoadingDialog();
        ReqWechatLoginBean loginBean = new ReqWechatLoginBean();
        loginBean.setAccessToken(accessToken);
        loginBean.setOpenId(openId);
        ApiMethod.qqLoginForApp(this, loginBean, "qqLoginForApp");
    }

    public void showLoadingDialog() {
    }

    public void hideLoadingDialog() {
    }

    private void reqUserInfo() {
        ApiMethod.userView(this, "userView");
    }

    @Override
    public void onNext(BaseResponse bean) {
        hideLoadingDialog();
        Logger.d(bean);
        String data = GsonUtil.objToJson(bean.getData());
        switch (bean.getApiName()) {
            case "weChatLoginForApp":
            case "qqLoginForApp":
                UserLoginInfoEntity userLoginInfoEntity = JSONParseUtils.parse(data,
                        UserLoginInfoEntity.class);
                // If the data cannot be parsed, handling stops here: nothing is saved and no login
                // events are posted.
                if (userLoginInfoEntity == null) {
                    return;
                }
                PrefsManager.saveUserLoginInfo(userLoginInfoEntity);
                // A non-empty uid means the account is linked, so the profile is fetched next. An
                // empty uid sends the user to phone binding, with the platform's openId and the
                // loginTypeSocial value.
                if (!TextUtils.isEmpty(userLoginInfoEntity.getUid())) {
                    reqUserInfo();
                } else {
                    // 绑定手机号
                    BindPhoneActivity.start(ActivityUtils.getTopActivity(),
                            userLoginInfoEntity.getOpenId(), loginTypeSocial);
                }
                // The three events go out 100 ms later on a Handler tied to the current thread's
                // looper. The first two are sticky, so subscribers that register after the post
                // still receive them.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().postSticky(new ReloadDialogEvent());
                        EventBus.getDefault().postSticky(new HomeRefreshEvent());
                        EventBus.getDefault().post(new LoginSuccessEvent());
                    }
                }, 100);
                LiveDataBus.get().with("refrresh_personal_center").postValue("");
                break;
            // Completes login: it marks the session logged in, stores the profile, closes the
            // one-tap page and asks the cart and points to refresh.
            case "userView":
                UserInfoBean userInfoBean = JSONParseUtils.parse(data, UserInfoBean.class);
                PrefsManager.loginSuccess();
                PrefsManager.saveUserInfo(userInfoBean);
                mAuthHelper.quitLoginPage();
                EventBus.getDefault().post(new RefreshCartEvent());
                EventBus.getDefault().post(new ReGetPointEvent());
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {

    }

    @Override
    public void onNetError(String message) {

    }

    @Override
    public void onSessionOutOfDate() {

    }
}
