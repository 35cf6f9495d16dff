/*
 * Fragment that only inflates the withdrawal-success layout. Its top bar, view setup and destroy
 * hooks are empty, so everything shown comes from the layout itself.
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import android.os.Bundle;

import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseFragment;

/**
 * 提现成功
 */
public class OrderPaySuccessFragment extends BaseFragment {

    /**
     * Takes no arguments, so every instance shows the same static content.
     */
    public static OrderPaySuccessFragment newInstance() {
        return new OrderPaySuccessFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_order_success;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void recyclerOnDestroy() {

    }


}
