// Stand-in for the maker's teenager module (com.lj.module_teenager), not in this tree: the dialog that offers
// teenager mode. Its button hands on to the listener and closes; 我知道了 only closes.
package com.lj.module_teenager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TeenagerDlg extends Dialog {

    public interface OnOpenListener {
        void onOpen();
    }

    public TeenagerDlg(Context context, OnOpenListener listener) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(48, 48, 48, 48);
        content.addView(text(context, "青少年模式", 18, Color.BLACK));
        content.addView(text(context, "为呵护未成年人健康成长，本应用推出了青少年模式。开启后，使用时长和可用内容将受到限制。", 14, Color.DKGRAY));
        TextView open = text(context, "开启青少年模式", 16, Color.WHITE);
        open.setBackgroundColor(Color.rgb(0x2F, 0x80, 0xED));
        open.setOnClickListener(v -> {
            dismiss();
            listener.onOpen();
        });
        content.addView(open);
        TextView close = text(context, "我知道了", 14, Color.GRAY);
        close.setOnClickListener(v -> dismiss());
        content.addView(close);
        setContentView(content);
        setCancelable(false);
    }

    private static TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }
}
