/*
 * Debug screen that shows the device's Android ID and sends a fixed app-version record to the
 * server when the upload-version text is tapped. The request goes out through
 * ApiMethod.versionInsert tagged "versionInsert". Results come back through the BaseActivity
 * callbacks onNext and onBizError, and a business error is shown as a short toast.
 */
package com.jalleza.fcj.ui.myInfo.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.widget.NormalTitleBar;

import java.util.HashMap;
import java.util.Map;

public class ActivityDebug extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.tv_deviceId)
    TextView tvDeviceId;
    @BindView(R.id.tv_upload_version)
    TextView tv_upload_version;

    /**
     * Opens the debug screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, ActivityDebug.class);
        activity.startActivity(starter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Shows the Android ID as reported by DeviceUtils, then attaches the click listener to the
        // upload text.
        String androidID = DeviceUtils.getAndroidID();
        tvDeviceId.setText(androidID);
        initListener();
    }

    @Override
    public void initTopBar() {
        ntb.setTitleText("开发工具");
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initListener() {
        tv_upload_version.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only tv_upload_version is registered with this listener, so any other id falls through
        // the switch with no effect.
        switch (v.getId()) {
            case R.id.tv_upload_version:
                ToastUtils.showShort("上传咯");
                insertVersion();
                break;
        }
    }

    /**
     * Every value is fixed, so each tap posts the same version record (version 1.1.5, not forced,
     * type 0).
     */
    private void insertVersion() {
        Map<String, Object> map = new HashMap<>();
        map.put("isForceUpdate", 0);
        map.put("url", "https://apk-bucket.example/public/android-apk/app_v1.1.5_formal.apk");
        map.put("version", "1.1.5");
        map.put("versionInfo", "修复bug");
        map.put("versionType", 0);
        // The "versionInsert" tag matches the case label that onNext switches on.
        ApiMethod.versionInsert(this, map, "versionInsert");
    }

    @Override
    public void onNext(BaseResponse response) {
        hiddenLoadingView();
        Logger.d(response);
        GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "versionInsert":
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        // Hides the loading view and toasts the server's message.
        Logger.d(response);
        hiddenLoadingView();
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void recyclerOnDestroy() {

    }
}
