/*
 * Checks the day-word screen and fragment against the stored rows. Opening either shows today's
 * date and makes sure one row exists for today, holding a background chosen from
 * DayWordFragment.backgrounds. Rows are read straight from the database, so the counts show
 * whether a visit added a row or reused today's.
 */
package com.we.day_word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenor.countdown_day.CountdownHost;
import com.we.day_word.fragment.DayWordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.dayword.db.DatabaseHolder;
import app.dayword.db.DayWord;
import app.dayword.db.DayWordManager;
import app.host.AppDriver;
import app.link.media.DateFormatter;

@RunWith(RobolectricTestRunner.class)
public class DayWordTest {
    private AppDriver driver;

    @Before
    public void setUp() {
        // Only the driver is kept; building the CountdownHost also resets the shared database
        // holder, so each test starts with no rows.
        driver = new CountdownHost().driver;
    }

    private DayWordActivity open() {
        ARouter.getInstance().build("/day_word/DAY_WORD_ACTIVITY").navigation();
        driver.settle();
        return (DayWordActivity) driver.current();
    }

    private static List<DayWord> rows() {
        return DatabaseHolder.getInstance().getReadSession().getDayWordDao().loadAll();
    }

    private static int background(List<DayWord> rows, int i) {
        return rows.get(i).getDayWordImg();
    }

    @Test
    public void showsTodayOverAStoredBackgroundAndBackCloses() {
        DayWordActivity activity = open();
        assertEquals(DateFormatter.format(System.currentTimeMillis(), "yyyy年MM月dd日"), activity.binding.timeText.getText().toString());
        List<DayWord> rows = rows();
        assertEquals(1, rows.size());
        // The stored image must be one of the fragment's background ids.
        assertTrue(Arrays.stream(DayWordFragment.backgrounds).anyMatch(b -> b == background(rows, 0)));
        driver.tap("返回");
        assertNull(driver.current());
    }

    @Test
    public void theDaysBackgroundIsKeptForThatDayOnly() throws Exception {
        DayWord yesterday = new DayWord();
        // A row dated 24 hours back stands for yesterday, and findByDate(today) must not match it,
        // so lookups go by calendar day.
        yesterday.setTime(System.currentTimeMillis() - 24L * 60 * 60 * 1000);
        yesterday.setDayWordImg(DayWordFragment.backgrounds[0]);
        DayWordManager.getInstance().save(yesterday);
        Date today = DateFormatter.toDate(System.currentTimeMillis(), "yyyy-MM-dd");
        assertNull(DayWordManager.getInstance().findByDate(today));

        // Five visits add only one row for today, so later visits reuse it.
        for (int i = 0; i < 5; i++) {
            open();
            driver.back();
        }
        List<DayWord> rows = rows();
        assertEquals(2, rows.size());
        // Index 1 is today's row, stored after yesterday's, and findByDate returns the same
        // background.
        assertEquals(background(rows, 1), DayWordManager.getInstance().findByDate(today).getDayWordImg());
    }

    @Test
    public void theFragmentShowsTheSameDayThroughTheManager() {
        open();
        driver.back();
        // A bare FragmentActivity hosts the fragment on its own, outside the main screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DayWordFragment fragment = new DayWordFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        driver.settle();
        assertEquals(DateFormatter.format(System.currentTimeMillis(), "yyyy年MM月dd日"),
                ((TextView) fragment.getView().findViewById(R.id.time)).getText().toString());
        // The fragment reused the row the activity stored, so the count stays 1.
        assertEquals(1, rows().size());
    }
}
