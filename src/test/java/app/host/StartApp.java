package app.host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The start command (README): starts the app from its manifest, then does the steps given in
 * -Dsteps (separated by ';': "tap:TEXT", "tap:#idName", "back"), and after the start and each step prints the
 * screen's texts and saves a screenshot in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static int toasts;

    @Test
    public void start() throws Exception {
        AppDriver driver = AppDriver.start();
        show(driver, 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            if (step.equals("back")) {
                driver.back();
            } else if (step.startsWith("tap:#")) {
                driver.tap(driver.app.getResources().getIdentifier(step.substring(5), "id", driver.app.getPackageName()));
            } else if (step.startsWith("tap:")) {
                driver.tap(step.substring(4));
            } else {
                throw new IllegalArgumentException("step? " + step);
            }
            show(driver, ++n, step);
        }
    }

    private static void show(AppDriver driver, int n, String step) throws Exception {
        Activity activity = driver.current();
        System.out.println("== " + step + " -> " + (activity == null ? "the app closed" : activity.getClass().getSimpleName()
                + (driver.dialog() != null ? " + dialog" : "")));
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (activity == null) {
            return;
        }
        for (String text : driver.texts()) {
            System.out.println("  " + text);
        }
        File file = driver.screenshot(new File("target/screens/screen-" + n + ".png"));
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
