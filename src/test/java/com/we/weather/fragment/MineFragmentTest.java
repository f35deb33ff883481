/*
 * Robolectric tests for the "我的" tab of the main screen. They launch the app's launcher intent and
 * open that tab through AppDriver. The login response is rebuilt from JSON with user id 42, so
 * per-user preference keys end in _42. Static holders for toasts, both databases and the session
 * are cleared before each test, and the paid flag is cleared after, because they outlive a single
 * test. host() launches the app and reopens the tab again, so views show whatever the session
 * holds at that moment. The last test seeds albums, files, preferences and a DayWord row, then
 * checks that log-out keeps them and account cancellation removes them.
 */
package com.we.weather.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.we.weather.R;
import com.we.weather.activity.LoginActivity;
import com.we.weather.activity.MainActivity;
import com.we.weather.activity.MoreActivity;
import com.we.weather.activity.TextActivity;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.fragment.EncryptionHomeFragment;
import com.yy.encryt_media.greendaodb.DaoSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.base.common.presenter.vip.VipPresenter;
import app.dayword.db.DatabaseHolder;
import app.dayword.db.DayWord;
import app.host.AppDriver;
import app.link.media.JsonUtils;
import app.link.media.PrefsHelper;
import app.link.media.ToastUtils;
import app.link.media.UserSession;
import app.media.storage.util.DaoManager;

/** The mine tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private AppDriver driver;
    private View tab;

    @Before
    public void setUp() {
        // Clearing the static toast holders means toast() can only read a message shown during
        // this test.
        ToastUtils.toast = null;
        DaoManager.instance = null;
        DatabaseHolder.instance = null;
        UserSession.loginResponse = null;
        // The stored userId matches the userId in the login JSON, so the per-user keys used below
        // are phone_bill_sign_key_42 and use_media_count_42.
        PrefsHelper.getInstance().putLong("userId", 42);
        login(0, false);
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // The paid flag is static, so it is cleared after each test for the next one.
        VipPresenter.setPaid(false);
    }

    private static void login(int vip, boolean vipEntrance) {
        // vip selects member (1) or non-member (0), and hasVipEntrance turns the membership card
        // on or off. vipEndTime is fixed at 0.
        UserSession.setLoginResponse(JsonUtils.fromJson("{\"userVo\":{\"userId\":42,\"vip\":" + vip + ",\"vipEndTime\":0},"
                + "\"toolSwitchVo\":{\"hasVipEntrance\":" + vipEntrance + "}}", LoginResponse.class));
    }

    /**
     * Launching through the launcher intent gives the normal start path to the main screen. The
     * tab's root view is kept for the lookups in shown().
     */
    private void host() {
        driver.launch(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()));
        tab = driver.openTab("我的", MineFragment.class).getView();
    }

    private boolean shown(int id) {
        return tab.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String toast() {
        // This reads the text of the last toast shown through ToastUtils.
        return ToastUtils.messageView.getText().toString();
    }

    @Test
    public void showsTheUserAndTheMemberTexts() {
        login(1, false);
        host();
        assertTrue(driver.texts().contains("用户：42"));
        assertTrue(shown(R.id.about_us_title));
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("已是会员", "续费会员", "话费签到")));
    }

    @Test
    public void vipCardFollowsMembershipSwitchAndTeenagerPassword() {
        host();
        // With the membership entrance off, both the member status and the sign-in button are
        // hidden.
        assertFalse(shown(R.id.auth_status_text));
        assertFalse(shown(R.id.signInText));

        login(0, true);
        host();
        assertTrue(shown(R.id.auth_status_text));
        assertTrue(shown(R.id.signInText));
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("开通会员", "立即开通")));

        login(1, true);
        // A teenager password hides the membership card, even for a member with the entrance on.
        UserSession.setTeenagerPassword("1234");
        host();
        assertFalse(shown(R.id.auth_status_text));
        assertFalse(shown(R.id.signInText));
    }

    @Test
    public void signInNeedsAPaidMembershipAndHoldsForTheDay() {
        login(1, true);
        host();
        driver.tap("话费签到");
        // Being a member is not enough to sign in: without a paid membership, the tap only toasts
        // and the button stays enabled.
        assertEquals("你暂无签到资格，请先开通6/12个月会员", toast());
        assertTrue(tab.findViewById(R.id.signInText).isEnabled());

        VipPresenter.setPaid(true);
        driver.tap("话费签到");
        assertEquals("今日签到成功", toast());
        assertTrue(driver.texts().contains("已签到"));
        // After a successful sign-in, the button shows "已签到" and is disabled for the rest of that
        // day.
        assertFalse(tab.findViewById(R.id.signInText).isEnabled());

        // A sign of 25 hours ago is yesterday's: the button is back.
        PrefsHelper.getInstance().putLong("phone_bill_sign_key_42", System.currentTimeMillis() - 25 * 3600 * 1000L);
        // The sign-in record now points at the previous day, so the reopened tab shows the sign-in
        // button enabled again.
        host();
        assertTrue(driver.texts().contains("话费签到"));
        assertTrue(tab.findViewById(R.id.signInText).isEnabled());
    }

    @Test
    public void contactUsCopiesTheContact() {
        host();
        driver.tap("联系我们");
        assertNotNull(driver.dialog());
        String content = UserSession.getConfigResponse().getConfigVo().getComplaintContent();
        // The dialog shows the complaint content from the config response. Copying puts that same
        // text on the system clipboard and closes the dialog.
        assertTrue(driver.texts().contains(content));
        driver.tap("复制");
        ClipboardManager clipboard = (ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
        assertNull(driver.dialog());
    }

    @Test
    public void agreementRowsOpenTheirArticles() {
        host();
        driver.tap("用户协议");
        assertTrue(driver.current() instanceof TextActivity);
        assertTrue(driver.texts().contains("用户协议"));
        driver.back();
        driver.tap("隐私政策");
        assertTrue(driver.texts().contains("隐私政策"));
        // The privacy policy opens TextActivity with jump type 8.
        assertEquals(8, ((TextActivity) driver.current()).jumpType);
    }

    @Test
    public void moreRowOpensTheMoreScreenAndOtherRowsAskForScreensOutsideTheTree() {
        login(0, true);
        host();
        driver.tap("意见反馈");
        // The feedback and open-membership rows leave MainActivity as the current screen, so
        // neither opens a screen in this activity stack.
        driver.tap("立即开通");
        assertTrue(driver.current() instanceof MainActivity);
        driver.tap("更多");
        assertTrue(driver.current() instanceof MoreActivity);
    }

    /**
     * Each album is named after its file. getPseId is read after insert, so the photo row refers
     * to the key that the insert assigned.
     */
    private PrivateSpaceEntity hideAlbum(DaoSession session, String fileName) throws Exception {
        PrivateSpaceEntity album = new PrivateSpaceEntity(null, fileName, EncryptionHomeFragment.TYPE_PHOTO, "", fileName);
        session.getPrivateSpaceEntityDao().insert(album);
        session.getPhotoListItemEntityDao().insert(new PhotoListItemEntity(null, album.getPseId(), "/p/" + fileName, false));
        File file = new File(new File(driver.app.getFilesDir(), ".private_space"), fileName);
        file.getParentFile().mkdirs();
        // createNewFile returns false if the file already exists, so this assert ensures each call
        // creates a new file.
        assertTrue(file.createNewFile());
        return album;
    }

    @Test
    public void cancellationCleansUpEverythingWhileLogOutKeepsTheData() throws Exception {
        DaoSession session = DaoManager.getInstance().getDaoSession();
        hideAlbum(session, "a1");
        hideAlbum(session, "a2");
        PrefsHelper.getInstance().putString(PrefsHelper.PrefKey.USERPWDKEY, "secret");
        // These two calls write the per-user count and sign-in keys that the cancellation is
        // expected to remove.
        UserSession.countMediaUse();
        UserSession.recordPhoneBillSign();
        DatabaseHolder.getInstance().getWriteSession().getDayWordDao().insert(new DayWord());
        host();

        // The lighter log-out: a fresh login response and the login screen, the data stays.
        driver.tap("退出登录");
        // Log-out leaves the login screen as the only screen and replaces the login response with
        // one whose userId is 0.
        assertTrue(driver.current() instanceof LoginActivity);
        assertEquals(1, driver.screens.size());
        assertEquals(0, UserSession.getLoginResponse().getUserVo().getUserId());
        // The saved password, both albums and the DayWord row all survive log-out.
        assertEquals("secret", PrefsHelper.getInstance().getString(PrefsHelper.PrefKey.USERPWDKEY, ""));
        assertEquals(2, session.getPrivateSpaceEntityDao().count());
        assertEquals(1, DatabaseHolder.getInstance().getWriteSession().getDayWordDao().count());

        login(0, false);
        host();
        driver.tap("注销账号");
        assertTrue(driver.texts().contains(UserSession.getConfigResponse().getConfigVo().getLogoutDesc()));
        driver.back();
        // Backing out of the cancellation notice brings up the confirmation dialog.
        assertNotNull(driver.dialog());
        driver.tap("确定注销");
        assertEquals("注销成功", toast());
        assertTrue(driver.current() instanceof LoginActivity);
        assertEquals(1, driver.screens.size());
        assertEquals(0, UserSession.getLoginResponse().getUserVo().getUserId());
        // Confirmed cancellation clears the saved password, this user's sign-in and media
        // counters, both private-space tables, the DayWord table and the hidden files on disk.
        assertEquals("", PrefsHelper.getInstance().getString(PrefsHelper.PrefKey.USERPWDKEY, ""));
        assertEquals(0, PrefsHelper.getInstance().getLong("phone_bill_sign_key_42", 0));
        assertEquals(0, PrefsHelper.getInstance().getInt("use_media_count_42", 0));
        assertEquals(0, session.getPrivateSpaceEntityDao().count());
        assertEquals(0, session.getPhotoListItemEntityDao().count());
        assertEquals(0, DatabaseHolder.getInstance().getWriteSession().getDayWordDao().count());
        assertFalse(new File(driver.app.getFilesDir(), ".private_space/a1").exists());
        assertFalse(new File(driver.app.getFilesDir(), ".private_space/a2").exists());
    }
}
