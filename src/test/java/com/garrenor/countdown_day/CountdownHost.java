/*
 * Sets up the countdown screens for a test. The constructor resets the shared database holder, and
 * showList launches the app, keeping the countdown tab's fragment and its host activity. The
 * static helpers read and seed rows through that holder. Construct it before any dao() or event()
 * call, and call showList before resumeList, which needs host.
 */
package com.garrenor.countdown_day;

import android.view.View;
import android.widget.NumberPicker;

import android.app.Activity;

import com.garrenor.countdown_day.fragment.CountdownDayFragment;
import com.miriria.base_self_innovate.db.CountdownDayEntity;
import com.miriria.base_self_innovate.db.CountdownDayEntityDao;

import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import app.dayword.db.DatabaseHolder;
import app.host.AppDriver;

/**
 * Shows the countdown list as the main screen's tab, from the login screen, and
 * gives each test a fresh database.
 */
public class CountdownHost {
    public final AppDriver driver = new AppDriver();
    public ActivityController<? extends Activity> host;
    public CountdownDayFragment fragment;

    public CountdownHost() {
        // This static state outlives a test, so it is cleared here before the test opens any
        // database.
        DatabaseHolder.instance = null;
    }

    public CountdownHost showList() {
        driver.launch(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()));
        fragment = driver.openTab("每日一句", CountdownDayFragment.class);
        // After openTab, the top of the driver's screen stack is the activity holding the tab.
        host = driver.screens.peek();
        return this;
    }

    /** The host comes to the front again once the screens above it have closed. */
    public void resumeList() {
        // Pausing first lets resume run again on a host that is already resumed.
        host.pause().resume();
        driver.settle();
    }

    public static CountdownDayEntityDao dao() {
        return DatabaseHolder.getInstance().getWriteSession().getCountdownDayEntityDao();
    }

    public static CountdownDayEntity event(String title, int type, long date, boolean top, String remark) {
        // A null id lets greenDAO assign one on insert; repeat always starts as false.
        CountdownDayEntity entity = new CountdownDayEntity(null, title, type, date, false, top, remark);
        dao().insert(entity);
        return entity;
    }

    /** Midnight of the day that is the given number of days from today. */
    public static long day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Days are added after zeroing the time, and Calendar carries over month and year ends: on
        // 31 January, day(1) is midnight of 1 February.
        calendar.add(Calendar.DAY_OF_MONTH, fromToday);
        return calendar.getTimeInMillis();
    }

    /** Turns the date dialog's wheels to the given day and confirms. */
    public void pickDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // The wheels are set directly on the top window's pickers; Calendar months count from 0,
        // so the month wheel gets MONTH + 1, e.g. 12 for December.
        View window = driver.window();
        ((NumberPicker) window.findViewById(R.id.dcd_year)).setValue(calendar.get(Calendar.YEAR));
        ((NumberPicker) window.findViewById(R.id.dcd_month)).setValue(calendar.get(Calendar.MONTH) + 1);
        ((NumberPicker) window.findViewById(R.id.dcd_day)).setValue(calendar.get(Calendar.DAY_OF_MONTH));
        driver.tap(R.id.dcd_finish);
    }
}
