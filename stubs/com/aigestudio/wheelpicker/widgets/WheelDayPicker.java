// Stand-in for the WheelPicker library's day wheel, which no registry serves: a platform
// NumberPicker over the days 1 to 31.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelDayPicker extends NumberPicker {

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(31);
    }

    public void setSelectedDay(int day) {
        setValue(day);
    }

    public int getCurrentDay() {
        return getValue();
    }
}
