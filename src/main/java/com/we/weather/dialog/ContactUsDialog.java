/*
 * Dialog that shows the contact title and content from the session config. Its copy button puts
 * that content on the system clipboard as plain text labelled "wechat", shows a "copied" toast and
 * then closes the dialog. The back key still closes it, because unlike CancellationDlg it never
 * calls setCancelable(false).
 */
package com.we.weather.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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

import app.link.media.ToastUtils;
import app.link.media.UserSession;

/**
 * 联系我们（客服微信复制）弹窗。
 */
public class ContactUsDialog extends Dialog {
    /**
     * The context is kept because the clipboard lookup and the toast happen later, in the click
     * handler.
     */
    private final Context context;

    public ContactUsDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void copyWechat(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The content is read again from the config at click time, not from the TextView, so the
        // copied text is whatever the config holds at that moment.
        ClipData wechat = ClipData.newPlainText("wechat", UserSession.getConfigResponse().getConfigVo().getComplaintContent());
        clipboardManager.setPrimaryClip(wechat);
        // The toast uses the context passed to the constructor, which MineFragment sets to its
        // top-level activity.
        ToastUtils.show(context, "复制成功");
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dlg_contact_us);

        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.black);
        // The window is full width, as tall as its content, centered and fully opaque, the same
        // setup CancellationDlg uses.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        TextView headerTitle = findViewById(R.id.contactTitle);
        TextView message = findViewById(R.id.contactContent);
        // The title and body text come from the complaint fields of the session config.
        headerTitle.setText(UserSession.getConfigResponse().getConfigVo().getComplaintTitle());
        message.setText(UserSession.getConfigResponse().getConfigVo().getComplaintContent());
        //复制
        findViewById(R.id.copyButton).setOnClickListener(this::copyWechat);
    }

}
