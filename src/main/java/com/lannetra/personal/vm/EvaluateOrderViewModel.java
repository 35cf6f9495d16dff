/*
 * Collects order review entries, one for each ordered product, and sends each picked photo to
 * whichever entry is marked as the current upload target. The photo appears as a preview row and
 * is also recorded as an UploadPhotoModel on that entry. doUpload sends a file as a multipart form
 * part.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import api.CommonServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.model.UploadPhotoModel;
import com.lannetra.personal.vm.item.EvaluateUploadPhotoItemViewModel;
import com.lannetra.personal.vm.item.OrderEvaluateItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.FileRequestBody;
import com.robot.baselibs.common.api.FileUploadObserver;
import com.robot.baselibs.model.order.OrderGoodsBean;

import java.io.File;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MultipartBody;

public class EvaluateOrderViewModel extends RobotBaseViewModel {

    public ObservableList<OrderEvaluateItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<OrderEvaluateItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.personal_item_evaluate);

    public EvaluateOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Appends rather than replaces, so calling it twice with the same beans shows each product
     * twice.
     */
    public void setOrderEntity(List<OrderGoodsBean> orderGoodsBeans){
        for (OrderGoodsBean bean: orderGoodsBeans){
            OrderEvaluateItemViewModel evaluateItemViewModel = new OrderEvaluateItemViewModel(this,bean);
            observableList.add(evaluateItemViewModel);
        }
    }

    /**
     * 添加的图片
     * @param path 图片路径
     */
    public void addPic(String path){
        // Every entry whose current-upload flag is set receives the photo; if none is set, the
        // path is dropped without notice.
        for (OrderEvaluateItemViewModel viewModel: observableList ) {
            if(viewModel.getIsCurrentUpload()){
                // The preview is inserted at index 0, so the newest photo shows first, while
                // pictures keeps the order in which photos were picked because it appends.
                viewModel.observableList.add(0,new EvaluateUploadPhotoItemViewModel(this,path,viewModel));
                UploadPhotoModel uploadPhotoModel = new UploadPhotoModel();
                uploadPhotoModel.setUrl(path);
                // Width and height are fixed at 400 rather than read from the image, and url holds
                // the local path passed in.
                uploadPhotoModel.setWidth(400);
                uploadPhotoModel.setHeight(400);
                viewModel.pictures.add(uploadPhotoModel);
            }
        }
    }

    public void doUpload(File file, FileUploadObserver observer) {
        // The same observer goes to both the request body and the upload stream, so it receives
        // the body's callbacks as well as the server response.
        FileRequestBody fileRequestBody = new FileRequestBody(file, observer);

        // The file is sent under the form field name "file", with its own file name.
        CommonServiceFactory.uploadPic(MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody)).subscribe(observer);

    }
}
