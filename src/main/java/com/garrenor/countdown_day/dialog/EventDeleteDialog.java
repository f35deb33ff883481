/*
 * Centered confirmation dialog for deleting an event: the cancel view dismisses it and the confirm
 * view calls OnDeleteConfirmListener.onConfirm.
 */
package com.garrenor.countdown_day.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.garrenor.countdown_day.R;

public class EventDeleteDialog extends Dialog {

    public OnDeleteConfirmListener listener;

    public EventDeleteDialog(@NonNull Context context, OnDeleteConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_delete_event);

        // Back press cannot close it, so the user has to choose one of the two buttons.
        setCancelable(false);

        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度
        lp.gravity = Gravity.CENTER;    //居中
        window.setAttributes(lp);

        // The views are looked up after setContentView; before that call findViewById would find
        // nothing.
        findViewById(R.id.dde_cancel).setOnClickListener(v -> onCancelClick(v));
        findViewById(R.id.dde_confirm).setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * Confirm does not dismiss the dialog, and with no listener set the tap has no effect.
     */
    private void onConfirmClick(View v) {
        if (listener == null) {
            return;
        }

        listener.onConfirm();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public interface OnDeleteConfirmListener {
        void onConfirm();
    }

}
