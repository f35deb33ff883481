/*
 * Shows a full-screen dimmed dialog holding a remotely loaded image with rounded corners and a
 * close button. Callers construct it, call build to inflate the layout and create the Dialog, and
 * then call show. Calling show before build fails because dialog is still null. Tapping the
 * content runs the callback and may close the dialog, while back presses and outside touches never
 * close it.
 */
package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.miriria.base_self_innovate.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.link.media.DensityUtils;
import app.link.media.UserSession;

public class LoadingDialog {
    public Context context;
    public String imageUrl;
    public Dialog dialog;
    public boolean cancelable;
    public View contentView;
    public Callback callback;

    public interface Callback {
        public void onClicked();
    }

    public LoadingDialog(Context context, String imageUrl, boolean cancelable, Callback callback) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.cancelable = cancelable;
        this.callback = callback;
    }

    public void show() {
        dialog.show();
    }

    public LoadingDialog build() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loadbean, null);
        // The corner radius is 10 dp, converted to pixels for the current screen density.
        Glide.with(context).load(imageUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(context, 10.0f)))).into((ImageView) contentView.findViewById(R.id.img_content));
        contentView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        contentView.findViewById(R.id.rl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClicked();
                // The dialog closes after a tap only when the config's force state is 0; any other
                // value keeps it open after the callback runs.
                if (UserSession.getConfigResponse().getToolUpVo().getForceState() == 0) {
                    dialog.dismiss();
                }
            }
        });
        // cancelable only controls whether the close button is shown; the dialog itself is always
        // made non-cancelable below.
        if (cancelable) {
            contentView.findViewById(R.id.img_close).setVisibility(View.VISIBLE);
        }else {
            contentView.findViewById(R.id.img_close).setVisibility(View.GONE);
        }

        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(attributes);
        dialog.setContentView(contentView);
        return this;
    }

    /**
     * Guarded so that it does nothing before build or when the dialog is already hidden.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
