// Stand-in for the WheelPicker library's year wheel, which no registry serves: a platform
// NumberPicker over the years 1900 to 2100.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelYearPicker extends NumberPicker {

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1900);
        setMaxValue(2100);
    }

    /** The year the wheel starts on. */
    public void setYearStart(int year) {
        // Selects the year; the library's setYearStart sets the range's first year instead.
        setValue(year);
    }

    public int getCurrentYear() {
        return getValue();
    }
}
