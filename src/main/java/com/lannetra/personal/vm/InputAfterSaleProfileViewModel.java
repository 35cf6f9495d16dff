/*
 * Backs the screen where a user enters return-shipping details for an after-sale order: a tracking
 * number, an express company (picked or looked up), a description and up to three photos. Photo
 * URLs live in pictures, while observableList mirrors them as grid items plus a trailing empty add
 * slot. addPic and the delete_after_pic bus event keep the two in step. doSubmit validates the
 * inputs and posts them together with the entity given to setAfterSaleBean, so that setter must
 * run before submit. The bus observer registered in the constructor is removed in onCleared.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;

import api.AfterSaleServiceFactory;
import api.CommonServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.ExpressCompanyActivity;
import com.lannetra.personal.ui.InputAfterSaleProfileActivity;
import com.lannetra.personal.vm.item.UploadPhotoItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.FileRequestBody;
import com.robot.baselibs.common.api.FileUploadObserver;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.aftersale.AfterSaleBean;
import com.robot.baselibs.model.express.ExpressChildBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MultipartBody;

public class InputAfterSaleProfileViewModel extends RobotBaseViewModel {


  public ObservableField<AfterSaleBean> entity = new ObservableField<>();
  public ObservableField<ExpressChildBean> expressCompany = new ObservableField<>();
  public ObservableField<String> productNum = new ObservableField<>();
  public ObservableField<String> logisticsNumber = new ObservableField<>();
  public ObservableField<String> afterSaleDesc = new ObservableField<>();

  public ObservableField<Boolean> loading = new ObservableField<>();
  /**
   * Photo grid items; an item with an empty url is the add slot, and addPic and the delete handler
   * keep the list at no more than three items.
   */
  public ObservableList<UploadPhotoItemViewModel> observableList = new ObservableArrayList<>();
  public ItemBinding<UploadPhotoItemViewModel> itemBinding = ItemBinding.of(BR.viewModel,
      R.layout.personal_item_photo);
  /**
   * Uploaded photo URLs in insertion order; this same list object is placed into the submit
   * request.
   */
  private List<String> pictures = new ArrayList<>();
  /**
   * Kept so onCleared can unregister it, since observeForever is not bound to any lifecycle.
   */
  private Observer<String> deletePicObserver;
  public BindingCommand selectExpressCompany = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      ActivityUtils.startActivity(ExpressCompanyActivity.class);
    }
  });
  public BindingCommand submit = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      doSubmit();
    }
  });


  public InputAfterSaleProfileViewModel(Application application) {
    super(application);
    // The grid starts with only the empty add slot.
    observableList.add(new UploadPhotoItemViewModel(this, ""));
    LiveDataBus.get().with("delete_after_pic", String.class).observeForever(deletePicObserver = new Observer<String>() {
      @Override
      public void onChanged(String url) {
        UploadPhotoItemViewModel buffer = null;
        // There is no break, so if several items share the url, the last match is the one removed.
        for (UploadPhotoItemViewModel removeModel : observableList) {
          if (StringUtils.equals(removeModel.url.get(), url)) {
            buffer = removeModel;
          }
        }
        if (buffer != null) {
          pictures.remove(buffer.url.get());
          observableList.remove(buffer);
        }
        // Restores the add slot once a removal drops the photos from three to two; for example,
        // [c, b, a] minus b leaves [c, a] and a new empty slot is appended.
        if (pictures.size() == 2) {
          observableList.add(new UploadPhotoItemViewModel(InputAfterSaleProfileViewModel.this, ""));
        }
      }
    });
  }

  public void setAfterSaleBean(AfterSaleBean bean) {
    entity.set(bean);
    // Shown as a quantity label; for example, a goods count of 3 becomes "x 3".
    productNum.set("x " + bean.getGoodsNum());
  }

  public void setExpressCompany(ExpressChildBean expressCompany) {
    this.expressCompany.set(expressCompany);
  }

  public void addPic(String url) {
    pictures.add(url);
    // The newest photo goes first. With two photos the list is [b, a, slot], so adding c first
    // drops index 2 (the add slot) and then inserts c, giving [c, b, a]. With one photo, [a, slot]
    // simply becomes [c, a, slot].
    if (observableList.size() == 3) {
      observableList.remove(2);
    }
    observableList.add(0, new UploadPhotoItemViewModel(this, url));
  }

  public void doUpload(File file, FileUploadObserver subscriber) {
    // The same subscriber is handed to the request body and subscribed to the upload, which is
    // sent as multipart field "file" under the file's own name.
    FileRequestBody body = new FileRequestBody(file, subscriber);
    CommonServiceFactory.uploadPic(
        MultipartBody.Part.createFormData("file", file.getName(), body)
    ).subscribe(subscriber);
  }

  private void doSubmit() {
    // The tracking number is checked before the company, so only the first missing field is
    // reported.
    if (StringUtils.isEmpty(logisticsNumber.get())) {
      ToastUtils.showShort("请填写物流单号");
      return;
    }
    if (expressCompany.get() == null) {
      ToastUtils.showShort("请选择物流公司");
      return;
    }
    Map<String, Object> map = new HashMap<>();
    // entity must already be set by setAfterSaleBean, or these calls fail.
    map.put("afterSaleId", entity.get().getAfterSaleId());
    map.put("saleType", entity.get().getSaleType());
    map.put("expressId", expressCompany.get().getId());
    map.put("expressCode", logisticsNumber.get());
    map.put("expressPicture", pictures);
    map.put("id", entity.get().getId());
    map.put("orderGoodsId", entity.get().getOrderGoodsId());
    // Fixed status code sent with every submission.
    map.put("status", 7);
    map.put("expressInstruction", afterSaleDesc.get());

    showLoadingDialog();
    AfterSaleServiceFactory.insert(map).subscribe(
        new AbstractViewModelSubscriber<BaseResponse<String>>(this) {
          @Override
          public void onNext(BaseResponse<String> stringBaseResponse) {
            // onError is not overridden here, so failures go to AbstractViewModelSubscriber's
            // handling instead of this path.
            dismissLoadingDialog();
            // Tells listeners to reload the after-sale order list before this screen is closed.
            LiveDataBus.get().with("refresh_after_sale_order", String.class).postValue("");
            ActivityUtils.finishActivity(InputAfterSaleProfileActivity.class);
          }
        });

  }

  /**
   * Looks up the express company for the typed tracking number and fills expressCompany only when
   * the result has a non-empty id.
   */
  public void queryCompanyByOrder() {
    Map<String, Object> map = new HashMap<>();
    map.put("expressCode", logisticsNumber.get());
    loading.set(true);

    AfterSaleServiceFactory.queryExCompany(map).subscribe(
        new AbstractViewModelSubscriber<BaseResponse<ExpressChildBean>>(this) {
          @Override
          public void onNext(BaseResponse<ExpressChildBean> expressChildBeanBaseResponse) {
            loading.set(false);
            // An empty id means no match, which leaves any company already chosen unchanged.
            if (TextUtils.isEmpty(expressChildBeanBaseResponse.getData().getId())) {
              return;
            }
            expressCompany.set(expressChildBeanBaseResponse.getData());
          }

          @Override
          public void onError(Throwable e) {
            // Clears the loading flag before the base error handling runs.
            loading.set(false);
            super.onError(e);
          }
        });
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    LiveDataBus.get().with("delete_after_pic", String.class).removeObserver(deletePicObserver);
  }

}
