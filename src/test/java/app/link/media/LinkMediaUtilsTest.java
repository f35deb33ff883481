/*
 * Exercises three app.link.media helpers on Robolectric views: the length limiter on an EditText,
 * the browser opener given no address, and the repeated-click check, each judged by the resulting
 * text, toast or boolean.
 */
package app.link.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shared helpers of app.link.media that no screen of this tree calls yet. */
@RunWith(RobolectricTestRunner.class)
public class LinkMediaUtilsTest {

    @Test
    public void textPastTheLimitIsCutWhereverTheCursorIs() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        EditTextLimiter.limitInputLength(field, "标题", 8);
        field.setText("1234567");
        field.setSelection(7);
        // Inserting at the cursor gives "123456789" with the cursor after the 9, so removing the
        // character before the cursor and cutting to 8 both give "12345678".
        field.getText().insert(7, "89");
        assertEquals("12345678", field.getText().toString()); // the character before the cursor goes
        // text added in code while the cursor is at the start
        field.setSelection(0);
        // With the cursor left at 0 there is nothing before it to remove, so the expected result
        // shows "123456789a" cut from its end back to 8 characters.
        field.getText().append("9a");
        assertEquals("12345678", field.getText().toString());
    }

    @Test
    public void aLinkWithoutAnAddressSaysSoInsteadOfOpening() {
        LinkJumpUtils.openInBrowser(RuntimeEnvironment.getApplication(), null);
        assertEquals("链接错误或无浏览器", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondClickWithinTheIntervalIsFastForAnyViewId() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(View.generateViewId());
        // A freshly generated id has no earlier click, so the first call returns false and the
        // immediate second call returns true.
        assertFalse(ClickUtils.isFastClick(view));
        assertTrue(ClickUtils.isFastClick(view));
    }
}
