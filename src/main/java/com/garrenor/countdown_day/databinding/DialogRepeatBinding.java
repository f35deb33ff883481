/*
 * Abstract base binding that holds the four text views of a repeat dialog (the cancel, confirm,
 * no-repeat and repeat labels) as public final fields, set once by its constructor.
 */
package com.garrenor.countdown_day.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRepeatBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView determineText;
    @NonNull
    public final TextView noRepeatText;
    @NonNull
    public final TextView repeatText;


    /**
     * _localFieldCount is the number of observable fields the subclass tracks; its implementation
     * passes 0.
     */
    public DialogRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelText, TextView determineText, TextView noRepeatText, TextView repeatText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.determineText = determineText;
        this.noRepeatText = noRepeatText;
        this.repeatText = repeatText;
    }

}
