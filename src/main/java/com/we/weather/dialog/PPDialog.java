/*
 * A frame layout that inflates the dialog_pp layout into itself and exposes its four text views as
 * public fields for callers to fill in or attach click handlers to.
 */
package com.we.weather.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.we.weather.R;

public class PPDialog extends FrameLayout {


    public TextView cancelText;
    public TextView agreeText;
    public TextView descriptionText;
    public TextView menuText;

    public PPDialog(@NonNull final Context context) {
        super(context);
        // Passing this as root attaches the inflated layout here and returns this view, so the
        // lookups below search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pp, this);
        cancelText = view.findViewById(R.id.cancel_pp);
        agreeText = view.findViewById(R.id.agree_pp);
        descriptionText = view.findViewById(R.id.description_pp);
        menuText = view.findViewById(R.id.menu_pp);
    }


}
