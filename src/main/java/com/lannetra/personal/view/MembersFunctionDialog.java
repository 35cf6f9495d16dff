/*
 * Shows a pager of benefit cards in a dialog, filled from state the caller puts on the shared
 * instance from getInstance. The setters must run before the dialog is shown, since onCreateView
 * reads datas, currentModel, type and canRenew when it builds the MembersFunctionAdapter. A view
 * created with no benefits dismisses itself. onStart then makes the window full width and
 * see-through.
 */
package com.lannetra.personal.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.lannetra.personal.R;
import com.lannetra.personal.model.MembersMenuModel;
import com.lannetra.personal.view.adapter.MembersFunctionAdapter;

import java.util.List;

/**
 * Pages through the membership benefits, starting on the tapped one. One dialog is shared: the
 * caller sets the benefits, the current one, the type (MembersFunctionAdapter.TYPE_*) and whether
 * renewing is allowed before each show.
 */
public class MembersFunctionDialog extends DialogFragment {

    /**
     * One instance for the process, so fields set for one show remain for the next unless set
     * again.
     */
    private static MembersFunctionDialog instance;

    private List<MembersMenuModel> datas;
    private MembersMenuModel currentModel;
    private int type;
    private boolean canRenew;

    public static MembersFunctionDialog getInstance() {
        if (instance == null) {
            instance = new MembersFunctionDialog();
        }
        return instance;
    }

    public void setDatas(List<MembersMenuModel> datas) {
        this.datas = datas;
    }

    public void setCurrentModel(MembersMenuModel currentModel) {
        this.currentModel = currentModel;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCanRenew(boolean canRenew) {
        this.canRenew = canRenew;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.personal_dialog_members_function, container, false);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A dialog restored by the system has lost its benefits; it closes.
        if (datas == null || datas.isEmpty()) {
            dismissAllowingStateLoss();
            return view;
        }
        ViewPager viewPager = view.findViewById(R.id.vp_members_function);
        // 12dp turned into pixels with the screen density, for example 36 px at density 3.
        viewPager.setPageMargin((int) (12 * getResources().getDisplayMetrics().density));
        viewPager.setAdapter(new MembersFunctionAdapter(getContext(), datas, type, canRenew));
        // The adapter pages endlessly when there is more than one benefit; starting many rounds
        // in lets the user page both ways.
        int index = Math.max(0, datas.indexOf(currentModel));
        // With 4 benefits and the tapped one at index 2, the pager opens on page 4002; a single
        // benefit opens on page 0.
        viewPager.setCurrentItem(datas.size() > 1 ? datas.size() * 1000 + index : index, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment shows no dialog, and then there is no window to
        // style.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
