// Stand-in for an options-picker library that no registry serves: a two-level picker dialog built from
// platform widgets. The first list's choice fills the second; 确定 hands both positions to the listener.
package lib.picker.options.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import lib.picker.options.listener.OnOptionSelectedListener;

public class OptionsPicker<T> {
    private final Dialog dialog;
    private final RadioGroup first;
    private final RadioGroup second;
    private List<List<T>> options2 = new ArrayList<>();
    private int selected1;
    private int selected2;

    public OptionsPicker(Context context, OnOptionSelectedListener listener) {
        dialog = new Dialog(context);
        first = new RadioGroup(context);
        second = new RadioGroup(context);
        first.setOnCheckedChangeListener((group, id) -> {
            int index = group.indexOfChild(group.findViewById(id));
            if (index >= 0 && index != selected1) {
                selected1 = index;
                fillSecond();
            }
        });
        second.setOnCheckedChangeListener((group, id) -> selected2 = Math.max(0, group.indexOfChild(group.findViewById(id))));

        LinearLayout lists = new LinearLayout(context);
        lists.addView(scroll(context, first), new LinearLayout.LayoutParams(0, dp(context, 240), 1));
        lists.addView(scroll(context, second), new LinearLayout.LayoutParams(0, dp(context, 240), 1));
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOptionSelected(selected1, selected2, 0, v);
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(lists);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    public void setOptions(List<T> options1, List<List<T>> options2) {
        this.options2 = options2;
        selected1 = 0;
        first.removeAllViews();
        for (T option : options1) {
            first.addView(button(option));
        }
        if (first.getChildCount() > 0) {
            first.check(first.getChildAt(0).getId());
        }
        fillSecond();
    }

    public void show() {
        dialog.show();
    }

    private void fillSecond() {
        selected2 = 0;
        second.removeAllViews();
        if (selected1 < options2.size()) {
            for (T option : options2.get(selected1)) {
                second.addView(button(option));
            }
        }
        if (second.getChildCount() > 0) {
            second.check(second.getChildAt(0).getId());
        }
    }

    private RadioButton button(T option) {
        RadioButton button = new RadioButton(first.getContext());
        button.setId(View.generateViewId());
        button.setText(String.valueOf(option));
        button.setTextColor(Color.BLACK);
        return button;
    }

    private static ScrollView scroll(Context context, View content) {
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        return scroll;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
