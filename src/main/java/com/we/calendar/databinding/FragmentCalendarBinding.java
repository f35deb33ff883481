/*
 * Abstract binding for the calendar fragment's layout. It holds typed references to the calendar
 * view and the date text view, which the generated subclass fills in once through this
 * constructor.
 */
package com.we.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

public abstract class FragmentCalendarBinding extends ViewDataBinding {

	@NonNull
	public final CalendarView calendarView;
	@NonNull
	public final TextView timeText;

	public FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, TextView timeText, View view1) {
		super(_bindingComponent, _root, _localFieldCount);
		this.calendarView = calendarView;
		this.timeText = timeText;
	}
}
