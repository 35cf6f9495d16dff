/*
 * Hosts a web page whose address arrives in the launching intent under the "WEB_URL" extra: launch
 * stores the address there and getUrl reads it back when the base web activity asks for it. The
 * close view is filled in by the generated binding class, so it is null until the binding runs and
 * again after unbind.
 */
package com.jalleza.fcj.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.web.bean.AliPayInfo;
import com.jalleza.fcj.ui.web.bean.WechatPayInfo;
import com.jalleza.fcj.utils.pic.TakePhotoConfig;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;

public class Image360Activity extends BaseWebActivity {

    private static final String TAG = "---WebActivity";

    private static final int SDK_PAY_FLAG = 1;
    /**
     * 加载的网页地址
     */

    private String url;
    private TakePhoto takePhoto;
    private TakePhotoConfig takePhotoConfig;
    private int localPayType = 1;
    private AliPayInfo aliPayInfo;
    private WechatPayInfo wechatPayInfo;
    private InvokeParam invokeParam;
    private String checkDataBean;

    @BindView(R.id.sl_close)
    View closeView;


    @Override
    public String getUrl() {
        // Reads the extra on every call and caches it in url; if the activity was started without
        // launch, the extra is absent and this returns null.
        url = getIntent().getStringExtra("WEB_URL");
        return url;


    }

    private WebView webView;
    private FcjJsInterface fcjJsInterface;

    /**
     * The key written here must match the one getUrl reads; changing either side alone would leave
     * the page address null.
     */
    public static void launch(Activity context, String url) {


        Intent intent = new Intent(context, Image360Activity.class);
        intent.putExtra("WEB_URL", url);
        context.startActivity(intent);
    }


}
