// Stand-in for the calendar library's CalendarView (com.haibin.calendarview), which no registry serves: a month
// calendar paged month by month (androidx ViewPager, one platform GridLayout of days a page), with the members
// the app calls. Months are one-based in and out, as the app passes and shows them.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Is itself the ViewPager, whereas the library's CalendarView is a FrameLayout that holds its
 * month pager among other views, so pager methods such as setCurrentItem act on it directly here.
 */
public class CalendarView extends ViewPager {
    /**
     * The year range is fixed here, whereas the library takes its range from its min_year and
     * max_year layout attributes.
     */
    private static final int FIRST_YEAR = 1971;
    private static final int LAST_YEAR = 2100;

    private OnMonthChangeListener monthChangeListener;
    /** The selected day; today at the start. */
    private int selectedYear, selectedMonth, selectedDay;
    /** Set while scrollToCalendar moves the pages: the listener hears only the user's paging. */
    private boolean scrolling;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // attrs go only to ViewPager, so none of the library's calendar attributes, such as its
        // theme colours, are read and the look below is fixed.
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
        setAdapter(new MonthAdapter());
        setCurrentItem(page(selectedYear, selectedMonth), false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!scrolling && monthChangeListener != null) {
                    monthChangeListener.onMonthChange(FIRST_YEAR + position / 12, position % 12 + 1);
                }
            }
        });
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Selects the day and shows its month; month is one-based. */
    public void scrollToCalendar(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        scrolling = true;
        setCurrentItem(page(year, month), false);
        scrolling = false;
        getAdapter().notifyDataSetChanged();
    }

    private static int page(int year, int month) {
        return (year - FIRST_YEAR) * 12 + month - 1;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** One page a month: the weekday names, then the days under their weekdays, the selected one filled. */
    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return page(LAST_YEAR, 12) + 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int year = FIRST_YEAR + position / 12;
            int month = position % 12 + 1;
            GridLayout grid = new GridLayout(getContext());
            grid.setColumnCount(7);
            String[] weekdays = new DateFormatSymbols().getShortWeekdays();
            for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
                addCell(grid, weekdays[i], Color.GRAY, false);
            }
            Calendar first = Calendar.getInstance();
            first.clear();
            first.set(year, month - 1, 1);
            for (int i = Calendar.SUNDAY; i < first.get(Calendar.DAY_OF_WEEK); i++) {
                addCell(grid, "", Color.BLACK, false);
            }
            for (int day = 1; day <= first.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
                boolean selected = year == selectedYear && month == selectedMonth && day == selectedDay;
                addCell(grid, String.valueOf(day), selected ? Color.WHITE : Color.BLACK, selected);
            }
            container.addView(grid);
            return grid;
        }

        private void addCell(GridLayout grid, String text, int color, boolean filled) {
            TextView cell = new TextView(getContext());
            cell.setText(text);
            cell.setTextColor(color);
            cell.setGravity(Gravity.CENTER);
            cell.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
            if (filled) {
                cell.setBackgroundColor(0xFF2F80ED);
            }
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            grid.addView(cell, params);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /** Pages are rebuilt when the selected day changes. */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
