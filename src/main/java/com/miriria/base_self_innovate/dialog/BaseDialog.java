/*
 * Calls the subclass's setupWindow from onCreate, after Dialog's own onCreate has run. Each dialog
 * therefore configures its window when it is first created rather than in its constructor.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Base of the module's dialogs: the subclass sets up its window and content when the dialog is
 * created.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }

    public abstract void setupWindow();
}
