/*
 * Runs a third-party authorization through UMShareAPI for the platform named in the "share_media"
 * extra, then finishes. On success it copies access_token and uid from the result map into
 * LoginParams and posts it on EventBus. Errors and cancellation show a toast instead. Activity
 * results are forwarded to UMShareAPI so the platform's response reaches the listener.
 */
package com.jalleza.fcj.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QQLoginActivity extends Activity {
    @Override
    protected void onDestroy() {
        Log.d("QQLoginActivity", "onDestory");
        // Pairs with the registration in onCreate; leaving this object registered would keep the
        // destroyed activity reachable from EventBus.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus accepts registration only for classes with at least one @Subscribe method,
        // which the empty handler at the end of the class provides.
        EventBus.getDefault().register(this);
        // Without the extra this is null, and that null is passed on to getPlatformInfo.
        SHARE_MEDIA share_media = (SHARE_MEDIA) getIntent().getSerializableExtra("share_media");
        UMShareAPI.get(ActivityUtils.getTopActivity()).getPlatformInfo(ActivityUtils.getTopActivity(), share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                StringBuilder buffer = new StringBuilder();
                for (String key : map.keySet()) {
                    buffer.append(key + " : " + map.get(key)).append("\n");
                }
                LoginParams params = new LoginParams();
                params.setShare_media(share_media);
                // Keys missing from the result map give null token or uid values.
                params.setAccessToken(map.get("access_token"));
                params.setUid(map.get("uid"));
                // A plain post reaches only subscribers registered at this moment, which is why
                // CustomXmlConfig registers before starting this activity.
                EventBus.getDefault().post(params);
                finish();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.showLong("授权失败");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                finish();
                ToastUtils.showLong("用户已取消");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 将授权结果交给友盟处理 */
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        // UMShareAPI needs the platform's returned intent to finish the authorization and invoke
        // the listener above.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    // 接收数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onVipExpireEvent(LoginParams params) {
    }
}
