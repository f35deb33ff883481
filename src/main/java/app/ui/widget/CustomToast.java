/*
 * Builds a toast from the view_toast layout, puts the given text in its contentTv view, centres it
 * on screen and shows it at once, so creating one is enough to display it.
 */
package app.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.miriria.base_self_innovate.R;

public class CustomToast extends Toast {


    public CustomToast(Context context, String content) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_toast,null);
        contentView = view.findViewById(R.id.contentTv);
        contentView.setText(content);
        setView(view);
        setGravity(Gravity.CENTER,0,0);
        show();
    }

    public TextView contentView;



}
