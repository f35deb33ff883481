// Stand-in for an options-picker library that no registry serves: the builder of the two-level picker dialog.
package lib.picker.options.builder;

import android.content.Context;

import lib.picker.options.listener.OnOptionSelectedListener;
import lib.picker.options.view.OptionsPicker;

public class OptionsPickerSetup {
    private final Context context;
    private final OnOptionSelectedListener listener;

    public OptionsPickerSetup(Context context, OnOptionSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public <T> OptionsPicker<T> create() {
        return new OptionsPicker<>(context, listener);
    }
}
