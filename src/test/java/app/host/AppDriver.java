/*
 * Plays the part of the system for the app on the Robolectric host, keeping a stack of activity
 * controllers with the top screen first. launch pauses the screen below, sets up the new one, then
 * stops the one below. settle ends every action: it runs the main looper, pops and destroys
 * finished screens while bringing back the one revealed, then launches the next started activity
 * or records it in outside. Input goes through window(), which prefers a showing dialog of the top
 * screen over the screen itself. The main looper and the started-intent queue it reads are
 * Robolectric's shared state.
 */
package app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.we.weather.R;
import com.we.weather.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Runs the app as the system would on the Robolectric host: the launcher activity from the
 * manifest, then every activity the app starts, closing each one that finishes. Taps, typing and
 * back go to the top dialog or screen.
 */
public class AppDriver {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Used as a stack through push, peek and pop, so the first element is the screen on top.
     */
    public final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** What the app asked the system to open outside itself (intents that name no screen of the app). */
    public final List<Intent> outside = new ArrayList<>();

    public AppDriver() {
        // ARouter keeps the Application of the sandbox's first test; each test has a new one.
        try {
            // The field is static, so it is set with a null target; a missing class or field turns
            // into IllegalStateException, and the test fails before any routing happens.
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static AppDriver start() {
        AppDriver driver = new AppDriver();
        // getLaunchIntentForPackage resolves the manifest's launcher activity; if there is none it
        // returns null, and launch throws on getComponent.
        driver.launch(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()));
        return driver;
    }

    /**
     * From the login screen: ticks the agreement, logs in, closes the teenager prompt and shows the
     * main screen's tab with that title, with the weather service stand-in answering the forecast tab.
     */
    public <T extends Fragment> T openTab(String title, Class<T> type) {
        // Started before logging in so the forecast tab's requests find a server listening.
        try {
            StartApp.startWeatherService();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tap(R.id.checkbox);
        tap(R.id.loginButton);
        // The prompt's button is tapped only when a dialog is showing; otherwise the tab is tapped
        // directly.
        if (dialog() != null) {
            tap("我知道了");
        }
        tap(title);
        // Assumes login left MainActivity on top and returns the first fragment of the requested
        // type, whichever tab it belongs to.
        for (Fragment fragment : ((MainActivity) current()).fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    public Activity current() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    @SuppressWarnings("unchecked")
    public void launch(Intent intent) {
        try {
            // Needs an explicit component; settle sends intents without one to outside instead of
            // here.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> below = screens.peek();
            if (below != null) {
                // The screen below is paused before the new one is created, started and resumed,
                // and is stopped only afterwards, which is the order the system follows.
                below.pause();
            }
            screens.push(Robolectric.buildActivity(type, intent).setup());
            if (below != null) {
                below.stop();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** Runs what is posted, opens the screens the app started and closes the ones that finished. */
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Loops because closing one screen can make the one below finish while the looper idles;
        // popping continues until a screen that is not finishing is on top or the stack is empty.
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            ActivityController<? extends Activity> closed = screens.pop().pause();
            // The revealed screen is restarted and resumed before the closed one is stopped and
            // destroyed, matching the system's order.
            if (!screens.isEmpty() && !screens.peek().get().isFinishing()) {
                screens.peek().restart().resume();
            }
            closed.stop().destroy();
            // Idles after each close so that work posted by resume or destroy has run before the
            // next isFinishing check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only one started intent is taken per call; launch calls settle again, which takes the
        // next, so several starts are drained one after another.
        Intent next = shadowOf(app).getNextStartedActivity();
        // An intent without an explicit component is not resolved against the manifest; it is only
        // recorded.
        if (next != null && next.getComponent() != null) {
            launch(next);
        } else if (next != null) {
            outside.add(next);
        }
    }

    /** The latest dialog that shows, unless its screen is closed or covered by another one. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks newest first, so the first dialog that is still showing decides the result.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (!dialog.isShowing()) {
                continue;
            }
            Context context = dialog.getContext();
            // Unwraps wrapper contexts, such as a themed wrapper, until the owning activity is
            // reached.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Returns null rather than an older dialog when the newest showing one belongs to a
            // finishing or covered screen. For example, if screen A's dialog still shows after B
            // opens on top, the result is null and input goes to B. A dialog whose context is not
            // an activity is returned as it is.
            return context instanceof Activity && (((Activity) context).isFinishing() || context != current()) ? null : dialog;
        }
        return null;
    }

    /** The view tree that takes input now: the showing dialog, else the top screen. */
    public View window() {
        Dialog dialog = dialog();
        // Throws when no dialog shows and the stack is empty, that is, after the app closed.
        return dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    public void tap(String text) {
        View view = find(window(), text);
        if (view == null) {
            throw new AssertionError("nothing reads " + text + " on " + texts());
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            // find guarantees the text is contained, so at is at least 0.
            int at = spanned.toString().indexOf(text);
            ClickableSpan[] spans = spanned.getSpans(at, at + text.length(), ClickableSpan.class);
            // A clickable span is used only when the text is part of a longer text, such as a link
            // inside a sentence; a view whose whole text equals the search is clicked like any
            // other view.
            if (spans.length > 0 && !spanned.toString().equals(text)) {
                spans[0].onClick(view);
                settle();
                return;
            }
        }
        // Climbs to the nearest clickable ancestor, for example a clickable row around a label; if
        // none exists, the click goes to the topmost view reached.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    public void tap(int id) {
        View view = window().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + id);
        }
        view.performClick();
        settle();
    }

    public void type(int id, String text) {
        ((EditText) window().findViewById(id)).setText(text);
        settle();
    }

    /** Presses and releases the back key on the dialog or the screen, as the system does. */
    public void back() {
        Dialog dialog = dialog();
        // Both Dialog and Activity implement Window.Callback, so the key goes to whichever takes
        // input.
        android.view.Window.Callback target = dialog != null ? dialog : current();
        // Sends down then up because the back action runs on key up.
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** The texts shown on the dialog or screen, top to bottom. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(window(), texts);
        return texts;
    }

    public File screenshot(File file) throws IOException {
        View root = window().getRootView();
        // createBitmap rejects a zero width or height, which a view that has never been laid out
        // reports, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The mkdirs result is not checked; a failure shows up as an exception from the stream.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static View find(View view, String text) {
        // A view that is not visible hides its whole subtree. Search is depth-first in child
        // order, and matching is by substring, so the first view whose text contains the search
        // wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; the order is depth-first tree order, which follows the layout
        // from top to bottom only as far as the tree does.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
