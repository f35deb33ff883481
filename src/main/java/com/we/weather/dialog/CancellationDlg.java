/*
 * Confirmation dialog for account cancellation, with its title and message taken from the session
 * config. onCreate builds it, so the views exist only after show() has run. The close icon and the
 * "no" button only dismiss the dialog. The confirm button dismisses it and then calls
 * ConfirmListener.
 */
package com.we.weather.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.we.weather.R;

import app.link.media.UserSession;

/**
 * 注销账号弹窗。
 */
public class CancellationDlg extends Dialog {

    /**
     * Called once for each tap on the confirm button, and only from onConfirmClick.
     */
    private ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public CancellationDlg(@NonNull Context context, ConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    private void onConfirmClick(View view) {
        // The dialog is dismissed before the callback so that it is already gone when the
        // cancellation work starts.
        dismiss();
        confirmListener.onConfirm();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //在这里没有使用DataBinding
        setContentView(R.layout.dlg_cancellation);
        // The back key and taps outside do not close the dialog, so only its three buttons can end
        // it.
        setCancelable(false);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.black);
        // The window spans the full width, is as tall as its content, sits in the center and has
        // alpha 1 so it is fully opaque.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        TextView headerTitle = findViewById(R.id.headerTitle);
        TextView message = findViewById(R.id.message);
        // The title and description are read from UserSession's config each time the dialog is
        // created, so they follow the latest config.
        headerTitle.setText(UserSession.getConfigResponse().getConfigVo().getLogoutTitle());
        message.setText(UserSession.getConfigResponse().getConfigVo().getLogoutDesc());

        findViewById(R.id.closeIv).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_no).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }
}
