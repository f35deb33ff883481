/*
 * Robolectric tests that drive the whole app through AppDriver, from the login screen to
 * MainActivity and the screens and dialogs it opens. login() ticks the checkbox and taps the login
 * button, and every scenario starts from its result. The tab helpers read the bottom bar through
 * its fixed child layout. serve() and setUpdate() must run in that order: the update config is
 * built from the port the local HttpServer chose. The shared latch holds every HTTP answer back
 * until a test releases it, so the download progress can be seen while the request is still open.
 */
package com.we.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lj.module_teenager.dialog.TeenagerDlg;
import com.lj.module_teenager.manager.TeenagerManager;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.ToolInitDataResponse;
import com.sun.net.httpserver.HttpServer;
import com.garrenor.countdown_day.fragment.CountdownDayFragment;
import com.we.calendar.fragment.CalendarFragment;
import com.we.weather.activity.MainActivity;
import com.we.weather.fragment.MineFragment;
import com.we.weather_forecast.fragment.ForecastFragment;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.fragment.EncryptionHomeFragment;
import com.yy.encryt_media.greendaodb.DaoSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.host.AppDriver;
import app.host.LostRoutes;
import app.link.media.ActivityStack;
import app.link.media.JsonUtils;
import app.link.media.StringUtils;
import app.link.media.UserSession;
import app.media.download.DecryptUtils;
import app.media.storage.util.DaoManager;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private HttpServer server;
    /**
     * The server handler waits on this latch for up to 5 seconds before it answers. A test counts
     * it down only after it has asserted that the download dialog is showing.
     */
    private final CountDownLatch answer = new CountDownLatch(1);

    /**
     * The singletons reset here are static, so they keep their values from one test to the next in
     * the same JVM unless each test resets them first.
     */
    @Before
    public void setUp() {
        // An empty response has no toolSwitchVo, so by default the main screen has four tabs and
        // no private-space tab.
        UserSession.setLoginResponse(new LoginResponse());
        // Setting today's date marks the daily teenager prompt as already shown; the teenager
        // tests clear it or backdate it to bring the prompt back.
        UserSession.setTeenagerTime(StringUtils.formatDate(System.currentTimeMillis()));
        // Zero means no teenager countdown is running;
        // withATeenagerPasswordTheCountdownStartsInsteadOfThePrompt asserts that the value changes
        // from this.
        TeenagerManager.getInstance().endTime = 0;
        // The recorded routes are cleared so that LostRoutes.last() can only return a route this
        // test asked for.
        LostRoutes.lost.clear();
        DaoManager.instance = null; // each test has a new data folder
    }

    @After
    public void tearDown() {
        if (server != null) {
            // A delay of 0 stops the server at once, so its port and handler thread do not carry
            // over into the next test.
            server.stop(0);
        }
    }

    @Test
    public void loginLeadsToTheMainScreenWhoseTabsShowTheirPages() {
        AppDriver app = login();
        MainActivity main = (MainActivity) app.current();
        assertEquals(Arrays.asList("天气预报", "日历", "每日一句", "我的"), titles(main));
        // Each fragment sits at the same index as its tab title, and the other tests rely on that
        // when they call shown and icon.
        assertTrue(main.fragments.get(0) instanceof ForecastFragment && main.fragments.get(1) instanceof CalendarFragment
                && main.fragments.get(2) instanceof CountdownDayFragment && main.fragments.get(3) instanceof MineFragment);
        // Each tab is tapped in turn. Exactly the tapped tab's fragment must be visible and must
        // show the selected icon, while the other three keep their unselected icons.
        for (int i = 0; i < 4; i++) {
            tapTab(app, main, i);
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j, shown(main, j));
                // There are two parallel arrays indexed by tab: the first holds the selected-icon
                // resource ids and the second the unselected ones. The check compares the id that
                // the drawable was created from.
                assertEquals(i == j ? new int[]{0x7f0e0010, 0x7f0e000a, 0x7f0e000c, 0x7f0e000e}[j] : new int[]{0x7f0e000f, 0x7f0e0009, 0x7f0e000b, 0x7f0e000d}[j], icon(main, j));
            }
        }
    }

    @Test
    public void thePrivateSpaceTabShowsOnlyWhenTheLoginResponseAllowsIt() {
        // With hasBaseEntrance true, a fifth tab is inserted at index 2, and every later tab moves
        // one place to the right.
        UserSession.setLoginResponse(JsonUtils.fromJson("{\"toolSwitchVo\":{\"hasBaseEntrance\":true}}", LoginResponse.class));
        AppDriver app = login();
        MainActivity main = (MainActivity) app.current();
        assertEquals(Arrays.asList("天气预报", "日历", "私密基地", "每日一句", "我的"), titles(main));
        assertEquals(5, main.fragments.size());
        assertEquals(0x7f0e0033, icon(main, 2));
        tapTab(app, main, 2);
        assertEquals(0x7f0e0032, icon(main, 2));
        assertTrue(shown(main, 2));
        assertTrue(main.fragments.get(2) instanceof EncryptionHomeFragment);
        // The tab now at index 3 shows the resource that was index 2's unselected icon in the
        // four-tab layout. The inserted tab moves the daily-sentence tab without changing its
        // icon.
        assertEquals(0x7f0e000b, icon(main, 3));
    }

    @Test
    public void thePrivateSpaceTabCountsTheHiddenFilesAndListsTheAlbumsOfTheChosenKind() {
        DaoSession db = DaoManager.getInstance().getDaoSession();
        // The tests expect both the TYPE_PHOTO album and the album typed with the literal 2 in the
        // photo list, and the TYPE_VIDEO album alone in the video list.
        long trip = db.getPrivateSpaceEntityDao().insert(new PrivateSpaceEntity(null, "旅行", EncryptionHomeFragment.TYPE_PHOTO, "", ".trip"));
        long home = db.getPrivateSpaceEntityDao().insert(new PrivateSpaceEntity(null, "家", 2, "", ".home"));
        long clips = db.getPrivateSpaceEntityDao().insert(new PrivateSpaceEntity(null, "片段", EncryptionHomeFragment.TYPE_VIDEO, "", ".clips"));
        // There is one file per album: two in the photo-listed albums and one in the video album.
        // That gives the expected counts "照片 2" and "视频 1".
        db.getPhotoListItemEntityDao().insert(new PhotoListItemEntity(null, trip, "a.jpg", false));
        db.getPhotoListItemEntityDao().insert(new PhotoListItemEntity(null, home, "b.jpg", false));
        db.getPhotoListItemEntityDao().insert(new PhotoListItemEntity(null, clips, "c.mp4", true));
        UserSession.setLoginResponse(JsonUtils.fromJson("{\"toolSwitchVo\":{\"hasBaseEntrance\":true}}", LoginResponse.class));
        AppDriver app = login();
        MainActivity main = (MainActivity) app.current();
        tapTab(app, main, 2);
        EncryptionHomeFragment space = (EncryptionHomeFragment) main.fragments.get(2);
        assertEquals("照片 2", space.binding.tvPhotoCount.getText().toString());
        assertEquals("视频 1", space.binding.tvVideoCount.getText().toString());
        assertEquals(View.VISIBLE, space.binding.ivPrivate.getVisibility());
        assertEquals(View.INVISIBLE, space.binding.ivVideo.getVisibility());
        // The adapter's first entry is the create-album item, followed by the photo albums in
        // insertion order.
        assertEquals(Arrays.asList("创建新相册", "旅行", "家"), albums(space));

        // Tapping the video count switches the kind. The two indicator images swap visibility, and
        // the adapter is reloaded with video albums only.
        space.binding.tvVideoCount.performClick();
        assertEquals(View.INVISIBLE, space.binding.ivPrivate.getVisibility());
        assertEquals(View.VISIBLE, space.binding.ivVideo.getVisibility());
        assertEquals(Arrays.asList("创建新相册", "片段"), albums(space));
        // The views are only measured and drawn after settling, so only then do they show the
        // create item, the album name and its file count of 1.
        app.settle();
        assertTrue(app.texts().containsAll(Arrays.asList("创建新文件", "片段", "1")));

        space.binding.tvPhotoCount.performClick();
        assertEquals(Arrays.asList("创建新相册", "旅行", "家"), albums(space));
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesEveryScreen() {
        AppDriver app = login();
        MainActivity main = (MainActivity) app.current();
        // a key other than back (volume up) is left to the system
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // The toast shadow is reset so that showedToast only sees the toast from this press.
        ShadowToast.reset();
        app.back();
        assertTrue(ShadowToast.showedToast("再点击一次退出应用程序"));
        assertFalse(main.isFinishing());

        main.lastBackPressTime -= 2001; // the first press was 2001 ms ago
        ShadowToast.reset();
        // With the earlier press pushed 2001 ms into the past, it falls outside the two-second
        // window, so this press only repeats the toast and does not exit.
        app.back();
        assertTrue(ShadowToast.showedToast("再点击一次退出应用程序"));
        assertFalse(main.isFinishing());

        // The previous press is moved 1500 ms back, which keeps it inside the two-second window,
        // so the next press exits.
        main.lastBackPressTime -= 1500;
        app.back();
        assertTrue(main.isFinishing());
        // A confirmed exit closes every activity in ActivityStack, not just the main screen.
        assertTrue(ActivityStack.activities.isEmpty());
        assertNull(app.current());
    }

    @Test
    public void theTeenagerPromptShowsOnceADayAndAsksForTeenagerMode() {
        // An empty stored date makes the prompt due on this login.
        UserSession.setTeenagerTime("");
        AppDriver app = login();
        assertTrue(app.dialog() instanceof TeenagerDlg);
        // Showing the prompt records today's date, so a second launch on the same day shows
        // nothing.
        assertEquals(StringUtils.formatDate(System.currentTimeMillis()), UserSession.getTeenagerTime());
        app.tap("开启青少年模式");
        assertNull(app.dialog());
        // Choosing to enable teenager mode closes the dialog and routes to the teenager screen's
        // path.
        assertEquals("/teenager/teenager", LostRoutes.last().getPath());

        app.launch(new Intent(app.app, MainActivity.class));
        assertNull(app.dialog());

        // A stored date from an earlier day makes the prompt due again.
        UserSession.setTeenagerTime("2000-01-01");
        app.launch(new Intent(app.app, MainActivity.class));
        assertTrue(app.dialog() instanceof TeenagerDlg);
        app.tap("我知道了");
        // Dismissing the prompt leaves the countdown unstarted.
        assertEquals(0, TeenagerManager.getInstance().endTime);
    }

    @Test
    public void withATeenagerPasswordTheCountdownStartsInsteadOfThePrompt() {
        UserSession.setTeenagerTime("");
        // With a teenager password set, login skips the prompt, even though the prompt would be
        // due, and starts the countdown instead.
        UserSession.setTeenagerPassword("1234");
        AppDriver app = login();
        assertNull(app.dialog());
        assertNotEquals(0, TeenagerManager.getInstance().endTime);
    }

    @Test
    public void theUpdateDownloadsDecryptsAndOpensItsFile() throws Exception {
        // The payload is built in the form the decryption expects: DecryptUtils.MAGIC's first four
        // bytes as a header, then each plain byte XORed with DecryptUtils.KEY.
        byte[] plain = "the new version".getBytes(StandardCharsets.UTF_8);
        byte[] encrypted = new byte[plain.length + 4];
        System.arraycopy(DecryptUtils.MAGIC, 0, encrypted, 0, 4);
        for (int i = 0; i < plain.length; i++) {
            encrypted[i + 4] = (byte) (plain[i] ^ DecryptUtils.KEY);
        }
        serve("/update.bin", 200, encrypted);
        // A forceState of 0 makes the update optional, so the dialog offers a close button.
        setUpdate(0, "/update.bin");
        AppDriver app = login();
        MainActivity main = (MainActivity) app.current();
        View close = app.dialog().findViewById(R.id.img_close);
        assertEquals(View.VISIBLE, close.getVisibility());

        // Tapping the dialog body starts the download. The progress dialog shows while the server
        // handler is still blocked on the latch.
        app.tap(R.id.rl_parent);
        assertTrue(main.downloadDialog.isShowing());
        answer.countDown();
        // The file is saved under the cache directory in myCache, named by the fileKey that
        // setUpdate configured.
        File target = new File(main.getCacheDir(), "myCache/update.txt");
        // The download runs off the main thread, so the test polls until the app hands an intent
        // to something outside the app.
        waitFor(app, () -> !app.outside.isEmpty());
        // Recovering the original text shows that the 4-byte header was dropped and every byte was
        // XORed back with the key.
        assertEquals("the new version", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        Intent open = app.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(target.getAbsolutePath(), open.getData().getPath());
        assertFalse(main.downloadDialog.isShowing());
        assertFalse(main.decryptDialog.isShowing());
    }

    @Test
    public void aForcedUpdateHasNoCloseButtonAndAFailedDownloadClosesTheProgress() throws Exception {
        // A 404 with an empty body makes the download fail without writing any file.
        serve("/missing.bin", 404, new byte[0]);
        setUpdate(1, "/missing.bin");
        AppDriver app = login();
        MainActivity main = (MainActivity) app.current();
        // A forceState of 1 hides the close button, so the update dialog cannot be dismissed.
        assertEquals(View.GONE, app.dialog().findViewById(R.id.img_close).getVisibility());
        app.tap(R.id.rl_parent);
        assertTrue(main.downloadDialog.isShowing());
        answer.countDown();
        waitFor(app, () -> !main.downloadDialog.isShowing());
        // After the failure, the update dialog is still on screen, so the user can start the
        // download again.
        assertTrue(app.dialog().findViewById(R.id.rl_parent) != null);
        assertTrue(app.outside.isEmpty());
    }

    @Test
    public void openedWithDownloadItAsksForTheDownloadScreenWithItsExtras() {
        // A fresh driver is used without logging in: the download extra alone is enough to make
        // MainActivity route onward.
        AppDriver app = new AppDriver();
        app.launch(new Intent(app.app, MainActivity.class).putExtra("download", true)
                .putExtra("download_url", "http://127.0.0.1/v.bin").putExtra("image_url", "http://127.0.0.1/v.png").putExtra("tailId", 42L));
        // The route to /app/download carries the download URL, image URL and tailId extras through
        // unchanged.
        assertEquals("/app/download", LostRoutes.last().getPath());
        assertEquals("http://127.0.0.1/v.bin", LostRoutes.last().getExtras().getString("download_url"));
        assertEquals("http://127.0.0.1/v.png", LostRoutes.last().getExtras().getString("image_url"));
        assertEquals(42L, LostRoutes.last().getExtras().getLong("tailId"));
    }

    /**
     * Only one server runs per test. Port 0 lets the system choose a free port, which setUpdate
     * then reads back.
     */
    private void serve(String path, int status, byte[] body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, exchange -> {
            try {
                // If the latch is never released, the await times out after 5 seconds, and the
                // handler answers anyway instead of hanging the download.
                answer.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // In HttpServer, a length of -1 means no response body is sent, while a positive
            // length fixes the Content-Length. The 404 case therefore returns headers only.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /**
     * This must be called after serve, because the address is built from the running server's
     * port. backState 1 turns the update dialog on, face is the file to download, backFace is the
     * dialog image, and fileKey names the saved file.
     */
    private void setUpdate(int forceState, String path) {
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        UserSession.setConfigResponse(JsonUtils.fromJson("{\"toolUpVo\":{\"backState\":1,\"forceState\":" + forceState
                + ",\"face\":\"" + address + path + "\",\"backFace\":\"" + address + "/face.png\",\"fileKey\":\"update.txt\"}}", ToolInitDataResponse.class));
    }

    /**
     * The condition is polled up to 250 times 20 ms, about 5 seconds. Each round settles the app
     * so that callbacks posted from the download thread run on the main thread. The final assert
     * fails the test if the condition is still false.
     */
    private static void waitFor(AppDriver app, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            app.settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static AppDriver login() {
        AppDriver app = AppDriver.start();
        app.tap(R.id.checkbox);
        app.tap(R.id.loginButton);
        assertTrue(app.current() instanceof MainActivity);
        return app;
    }

    /**
     * The tab items are the children of the navigation bar's second child.
     */
    private static ViewGroup tabs(MainActivity main) {
        return (ViewGroup) main.binding.navigationBar.getChildAt(1);
    }

    /**
     * Each tab item holds its icon at child 0 and its title at child 1.
     */
    private static List<String> titles(MainActivity main) {
        String[] titles = new String[tabs(main).getChildCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) ((ViewGroup) tabs(main).getChildAt(i)).getChildAt(1)).getText().toString();
        }
        return Arrays.asList(titles);
    }

    private static int icon(MainActivity main, int tab) {
        ImageView icon = (ImageView) ((ViewGroup) tabs(main).getChildAt(tab)).getChildAt(0);
        // Robolectric's drawable shadow reports the resource id that the drawable was loaded from,
        // so icons are compared by id rather than by pixels.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static List<String> albums(EncryptionHomeFragment space) {
        List<String> names = new java.util.ArrayList<>();
        for (PrivateSpaceEntity album : space.adapter.getData()) {
            names.add(album.getName());
        }
        return names;
    }

    private static boolean shown(MainActivity main, int tab) {
        return main.fragments.get(tab).isVisible();
    }

    /**
     * The driver is settled so that the fragment transaction started by the click is applied
     * before visibility is checked.
     */
    private static void tapTab(AppDriver app, MainActivity main, int tab) {
        tabs(main).getChildAt(tab).performClick();
        app.settle();
    }
}
