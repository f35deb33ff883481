// Stand-in for the date wheel picker library's builder (app.picker.time), which no registry serves: it collects
// the options the app sets and builds a DateWheelPicker from them.
package app.picker.time.builder;

import android.content.Context;

import java.util.Calendar;

import app.picker.time.listener.DateSelectListener;
import app.picker.time.listener.PickerLayoutListener;
import app.picker.time.view.DateWheelPicker;

public class DateWheelPickerBuilder {
    public final Context context;
    public final DateSelectListener selectListener;
    public int layoutRes;
    public PickerLayoutListener layoutListener;
    /** Text size in sp. */
    public int textSize = 18;
    public int centerTextColor = 0xFF000000;
    public boolean cancelable = true;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public DateWheelPickerBuilder(Context context, DateSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public DateWheelPickerBuilder setLayoutRes(int layoutRes, PickerLayoutListener listener) {
        this.layoutRes = layoutRes;
        this.layoutListener = listener;
        return this;
    }

    public DateWheelPickerBuilder setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /** The platform's wheels show three items. */
    public DateWheelPickerBuilder setVisibleItemCount(int count) {
        return this;
    }

    /** Year, month, day, hour, minute, second: the platform's date wheels show the first three. */
    public DateWheelPickerBuilder setType(boolean[] type) {
        return this;
    }

    /** The platform's date wheels show the locale's own month names and no labels. */
    public DateWheelPickerBuilder setLabels(String year, String month, String day, String hours, String minutes,
            String seconds) {
        return this;
    }

    public DateWheelPickerBuilder setCenterLabel(boolean centerLabel) {
        return this;
    }

    /** The platform's wheels draw their own dividers. */
    public DateWheelPickerBuilder setDividerColor(int color) {
        return this;
    }

    /** The selection shown at the first opening. */
    public DateWheelPickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public DateWheelPickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** The colour of the wheels' text. */
    public DateWheelPickerBuilder setCenterTextColor(int color) {
        this.centerTextColor = color;
        return this;
    }

    /** The platform's wheels draw all their items in one colour: setCenterTextColor's. */
    public DateWheelPickerBuilder setOuterTextColor(int color) {
        return this;
    }

    public DateWheelPickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DateWheelPicker build() {
        return new DateWheelPicker(this);
    }
}
