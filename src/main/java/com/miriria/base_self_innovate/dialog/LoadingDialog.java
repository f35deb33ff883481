/*
 * Loading dialog that sets the content text from the message field, wrapped in fixed wording. Set
 * message before the dialog is first shown, because onCreate reads it only once.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.miriria.base_self_innovate.R;

public class LoadingDialog extends Dialog {
    public String message;

    protected LoadingDialog(Context context) {
        super(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Removes the window background so only the layout's own views are drawn.
        getWindow().setBackgroundDrawable(null);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.content)).setText("正在" + message + "，请稍等...");
    }
}
