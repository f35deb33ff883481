/*
 * Tests the calendar tab of the main screen through its date header. One path pages the
 * CalendarView a month forward. The other opens a DatePicker dialog from the header, whose confirm
 * sets the header and moves the calendar. The helpers find the picker inside the dialog's window,
 * convert 1-based months and settle after each step.
 */
package com.we.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;


import com.haibin.calendarview.CalendarView;
import com.we.calendar.fragment.CalendarFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.host.AppDriver;

/** The calendar tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    private AppDriver driver;
    private CalendarFragment fragment;

    @Before
    public void host() {
        driver = AppDriver.start();
        fragment = driver.openTab("日历", CalendarFragment.class);
    }

    private String header() {
        // At start or after a pick the header shows a full date; after paging it shows only year
        // and month.
        return fragment.binding.timeText.getText().toString();
    }

    /** The user pages the calendar one month on. */
    private void pageForward() {
        CalendarView calendar = fragment.binding.calendarView;
        calendar.setCurrentItem(calendar.getCurrentItem() + 1);
        driver.settle();
    }

    private static DatePicker wheels(View view) {
        // Depth-first search of the view tree that returns the first DatePicker found, or null
        // when there is none.
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = wheels(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private DatePicker openPicker() {
        driver.tap(R.id.time);
        assertNotNull("the picker opens", driver.dialog());
        return wheels(driver.dialog().getWindow().getDecorView());
    }

    private void pick(int year, int month, int day) {
        // DatePicker months count from 0, so March is passed as 2.
        openPicker().updateDate(year, month - 1, day);
        driver.tap("确定");
        assertNull("confirm closes the picker", driver.dialog());
    }

    @Test
    public void showsTodayAboveTheMonthAndEachPagedMonth() {
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date()), header());
        Calendar next = Calendar.getInstance();
        // Only the year and month of next are read; the paged header shows the month without a
        // leading zero, e.g. 2027年4月.
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        pageForward();
        assertEquals(next.get(Calendar.YEAR) + "年" + (next.get(Calendar.MONTH) + 1) + "月", header());
    }

    @Test
    public void confirmShowsThePickedDateAndMovesTheCalendarThere() {
        DatePicker wheels = openPicker();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), wheels.getYear());
        assertEquals(today.get(Calendar.MONTH), wheels.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), wheels.getDayOfMonth());
        driver.tap("取消");
        pick(2027, 3, 15);
        assertEquals("2027年03月15日", header());
        pageForward();
        // Paging from the picked March 2027 lands on April, which shows that the calendar itself
        // moved, not just the header text.
        assertEquals("the calendar stood at March 2027", "2027年4月", header());
    }

    @Test
    public void cancelClosesThePickerAndATapWhileItIsOpenDoesNothing() {
        openPicker();
        Dialog open = driver.dialog();
        String before = header();
        int shown = ShadowDialog.getShownDialogs().size();
        fragment.binding.timeText.performClick();
        driver.settle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        driver.tap("取消");
        assertNull(driver.dialog());
        assertFalse(open.isShowing());
        assertEquals(before, header());
        openPicker();
        assertSame("the picker is built once", open, driver.dialog());
    }

    @Test
    public void thePickerKeepsToItsRangeAndTheHeaderFollowsAPageIntoTheNextYear() {
        // Picks outside the wheels' range are clamped: 2060 becomes the last day, 31 December
        // 2050, and 2000 becomes the first day, 1 January 2008.
        pick(2060, 1, 1);
        assertEquals("2050年12月31日", header());
        pick(2000, 6, 1);
        assertEquals("2008年01月01日", header());
        // Paging from December carries the header into January of the next year.
        pick(2026, 12, 31);
        pageForward();
        assertEquals("2027年1月", header());
    }
}
