// Stand-in for the date wheel picker library's selection listener (app.picker.time), which no registry serves.
package app.picker.time.listener;

import android.view.View;

import java.util.Date;

public interface DateSelectListener {
    /** The date on the wheels when the selection is confirmed, and the picker's view. */
    void onTimeSelect(Date date, View v);
}
