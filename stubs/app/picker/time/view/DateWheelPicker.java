// Stand-in for the date wheel picker library's picker dialog (app.picker.time), which no registry serves: a
// dialog at the bottom of the screen holding the builder's layout over the platform's year, month and day
// wheels (DatePicker in spinner mode), kept within the builder's range.
package app.picker.time.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import app.picker.time.builder.DateWheelPickerBuilder;

public class DateWheelPicker {
    private final DateWheelPickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout content;
    private final DatePicker wheels;

    public DateWheelPicker(DateWheelPickerBuilder options) {
        this.options = options;
        content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        if (options.layoutRes != 0) {
            View layout = LayoutInflater.from(options.context).inflate(options.layoutRes, content, false);
            content.addView(layout);
            if (options.layoutListener != null) {
                options.layoutListener.onLayout(layout);
            }
        }
        wheels = new DatePicker(options.context, null, 0, android.R.style.Widget_DatePicker);
        if (options.startDate != null) {
            wheels.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            wheels.setMaxDate(options.endDate.getTimeInMillis());
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        wheels.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        styleWheels(wheels);
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(options.cancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void styleWheels(View view) {
        if (view instanceof NumberPicker) {
            ((NumberPicker) view).setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    options.textSize, view.getResources().getDisplayMetrics()));
            ((NumberPicker) view).setTextColor(options.centerTextColor);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                styleWheels(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Reports the date on the wheels (at midnight) to the builder's DateSelectListener. */
    public void confirmSelection() {
        Calendar selected = Calendar.getInstance();
        selected.clear();
        selected.set(wheels.getYear(), wheels.getMonth(), wheels.getDayOfMonth());
        options.selectListener.onTimeSelect(selected.getTime(), content);
    }
}
