// Stand-in for the date wheel picker library's custom-layout listener (app.picker.time), which no registry serves.
package app.picker.time.listener;

import android.view.View;

public interface PickerLayoutListener {
    /** The layout given to setLayoutRes, inflated, before the picker is returned: wire its buttons here. */
    void onLayout(View v);
}
