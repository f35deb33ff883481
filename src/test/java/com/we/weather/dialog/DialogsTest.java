/*
 * Robolectric tests that build dialogs and widgets directly on a plain Activity, show them, and
 * check their views and callbacks. The charge dialogs share one counter that each confirm callback
 * increments, so the final count proves both callbacks ran. Texts shown from configuration are
 * read back from UserSession.getConfigResponse() instead of being hard-coded.
 */
package com.we.weather.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.miriria.base_self_innovate.R;
import com.miriria.base_self_innovate.dialog.ChargeDescriptionDlg;
import com.miriria.base_self_innovate.dialog.ChargeDescriptionMiddleDlg;
import com.miriria.base_self_innovate.dialog.ExportDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.link.media.UserSession;
import app.ui.widget.CustomToast;

/** The dialogs and widgets that nothing opens yet open with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void dialogsOpenWithTheirLayouts() {
        // A bare Activity is enough as the window host. None of these dialogs needs the app's own
        // screens.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AboutUsDialog about = new AboutUsDialog(activity);
        about.show();
        assertEquals("当前版本 V 1.0.0", text(about, R.id.versionText));

        // A one-element array lets both lambdas increment the same count, since a lambda can only
        // capture an effectively final local.
        int[] confirmed = {0};
        ChargeDescriptionDlg charge = new ChargeDescriptionDlg(activity, () -> confirmed[0]++);
        charge.show();
        String title = UserSession.getConfigResponse().getConfigVo().getVipSignTitle();
        assertEquals(title, text(charge, R.id.mContentTv));
        // Back does not dismiss this dialog; only the confirm button closes it.
        charge.onBackPressed();
        assertTrue(charge.isShowing());
        charge.findViewById(R.id.tv_confirm).performClick();
        assertFalse(charge.isShowing());

        ChargeDescriptionMiddleDlg middle = new ChargeDescriptionMiddleDlg(activity, () -> confirmed[0]++);
        middle.show();
        assertEquals(title, text(middle, R.id.mContentTv));
        middle.findViewById(R.id.tv_confirm).performClick();
        // The count is 2 only if both the full and the middle charge dialogs ran their callbacks
        // on confirm.
        assertEquals(2, confirmed[0]);

        ExportDialog export = new ExportDialog(activity);
        export.show();
        assertNotNull(export.findViewById(R.id.progress));

        // PPDialog is never shown; its agreeText and menuText fields are already set once it is
        // constructed.
        PPDialog pp = new PPDialog(activity);
        assertEquals("同意", pp.agreeText.getText().toString());
        assertNotNull(pp.menuText);

        CustomToast toast = new CustomToast(activity, "已保存");
        // The constructor alone shows the toast, which is why it is the latest toast without any
        // show() call.
        assertEquals(toast, ShadowToast.getLatestToast());
        assertEquals("已保存", toast.contentView.getText().toString());
    }
}
