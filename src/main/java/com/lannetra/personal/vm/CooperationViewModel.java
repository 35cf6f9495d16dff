/*
 * Fetches the cooperation data on each getImageData call and exposes the response body through
 * entity for binding.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import api.MembersServiceFactory;

import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.QyCooperationBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;

public class CooperationViewModel extends RobotBaseViewModel {
    public ObservableField<QyCooperationBean> entity = new ObservableField<>();

    public CooperationViewModel(Application application) {
        super(application);
    }

    public void getImageData() {
        // Each success replaces entity with the latest data. A failure leaves entity unchanged,
        // apart from whatever the base subscriber does.
        MembersServiceFactory.qyCooperationData().subscribe(new AbstractViewModelSubscriber<BaseResponse<QyCooperationBean>>(this) {
            @Override
            public void onNext(BaseResponse<QyCooperationBean> qyCooperationBeanBaseResponse) {
                entity.set(qyCooperationBeanBaseResponse.getData());
            }
        });
    }
}
