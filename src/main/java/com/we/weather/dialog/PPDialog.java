package com.we.weather.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.we.weather.R;

public class PPDialog extends FrameLayout {


    /**
     * The field names don't reflect roles: they hold cancel_pp, agree_pp, description_pp and
     * menu_pp, in that order.
     */
    public TextView firstTextView;
    public TextView secondTextView;
    public TextView thirdTextView;
    public TextView fourthTextView;

    public PPDialog(@NonNull final Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches dialog_pp here and returns this, so the lookups below
        // search its children.
        View dialog = inflater.inflate(R.layout.dialog_pp, this);
        firstTextView = (TextView) dialog.findViewById(R.id.cancel_pp);
        secondTextView = (TextView) dialog.findViewById(R.id.agree_pp);
        thirdTextView = (TextView) dialog.findViewById(R.id.description_pp);
        fourthTextView = (TextView) dialog.findViewById(R.id.menu_pp);
    }


}
