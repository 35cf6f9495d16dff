/*
 * Backs one photo slot in an order-evaluation form. Tapping it marks its owning
 * OrderEvaluateItemViewModel as the current upload target, then shows a bottom popup with two
 * choices. One picks from the album and needs write-storage permission; the other takes a picture
 * and needs camera permission. Each choice either requests the missing permission with code 200 or
 * starts EasyPhotos with request code 188, so the results arrive at the top activity's callbacks.
 */
package com.lannetra.personal.vm.item;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.lannetra.personal.view.PhotoPopupWindow;
import com.lannetra.personal.vm.EvaluateOrderViewModel;
import com.huantansheng.easyphotos.EasyPhotos;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.GlideEngineByEasy;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class EvaluateUploadPhotoItemViewModel extends ItemViewModel<EvaluateOrderViewModel> {

    public ObservableField<String> url = new ObservableField<>();

    public BindingCommand upload = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is cleared on every item in the parent list and then set on the owner, so
            // the owner ends up the only flagged item.
            for (OrderEvaluateItemViewModel item:viewModel.observableList){
                item.setIsCurrentUpload(false);
            }
            itemViewModel.setIsCurrentUpload(true);
            photoPopupWindow = new PhotoPopupWindow(ActivityUtils.getTopActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is stored in the field before it is shown, so this listener can
                    // reach it through photoPopupWindow to dismiss it.
                    photoPopupWindow.dismiss();
                    // 相册选择
                    if (ContextCompat.checkSelfPermission(ActivityUtils.getTopActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { //读写权限是否获取
                        // With the permission missing, this tap only requests it and does not open
                        // the album.
                        ActivityCompat.requestPermissions(ActivityUtils.getTopActivity(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                    } else {
                        EasyPhotos.createAlbum(ActivityUtils.getTopActivity(), true,
                                GlideEngineByEasy.getInstance())
                                .start(188);
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoPopupWindow.dismiss();
                    // 打开相机
                    if (ContextCompat.checkSelfPermission(ActivityUtils.getTopActivity(),
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) { //相机权限是否获取
                        ActivityCompat.requestPermissions(ActivityUtils.getTopActivity(),
                                new String[]{Manifest.permission.CAMERA}, 200);
                    } else {
                        // Camera capture writes through a FileProvider, so this authority must
                        // name a provider the app declares.
                        EasyPhotos.createCamera(ActivityUtils.getTopActivity())
                                .setFileProviderAuthority("com.jalleza.fcj.fileProvider")
                                .start(188);
                    }
                }
            });
            // Anchored to the top activity's content view, at the bottom and centered, with no
            // offset.
            photoPopupWindow.showAtLocation((View) ActivityUtils.getTopActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    });

    private PhotoPopupWindow photoPopupWindow;
    private OrderEvaluateItemViewModel itemViewModel;

    public EvaluateUploadPhotoItemViewModel(@NonNull EvaluateOrderViewModel viewModel, String url, OrderEvaluateItemViewModel itemViewModel) {
        super(viewModel);
        this.url.set(url);
        this.itemViewModel = itemViewModel;
    }
}
