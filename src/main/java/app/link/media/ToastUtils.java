package app.link.media;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.miriria.base_self_innovate.R;

public class ToastUtils {
    public static TextView messageView;
    public static Toast toast;
    public static View toastView;

    public static void show(Context context, String content) {
        // The Toast and its view are built once, with the application context of the first
        // caller, so that no screen is kept, and reused. Each call only swaps the text and
        // re-shows the same Toast.
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
            toastView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.custom_toast, null, false);
            toastView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            messageView = toastView.findViewById(R.id.tv_content);
        }
        messageView.setText(content);
        toast.setView(toastView);
        // Centred vertically and stretched across the full width.
        toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }
}
