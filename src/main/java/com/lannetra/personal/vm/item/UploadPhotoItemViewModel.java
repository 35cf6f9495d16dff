/*
 * One cell in an after-sale photo grid. A cell with a url shows the picture and can post a delete
 * request. An empty cell acts as the add button. upload opens a PhotoPopupWindow with an album
 * choice and a camera choice. Each choice checks its permission and either requests it with code
 * 200 or launches EasyPhotos with request code 188, whose result goes to the top activity.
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

import com.blankj.utilcode.util.StringUtils;
import com.lannetra.personal.view.PhotoPopupWindow;
import com.huantansheng.easyphotos.EasyPhotos;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.utils.GlideEngineByEasy;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UploadPhotoItemViewModel extends ItemViewModel<RobotBaseViewModel> {

    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<Boolean> isPic = new ObservableField<>();
    /**
     * Created anew on each upload tap and kept in a field so both click listeners can dismiss it.
     */
    private PhotoPopupWindow photoPopupWindow;

    public UploadPhotoItemViewModel(@NonNull RobotBaseViewModel viewModel, String url) {
        super(viewModel);
        // StringUtils.isEmpty counts both null and "" as empty, so both give an add-button cell.
        isPic.set(!StringUtils.isEmpty(url));
        this.url.set(url);
    }

    public BindingCommand delete = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The url itself is the key sent on "delete_after_pic". The observer must find the
            // picture by that string, not by position.
            LiveDataBus.get().with("delete_after_pic", String.class).postValue(url.get());
        }
    });

    public BindingCommand upload = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A cell that already holds a picture ignores upload taps.
            if (!StringUtils.isEmpty(url.get())){
                return;
            }
            // The first listener handles the album, which needs storage permission. The second
            // handles the camera.
            photoPopupWindow = new PhotoPopupWindow(ActivityUtils.getTopActivity(),new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    photoPopupWindow.dismiss();
                    // If permission is missing, only the request is made. Nothing here resumes the
                    // album after it is granted, so the user must tap again.
                    if (ContextCompat.checkSelfPermission(ActivityUtils.getTopActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(ActivityUtils.getTopActivity(),new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},200);
                    }else {
                        EasyPhotos.createAlbum(ActivityUtils.getTopActivity(), true, GlideEngineByEasy.getInstance())
                                .start(188);
                    }
                }
            },new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    photoPopupWindow.dismiss();
                    // Same flow as the album choice, but it checks camera permission and reuses
                    // request code 200.
                    if (ContextCompat.checkSelfPermission(ActivityUtils.getTopActivity(), Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(ActivityUtils.getTopActivity(),new String[]{Manifest.permission.CAMERA},200);
                    }else {
                        // The FileProvider authority must match the provider declared in the
                        // manifest, or the camera cannot receive a file uri.
                        EasyPhotos.createCamera(ActivityUtils.getTopActivity())
                                .setFileProviderAuthority("com.jalleza.fcj.fileProvider")
                                .start(188);
                    }
                }
            });
            // Anchored to the activity's content view and shown at the bottom centre with no
            // offset.
            photoPopupWindow.showAtLocation((View) ActivityUtils.getTopActivity()
                    .findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    });
}
