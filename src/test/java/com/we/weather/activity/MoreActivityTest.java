/*
 * Robolectric tests for MoreActivity, opened directly through AppDriver. They check that its
 * article rows open TextActivity with the right jump codes, that the permission row lists the
 * manifest permissions with their grant state, and that the teenager row reflects both the stored
 * password and the TeenagerEvent posted on EventBus. open() launches a fresh instance each time,
 * and teenagerImage() reads the row image by the resource id it was created from.
 */
package com.we.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.we.weather.R;
import com.yy.permission_module.activity.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.host.AppDriver;
import app.link.media.UserSession;
import app.teenager.base.event.TeenagerEvent;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    /**
     * Each call launches a new MoreActivity, so a later call picks up any session values changed
     * since the last one.
     */
    private MoreActivity open() {
        driver.launch(new Intent(driver.app, MoreActivity.class));
        return (MoreActivity) driver.current();
    }

    private int teenagerImage() {
        return shadowOf(((ImageView) driver.current().findViewById(R.id.avatarImage)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowsOpenTheirArticlesAndBackCloses() {
        open();
        // The jump codes match the rows by index: each row must open a TextActivity carrying its
        // code.
        int[] codes = {11, 12, 13};
        String[] rows = {"个人信息清单", "第三方信息共享清单及SDK目录", "儿童隐私政策"};
        for (int i = 0; i < rows.length; i++) {
            driver.tap(rows[i]);
            assertEquals(codes[i], ((TextActivity) driver.current()).jumpType);
            driver.back();
            assertTrue(driver.current() instanceof MoreActivity);
        }
        // After the last row, one more back closes MoreActivity itself and leaves no screen.
        driver.back();
        assertNull(driver.current());
    }

    @Test
    public void permissionRowListsTheManifestPermissions() {
        // Only INTERNET is granted, so the list must show it as allowed and WRITE_EXTERNAL_STORAGE
        // as not allowed.
        shadowOf(driver.app).grantPermissions("android.permission.INTERNET");
        open();
        driver.tap("权限管理");
        assertTrue(driver.current() instanceof PermissionsActivity);
        assertTrue(driver.texts().contains("android.permission.INTERNET：已允许"));
        assertTrue(driver.texts().contains("android.permission.WRITE_EXTERNAL_STORAGE：未允许"));
    }

    @Test
    public void teenagerRowFollowsThePasswordAndTheEvent() {
        // An empty password means teenager mode is off when the screen opens.
        UserSession.setTeenagerPassword("");
        MoreActivity more = open();
        assertTrue(driver.texts().contains("未开启"));
        assertEquals(0x7f0e0002, teenagerImage());
        driver.tap("青少年模式");
        // Tapping the row does not replace MoreActivity as the current screen.
        assertTrue(driver.current() == more);

        // Posting the event on the default bus updates the already open screen: its text, its
        // image and the teenagerOpened flag change without a relaunch.
        EventBus.getDefault().post(new TeenagerEvent(true));
        assertTrue(driver.texts().contains("退出"));
        assertEquals(0x7f08015c, teenagerImage());
        assertTrue(more.teenagerOpened);
        driver.tap("青少年模式");
        assertTrue(driver.current() == more);
        driver.back();

        // A stored password is enough for a newly opened screen to start in the opened state, with
        // no event posted.
        UserSession.setTeenagerPassword("1234");
        open();
        assertTrue(driver.texts().contains("退出"));
    }
}
