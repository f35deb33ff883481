// Stand-in for the WheelPicker library's month wheel, which no registry serves: a platform
// NumberPicker over the months 1 to 12.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelMonthPicker extends NumberPicker {

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(12);
    }

    public void setSelectedMonth(int month) {
        setValue(month);
    }

    public int getCurrentMonth() {
        return getValue();
    }
}
