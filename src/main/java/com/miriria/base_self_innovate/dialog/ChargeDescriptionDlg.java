/*
 * Shows a bottom-anchored, full-width dialog whose text is the VIP sign title from UserSession's
 * config. Its confirm button calls the caller's listener and then closes the dialog.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miriria.base_self_innovate.R;

import app.link.media.UserSession;

public class ChargeDescriptionDlg extends Dialog {


    /**
     * Called on every tap of tv_confirm, so it must be non-null by the time the dialog is shown.
     */
    public ConfirmListener listener;

    public ChargeDescriptionDlg(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge_des);
        // Back presses and outside taps do not close this dialog, so tapping tv_confirm is the
        // only way it is dismissed here.
        setCancelable(false);

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.alpha = 1.f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);


        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing.
                listener.onConfirm();
                dismiss();
            }
        });

        TextView tv = findViewById(R.id.mContentTv);
        // The text is read from UserSession each time onCreate builds the dialog.
        tv.setText(UserSession.getConfigResponse().getConfigVo().getVipSignTitle());
    }

    /**
     * Callback for the confirm button.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
