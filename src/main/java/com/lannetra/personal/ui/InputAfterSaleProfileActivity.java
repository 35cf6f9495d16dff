/*
 * Collects after-sale details: the AfterSaleBean from the intent goes to the view model, the
 * courier company is looked up when the order-number field loses focus, and a company picked
 * elsewhere arrives over LiveDataBus. A photo picked in another screen comes back through
 * onActivityResult, is compressed into a cache file by setImage and is sent by uploadPic through
 * viewModel.doUpload. Upload callbacks post Messages to a main-looper Handler, which drives the
 * shared TipDialog builder and loading dialog and, on success, adds the returned URL to the view
 * model. uploadPic must run before any callback, because it creates the builder and loading dialog
 * those callbacks use.
 */
package com.lannetra.personal.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalActivityInputAfterSaleProfileBinding;
import com.lannetra.personal.vm.InputAfterSaleProfileViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.common.UploadListener;
import com.robot.baselibs.common.api.FileUploadObserver;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.aftersale.AfterSaleBean;
import com.robot.baselibs.model.express.ExpressChildBean;
import com.robot.baselibs.pojo.UploadEntity;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.Logger;
import com.robot.baselibs.util.StringUtil;
import com.robot.baselibs.view.TipDialog;

import com.robot.baselibs.view.fcj.FcjShadowTitleBar;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class InputAfterSaleProfileActivity extends RobotBaseActivity<PersonalActivityInputAfterSaleProfileBinding, InputAfterSaleProfileViewModel> {
    /**
     * Intent extra key under which callers pass the AfterSaleBean read in initComponents.
     */
    public static final String PARAMS_AFTER_SALE = "after_sale";

    /**
     * Compressed copy of the latest picked photo; setImage writes it and uploadPic sends it, so
     * each new pick replaces the reference.
     */
    private File file;
    private UploadListener uploadListener;
    /**
     * Created afresh in uploadPic for every upload, then reused by the listener and the handler to
     * show progress, success and failure tips.
     */
    private TipDialog.Builder builder;

    /**
     * Built on the main looper in initUpload, so upload callbacks from any thread update the
     * dialogs on the UI thread.
     */
    private Handler handler;
    /**
     * Message codes the handler switches on; they only need to differ from one another.
     */
    private static final int UPLOAD_FAIL = 0x04;
    private static final int UPLOAD_OK = 0x03;
    private static final int UPDATE_PROGRESS = 0x05;

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        initTopBar();

        AfterSaleBean afterSale = (AfterSaleBean) getIntent().getSerializableExtra(PARAMS_AFTER_SALE);
        viewModel.setAfterSaleBean(afterSale);

        initUpload();
        initLiveData();
    }

    private void initLiveData() {
        // Touching the root makes it focusable and gives it focus, which pulls focus off the
        // order-number field and so fires that field's lookup below. Returning false leaves the
        // touch unconsumed.
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.getRoot().setFocusable(true);
                binding.getRoot().setFocusableInTouchMode(true);
                binding.getRoot().requestFocus();
                return false;
            }
        });

        binding.etOrder.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only losing focus counts: the company is queried once the user leaves the
                // order-number field, not when entering it.
                if (hasFocus) {

                } else {
                    viewModel.queryCompanyByOrder();
                }
            }
        });

        // 选择物流公司
        LiveDataBus.get().with("personal_express_company_select", ExpressChildBean.class).observe(ActivityUtils.getTopActivity(), new Observer<ExpressChildBean>() {
            @Override
            public void onChanged(ExpressChildBean expressChildBean) {
                // The observer's lifecycle owner is whichever activity is on top when initLiveData
                // runs; each company published under "personal_express_company_select" is stored
                // in the view model.
                viewModel.setExpressCompany(expressChildBean);
            }
        });
    }

    private void initUpload() {
        // uploadPic calls this listener's onError directly when the path check fails; it toasts
        // the message, closes the loading dialog and shows a two-second failure tip from the
        // shared builder.
        uploadListener = new UploadListener() {

            @Override
            public void onSucess(String url, String fileName) {
                loadingDialog.dismiss();
            }

            @Override
            public void onUpload(double progress) {
                // The double is printed as it stands, so a progress of 42 shows as "42.0%".
                builder.setTipWord(progress + "%").showProgress();
            }

            @Override
            public void onError(String errMsg) {
                ToastUtils.showLong(errMsg);
                loadingDialog.dismiss();
                TipDialog tip = builder.setIconType(3)
                        .setTipWord("上传失败").create(2000);
                tip.show();
                tip.dismiss();
            }
        };

        handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // On success msg.obj holds the uploaded file's URL. A one-second success tip
                    // is shown and the URL is added to the view model's pictures before the
                    // loading dialog closes.
                    case UPLOAD_OK:

                        TipDialog tipOk = builder.setIconType(2)
                                .setTipWord("上传成功").create(1000);
                        tipOk.show();
                        tipOk.dismiss();

                        viewModel.addPic(msg.obj.toString());

                        loadingDialog.dismiss();
                        break;
                    // A failure carries the exception's message as a String; it is toasted, and a
                    // two-second failure tip replaces the loading dialog.
                    case UPLOAD_FAIL:
                        ToastUtils.showLong((String) msg.obj);
                        TipDialog tipFail = builder.setIconType(3)
                                .setTipWord("上传失败").create(2000);
                        tipFail.show();
                        loadingDialog.dismiss();

                        tipFail.dismiss();
                        break;

                    case UPDATE_PROGRESS:
                        // Progress arrives already as a String from onProgress, so 42 becomes "42"
                        // and is shown as "42%".
                        String progress = (String) msg.obj;
                        builder.setTipWord(progress + "%").showProgress();
                        break;
                }
            }
        };
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.personal_activity_input_after_sale_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 初始化标题栏
     */
    public void initTopBar() {
        binding.fcjTitle.setTitleText("填写售后信息");

        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.fcjTitle.setRightCommonTool(this, FcjShadowTitleBar.LIGHT_MODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code with an OK result is handled; the picked photos are read from the
        // "keyOfEasyPhotosResult" list.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // 选择图片
            ArrayList<Photo> readPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // The non-empty check protects setImage, which reads the first element without
            // checking.
            if (readPhotos != null && readPhotos.size() > 0) {
                setImage(readPhotos);
            }
        }
    }

    /**
     * 设置图片
     *
     * @param photos
     */
    private void setImage(List<Photo> photos) {
        // Only the first selected photo is used, even when several come back.
        String photoPath = photos.get(0).path;

        // The picture is re-encoded as JPEG at quality 30 and written to a new file in the app
        // cache directory before upload. If decodeFile returns null, the exception is only printed
        // and no upload starts.
        try {
            // Each pick gets a new cache file named after_sale_<current millis>.jpg, so earlier
            // compressed copies are not overwritten.
            file = new File(getCacheDir(), "after_sale_" + System.currentTimeMillis() + ".jpg");
            // 压缩
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            // The upload starts only after the compressed bytes are written and the stream closed;
            // an exception above skips it.
            uploadPic(photoPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始上传执行
     *
     * @param photoPath
     */
    private void uploadPic(String photoPath) {
        // A new builder and loading dialog are made for each upload before the observer exists, so
        // every later callback finds them set.
        builder = new TipDialog.Builder(this);
        loadingDialog = builder.setIconType(1)
                .setTipWord("正在上传")
                .create();
        loadingDialog.show();

        // If the path check fails, the listener's error path closes the loading dialog and shows
        // the failure tip, and no request is sent.
        if (!StringUtil.isValid(file.getAbsolutePath())) {
            uploadListener.onError("图片地址不为空");
            return;
        }

        // The observer callbacks never touch views themselves; each wraps its result in a Message
        // for the main-looper handler.
        FileUploadObserver<BaseResponse<UploadEntity>> observer = new FileUploadObserver<BaseResponse<UploadEntity>>() {
            @Override
            public void onUpLoadSuccess(BaseResponse<UploadEntity> response) {
                Message message = new Message();
                message.what = UPLOAD_OK;
                message.obj = response.getData().getUrl();
                handler.sendMessage(message);

                Logger.e("上传成功---" + response.getData().getUrl());
            }

            @Override
            public void onUpLoadFail(Throwable e) {
                Logger.e("上传失败---" + e);

                Message message = new Message();
                message.what = UPLOAD_FAIL;
                message.obj = e.getMessage();
                handler.sendMessage(message);
            }

            @Override
            public void onProgress(int progress) {
                Message message = new Message();
                message.what = UPDATE_PROGRESS;
                // Progress is sent as text, so 42 becomes "42", which the handler casts back to
                // String.
                message.obj = progress + "";
                handler.sendMessage(message);

                Logger.e("上传中---" + progress);
            }
        };

        // The compressed cache file is uploaded, not the picture at the original path.
        viewModel.doUpload(file, observer);
    }
}
