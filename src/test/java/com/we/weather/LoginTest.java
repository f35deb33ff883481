/*
 * Covers the login flow and the agreement texts. The login screen builds two clickable links from
 * jump-tag markup, and a tick on the agreement checkbox gates login. Each link or protocol type
 * opens an article screen that loads its page or HTML. Each test starts the app afresh through
 * AppDriver.start, and ARouter paths open the protocol screen directly.
 */
package com.we.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.ToolInitDataResponse;
import com.we.weather.activity.LoginActivity;
import com.we.weather.activity.MainActivity;
import com.we.weather.activity.ProtocolActivity;
import com.we.weather.activity.TextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.base.core.utils.AppSettings;
import app.host.AppDriver;
import app.link.media.ActivityStack;
import app.link.media.JsonUtils;
import app.link.media.LinkJumpUtils;
import app.link.media.PrefsHelper;
import app.link.media.UserSession;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void startShowsTheLoginScreenWithTheAgreementLinks() {
        AppDriver app = AppDriver.start();
        assertTrue(app.current() instanceof LoginActivity);
        assertFalse(((CheckBox) app.current().findViewById(R.id.checkbox)).isChecked());
        assertEquals("登录", ((TextView) app.current().findViewById(R.id.loginButton)).getText().toString());
        Spanned tip = (Spanned) ((TextView) app.current().findViewById(R.id.agreement_text)).getText();
        // The jump tags become ClickableSpans over their inner text, in tag order.
        ClickableSpan[] links = tip.getSpans(0, tip.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《用户协议》", spanText(tip, links[0]));
        assertEquals("《隐私政策》", spanText(tip, links[1]));
        assertFalse(tip.toString().contains("[jump"));
    }

    @Test
    public void loginNeedsTheAgreementTickedAndRecordsTheFirstLoginOnce() {
        AppDriver app = AppDriver.start();
        LoginActivity login = (LoginActivity) app.current();
        app.tap(R.id.loginButton);
        assertEquals("请阅读并勾选用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A refused login records no first-login time, which reads 0.
        assertEquals(0, AppSettings.getFirstLoginTime());

        app.tap(R.id.checkbox);
        app.tap(R.id.loginButton);
        assertTrue(login.isFinishing());
        assertTrue(app.current() instanceof MainActivity);
        long first = AppSettings.getFirstLoginTime();
        assertNotEquals(0, first);
        assertTrue(PrefsHelper.getInstance().getBoolean(PrefsHelper.PrefKey.IS_LOGIN, false));

        // A relaunch and second login must keep the earlier first-login time rather than overwrite
        // it.
        app.launch(app.app.getPackageManager().getLaunchIntentForPackage(app.app.getPackageName()));
        app.tap(R.id.checkbox);
        app.tap(R.id.loginButton);
        assertEquals(first, AppSettings.getFirstLoginTime());
    }

    @Test
    public void agreementLinksOpenTheirArticles() {
        AppDriver app = AppDriver.start();
        app.tap("《用户协议》");
        TextActivity article = (TextActivity) app.current();
        assertEquals("用户协议", article.titleView.getText().toString());
        // The user agreement loads the agreement URL for 7, the ext that the jump-tag test reads
        // from the first tag.
        assertEquals(LinkJumpUtils.getAgreementUrl(7), shadowOf((WebView) article.findViewById(0x7f090392)).getLastLoadedUrl());
        app.back();
        assertTrue(article.isFinishing());

        app.tap("《隐私政策》");
        article = (TextActivity) app.current();
        assertEquals("隐私政策", article.titleView.getText().toString());
        assertTrue(shadowOf(article.webView).getLastLoadedUrl().startsWith("https://agreements.example/data/com.we.weather/"));
        // The privacy link loads a different page under the same prefix, so each link picks its
        // own ext.
        assertNotEquals(LinkJumpUtils.getAgreementUrl(7), shadowOf(article.webView).getLastLoadedUrl());
    }

    @Test
    public void protocolScreenShowsTheTypeItIsGivenAndClosesWithoutOne() {
        AppDriver app = AppDriver.start();
        // a colour code's '#' in the HTML stays, and the text after it
        String html = AppSettings.getConfig().getSecrecyProtocol().replace("<p>", "<p style=\"color:#333333\">");
        // The config is rebuilt from JSON, with html escaped by JsonUtils.toJson and the stored
        // user protocol kept, so the privacy screen below reads the changed text.
        UserSession.setConfigResponse(JsonUtils.fromJson("{\"configVo\":{\"secrecyProtocol\":" + JsonUtils.toJson(html)
                + ",\"userProtocol\":" + JsonUtils.toJson(AppSettings.getConfig().getUserProtocol()) + "}}", ToolInitDataResponse.class));
        // PROTOCOL_TYPE 1 opens the privacy policy and 2 opens the user agreement.
        ARouter.getInstance().build("/login_register/article").withInt("PROTOCOL_TYPE", 1).navigation();
        app.settle();
        ProtocolActivity privacy = (ProtocolActivity) app.current();
        assertEquals("隐私政策", privacy.titleView.getText().toString());
        // The HTML reaches loadDataWithBaseURL whole, equal to the config string including its
        // '#'.
        assertEquals(html, shadowOf(privacy.webView).getLastLoadDataWithBaseURL().data);
        app.tap(R.id.back);
        assertTrue(privacy.isFinishing());

        ARouter.getInstance().build("/login_register/article").withInt("PROTOCOL_TYPE", 2).navigation();
        app.settle();
        ProtocolActivity user = (ProtocolActivity) app.current();
        assertEquals("用户协议", user.titleView.getText().toString());
        assertTrue(shadowOf(user.webView).getLastLoadDataWithBaseURL().data.contains("<h3>用户协议</h3>"));

        // With no PROTOCOL_TYPE the screen finishes during setup; it is built here from the intent
        // that navigation started, so its state can be read right after creation.
        ARouter.getInstance().build("/login_register/article").navigation();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ProtocolActivity none = org.robolectric.Robolectric.buildActivity(ProtocolActivity.class,
                shadowOf(app.app).getNextStartedActivity()).setup().get();
        assertTrue(none.isFinishing());
    }

    @Test
    public void jumpTagsTakeTheirTypeFromTheExtNumber() {
        String text = "[jump=1 ext=7 colorType=0]《用户协议》[/jump]和[jump=2 ext=8 colorType=0]《隐私政策》[/jump]";
        // The maps are keyed by each tag's jump number: jump 1 carries ext 7 and jump 2 carries
        // ext 8.
        assertEquals("7", LinkJumpUtils.getJumpExtIds(text).get(1));
        assertEquals("8", LinkJumpUtils.getJumpExtIds(text).get(2));
        assertEquals("《隐私政策》", LinkJumpUtils.getJumpTexts(text).get(2));
        // Without a context or link styling the tags are stripped, leaving their inner texts and
        // the text between them.
        assertEquals("《用户协议》和《隐私政策》", LinkJumpUtils.createLinkText(null, text, false).toString());
    }

    @Test
    public void finishAllClosesEveryScreen() {
        AppDriver app = AppDriver.start();
        LoginActivity login = (LoginActivity) app.current();
        app.tap("《用户协议》");
        // Closes every screen in the stack, including the article opened above, and empties its
        // list.
        ActivityStack.finishAll();
        assertTrue(login.isFinishing());
        assertTrue(app.current().isFinishing());
        assertTrue(ActivityStack.activities.isEmpty());
    }

    private static String spanText(Spanned text, Object span) {
        // The span's start and end give the linked text, e.g. 《用户协议》.
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
    }
}
