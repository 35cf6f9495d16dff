/*
 * Binds a phone number to a social-login account. It reads openId and socialType from the
 * launching intent and checks that the phone is 11 characters and the code is non-empty. It then
 * asks the server for an SMS code, with a 60-second resend countdown, and sends a mobile login
 * request that carries device identifiers. Each server reply reaches onNext tagged with the api
 * name passed to ApiMethod. A login reply saves the login info and may request the user profile,
 * and the profile reply saves it and opens MainActivity.
 */
package com.jalleza.fcj.ui.login;

import android.Manifest;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.event.HomeRefreshEvent;
import com.robot.baselibs.event.LoginSuccessEvent;
import com.robot.baselibs.model.UserLoginInfoEntity;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.ReGetPointStickyEvent;
import com.jalleza.fcj.event.ReloadDialogEvent;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.json.JSONParseUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_send_verify)
    TextView tvSendVerify;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_bind)
    TextView tvBind;


    private int socialType;
    private String openId;

    @BindView(R.id.iv_close)
    ImageView closeView;

    /**
     * The extra keys "openId" and "socialType" must match the ones initViews reads back.
     */
    public static void start(Activity activity, String openId, int socialType) {
        Intent intent = new Intent();
        intent.putExtra("openId", openId);
        intent.putExtra("socialType", socialType);
        intent.setClass(activity, BindPhoneActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // If the extras are missing, socialType falls back to -1 and openId stays null, and
        // reqLogin sends both values unchanged.
        if (getIntent() != null) {
            openId = getIntent().getStringExtra("openId");
            socialType = getIntent().getIntExtra("socialType", -1);
        }
        initListener();
    }

    @Override
    public void initTopBar() {
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void recyclerOnDestroy() {
        releaseCount();
    }

    /**
     * Both buttons check the phone first. The send button starts the countdown as soon as it
     * issues the request, without waiting for the server reply.
     */
    private void initListener() {
        tvSendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPhone()) {
                    sendAuthCode(etPhone.getText().toString());
                    countDown();
                }
            }
        });
        tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkPhone()) {
                    return;
                }
                if (!checkVerifyCode()) return;
                reqLogin();
            }
        });
    }

    //校验手机号码格式
    private boolean checkPhone() {
        // Only emptiness and an exact length of 11 are checked, so any 11 characters pass here.
        String phoneNum = etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (phoneNum.length() != 11) {
            showToast("请输入11位手机号");
            return false;
        }
        return true;
    }

    /**
     * Any non-empty code passes; its length and content are left to the server.
     */
    private boolean checkVerifyCode() {
        String code = etVerify.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * On Android 10 (Q) and above this returns ANDROID_ID. Below that it uses telephony: on M and
     * above it first needs READ_PHONE_STATE and returns "" without it. On O and above getImei is
     * preferred, with getDeviceId as the fallback. When getDeviceId gives null, ANDROID_ID is used
     * instead.
     */
    public static String getIMEIDeviceId(Context context) {
        String deviceId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return "";
                }
            }
            if (mTelephony.getDeviceId() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = mTelephony.getImei();
                    if (deviceId == null) {
                        deviceId = mTelephony.getDeviceId();
                    }
                } else {
                    deviceId = mTelephony.getDeviceId();
                }
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        Log.d("deviceId", String.valueOf(deviceId));
        return deviceId;
    }

    private void reqLogin() {
        // This is a raw HashMap, so Integer values (client, type) and String values share one map.
        HashMap map = new HashMap<>();
        map.put("client", 2);
        map.put("mobile", etPhone.getText().toString());
        map.put("openId", openId);
        map.put("smsCode", etVerify.getText().toString());
        map.put("type", socialType);
        //设备号
        map.put("mac", DeviceUtils.getMacAddress());
        map.put("imei", getIMEIDeviceId(this));
        // The tag "loginByMobile" comes back as the api name in onNext and selects which branch
        // handles the reply.
        ApiMethod.loginByMobile(this, map, "loginByMobile");
    }

    private void sendAuthCode(String phone) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("mobile", phone);
        ApiMethod.sendAuthCode(this, dataMap, "sendAuthCode");
    }

    private MyCountDown countDown;


    /**
     * The timer runs for 60,050 ms. A tick just after start reads 60050 / 1000 = 60, so the label
     * starts at 60S even if a few milliseconds have passed. One instance is kept and reused until
     * releaseCount clears it.
     */
    private void countDown() {
        if (countDown == null) {
            countDown = new MyCountDown(60 * 1000 + 50, 1000);
        }
        countDown.start();
    }

    /**
     * This runs from recyclerOnDestroy. Cancelling stops onTick and onFinish from touching views
     * after teardown, and nulling the field lets countDown build a fresh timer.
     */
    private void releaseCount() {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    class MyCountDown extends CountDownTimer {

        public MyCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The integer division truncates, for example 59,999 ms shows 59S. The cast is safe
            // because the value never exceeds 60,050.
            tvSendVerify.setText(((int) millisUntilFinished) / 1000 + "S");
            tvSendVerify.setBackgroundColor(getResources().getColor(R.color.lightgrey));
            tvSendVerify.setTextColor(getResources().getColor(R.color.gray));
            // The button stays disabled while counting, so no second code can be requested until
            // onFinish enables it again.
            tvSendVerify.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvSendVerify.setBackgroundColor(getResources().getColor(R.color.color_ca3232));
            tvSendVerify.setTextColor(getResources().getColor(R.color.white));
            tvSendVerify.setText(getResources().getString(R.string.again));
            tvSendVerify.setEnabled(true);
        }
    }

    private void reqUserInfo() {
        // The profile is fetched only when the stored login type equals this fixed string.
        // Otherwise there is no userView call, and MainActivity is not launched from this screen.
        boolean isLoggedIn = PrefsManager.getLoginType().equals("dlld");
        if (isLoggedIn) {
            ApiMethod.userView(this, "userView");
        }
    }


    @Override
    public void onNext(BaseResponse baseResponse) {
        hiddenLoadingView();
        Logger.d(baseResponse);
        // The data is serialized back to JSON so that each branch can parse it into its own bean
        // type.
        String dataJson = GsonUtil.objToJson(baseResponse.getData());
        switch (baseResponse.getApiName()) {
            //短信
            case "sendAuthCode":
                ToastUtils.showShort(baseResponse.getMessage());
                break;
            //登录
            case "loginByMobile":
                // Login state and info are stored before reqUserInfo runs, because that method
                // reads PrefsManager to decide whether to fetch the profile.
                UserLoginInfoEntity entity = JSONParseUtils.parse(dataJson, UserLoginInfoEntity.class);
                PrefsManager.loginSuccess();
                PrefsManager.saveUserLoginInfo(entity);
                reqUserInfo();
                // The three events go out 100 ms later through a Handler on the main thread. The
                // two sticky ones also reach subscribers that register afterwards.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().postSticky(new ReloadDialogEvent());
                        EventBus.getDefault().postSticky(new HomeRefreshEvent());
                        EventBus.getDefault().post(new LoginSuccessEvent());
                    }
                }, 100);
                // Observers must use this exact key string to receive the refresh signal.
                LiveDataBus.get().with("refrresh_personal_center").postValue("");
                break;
            //用户信息
            case "userView":
                // The profile is saved, a sticky point-refresh event is posted, and MainActivity
                // is launched; this activity is not finished here.
                UserInfoBean userInfo = JSONParseUtils.parse(dataJson, UserInfoBean.class);
                PrefsManager.loginSuccess();
                PrefsManager.saveUserInfo(userInfo);
                EventBus.getDefault().postSticky(new ReGetPointStickyEvent());
                MainActivity.launch(this,null);
                break;
        }

    }

    @Override
    public void onBizError(BaseResponse bizError) {
        Logger.d(bizError);
        hiddenLoadingView();
        ToastUtils.showShort(bizError.getMessage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }
}
