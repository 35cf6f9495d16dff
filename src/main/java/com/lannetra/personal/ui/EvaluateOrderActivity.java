/*
 * Backs the order review screen and uploads one picked photo for it. initComponents hands the
 * goods list to the view model and then sets up the title bar and the upload callbacks. The goods
 * list arrives as a JSON string extra. A photo result goes to setImage, which writes a
 * recompressed copy to the cache directory. uploadPic then sends that file through the view model,
 * with an observer that posts UPLOAD_OK, UPLOAD_FAIL or UPDATE_PROGRESS messages to a main-looper
 * Handler. The handler updates the shared dialog builder and the loading dialog, and on success
 * passes the returned URL to viewModel.addPic.
 */
package com.lannetra.personal.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalActivityEvaluateOrderBinding;
import com.lannetra.personal.vm.EvaluateOrderViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.common.UploadListener;
import com.robot.baselibs.common.api.FileUploadObserver;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.order.OrderDetailBean;
import com.robot.baselibs.model.order.OrderGoodsBean;
import com.robot.baselibs.pojo.UploadEntity;
import com.robot.baselibs.util.Logger;
import com.robot.baselibs.util.StringUtil;
import com.robot.baselibs.view.TipDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class EvaluateOrderActivity extends RobotBaseActivity<PersonalActivityEvaluateOrderBinding, EvaluateOrderViewModel> {


    public static final String ORDER_ENTITY = "order_entity";
    public static final String GOODS_LIST = "goods_list";
    public static final String PARAMS_AFTER_SALE = "after_sale";
    /**
     * Message.what codes sent by the upload observer and matched in handler's switch; any other
     * code is ignored.
     */
    private static final int UPLOAD_OK = 3;
    private static final int UPLOAD_FAIL = 4;
    private static final int UPDATE_PROGRESS = 5;
    /**
     * Holds the compressed copy made by the latest setImage call; uploadPic uploads this file.
     */
    private File file;
    /**
     * Bound to the main looper, so the dialog and view model work done for upload results runs on
     * the UI thread whatever thread the observer reports from.
     */
    private Handler handler;
    private UploadListener uploadListener;
    /**
     * Created anew in each uploadPic call; handler and uploadListener dereference it, so they
     * depend on an upload having started.
     */
    private TipDialog.Builder builder;


    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        OrderDetailBean orderEntity = (OrderDetailBean) getIntent().getSerializableExtra(ORDER_ENTITY);
        String goodsListStr = getIntent().getStringExtra(GOODS_LIST);
        // Parsed into OrderGoodsBean items before the view model receives them.
        viewModel.setOrderEntity(JSON.parseArray(goodsListStr, OrderGoodsBean.class));
        initTopBar();
        // Must run during setup so handler and uploadListener exist before any upload can report
        // back.
        initUpload();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.personal_activity_evaluate_order;
    }

    @Override
    public int initVariableId() {
        return com.donkingliang.groupedadapter.BR.viewModel;
    }


    public void initTopBar() {
        binding.fcjTitle.setTitleText("发表评价");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initUpload() {
        // Of its callbacks, only onError is called in this class, from uploadPic when the file
        // path check fails.
        uploadListener = new UploadListener() {
            @Override
            public void onSucess(String url, String fileId) {
                loadingDialog.dismiss();
            }

            @Override
            public void onUpload(double percent) {
                builder.setTipWord(percent + "%").showProgress();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showLong(msg);
                loadingDialog.dismiss();
                TipDialog tipDialog = builder.setIconType(3).setTipWord("上传失败").create(2000);
                tipDialog.show();
                tipDialog.dismiss();
            }
        };
        handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Shows the success tip, passes the URL carried in msg.obj to
                    // viewModel.addPic, then closes the loading dialog.
                    case UPLOAD_OK:
                        TipDialog tipDialog = builder.setIconType(2).setTipWord("上传成功").create(1000);
                        tipDialog.show();
                        tipDialog.dismiss();
                        viewModel.addPic(msg.obj.toString());
                        loadingDialog.dismiss();
                        break;
                    case UPLOAD_FAIL:
                        // msg.obj holds the exception message from onUpLoadFail, shown as a toast
                        // before the failure tip.
                        ToastUtils.showLong((String) msg.obj);
                        TipDialog tipDialog2 = builder.setIconType(3).setTipWord("上传失败").create(2000);
                        tipDialog2.show();
                        loadingDialog.dismiss();
                        tipDialog2.dismiss();
                        break;
                    case UPDATE_PROGRESS:
                        // onProgress already turned the int into text, e.g. 40 arrives as "40" and
                        // the tip reads 40%.
                        String progress = (String) msg.obj;
                        builder.setTipWord(progress + "%").showProgress();
                        break;
                }

            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188 is handled; the photos come as a Photo
        // list under the keyOfEasyPhotosResult extra.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // A missing or empty list is skipped, so setImage always gets at least one photo.
            if (resultPhotos != null && resultPhotos.size() > 0) {
                setImage(resultPhotos);
            }
        }
    }

    /**
     * Uses only the first photo: decodes it, JPEG-encodes it in memory, writes the bytes to file
     * and starts the upload. Any exception in these steps is caught and printed, and no upload is
     * started.
     */
    private void setImage(List<Photo> resultPhotos) {
        String path = resultPhotos.get(0).path;
        try {
            // The recompressed JPEG is written to a separate file in the cache directory, so the
            // upload sends the smaller bytes and the picked file is left as it was.
            file = new File(getCacheDir(), "evaluate_" + System.currentTimeMillis() + ".jpg");
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 30 on the 0 to 100 scale keeps the upload small at the cost of image detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
            FileOutputStream out = new FileOutputStream(file);
            out.write(bos.toByteArray());
            out.flush();
            out.close();
            uploadPic(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new builder, shows the loading dialog and uploads file through viewModel.doUpload;
     * the observer callbacks only wrap their results in Messages so handler does the UI work.
     */
    private void uploadPic(String path) {
        builder = new TipDialog.Builder(this);
        loadingDialog = builder.setIconType(1).setTipWord("正在上传").create();
        loadingDialog.show();

        if (StringUtil.isValid(file.getAbsolutePath())) {
            FileUploadObserver<BaseResponse<UploadEntity>> observer = new FileUploadObserver<BaseResponse<UploadEntity>>() {
                @Override
                public void onUpLoadSuccess(BaseResponse<UploadEntity> response) {
                    Message msg = new Message();
                    msg.what = UPLOAD_OK;
                    msg.obj = response.getData().getUrl();
                    handler.sendMessage(msg);
                    Logger.e("上传成功---" + response.getData().getUrl());
                }

                @Override
                public void onUpLoadFail(Throwable e) {
                    Logger.e("上传失败---" + e);
                    Message msg = new Message();
                    msg.what = UPLOAD_FAIL;
                    msg.obj = e.getMessage();
                    handler.sendMessage(msg);
                }

                @Override
                public void onProgress(int progress) {
                    Message msg = new Message();
                    msg.what = UPDATE_PROGRESS;
                    // Sent as a string because the UPDATE_PROGRESS case casts msg.obj to String.
                    msg.obj = progress + "";
                    handler.sendMessage(msg);
                    Logger.e("上传中---" + progress);
                }
            };
            viewModel.doUpload(file, observer);
        } else {
            // uploadListener.onError toasts this text and dismisses the loading dialog shown
            // above.
            uploadListener.onError("图片地址不为空");
        }
    }

}
