/*
 * Bottom sheet that toggles between a no-repeat option and a repeat option and hands the choice to
 * an OnRepeatListener. The repeat flag starts true and flips only when the other option is tapped,
 * which also swaps the highlight colour and background between the two text views. Determine
 * passes the current flag to the listener and then dismisses, while cancel only dismisses.
 * onCreate has to run before any click, because bindClickListeners is what attaches this dialog as
 * the click handler on the bound views.
 */
package com.garrenor.countdown_day.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrenor.countdown_day.R;
import com.garrenor.countdown_day.databinding.DialogRepeatBinding;

public class RepeatDialog extends Dialog implements View.OnClickListener {

    /**
     * This flag is the only record of the choice; the highlight styling set in onClick is kept in
     * step with it.
     */
    public boolean repeat = true;
    public DialogRepeatBinding binding;

    public Context context;

    public OnRepeatListener repeatListener;

    public RepeatDialog(@NonNull Context context) {
        this(context, 0);
    }

    public RepeatDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dr_no_repeat_tv) {
            // Tapping the option that is already selected returns early, so the styling is not
            // applied again.
            if (!repeat) {
                return;
            }

            binding.noRepeatText.setTextColor(context.getResources().getColor(R.color.appColor));
            binding.repeatText.setTextColor(context.getResources().getColor(R.color.t9));

            binding.noRepeatText.setBackgroundResource(R.drawable.bg_dialog_repeat_item);
            // Resource id 0 clears the background of the option that lost the selection.
            binding.repeatText.setBackgroundResource(0);

            repeat = false;
        } else if (id == R.id.dr_repeat_tv) {
            if (repeat) {
                return;
            }

            binding.repeatText.setTextColor(context.getResources().getColor(R.color.appColor));
            binding.noRepeatText.setTextColor(context.getResources().getColor(R.color.t9));

            binding.repeatText.setBackgroundResource(R.drawable.bg_dialog_repeat_item);
            binding.noRepeatText.setBackgroundResource(0);

            repeat = true;
        } else if (id == R.id.dr_cancel) {
            dismiss();
        } else if (id == R.id.dr_determine) {
            // With no listener set, determine leaves the dialog open.
            if (repeatListener == null) {
                return;
            }

            repeatListener.onSelected(repeat);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_repeat, null, false);
        setContentView(binding.getRoot());

        setCancelable(true);
        // Tapping outside does not close the sheet, but back still cancels it.
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度
        lp.gravity = Gravity.BOTTOM;    //底部
        window.setWindowAnimations(R.style.view_component_bottom_animation);    //添加动画
        window.setAttributes(lp);

        // Listeners can only be attached once the binding exists, so this stays at the end of
        // onCreate.
        bindClickListeners();
    }

    /**
     * This can be called before or after show, because the listener is read only when determine is
     * tapped.
     */
    public void setOnRepeatListener(OnRepeatListener repeatListener) {
        this.repeatListener = repeatListener;
    }

    public final void bindClickListeners() {
        binding.noRepeatText.setOnClickListener(this);
        binding.repeatText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.determineText.setOnClickListener(this);
    }

    public interface OnRepeatListener {
        void onSelected(boolean repeat);
    }

}
