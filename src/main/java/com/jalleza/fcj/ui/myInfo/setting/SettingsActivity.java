/*
 * Settings screen for a signed-in user. It shows the avatar, nickname, phone, cache size and
 * version, and lets the user change the avatar, toggle push notices, clear the cache, check for
 * updates, log out or open related pages. Server calls go through ApiMethod with a string tag.
 * Each reply comes back into onNext, onBizError or onNetError, and in onNext the tag picks the
 * handling. The avatar can be replaced two ways: EasyPhotos returns through onActivityResult under
 * request code 188, and TakePhoto returns through takeSuccess; both end in uploadPic, whose reply
 * triggers updateUser. Nickname edits made on another screen arrive as an EventBus event, so the
 * activity registers in initViews and unregisters in recyclerOnDestroy.
 */
package com.jalleza.fcj.ui.myInfo.setting;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import api.PartnerServiceFactory;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.lannetra.personal.ui.account.AccountLogOffActivity;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.partner.PartnerIndexModel;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.utils.GlideEngineByEasy;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.EditNickNameEvent;
import com.jalleza.fcj.manager.RequestPermissionCallBack;
import com.jalleza.fcj.manager.update.DownloadApkService;
import com.jalleza.fcj.manager.update.ICallbackResult;
import com.jalleza.fcj.manager.update.UpdateDialog;
import com.jalleza.fcj.model.BasePicBean;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;
import com.jalleza.fcj.ui.myInfo.bean.VersionInfoBean;
import com.jalleza.fcj.ui.myInfo.setting.bean.UpdateUserRequest;
import com.jalleza.fcj.ui.web.WebViewActivity;
import com.jalleza.fcj.utils.AppStoreUtils;
import com.jalleza.fcj.utils.DataCleanManager;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.PictureUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.utils.pic.TakePhotoConfig;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.popup.ExitPopupWindow;
import com.jalleza.fcj.widget.popup.PhotoPopupWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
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
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the click listener for every row, as TakePhoto's result listener, and as the
 * InvokeListener that TakePhoto asks for a permission check before it acts.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {
    private static final long MIN_CLICK_INTERVAL = 2000;//最短点击间隔
    private String TAG = "---SettingsActivity";
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rl_avatar;
    @BindView(R.id.rlNikeName)
    RelativeLayout rlNikeName;
    @BindView(R.id.rlPhone)
    RelativeLayout rlPhone;
    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.rlClearCache)
    RelativeLayout rlClearCache;
    @BindView(R.id.layout_rate_app)
    RelativeLayout layout_rate_app;
    @BindView(R.id.layout_partner)
    RelativeLayout layout_partner;
    @BindView(R.id.layout_version)
    RelativeLayout layout_version;

    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;

    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.switchNotice)
    Switch switchNotice;

    private PhotoPopupWindow mPhotoPopupWindow;
    private ExitPopupWindow mExitPopupWindow;
    private TakePhoto takePhoto;
    /**
     * Holds the TakePhoto call that is waiting on a permission grant; invoke sets it and
     * onRequestPermissionsResult hands it back to PermissionManager.
     */
    private InvokeParam invokeParam;
    /**
     * Filled by the userView reply and null until that reply arrives; while it is null the
     * nickname row ignores taps.
     */
    private UserInfoBean userInfoBean;
    @BindView(R.id.layout_log_off)
    View logOffView;
    @BindView(R.id.llExitCurrentAccount)
    LinearLayout llExitCurrentAccount;

    private TakePhotoConfig takePhotoConfig;

    /**
     * Uptime of the previous phone-row tap, compared with MIN_CLICK_INTERVAL to count rapid taps;
     * it starts at 0, so the first tap normally counts as slow and resets the count.
     */
    private long mLastClickTime;
    private int mSecretNumber = 0; //密码计数

    /**
     * Starts this screen from the given activity with a plain explicit intent and no extra flags.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }


    /**
     * 打开关闭push
     */
    public void openOrClosePush(boolean isOpen) {
        // Maps true to "0" and false to "1" for the isOpenUmPush field. The observer ignores the
        // reply and any error, so the local setting, which the caller has already flipped, stays
        // as it is whatever the server answers.
        Map<String, Object> params = new HashMap<>();
        params.put("isOpenUmPush", isOpen ? "0" : "1");
        PartnerServiceFactory.openAndCloseUmPush(params).subscribe(new Observer<BaseResponse<Object>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<Object> baseResponse) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Registered first so that an EditNickNameEvent posted while this screen is open reaches
        // editNickNameEvent.
        EventBus.getDefault().register(this);
        // The reply is handled in onNext under the userView tag, where it fills userInfoBean and
        // the profile rows.
        reqUserInfo();
        bindData();
        // The shared TakePhotoConfig receives this activity's TakePhoto proxy from getTakePhoto,
        // the same instance onSaveInstanceState later uses.
        takePhotoConfig = TakePhotoConfig.getInstance();
        takePhotoConfig.setTakePhoto(getTakePhoto());

        // initListener sets the partner row's visibility from the stored partner status;
        // fetchInfo, called next, can change it again from the server's answer.
        initListener();
        fetchInfo();

        if (PrefsManager.getNotice()) {
            switchNotice.setChecked(true);
        } else {
            switchNotice.setChecked(false);
        }

        // The stored value is read before it is flipped, and that old value picks the toast and is
        // passed to openOrClosePush. Example: stored true becomes false, the toast says push was
        // closed, and openOrClosePush(true) sends isOpenUmPush "0".
        switchNotice.setOnClickListener(view -> {
            boolean notice = PrefsManager.getNotice();
            PrefsManager.changeNotice(!notice);


            if (notice) {
                ToastUtils.showLong("消息推送关闭成功");
            } else {
                ToastUtils.showLong("消息推送开启成功");
            }
            openOrClosePush(notice);
        });

    }

    public void fetchInfo() {
        PartnerServiceFactory.cityPartnerIndex()
                .subscribe(new NormalSubscriber<BaseResponse<PartnerIndexModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<PartnerIndexModel> resBaseResponse) {
                        // Hides the partner row only when the user info has no protocol text and
                        // its images string is shorter than 4 characters. StringUtils.length
                        // counts null as 0, so a missing images value also counts as short.
                        if (TextUtils.isEmpty(resBaseResponse.getData().getUserInfo().getProtocol()) && StringUtils.length(resBaseResponse.getData().getUserInfo().getImages()) < 4) {
                            layout_partner.setVisibility(View.GONE);
                        } else {
                            layout_partner.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    private void bindData() {
        bindCacheInfo();
        // The label is a fixed string and matches the version that checkVersion sends.
        tv_version_name.setText("版本更新 2.7.4");
    }

    private void bindCacheInfo() {
        String cacheSize = null;
        try {
            // If the size lookup throws, cacheSize stays null and setText(null) leaves the label
            // empty.
            cacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_cache.setText(cacheSize);
    }

    private void initListener() {
        tv_logout.setOnClickListener(this);
        iv_avatar.setOnClickListener(this);
        rl_avatar.setOnClickListener(this);
        rlNikeName.setOnClickListener(this);
        rlClearCache.setOnClickListener(this);
        layout_rate_app.setOnClickListener(this);
        layout_partner.setOnClickListener(this);
        rlPhone.setOnClickListener(this);
        layout_version.setOnClickListener(this);
        logOffView.setOnClickListener(this);
        // Status 1 or 2 shows the partner row and any other value hides it. The status is read
        // from the base library's PrefsManager, not from the one imported here.
        if (com.robot.baselibs.configs.PrefsManager.getPartnerInfo().getPartnerStatus() == 1 || com.robot.baselibs.configs.PrefsManager.getPartnerInfo().getPartnerStatus() == 2) {
            layout_partner.setVisibility(View.VISIBLE);
        } else {
            layout_partner.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTopBar() {
        ntb.setTitleText("设置");
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(v -> finish());
    }


    @Override
    public void recyclerOnDestroy() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * 获取用户信息
     */
    private void reqUserInfo() {
        // The string tag comes back as the response's api name, and onNext switches on it; each
        // ApiMethod call in this class works the same way.
        ApiMethod.userView(this, "userView");
    }

    private void updateUser(UpdateUserRequest request) {
        // The reply only shows the server message as a toast, in the updateUser case of onNext.
        ApiMethod.updateUser(this, request, "updateUser");

    }

    /**
     * 检查版本更新
     */
    private void checkVersion() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the same fixed version as the label, plus deviceType 0; the reply reaches
        // showUpdate through the checkVersion tag.
        map.put("version", "2.7.4");
        map.put("deviceType", 0);
        ApiMethod.checkVersion(this, map, "checkVersion");
    }

    private void uploadPic(String path) {
        // The loading dialog opened here is closed by hiddenLoadingView in onNext, onBizError or
        // onNetError, whichever one the reply reaches.
        showLoadingDialog();
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent as a multipart part under the form field "file", using its own file
        // name; the reply is handled under the uploadpic tag.
        MultipartBody.Part pic_file = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ApiMethod.uploadPic(this, pic_file, "uploadpic");
    }

    /**
     * Same upload as the path overload; setImage calls it after writing the compressed copy.
     */
    private void uploadPic(File file) {
        showLoadingDialog();
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part pic_file = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ApiMethod.uploadPic(this, pic_file, "uploadpic");
    }

    /**
     * 修改头像 底部弹窗
     */
    private void modifyHeadPortrait() {
        PictureUtil.mkdirMyPetRootDirectory();
        // The first handler is the album button. Without storage permission it only requests it
        // with code 200 and leaves the popup open, so the user must tap again after granting. With
        // permission it closes the popup and opens the album. The second handler, the camera
        // button, goes through requestTakePhotoPermission.
        mPhotoPopupWindow = new PhotoPopupWindow(this, v -> {
            if (ContextCompat.checkSelfPermission(SettingsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(SettingsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
            } else {

                mPhotoPopupWindow.dismiss();
                openImageActivity();
            }

        }, v -> requestTakePhotoPermission());
        // A fresh copy of the screen layout is inflated only to serve as the anchor view for
        // showing the popup at the bottom centre.
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_setting, null);
        mPhotoPopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void takePhoto() {
        // Closes the popup first. The camera result comes back through onActivityResult with the
        // same request code 188 as the album, and the file provider authority gives the camera a
        // content uri to write into.
        mPhotoPopupWindow.dismiss();
        EasyPhotos.createCamera(this)

                .setFileProviderAuthority("com.jalleza.fcj.fileprovider")
                .start(188);
    }

    /**
     * 退出当前账号
     */
    private void exitCurrentAccount() {
        PictureUtil.mkdirMyPetRootDirectory();
        // The first action closes the popup and runs BizUtils.logout; the second action's handler
        // is empty.
        mExitPopupWindow = new ExitPopupWindow(this, v -> {

            mExitPopupWindow.dismiss();

            BizUtils.logout(this);

        }, v -> {

        });
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_setting, null);
        mExitPopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 拍照回调 3
     */
    @Override
    public void takeCancel() {
        // Cancel and failure from TakePhoto are only logged; no upload or toast follows.
        Log.e(TAG, "takeCancel: ");
    }

    /**
     * 拍照回调 2
     */
    @Override
    public void takeFail(TResult result, String msg) {
        Log.e(TAG, "takeFail: ");
    }

    /**
     * 拍照回调 1
     */
    @Override
    public void takeSuccess(final TResult result) {
        // Posts the work to the UI thread, since uploadPic shows a loading dialog. Only the first
        // image's compressed path is uploaded, and a null compressed path means nothing is sent.
        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result.getImages().get(0).getCompressPath() != null) {
                    uploadPic(result.getImages().get(0).getCompressPath());
                }
            }
        });
    }

    @Override
    public void onNext(com.elnonex.baselib.api.bean.BaseResponse baseResponse) {
        // The loading view is hidden for every reply, including userView and checkVersion, which
        // never showed one.
        hiddenLoadingView();
        Logger.d(baseResponse);
        // The data payload is turned back into JSON once, and each case then parses it into its
        // own bean.
        String json = GsonUtil.objToJson(baseResponse.getData());
        switch (baseResponse.getApiName()) {
            case "userView":
                userInfoBean = JSONParseUtils.parse(json, UserInfoBean.class);
                bindUserInfo();
                break;
            case "uploadpic":
                // Shows the new avatar at once by joining the returned relative url to
                // PIC_BASE_URL, then saves that relative url to the profile through updateUser.
                // For a returned url "a.jpg", the view loads PIC_BASE_URL + "a.jpg" and the
                // request stores "a.jpg".
                if (iv_avatar != null) {
                    BasePicBean picBean = JSONParseUtils.parse(json, BasePicBean.class);
                    ImageLoaderUtils.displayCirclePortraitSetting(this, iv_avatar, BuildConfig.PIC_BASE_URL + picBean.getUrl());
                    UpdateUserRequest request = new UpdateUserRequest();
                    // The uid comes from the stored login info, not from userInfoBean, so this
                    // step does not depend on the userView reply.
                    request.setUid(PrefsManager.getUserLoginInfo().getUid());
                    request.setAvatar(picBean.getUrl());
                    updateUser(request);
                }
                break;
            case "updateUser":
                ToastUtils.showShort(baseResponse.getMessage());
                break;
            case "checkVersion":
                // 检查版本
                showUpdate(JsonUtil.getObject(baseResponse.getData(), VersionInfoBean.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(com.elnonex.baselib.api.bean.BaseResponse baseResponse) {
        // Business errors from any tagged request end the same way: the loading view is hidden and
        // the server message is shown.
        hiddenLoadingView();
        Logger.d(baseResponse);
        ToastUtils.showShort(baseResponse.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        // Network failures show the message passed in, since there is no server response to read.
        hiddenLoadingView();
        ToastUtils.showShort(msg);
    }

    /**
     * Opens the EasyPhotos album with its camera button shown; the pick comes back through
     * onActivityResult under request code 188.
     */
    private void openImageActivity() {
        //方式一：默认参数，调用相册
        EasyPhotos.createAlbum(this, true, GlideEngineByEasy.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                .start(188);//请求码
    }

    private void bindUserInfo() {
        if (userInfoBean != null) {
            // The profile's avatar url is relative and is joined to PIC_BASE_URL, the same way as
            // after an upload.
            ImageLoaderUtils.displayCirclePortraitSetting(this, iv_avatar, BuildConfig.PIC_BASE_URL + userInfoBean.getAvatar());
            tvNickName.setText(userInfoBean.getNickname());
            tvPhone.setText(userInfoBean.getMobile());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
            case R.id.rl_avatar:
                modifyHeadPortrait();  // 修改头像
                break;
            case R.id.tv_logout:
                exitCurrentAccount();
                break;
            case R.id.layout_log_off:
                ActivityUtils.startActivity(AccountLogOffActivity.class);
                break;
            case R.id.layout_partner:
                // Opens the partnerProtocol page under the shared web base url.
                WebViewActivity.launch(this, RobotBaseApi.WEB_BASE_URL + "partnerProtocol");

                break;
            case R.id.layout_rate_app:
                startActivity(AppStoreUtils.getAppStoreIntent());
                break;
            case R.id.layout_version:
                checkVersion();
                break;
            case R.id.rlClearCache:

                // The cache is cleared only after the confirm action, and bindCacheInfo then
                // recomputes the size so the label shows what is left.
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("")
                        .setMessage("确定要清理缓存吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                DataCleanManager.clearAllCache(SettingsActivity.this);
                                bindCacheInfo();
                                ToastUtils.showShort("清理缓存成功");
                            }
                        })
                        .create(R.style.QMUI_Dialog).show();
                break;
            case R.id.rlNikeName:
                // Ignores the tap until profile data has loaded. Otherwise the current nickname
                // goes in the "nickName" extra, and the edited name comes back through
                // EditNickNameEvent.
                if (userInfoBean != null) {
                    Intent intent = new Intent(this, EditNickNameActivity.class);
                    intent.putExtra("nickName", userInfoBean.getNickname());
                    startActivity(intent);
                }
                break;
            case R.id.rlPhone:
                // Each tap within 2000 ms of the previous one adds one, any slower tap resets the
                // count to 0, and the debug screen opens only when the count is exactly 9.
                // Example: after a pause, the first tap resets to 0 and nine more quick taps reach
                // 9; a further quick tap makes 10 and opens nothing. The uptime clock is used so
                // that wall-clock changes do not affect the gap.
                long mCurrentClickTime = SystemClock.uptimeMillis();
                long mElapsedTime = mCurrentClickTime - mLastClickTime;
                mLastClickTime = mCurrentClickTime;

                if (mElapsedTime < MIN_CLICK_INTERVAL) {
                    mSecretNumber++;
                    if (9 == mSecretNumber) {
                        // 进入Debug模式信息
                        ActivityDebug.start(this);
                    }
                } else {
                    mSecretNumber = 0;
                }
                break;
        }
    }

    /**
     * 选择拍照或者相册选择功能 1
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks TakePhoto's PermissionManager whether the requested method can run now. A WAIT
        // result means permissions are being requested, so the call is kept in invokeParam and
        // resumed from onRequestPermissionsResult.
        PermissionManager.TPermissionType type =
                PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's own state into the same bundle, before the base class writes its part.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 选择拍照或者相册选择功能 2
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The album and the camera both use code 188. A cancelled pick or an empty list does
        // nothing, and the base class still receives the result afterwards.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // The picked photos come back as a parcelable list under the EasyPhotos result key.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos != null && resultPhotos.size() > 0) {
                setImage(resultPhotos);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 压缩所选图片并上传
     */
    private void setImage(List<Photo> resultPhotos) {
        // Only the first picked photo is used. A JPEG re-encode of the selected file at quality 30
        // is written to the cache directory and then uploaded. If decoding or writing throws, the error
        // is only printed and nothing is uploaded.
        String filePath = resultPhotos.get(0).path;
        try {
            // The compressed copy keeps the original file name inside the cache directory, so
            // picking a file with the same name again overwrites the previous copy.
            File file = new File(getCacheDir(), new File(filePath).getName());

            Bitmap bitmap = BitmapFactory.decodeFile(filePath);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);

            FileOutputStream fos = new FileOutputStream(file);

            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            uploadPic(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built on the first denial and then reused, and shown only when not already visible, so
     * repeated denials do not stack dialogs.
     */
    private QMUIDialog permissionDialog;
    public void requestTakePhotoPermission() {
        // The camera needs both camera and storage permission. If either is missing, the request
        // goes through requestPermissions with code 1001, and only a grant leads to takePhoto.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            requestPermissions(this, 1001, permissions, getString(R.string.rationale_camera_storage), new RequestPermissionCallBack() {
                @Override
                public void granted(int requestCode) {
                    takePhoto();
                }

                @Override
                public void denied(int requestCode) {
                    if (permissionDialog == null) {
                        permissionDialog = new QMUIDialog.MessageDialogBuilder(SettingsActivity.this)
                                .setTitle("")
                                .setMessage(getString(R.string.rationale_camera_storage))
                                .addAction("取消", (dialog, index) -> dialog.dismiss())
                                .addAction("确定", (dialog, index) -> {
                                    dialog.dismiss();
                                    // The confirm action opens the app's system settings page,
                                    // where the permissions can be granted by hand.
                                    BizUtils.goAppDetailSettingIntent(SettingsActivity.this);
                                })
                                .create(R.style.QMUI_Dialog);
                    }
                    if (!permissionDialog.isShowing()) {
                        permissionDialog.show();
                    }
                }
            });
        } else {
            takePhoto();
        }
    }

    /**
     * 展示升级弹窗
     */
    private void showUpdate(VersionInfoBean updateBean) {


        // Only isNeedUpdate equal to 1 shows the dialog; any other value counts as up to date and
        // shows a toast.
        if (updateBean.getIsNeedUpdate() == 1) {

            Bundle bundle = new Bundle();
            // The whole version bean goes to UpdateDialog in a bundle under the key UPDATE_BEAN.
            bundle.putSerializable("UPDATE_BEAN", updateBean);

            final UpdateDialog updateDialog = new UpdateDialog(this, bundle);

            updateDialog.setOnButtonClickListener(new UpdateDialog.ButtonClickListener() {
                @Override
                public void onSureClick(UpdateDialog dialog, String url, String version) {
                    dialog.dismiss();
                    //启动下载
                    openDownLoadService(url, version);
                }

                @Override
                public void onCancelClick(UpdateDialog dialog, boolean isForce) {
                    // For a forced update, cancelling finishes the top activity and exits the app;
                    // otherwise it only closes the dialog.
                    if (isForce) {
                        ActivityUtils.getTopActivity().finish();
                        AppUtils.exitApp();
                    } else {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onNoMoreClick(UpdateDialog dialog) {
                }
            });

            AlertDialog alertDialog = updateDialog.getBuilder().create();
            // Button colours are set in the show listener because AlertDialog.getButton returns
            // the buttons only once the dialog has been shown.
            alertDialog.setOnShowListener(dialog -> {
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextColor(getResources().getColor(R.color.color_ca3232));
                Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                neutralButton.setTextColor(getResources().getColor(R.color.color_9e));
                Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextColor(getResources().getColor(R.color.color_9e));
            });
            alertDialog.show();

        } else {
            ToastUtils.showShort("太棒了，你使用了最新的方寸间");
        }

    }

    /**
     * 通过后台服务启动下载
     *
     * @param url         --下载地址
     * @param fileVersion --文件版本
     */
    private void openDownLoadService(String url, String fileVersion) {
        // 下载结果回调
        ICallbackResult callback = o -> {
        };

        // 通过ServiceConnection为服务绑定回调事件
        ServiceConnection conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // The binder is cast to DownloadApkService.DownloadBinder. The callback is added
                // before start, so it is in place for the download's results.
                DownloadApkService.DownloadBinder binder = (DownloadApkService.DownloadBinder) iBinder;
                binder.addCallback(callback);
                binder.start();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };

        // 设置下载地址
        Intent intent = new Intent(this, DownloadApkService.class);
        // The service reads the url and version from these extras; the same intent is used both to
        // start and to bind.
        intent.putExtra("DOWNLOAD_URL", url);
        intent.putExtra("DOWNLOAD_VERSION", fileVersion);

        // Starting the service as well as binding to it keeps it running on its own, not only
        // while this connection is bound.
        startService(intent);

        // 绑定服务
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The super call runs first. TakePhoto's PermissionManager then gets the result along with
        // the saved invokeParam, so a waiting TakePhoto call can go on or report the denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionManager.handlePermissionsResult(this,
                PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    /**
     * 获取TakePhoto实例 3
     */
    public TakePhoto getTakePhoto() {
        // Created lazily and kept, so initViews and onSaveInstanceState work on one instance. The
        // proxy from TakePhotoInvocationHandler passes calls through this activity's invoke for a
        // permission check first.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editNickNameEvent(EditNickNameEvent event) {
        // Runs on the main thread, as the Subscribe annotation sets. It updates both the label and
        // the cached profile, so a later edit starts from the new name.
        tvNickName.setText(event.getName());
        userInfoBean.setNickname(event.getName());
    }

    private void fetchCityPartner() {
    }
}
