/*
 * Builds tip dialogs through Builder, the only way to reach the private constructor. Builder
 * collects the icon type and word, and create makes the dialog, remembering it if it is a loading
 * tip. onCreate, run at first show, picks the icon and applies the word. dismiss either closes at
 * once or posts a delayed close on the window's decor view. showProgress changes the word of a
 * loading tip already on screen.
 */
package com.robot.baselibs.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.robot.fcj.R;

/**
 * Small dark tip in the middle of the screen: an icon (1 loading, 2 success, 3 failure) over a
 * word. A tip created with a duration stays that many milliseconds after dismiss() is called, so
 * "show then dismiss" lets it be read.
 */
public class TipDialog extends Dialog {
    private final int iconType;
    private final int duration;
    private CharSequence tipWord;
    private TextView wordView;

    private TipDialog(Context context, int iconType, CharSequence tipWord, int duration) {
        super(context, R.style.TipDialogStyle);
        this.iconType = iconType;
        this.tipWord = tipWord;
        this.duration = duration;
        // The back key and outside taps cannot close the tip; only dismiss() does.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        ProgressBar loading = findViewById(R.id.pb_tip_loading);
        ImageView icon = findViewById(R.id.iv_tip_icon);
        wordView = findViewById(R.id.tv_tip_word);
        // Any iconType other than 1, 2 or 3, including the default 0, shows neither a spinner nor
        // an icon.
        loading.setVisibility(iconType == 1 ? View.VISIBLE : View.GONE);
        if (iconType == 2 || iconType == 3) {
            icon.setImageResource(iconType == 2 ? R.mipmap.ic_tip_success : R.mipmap.ic_tip_fail);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        setTipWord(tipWord);
    }

    private void setTipWord(CharSequence word) {
        tipWord = word;
        // wordView is null until onCreate, so a word set earlier is only stored and is applied
        // when the layout is built. Null or empty text hides the word line.
        if (wordView != null) {
            wordView.setText(word);
            wordView.setVisibility(word == null || word.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        // With no duration, or when the tip is not showing, it closes immediately. For example,
        // create(1500) followed by show() and dismiss() stays up for 1500 ms.
        if (duration > 0 && isShowing()) {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissNow();
                }
            }, duration);
        } else {
            super.dismiss();
        }
    }

    private void dismissNow() {
        // Guards the delayed close: a second dismiss() posts a second close, and whichever runs
        // later finds the dialog already gone.
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Its settings stay after create, so one builder can make several tips that share them.
     */
    public static class Builder {
        private final Context context;
        private int iconType;
        private String tipWord;
        /**
         * The last loading tip made here. A later create with icon type 1 replaces it; other icon
         * types leave it alone.
         */
        private TipDialog loadingDialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(String tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        /**
         * A tip that closes as soon as dismiss() is called (e.g. a loading tip).
         */
        public TipDialog create() {
            return create(0);
        }

        public TipDialog create(int duration) {
            TipDialog dialog = new TipDialog(context, iconType, tipWord, duration);
            if (iconType == 1) {
                loadingDialog = dialog;
            }
            return dialog;
        }

        /**
         * Puts the current word (e.g. upload progress "42%") on the last loading tip this builder
         * created.
         */
        public void showProgress() {
            if (loadingDialog != null) {
                // Uses the builder's current word, so call setTipWord first, e.g.
                // setTipWord("42%") then showProgress().
                loadingDialog.setTipWord(tipWord);
            }
        }
    }
}
