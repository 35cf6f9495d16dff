/*
 * Bottom sheet for picking one of five order cancellation reasons and reporting it. Tapping a
 * reason row stores its index in pos and highlights only that row. Submit refuses until a row is
 * chosen, then dismisses and passes the reason text at that index to the OnSubmitListener. The
 * reason strings, causeListView and the id-to-index mapping in onClick share one order, so adding
 * or moving a reason means changing all three.
 */
package com.robot.baselibs.view.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.robot.baselibs.base.BaseBottomDialog;
import com.robot.fcj.R;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderDialog extends BaseBottomDialog implements View.OnClickListener {
    private ImageView iv_close;

    private View causeView1;
    private View causeView2;
    private View causeView3;
    private View causeView4;
    private View causeView5;
    private List<String> reason = new ArrayList<>();
    private List<View> causeListView = new ArrayList<>();
    /**
     * Index into reason and causeListView of the chosen row; -1 means none chosen yet.
     */
    private int pos = -1;

    public interface OnSubmitListener {
        void onSubmit(String reason);
    }

    private OnSubmitListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cancel_order;
    }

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
        // Order must match cancel_cause_1 to cancel_cause_5 and the indexes set in onClick.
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
        for (View v : causeListView) {
            v.setOnClickListener(this);
        }
        initListener();

        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos == -1) {
                    ToastUtils.showShort("请选择取消原因");
                    return;
                }
                // Without a listener the tap does nothing and the dialog stays open.
                if (listener != null) {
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

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Point sizePoint = new Point();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(sizePoint);
            // Stretches the window to full width with content height and pins it to the bottom;
            // onStart runs once the dialog's window exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_cause_1) {
            pos = 0;
        } else if (id == R.id.cancel_cause_2) {
            pos = 1;
        } else if (id == R.id.cancel_cause_3) {
            pos = 2;
        } else if (id == R.id.cancel_cause_4) {
            pos = 3;
        } else if (id == R.id.cancel_cause_5) {
            pos = 4;
        }
        // All rows are cleared first so only the chosen one stays selected; an unknown id keeps
        // the previous pos, which is highlighted again.
        for (View view : causeListView) {
            view.setSelected(false);
        }
        if (pos != -1) {
            causeListView.get(pos).setSelected(true);
        }
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.listener = listener;
    }
}
