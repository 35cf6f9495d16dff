/*
 * Starts payments through the two SDKs. aliPay runs Alipay's flow for a signed order string and
 * reports the SDK's status. wechatPay turns the server's WeChat pay info into a PayReq that the
 * caller sends itself. Neither method keeps state, and both need an order the server has already
 * prepared and signed.
 */
package com.robot.baselibs.pay;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 * Payment through the Alipay and WeChat SDKs. Whether an order is paid is the server's word; these
 * only start the payment.
 */
public class PayUtils {

    private static final String ALIPAY_SUCCESS = "9000";

    /**
     * Pays the signed Alipay order info with Alipay's PayTask. Blocks until Alipay's flow ends, so
     * it is called off the main thread. Returns whether Alipay answered success (9000).
     */
    public static boolean aliPay(Activity activity, String orderInfo) {
        // The second argument makes Alipay show its own loading view; the call returns only after
        // the user finishes or leaves the flow.
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        // A null map, or any status other than the success one, gives false.
        return result != null && ALIPAY_SUCCESS.equals(result.get("resultStatus"));
    }

    /**
     * The WeChat pay request for the pay info the server gave (as JSON), for IWXAPI.sendReq. Its
     * answer reaches the app's wxapi.WXPayEntryActivity.
     */
    public static PayReq wechatPay(String payInfoJson) {
        // Keys are read as they are spelled in WechatPayInfo, including packageValue, so the Json
        // should come from that bean; a missing key leaves the matching PayReq field null.
        JSONObject payInfo = JSON.parseObject(payInfoJson);
        PayReq req = new PayReq();
        req.appId = payInfo.getString("appid");
        req.partnerId = payInfo.getString("partnerid");
        req.prepayId = payInfo.getString("prepayid");
        req.packageValue = payInfo.getString("packageValue");
        req.nonceStr = payInfo.getString("noncestr");
        req.timeStamp = payInfo.getString("timestamp");
        // The server's signature is passed on as given; nothing here checks it against the other
        // values.
        req.sign = payInfo.getString("sign");
        return req;
    }
}
