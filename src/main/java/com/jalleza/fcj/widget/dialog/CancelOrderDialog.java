/*
 * Bottom sheet that asks the user to pick one of five cancellation reasons and hands the chosen
 * text to an OnSubmitListener. onViewCreated binds the five cause views into causeListView and
 * fills reason in the same order, so one index names the same choice in both lists. Each cause tap
 * goes through onClick, which records the index in pos and moves the selected state to that one
 * view. The submit button reads pos, refuses -1, and passes reason.get(pos) on.
 */
package com.jalleza.fcj.widget.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.base.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderDialog extends BaseBottomDialog implements View.OnClickListener {

    private ImageView iv_close;

    private View causeView1;
    private View causeView2;
    private View causeView3;
    private View causeView4;
    private View causeView5;

    /**
     * Reason texts, indexed the same as causeListView and the pos values set in onClick.
     */
    private List<String> reason = new ArrayList<>();

    private List<View> causeListView = new ArrayList<>();

    /**
     * Index of the chosen reason, or -1 while none has been tapped; submit is blocked while it is
     * -1.
     */
    private int pos = -1;

    @Override
    public void initView() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iv_close = view.findViewById(R.id.iv_close);
        causeView1 = view.findViewById(R.id.cancel_cause_1);
        causeView2 = view.findViewById(R.id.cancel_cause_2);
        causeView3 = view.findViewById(R.id.cancel_cause_3);
        causeView4 = view.findViewById(R.id.cancel_cause_4);
        causeView5 = view.findViewById(R.id.cancel_cause_5);

        reason.add("我不想买了");
        reason.add("信息填写错误（地址、联系人、支付方式等）");
        reason.add("商品缺货");
        reason.add("有更优惠的购买方案");
        reason.add("其他原因");

        causeListView.add(causeView1);
        causeListView.add(causeView2);
        causeListView.add(causeView3);
        causeListView.add(causeView4);
        causeListView.add(causeView5);

        for (View causeView : causeListView) {
            causeView.setOnClickListener(this);
        }

        initListener();

        // With nothing chosen, a toast is shown and the dialog stays open. With no listener set,
        // the button does nothing at all. Otherwise the dialog is dismissed before the callback
        // receives the text.
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos == -1) {
                    ToastUtils.showShort("请选择取消原因");
                    return;
                }
                if (listener != null){
                    dismissAllowingStateLoss();
                    listener.onSubmit(reason.get(pos));
                }
            }
        });
    }

    private void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }



    /**
     * Stretches the window to full width, wraps its height to the content and pins it to the
     * bottom edge; nothing is changed when no Dialog exists yet.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Point size = new Point();
            Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();
            display.getSize(size);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cancel_order;
    }

    /**
     * Maps the tapped view id to an index, e.g. cancel_cause_3 gives pos 2 and later
     * reason.get(2). All views are deselected first, so at most one shows as selected. An id with
     * no case leaves pos as it was, so the previous choice is selected again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_cause_1:
                pos = 0;
                break;
            case R.id.cancel_cause_2:
                pos = 1;
                break;
            case R.id.cancel_cause_3:
                pos = 2;
                break;
            case R.id.cancel_cause_4:
                pos = 3;
                break;
            case R.id.cancel_cause_5:
                pos = 4;
                break;
        }

        for (View view : causeListView) {
            view.setSelected(false);
        }

        if (pos != -1){
            causeListView.get(pos).setSelected(true);
        }
    }

    /**
     * Receives the chosen reason text on submit; it must be set before submit or the button has no
     * effect.
     */
    private OnSubmitListener listener;
    public void setOnSubmitListener(OnSubmitListener listener){
        this.listener = listener;
    }
    public interface OnSubmitListener{
        void onSubmit(String cancelReason);
    }
}
