/*
 * Shows a month calendar under a header text. The header starts at today's date, follows the month
 * the calendar scrolls to, and opens a year/month/day wheel picker when tapped. The binding is
 * inflated in onCreateView and the listeners are wired in onActivityCreated, so initViews depends
 * on that order. The picker is built on the first tap and reused after that. Choosing a date
 * updates the header and scrolls the calendar to that day.
 */
package com.we.calendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.link.media.DateFormatter;

import com.haibin.calendarview.CalendarView;
import com.we.calendar.R;
import com.we.calendar.databinding.FragmentCalendarBinding;

import java.util.Calendar;
import java.util.Date;

import app.picker.time.builder.DateWheelPickerBuilder;
import app.picker.time.listener.DateSelectListener;
import app.picker.time.listener.PickerLayoutListener;
import app.picker.time.view.DateWheelPicker;

public class CalendarFragment extends Fragment {

	/**
	 * Set in onCreateView and read by every later callback.
	 */
	public FragmentCalendarBinding binding;
	/**
	 * Created on the first showPicker call and kept for reuse.
	 */
	public DateWheelPicker pickerView;

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This runs after onCreateView, so binding is already set.
		initViews();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
		return binding.getRoot();
	}

	public final void initViews() {
		long time = System.currentTimeMillis();
		// The header first shows the current time, formatted with the app's date pattern string.
		binding.timeText.setText(DateFormatter.format(time, getString(R.string.dateFormatStr)));
		binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
			@Override
			public void onMonthChange(int year, int month) {
				// The header is replaced with the year and month joined by the 年 and 月 characters;
				// year 2024 and month 3 give 2024年3月.
				binding.timeText.setText(year+"年"+month+"月");
			}
		});
		binding.timeText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showPicker();
			}
		});
	}

	public final void showPicker() {
		// Taps are ignored while the picker is showing. Otherwise the existing picker is reused if
		// there is one.
		if (pickerView != null && pickerView.isShowing()) return;
		if (pickerView == null) {
			Calendar startData = Calendar.getInstance();
			// The selectable range runs from 1 January 2008 to 31 December 2050. Calendar.set
			// leaves the time of day at its current value.
			startData.set(2008, Calendar.JANUARY, 1);
			Calendar endDate = Calendar.getInstance();
			endDate.set(2050, Calendar.DECEMBER, 31);
			DateWheelPickerBuilder builder = new DateWheelPickerBuilder(getContext(), new DateSelectListener() {
				@Override
				public void onTimeSelect(Date date, View v) {
					binding.timeText.setText(DateFormatter.formatDate(date, getString(R.string.dateFormatStr)));
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(date);
					// Calendar.MONTH is zero-based, so one is added before scrolling; a date in
					// March gives month index 2, which becomes 3.
					binding.calendarView.scrollToCalendar(calendar.get(Calendar.YEAR),
							calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH));
				}
			});
			// Wires the cancel and confirm buttons found in the custom picker layout. Cancel only
			// dismisses the picker; confirm confirms the selection and then dismisses it.
			builder.setLayoutRes(R.layout.layout_pick_time, new PickerLayoutListener() {
				@Override
				public void onLayout(View v) {
					TextView cancel = v.findViewById(R.id.cancel);
					TextView confirm = v.findViewById(R.id.confirm);
					cancel.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							pickerView.dismiss();
						}
					});
					confirm.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							pickerView.confirmSelection();
							pickerView.dismiss();
						}
					});
				}
			});
			builder.setTextSize(18);
			builder.setVisibleItemCount(7);
			// The six flags line up with the six labels below. Only the first three, year, month
			// and day, are turned on.
			builder.setType(new boolean[]{true, true, true, false, false, false});
			builder.setLabels("年", "月", "日", "时", "分", "秒");
			builder.setCenterLabel(false);
			builder.setDividerColor(0xFF2D93C6);
			builder.setTextSize(16);
			// The picker opens on today's date.
			builder.setDate(Calendar.getInstance());
			builder.setRangeDate(startData, endDate);
			builder.setCenterTextColor(0xFF2D93C6);
			builder.setOuterTextColor(0xFF9CB0BA);
			builder.setCancelable(true);
			pickerView = builder.build();
		}
		pickerView.show();
	}
}
