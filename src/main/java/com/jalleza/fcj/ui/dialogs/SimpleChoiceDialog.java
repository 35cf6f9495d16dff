/*
 * Built through newInstance, which stores the four texts as arguments so they survive recreation;
 * onCreateView reads them back into the layout. The title row is hidden when its text is null or
 * empty. Both buttons only forward taps to the listener, so with no listener set a tap does
 * nothing and the dialog stays open.
 */
package com.jalleza.fcj.ui.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalleza.fcj.R;

/**
 * A question with two answers: an optional title, the message, a left and a right button whose
 * taps go to the ITwoButtonClick listener (the listener dismisses the dialog).
 */
public class SimpleChoiceDialog extends DialogFragment {
    /**
     * Held in a plain field rather than in the arguments, so a dialog the system recreates has no
     * listener until setOnTwoClickListener is called again.
     */
    private ITwoButtonClick mListener;

    public static SimpleChoiceDialog newInstance(String title, String content, String left, String right) {
        SimpleChoiceDialog dialog = new SimpleChoiceDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("left", left);
        args.putString("right", right);
        dialog.setArguments(args);
        // STYLE_NO_TITLE removes the window's own title bar, which leaves tv_choice_title as the
        // only title.
        dialog.setStyle(STYLE_NO_TITLE, 0);
        return dialog;
    }

    public void setOnTwoClickListener(ITwoButtonClick listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_simple_choice, container, false);
        Bundle args = getArguments();
        TextView title = view.findViewById(R.id.tv_choice_title);
        title.setText(args.getString("title"));
        title.setVisibility(TextUtils.isEmpty(args.getString("title")) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_choice_content)).setText(args.getString("content"));
        TextView left = view.findViewById(R.id.tv_choice_left);
        TextView right = view.findViewById(R.id.tv_choice_right);
        left.setText(args.getString("left"));
        right.setText(args.getString("right"));
        left.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftButtonClick();
            }
        });
        right.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightButtonClick();
            }
        });
        return view;
    }
}
