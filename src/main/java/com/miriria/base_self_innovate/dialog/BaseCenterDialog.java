/*
 * Base for dialogs that appear in the middle of the screen with a scale animation. setupWindow
 * removes the title, lets the subclass add content through initContent, and then makes the window
 * full width, as tall as its content, backed by the trans colour and centred.
 */
package com.miriria.base_self_innovate.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.miriria.base_self_innovate.R;

public abstract class BaseCenterDialog extends BaseDialog {


    public Window window;

    public WindowManager.LayoutParams layoutParams;

    public BaseCenterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Runs after requestWindowFeature because Android requires window features to be requested
        // before content is set.
        initContent();

        window = getWindow();

        if (window != null) {
            window.setBackgroundDrawableResource(R.color.trans);
            window.setWindowAnimations(R.style.picker_view_scale_anim);

            // The attributes take effect only once they are written back with setAttributes below.
            layoutParams = getWindow().getAttributes();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;

            window.setAttributes(layoutParams);
        }
    }

    /**
     * Subclasses set their content view here, after the title feature is removed and before the
     * window is sized.
     */
    public abstract void initContent();


}
