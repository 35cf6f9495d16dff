/*
 * Payment screen whose views ButterKnife binds from activity_payment, the layout returned by
 * getLayoutId. It sets the title bar text and routes taps on three buttons to one handler.
 */
package com.jalleza.fcj.ui.cart.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.widget.NormalTitleBar;

public class PaymentActivity extends BaseActivity {

    private static final String TAG = "********PaymentActivity";

    private boolean paymentSuccessful = true;

    @BindView(R.id.ntb)
    NormalTitleBar ntb;

    @BindView(R.id.tvGoToPayment)
    TextView tvGoToPayment;

    @BindView(R.id.llPaymentSuccessful)
    LinearLayout llPaymentSuccessful;

    @BindView(R.id.tvViewOrderDetails)
    TextView tvViewOrderDetails;

    @BindView(R.id.tvViewMoreItems)
    TextView tvViewMoreItems;

    @BindView(R.id.llPaymentFailure)
    LinearLayout llPaymentFailure;

    @Override
    public void initTopBar() {
        // Title text comes from the wish_list string resource.
        ntb.setTitleText(getResources().getString(R.string.wish_list));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    /**
     * One handler for three ids; the switch picks the action by the tapped view's id, and ids
     * without a case fall through with no effect.
     */
    @OnClick({R.id.tvGoToPayment, R.id.tvViewOrderDetails, R.id.tvViewMoreItems})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGoToPayment:

                break;
        }
    }

}
