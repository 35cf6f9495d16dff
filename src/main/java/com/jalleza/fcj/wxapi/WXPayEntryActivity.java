/*
 * One activity serves both sides of the payment. onCreate either sends a PayReq built from the
 * "payInfo" extra, or, when that extra is absent, passes the incoming intent to the SDK.
 * onNewIntent does the same for a reply that arrives while the activity is alive. The SDK then
 * calls onResp, which announces the result and closes the activity through finishWith.
 */
package com.jalleza.fcj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.robot.baselibs.pay.PayUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat pay. Started by a screen for its result (request code 3001) with the server's pay info
 * ("payInfo", "extData"), it hands the payment to WeChat and waits; started by WeChat with the
 * payment's reply, it tells the screens: the "pay_success" / "pay_failed" local broadcasts, a
 * WXPayResultEvent, and RESULT_CODE (WeChat's code, 0 paid) to the screen that started it. When
 * WeChat cannot be reached the payment fails at once. Whether an order is paid is the server's
 * word.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created and registered before either branch, because both sending and
        // handleIntent go through it.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        // getExtras() is checked first because a launch without extras returns null there.
        Object payInfo = getIntent().getExtras() == null ? null : getIntent().getExtras().get("payInfo");
        if (payInfo == null) {
            api.handleIntent(getIntent(), this);
            return;
        }
        // The pay info is turned back into JSON text for PayUtils.wechatPay to build the request;
        // extData is read back from the PayResp in onResp.
        PayReq req = PayUtils.wechatPay(JSON.toJSONString(payInfo));
        req.extData = getIntent().getStringExtra("extData");
        // When sendReq returns false no reply will come, so the activity closes itself with
        // ERR_SENT_FAILED.
        if (!api.sendReq(req)) {
            finishWith(BaseResp.ErrCode.ERR_SENT_FAILED);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay replies are broadcast and posted; any other response type just closes the
        // activity with its code.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean paid = resp.errCode == BaseResp.ErrCode.ERR_OK;
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(paid ? "pay_success" : "pay_failed"));
            WXPayResultEvent.Result result = paid ? WXPayResultEvent.Result.success
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? WXPayResultEvent.Result.cancel
                    : WXPayResultEvent.Result.fail;
            EventBus.getDefault().post(new WXPayResultEvent(result, ((PayResp) resp).extData));
        }
        finishWith(resp.errCode);
    }

    private void finishWith(int code) {
        // RESULT_OK is set for every outcome; the caller reads the real outcome from RESULT_CODE.
        setResult(RESULT_OK, new Intent().putExtra("RESULT_CODE", code));
        finish();
    }
}
