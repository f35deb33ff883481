/*
 * Runs the app from the command line, with its options taken from system properties. First the
 * loopback weather HTTP server starts and its address is published in a system property the app
 * reads. Optional preference values are then stored before AppDriver launches the app. Each step
 * in -Dsteps is chosen by its prefix and sent to the driver, and show then waits for loopback
 * answers and prints the top screen, any new toast, lost route or outside intent, the visible
 * texts and a screenshot. Static counters record what has already been printed, so each event is
 * printed once.
 */
package app.host;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.we.weather_forecast.utils.WeatherUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import app.link.media.PrefsHelper;
import app.link.media.UserSession;

/**
 * The start command (README): starts the app from its manifest, then does the steps given in
 * -Dsteps (separated by ';': "tap:TEXT", "tap:#idName", "type:#idName=TEXT", "key:CODE", "back"), and after the start and each step prints the
 * screen's texts and saves a screenshot in target/screens/. Before the app starts, the weather service
 * stand-in (stubs/weather/service) starts on a free loopback port and the app's setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Indexes into Robolectric's toast count, LostRoutes.lost and AppDriver.outside; each marks
     * how many entries have already been printed.
     */
    private static int toasts;
    private static int routes;
    private static int opened;
    /**
     * Created once per JVM and reused; later calls only publish its port again.
     */
    private static HttpServer weatherService;

    /** Starts the weather service stand-in once and points the app's setting (WeatherUtil.SERVICE_URL) at it. */
    public static void startWeatherService() throws IOException {
        if (weatherService == null) {
            weatherService = weather.service.WeatherService.start();
        }
        // The key is the value of WeatherUtil.SERVICE_URL, and the port is whichever free port the
        // server bound.
        System.setProperty(WeatherUtil.SERVICE_URL, "http://127.0.0.1:" + weatherService.getAddress().getPort());
    }

    @Test
    public void start() throws Exception {
        startWeatherService();
        // -Dprefs=FILE: key=value lines stored in the app's preferences before the start (as a stored
        // login response, config or teenager password would be)
        String prefs = System.getProperty("prefs", "");
        if (!prefs.isEmpty()) {
            Properties values = new Properties();
            // Read as UTF-8 so that non-ASCII values keep their characters; the Properties format
            // also allows comments and backslash escapes.
            try (InputStreamReader in = new InputStreamReader(new FileInputStream(prefs), StandardCharsets.UTF_8)) {
                values.load(in);
            }
            for (String key : values.stringPropertyNames()) {
                PrefsHelper.getInstance().putString(key, values.getProperty(key));
            }
            // Set to null after the values are written, so responses held in memory are dropped
            // before the app starts.
            UserSession.configResponse = null;
            UserSession.loginResponse = null;
        }
        AppDriver driver = AppDriver.start();
        show(driver, 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        // An empty -Dsteps yields one empty string, and doubled separators yield more; both are
        // skipped just below.
        for (String step : steps.split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            if (step.equals("back")) {
                driver.back();
            } else if (step.startsWith("tap:#")) {
                // getIdentifier returns 0 for a name that is not an id resource of the app.
                driver.tap(driver.app.getResources().getIdentifier(step.substring(5), "id", driver.app.getPackageName()));
            } else if (step.startsWith("tap:")) {
                driver.tap(step.substring(4));
            } else if (step.startsWith("type:#")) {
                // Split with a limit of 2 so the text may itself contain '='; for example,
                // "type:#name=a=b" types "a=b". A step without '=' throws on field[1].
                String[] field = step.substring(6).split("=", 2);
                driver.type(driver.app.getResources().getIdentifier(field[0], "id", driver.app.getPackageName()), field[1]);
            } else if (step.startsWith("key:")) {
                // a key that is not back (volume up is 24): true when the screen kept it from the system
                int code = Integer.parseInt(step.substring(4));
                // Calls onKeyDown directly, with no key up and no dialog in between; the looper
                // runs afterward in show.
                System.out.println("key " + code + " taken by the screen: "
                        + driver.current().onKeyDown(code, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code)));
            } else if (step.startsWith("wait:")) {
                // background work (a download) for MS ms of real time, running what it posts
                long end = System.currentTimeMillis() + Long.parseLong(step.substring(5));
                // Real sleeps are needed because background threads run in real time; settling
                // every 20 ms runs what they post to the main looper.
                while (System.currentTimeMillis() < end) {
                    Thread.sleep(20);
                    driver.settle();
                }
            } else {
                // An unknown step stops the run with an exception.
                throw new IllegalArgumentException("step? " + step);
            }
            // n numbers the screenshots; the start is 0 and the first step is 1.
            show(driver, ++n, step);
        }
    }

    private static void show(AppDriver driver, int n, String step) throws Exception {
        // Ten rounds of 30 ms give replies from the loopback server on other threads roughly 300
        // ms of real time to arrive and run.
        for (int i = 0; i < 10; i++) { // the answers of the loopback weather service
            Thread.sleep(30);
            driver.settle();
        }
        Activity activity = driver.current();
        System.out.println("== " + step + " -> " + (activity == null ? "the app closed" : activity.getClass().getSimpleName()
                + (driver.dialog() != null ? " + dialog" : "")));
        // Only the latest toast is printed, even if several were shown since the last step.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            // A toast with a custom view is printed through textOf; otherwise its plain text is
            // used.
            View view = ShadowToast.getLatestToast().getView();
            System.out.println("toast: " + (view == null ? ShadowToast.getTextOfLatestToast() : textOf(view)));
        }
        while (LostRoutes.lost.size() > routes) {
            com.alibaba.android.arouter.facade.Postcard postcard = LostRoutes.lost.get(routes++);
            System.out.println("asked for a screen outside this tree: " + postcard.getPath() + " " + postcard.getExtras());
        }
        while (driver.outside.size() > opened) {
            android.content.Intent intent = driver.outside.get(opened++);
            System.out.println("asked the system to open: " + intent.getAction() + " " + intent.getDataString() + " " + intent.getType());
        }
        // Once the app has closed there is no window, so texts and the screenshot are skipped.
        if (activity == null) {
            return;
        }
        for (String text : driver.texts()) {
            System.out.println("  " + text);
        }
        // Named by step number, for example screen-2.png after the second step, so a later run
        // overwrites it.
        File file = driver.screenshot(new File("target/screens/screen-" + n + ".png"));
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * Joins the texts of all TextViews under the view depth-first, with no separator.
     */
    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(textOf(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
