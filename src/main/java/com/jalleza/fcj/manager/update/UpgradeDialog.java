/*
 * Shows an upgrade prompt as a BaseDialog, with views bound by ButterKnife from the dialog_upgrade
 * layout. setBean must be called before initView runs, because initView reads the bean to set the
 * title and content and to choose whether the dialog may be cancelled. The start button reports
 * the bean's URL and version to the OnButtonListener. After that, startDownload, setMaxProgress,
 * setProgress and setProgressText switch the dialog to a progress display and update it.
 */
package com.jalleza.fcj.manager.update;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseDialog;
import com.jalleza.fcj.ui.myInfo.bean.VersionInfoBean;

public class UpgradeDialog extends BaseDialog {

    private OnButtonListener listener;
    private VersionInfoBean bean;

    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.tv_content)
    TextView contentView;
    @BindView(R.id.ll_upgrade_progress)
    View upgradeProgressView;
    @BindView(R.id.tv_start_upgrade)
    TextView startUpgradeProgress;
    @BindView(R.id.progress_bar)
    QMUIProgressBar progressBar;
    @BindView(R.id.tv_upgrade_progress)
    TextView upgradeProgressText;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upgrade;
    }

    @Override
    public void initView() {
        // With no bean, the title and content are left as the layout sets them.
        if (bean != null) {
            if (bean.getIsForceUpdate() == 1) {
                titleView.setText("发现新版本(强制更新)");
                getDialog().setCancelable(false);
                getDialog().setCanceledOnTouchOutside(false);
                // 按返回键无效
                getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                });
            } else {
                titleView.setText("发现新版本");
                getDialog().setCancelable(true);
                getDialog().setCanceledOnTouchOutside(true);
            }
            contentView.setText(bean.getVersionInfo());
        }
        // URL and version are read from the bean at click time; the bean must be non-null by then,
        // and with no listener a click does nothing.
        startUpgradeProgress.setOnClickListener(v -> {
            if (listener != null) {
                listener.startUpgrade(bean.getUrl(), bean.getVersion());
            }
        });
    }

    public void setBean(VersionInfoBean bean) {
        this.bean = bean;
    }

    public void setProgressText(String text) {
        upgradeProgressText.setText(text);
    }

    /**
     * Hides the start button while showing the progress area, so the download cannot be triggered
     * again from this dialog.
     */
    public void startDownload() {
        upgradeProgressView.setVisibility(View.VISIBLE);
        startUpgradeProgress.setVisibility(View.GONE);
    }

    public void setProgress(long progress) {
        // Uses float division to avoid integer truncation to 0; the percentage is then truncated,
        // so 37 of 200 gives 18.5, shown as "18%". The generator is replaced on every call.
        progressBar.setQMUIProgressBarTextGenerator((progressBar, value, maxValue) -> {
            float valueF = value;
            return (int) (valueF / maxValue * 100) + "%";
        });
        // The long is narrowed to int; setMaxProgress should be called first so the percentage
        // uses the right maximum.
        progressBar.setProgress((int) progress);
    }

    public void setMaxProgress(long maxProgress) {
        progressBar.setMaxValue((int) maxProgress);
    }

    public interface OnButtonListener {
        void startUpgrade(String url, String version);
    }

    public void setOnButtonListener(OnButtonListener listener) {
        this.listener = listener;
    }
}
