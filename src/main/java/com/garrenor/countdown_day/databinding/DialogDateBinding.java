/*
 * Abstract base binding for a dialog layout with cancel, confirm and two repeat text views; its
 * constructor only forwards the component, root and field count upward.
 */
package com.garrenor.countdown_day.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogDateBinding extends ViewDataBinding {

    public DialogDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelText, TextView determineText, TextView noRepeatText, TextView repeatText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
