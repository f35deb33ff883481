/*
 * A full-screen, non-cancelable dialog showing the dialog_exporting layout. All of its setup
 * happens in the constructor, so it is ready to show as soon as it is built.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.miriria.base_self_innovate.R;

/**
 * 导出对话框
 */
public class ExportDialog extends Dialog {
    public ExportDialog(@NonNull Context context) {
        // Delegates to the two-argument constructor so that both constructors share the same
        // setup.
        this(context, -1);

    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public ExportDialog(@NonNull Context context, int style) {
        super(context, style);
        // Must come before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_exporting);
        // The user cannot cancel it, so the code that shows it has to dismiss it.
        setCancelable(false);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both dimensions are MATCH_PARENT, so the dialog covers the whole screen.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        initViews();
    }

    public final void initViews() {

    }


}
