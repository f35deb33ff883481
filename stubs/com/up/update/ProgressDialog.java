// Stand-in for the maker's update module (com.up.update), not in this tree: a dialog with a progress bar and
// its percentage, titled for a download or for decrypting.
package com.up.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressDialog extends Dialog {
    private final ProgressBar bar;
    private final TextView percent;

    public ProgressDialog(Context context, boolean decrypt) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(48, 48, 48, 48);
        TextView title = new TextView(context);
        title.setText(decrypt ? "正在解密…" : "正在下载…");
        title.setTextColor(Color.BLACK);
        content.addView(title);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        content.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        percent = new TextView(context);
        percent.setText("0%");
        percent.setTextColor(Color.DKGRAY);
        content.addView(percent);
        setContentView(content);
        setCancelable(false);
    }

    public void updateProgress(long current, long total) {
        int value = total > 0 ? (int) (current * 100 / total) : 0;
        bar.setProgress(value);
        percent.setText(value + "%");
    }
}
