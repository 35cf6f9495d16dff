/*
 * Builds a "new version" prompt from a VersionInfoBean passed in a Bundle under "UPDATE_BEAN".
 * Title, content view, buttons and the cancelable flag all go onto an internal AlertDialog.Builder
 * rather than onto this dialog; showBuilder then shows a dialog created from that builder. The
 * constructor runs the setup steps in a fixed order: variables, view, the empty adapter step, data
 * binding, listeners. Both buttons forward to the ButtonClickListener given to
 * setOnButtonClickListener and pass this UpdateDialog instance.
 */
package com.jalleza.fcj.manager.update;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.myInfo.bean.VersionInfoBean;

public class UpdateDialog extends AlertDialog {

    private Context mContext;
    /**
     * Holds all visible configuration; each showBuilder call creates and shows a dialog from it.
     */
    private AlertDialog.Builder builder;
    private TextView tvContent;
    private View view;
    private VersionInfoBean updateBean;
    private ButtonClickListener mButtonClickListener;

    public UpdateDialog(Context context, Bundle bundle) {
        super(context);
        // Order matters: initView reads updateBean and builder set here, and bindData needs the
        // tvContent that initView finds.
        initVariable(context, bundle);
        initView();
        initAdapter();
        bindData();
        initListener();
    }

    public void initVariable(Context context, Bundle bundle) {
        mContext = context;
        builder = new AlertDialog.Builder(mContext);
        // Precondition: the bundle must carry a VersionInfoBean under this exact key, or
        // updateBean is null and the next line throws.
        updateBean = (VersionInfoBean) bundle.getSerializable("UPDATE_BEAN");
        // Only the value 1 counts as a forced update; any other value leaves the builder's
        // cancelable setting untouched.
        if (updateBean.getIsForceUpdate() == 1) {
            builder.setCancelable(false);
        }
    }

    public void initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update, null);
        tvContent = view.findViewById(R.id.tvContent);
        if (updateBean.getIsForceUpdate() == 1) {
            builder.setTitle("发现新版本(强制更新)");
        } else {
            builder.setTitle("发现新版本");
        }
        // The version text is parsed as HTML, so markup in it is rendered; bindData sets the same
        // text again.
        tvContent.setText(Html.fromHtml(updateBean.getVersionInfo()));
        builder.setView(view);
    }

    public void initAdapter() {

    }

    public void initListener() {
        builder.setPositiveButton("更新版本", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Concatenating with "" turns the version into a String, so a null version becomes
                // "null"; the listener must be set before this button is pressed.
                mButtonClickListener.onSureClick(UpdateDialog.this,updateBean.getUrl(),""+updateBean.getVersion());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes the forced flag so the listener can choose between exiting the app and
                // dismissing.
                mButtonClickListener.onCancelClick(UpdateDialog.this,updateBean.getIsForceUpdate() == 1);

            }
        });
    }

    public void bindData() {
        tvContent.setText(Html.fromHtml(updateBean.getVersionInfo()));
    }

    public void showBuilder() {
        builder.show();
    }

    public AlertDialog.Builder getBuilder() {
        return builder;
    }

    /**
     * No button in this class calls onNoMoreClick.
     */
    public interface ButtonClickListener {
        void onSureClick(UpdateDialog dialog, String downloadUrl, String fileName);

        void onCancelClick(UpdateDialog dialog, boolean isForceUpdate);

        void onNoMoreClick(UpdateDialog dialog);
    }

    public void setOnButtonClickListener(ButtonClickListener listener) {
        mButtonClickListener = listener;
    }
}
