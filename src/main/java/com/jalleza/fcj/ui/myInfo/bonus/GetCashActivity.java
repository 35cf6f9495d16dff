/*
 * launch packs the cash amount and partner flag into the intent, and initViews reads them back (0
 * and false when absent) to build the fragment and load it into fl_container. Binding an account
 * runs through getSocialInfo: the social SDK asks for authorization and, on success, passes the
 * access token, uid and name to that same fragment. onActivityResult forwards results to the SDK
 * so that this authorization flow can finish.
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Withdrawal screen: hosts FragmentGetCash with the amount that may be withdrawn, and binds the
 * WeChat account the money goes to (getSocialInfo), handing its token, openId and name to the
 * fragment.
 */
public class GetCashActivity extends BaseActivity {
    /**
     * Created in initViews. getSocialInfo's callback writes to it, so getSocialInfo must only be
     * called after initViews.
     */
    private FragmentGetCash fragment;

    /** cash: what may be withdrawn; isPartner: the request goes the partner route. */
    public static void launch(Activity activity, float cash, boolean isPartner) {
        Intent intent = new Intent(activity, GetCashActivity.class);
        intent.putExtra("cashNum", cash);
        intent.putExtra("isPartner", isPartner);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_cash;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The extras must be read with the same float and boolean types that launch wrote, or the
        // defaults 0 and false come back instead.
        fragment = FragmentGetCash.newInstance(getIntent().getFloatExtra("cashNum", 0),
                getIntent().getBooleanExtra("isPartner", false));
        loadRootFragment(R.id.fl_container, fragment);
    }

    /** Asks the platform for the user's authorization and profile. */
    public void getSocialInfo(SHARE_MEDIA media) {
        UMShareAPI.get(this).getPlatformInfo(this, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The map's uid entry is what the fragment receives as the openId. A key missing
                // from the map yields null for that argument.
                fragment.setWechatInfo(data.get("access_token"), data.get("uid"), data.get("name"));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Shows a short toast with the platform's error message appended; the fragment is
                // not told.
                ToastUtils.showShort("绑定失败：" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showShort("已取消绑定");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward the SDK does not see the authorization result, so the listener
        // above may never hear back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
