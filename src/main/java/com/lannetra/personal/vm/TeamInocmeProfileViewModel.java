/*
 * Loads one team income record by id and turns it into a header line, an income line and a list of
 * detail rows. setId must be called before fetchDetail, because the id is read only when the
 * request is built. Nothing is updated unless the response carries a non-empty detail list;
 * otherwise the fields keep their previous values.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.UserServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.IncomeProfileItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.model.AwardDetailBean;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 功能描述：团队收益明细
 */
public class TeamInocmeProfileViewModel extends RobotBaseViewModel {

    /**
     * Sent as the only request parameter, and stays null until setId is called.
     */
    private String id;

    public ObservableField<String> orderNo = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();

    public ObservableList<IncomeProfileItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<IncomeProfileItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.personal_item_income_profile);
    public TeamInocmeProfileViewModel(Application application) {
        super(application);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void fetchDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        UserServiceFactory.awardDetail(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<AwardDetailBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<AwardDetailBean> baseResponse) {
                        // Every update sits behind this check, so a record with a missing or empty
                        // detail list leaves orderNo, price and the list untouched.
                        if (baseResponse.getData() != null && baseResponse.getData().getList() != null && !baseResponse.getData().getList().isEmpty()) {

                            // Starts empty, and the order-number check runs second. When both a
                            // phone number and an order number are present, only the order number
                            // is shown; when neither is present, an empty string is set.
                            String orderInfo = "";

                            if (!TextUtils.isEmpty(baseResponse.getData().getMobile())) {
                                orderInfo = "电话：" + baseResponse.getData().getMobile();
                            }

                            if (!TextUtils.isEmpty(baseResponse.getData().getOrderNo())) {
                                orderInfo = "订单号：" + baseResponse.getData().getOrderNo();
                            }
                            orderNo.set(orderInfo);
                            // Status 1 labels the amount as estimated income and 2 as received
                            // income. Any other value falls through to the expired-income label.
                            if (baseResponse.getData().getStatus() == 1) {//预估收益
                                price.set("预估收益：¥" + baseResponse.getData().getIncome());
                            } else if (baseResponse.getData().getStatus() == 2) {//到账收益
                                price.set("到账收益：¥" + baseResponse.getData().getIncome());
                            } else {//失效收益
                                price.set("失效收益：¥" + baseResponse.getData().getIncome());
                            }

                            // index marks the last row: only the item whose index equals size - 1
                            // gets true. With 3 rows, only the third one does.
                            int index = 0;
                            for (AwardDetailBean.AwardDetailArrBean bean : baseResponse.getData().getList()) {
                                observableList.add(new IncomeProfileItemViewModel(TeamInocmeProfileViewModel.this, bean, index == baseResponse.getData().getList().size() - 1));
                                index ++ ;
                            }
                        }
                    }
                });
    }
}
