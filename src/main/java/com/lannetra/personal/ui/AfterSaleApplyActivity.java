/*
 * Lets the user apply for after-sales service on one order product: refund only, return and
 * refund, or exchange, as chosen by the intent's type extra. initComponents hands the product and
 * freight from the intent to AfterSaleApplyViewModel, then wires LiveDataBus channels that reset
 * the money and quantity limits and switch between shop and mail handling. Quantity changes, typed
 * or from the minus and plus buttons, update viewModel.numValue and call fetchMaxRefundPrice. A
 * picked photo is recompressed to a cache file and uploaded, and the upload callbacks post
 * messages to a main-looper Handler that updates the tip dialog and adds the returned URL to the
 * view model.
 */
package com.lannetra.personal.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalActivityAfterSaleApplyBinding;
import com.lannetra.personal.model.ApplyAfterSaleModel;
import com.lannetra.personal.vm.AfterSaleApplyViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.common.UploadListener;
import com.robot.baselibs.common.api.FileUploadObserver;
import com.robot.baselibs.filter.InputFilterMinMax;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.pojo.UploadEntity;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.Logger;
import com.robot.baselibs.util.StringUtil;
import com.robot.baselibs.view.RegionNumberEditText;
import com.robot.baselibs.view.TipDialog;

import com.robot.baselibs.view.fcj.FcjShadowTitleBar;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BR;

public class AfterSaleApplyActivity extends RobotBaseActivity<PersonalActivityAfterSaleApplyBinding, AfterSaleApplyViewModel> {

    /**
     * Key of the intent extra for the after-sale kind, with the three constants below as its
     * values; initTopBar titles any other value as an exchange.
     */
    public static final String TYPE = "type";
    public static final int TYPE_MONEY = 1;
    public static final int TYPE_STORE_MONEY = 2;
    public static final int TYPE_STORE_EXCHANGE = 3;

    private int type = TYPE_MONEY;
    /**
     * Built anew in each uploadPic; the upload listener and the handler reuse it to change the tip
     * dialog's icon, text and progress.
     */
    private TipDialog.Builder builder ;
    /**
     * Cache copy of the picked image: setImage writes it and uploadPic uploads it.
     */
    private File file;
    private UploadListener uploadListener;
    private Handler handler;
    /**
     * Message codes that uploadPic's observer posts and the handler switches on.
     */
    private static final int UPLOAD_OK = 3;
    private static final int UPLOAD_FAIL = 4;
    private static final int UPDATE_PROGRESS = 5;

    /**
     * Keyboard state seen on the last layout pass, so focus is cleared only when the keyboard goes
     * from shown to hidden.
     */
    private boolean keyboardVisible = false;
    private Observer<ShopListBean> shopAddressObserver;
    private Observer<String> postAfterSaleObserver;

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        type = getIntent().getIntExtra(TYPE, TYPE_MONEY);
        // The product's getPayPrice and getGoodsNum must parse as numbers, because they go through
        // Double.valueOf and Integer.valueOf below.
        ApplyAfterSaleModel goodsBean = (ApplyAfterSaleModel) getIntent().getSerializableExtra("order_product");
        String freigh = getIntent().getStringExtra("order_deliver_money");

        viewModel.setType(type);
        viewModel.setEntity(goodsBean, freigh);
        initTopBar();
        // These three channels are observed with the activity's lifecycle, so they need no removal
        // in onDestroy, unlike the observeForever ones further down.
        LiveDataBus.get().with("set_max_money", Double.class).observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double s) {
                binding.goodsMoney.setFilters(new InputFilter[]{new InputFilterMinMax(0.00f,
                        (float) (double) s)});
            }
        });

        LiveDataBus.get().with("set_max_num", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                binding.tvCount.setRegion(s, 1);
            }
        });

        LiveDataBus.get().with("set_num", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                // The watcher is detached first so this programmatic setText isn't taken as an
                // edit, then attached again with the same duplicate check as the one below.
                binding.tvCount.removeTextWatcher();
                binding.tvCount.setText(s + "");
                binding.tvCount.setTextWatcher(new RegionNumberEditText.OnNumberChangeListener() {
                    @Override
                    public void onChange(String s) {
                        if (StringUtils.equals(s, viewModel.numValue)) {
                            return;
                        }
                        viewModel.numValue = s;
                        viewModel.fetchMaxRefundPrice();
                    }
                });
            }
        });

        // observeForever keeps this observer alive beyond the activity's lifecycle, so it is kept
        // in a field and removed in onDestroy.
        LiveDataBus.get().with("personal_after_sale_select_shop_address", ShopListBean.class).observeForever(shopAddressObserver = new Observer<ShopListBean>() {
            @Override
            public void onChanged(ShopListBean s) {
                viewModel.isShop.set(true);
                // Only TYPE_STORE_MONEY picks the return labels; any other isOnlyMoney value gets
                // the exchange labels.
                if (viewModel.isOnlyMoney.get() == TYPE_STORE_MONEY) {
                    viewModel.afterSaleStoreMethodContent.set("到店退货");
                    viewModel.shopTag.set("退货门店：");
                } else {
                    viewModel.afterSaleStoreMethodContent.set("到店换货");
                    viewModel.shopTag.set("换货门店：");
                }
                viewModel.openTime.set("营业时间:" + s.getOpenTime());
                viewModel.shop.set(s);
            }
        });

        LiveDataBus.get().with("personal_select_post_after_sale", String.class).observeForever(postAfterSaleObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.isShop.set(false);
                if (viewModel.isOnlyMoney.get() == TYPE_STORE_MONEY) {
                    viewModel.afterSaleStoreMethodContent.set("邮寄退货");
                } else {
                    viewModel.afterSaleStoreMethodContent.set("邮寄换货");
                }
            }
        });

        // The refund amount starts capped at the product's pay price; a later set_max_money event
        // replaces this filter with a new cap.
        binding.goodsMoney.setFilters(new InputFilter[]{new InputFilterMinMax(0.00f,
                Double.valueOf(goodsBean.getPayPrice()).floatValue())});
        binding.tvCount.setRegion(Integer.valueOf(goodsBean.getGoodsNum()), 1);
        binding.tvCount.setText(goodsBean.getGoodsNum());
        // numValue is seeded before the watcher is attached, so a callback carrying the same text
        // returns early and doesn't fetch again.
        viewModel.numValue = goodsBean.getGoodsNum();
        binding.tvCount.setTextWatcher(new RegionNumberEditText.OnNumberChangeListener() {
            @Override
            public void onChange(String s) {
                if (StringUtils.equals(s, viewModel.numValue)) {
                    return;
                }
                viewModel.numValue = s;
                viewModel.fetchMaxRefundPrice();
            }
        });


        // The listener fires on every layout pass, and the flag turns that into one action per
        // keyboard hide.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (keyboardIsVisible(binding.getRoot())) {
                    if (!keyboardVisible) {
                        keyboardVisible = true;
                    }
                } else {
                    if (keyboardVisible) {
                        keyboardVisible = false;
                        // Dropping focus from the money and description fields when the keyboard
                        // hides stops them from keeping an active cursor.
                        binding.goodsMoney.clearFocus();
                        binding.etDesc.clearFocus();
                    }
                }

            }
        });

        // 减
        binding.llSubtraction.setOnClickListener(view -> {
            // numValue must be numeric text. At 0 nothing happens, and it drops only while above
            // 1: 3 becomes 2, but 1 stays 1, and the text is still rewritten and the price fetched
            // again.
            int numValue = Integer.valueOf(viewModel.numValue);
            if (numValue == 0) {
                return;
            }
            if (numValue > 1) {
                numValue--;
            }
            binding.tvCount.setText("" + numValue);
            viewModel.numValue = "" + numValue;
            viewModel.fetchMaxRefundPrice();
        });

        // 加
        binding.tvAdd.setOnClickListener(view -> {
            int numValue = Integer.valueOf(viewModel.numValue);
            // Nothing happens when numValue equals viewModel.defaultNum; otherwise it rises only
            // while below the ordered count. With a count of 5, 4 becomes 5, and 5 stays 5 but
            // still triggers a refetch.
            if (numValue == viewModel.defaultNum) {
                return;
            }
            if (numValue < Integer.valueOf(goodsBean.getGoodsNum())) {
                numValue++;
            }
            binding.tvCount.setText("" + numValue);
            viewModel.numValue = "" + numValue;
            viewModel.fetchMaxRefundPrice();
        });

        // Upload outcomes seen from this side. In uploadPic only onError is called, when the cache
        // path is invalid, while the observer's results go through the handler.
        uploadListener = new UploadListener() {
            @Override
            public void onSucess(String url, String path) {
                loadingDialog.dismiss();
            }

            @Override
            public void onUpload(double progress) {
                builder.setTipWord(progress+"%") .showProgress();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showLong(msg);
                loadingDialog.dismiss();
                TipDialog dialog = builder.setIconType(3).setTipWord("上传失败").create(2000);
                dialog.show();
                dialog.dismiss();
            }
        };

        // Bound to the main looper, so the dialog and the view model are touched on the UI thread
        // whatever thread the upload observer runs on.
        handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case UPLOAD_OK:
                        TipDialog dialog = builder.setIconType(2).setTipWord("上传成功").create(1000);
                        dialog.show();
                        dialog.dismiss();
                        // msg.obj is the URL from the upload response, which joins the view
                        // model's picture list.
                        viewModel.addPic(msg.obj.toString());
                        loadingDialog.dismiss();
                        break;
                    case UPLOAD_FAIL:
                        ToastUtils.showLong((String) msg.obj);
                        dialog = builder.setIconType(3).setTipWord("上传失败").create(2000);
                        dialog.show();
                        loadingDialog.dismiss();
                        dialog.dismiss();
                        break;
                    case UPDATE_PROGRESS:
                        // Progress arrives as a string of the integer percentage, built in
                        // onProgress.
                        String percent = (String) msg.obj;
                        builder.setTipWord(percent+"%").showProgress();
                        break;
                }
            }
        };

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.personal_activity_after_sale_apply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        // Without these removals the bus would keep the observers, and with them this activity and
        // its view model, after the screen is gone.
        LiveDataBus.get().with("personal_after_sale_select_shop_address", ShopListBean.class).removeObserver(shopAddressObserver);
        LiveDataBus.get().with("personal_select_post_after_sale", String.class).removeObserver(postAfterSaleObserver);
        super.onDestroy();
    }

    /**
     * Reads the keyboard as shown when the visible frame ends well above the root's bottom.
     */
    private boolean keyboardIsVisible(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        final DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();
        final int heightDiff = rootView.getBottom() - r.bottom;
        // The threshold is 100 dp in pixels: at density 3 it is 300 px, so a 900 px keyboard gives
        // a difference of 900 and counts as visible.
        return heightDiff > 100 * metrics.density;
    }

    public void initTopBar() {

        if (type == TYPE_MONEY) {
            binding.fcjTitle.setTitleText("仅退款");
        } else if (type == TYPE_STORE_MONEY) {
            binding.fcjTitle.setTitleText("退货退款");
        } else {
            binding.fcjTitle.setTitleText("换货");
        }
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.fcjTitle.setRightCommonTool(this, FcjShadowTitleBar.LIGHT_MODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188 is handled, and the photo list is read
        // under the EasyPhotos result key.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            ArrayList resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos != null && resultPhotos.size() > 0) {
                setImage(resultPhotos);
            }
        }
    }


    private void setImage(List<Photo> resultList) {
        // Only the first picked photo is used, even if several come back.
        String picturePath = resultList.get(0).path;
        try {

            // The copy keeps the source file name, so picking the same image again overwrites the
            // earlier copy.
            file = new File(getCacheDir(), new File(picturePath).getName());
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);//质量压缩，把压缩后的数据存放到baos中
            // The recompressed JPEG is written to a copy in the cache directory before it is uploaded.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            // The upload reads the cache copy through the file field, not this path argument.
            uploadPic(picturePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadPic(String imageUrl) {
        builder = new TipDialog.Builder(this);
        // loadingDialog stays open until a success or failure dismisses it.
        loadingDialog = builder.setIconType(1).setTipWord("正在上传").create();
        loadingDialog.show();
        if (!StringUtil.isValid(file.getAbsolutePath())) {
            uploadListener.onError("图片地址不为空");
            return;
        }
        // Each callback only posts a message, leaving all UI work to the main-looper handler.
        FileUploadObserver<BaseResponse<UploadEntity>> uploadObserver = new FileUploadObserver<BaseResponse<UploadEntity>>() {
            @Override
            public void onUpLoadSuccess(BaseResponse<UploadEntity> bean) {
                Message message = new Message();
                message.what = UPLOAD_OK;
                message.obj = bean.getData().getUrl();
                handler.sendMessage(message);
                Logger.e("上传成功---" + bean.getData().getUrl());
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
                message.obj = "" + progress;
                handler.sendMessage(message);
                Logger.e("上传中---" + progress);

            }
        };
        // The view model sends the recompressed cache file and reports back through this observer.
        viewModel.doUpload(file, uploadObserver);
    }


}
