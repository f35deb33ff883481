/*
 * Shows an agreement page chosen by the routed jumpType code, which supplies both the title label
 * and the URL loaded into the WebView.
 */
package com.we.weather.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.we.weather.R;

import app.link.media.LinkJumpUtils;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/app/article")
public class TextActivity extends BaseActivity {

    public TextView titleView;
    public WebView webView;
    @Autowired(name = "jumpType")
    public int jumpType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar is set up before super.onCreate, and light styling is applied only from
        // API level M onward.
        setupStatusBar();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightStatusBar();
        }
        super.onCreate(savedInstanceState);
        setContentView(2131492912);
        // Must run before init, which reads jumpType; a missing extra leaves it at 0.
        ARouter.getInstance().inject(this);
        titleView = findViewById(R.id.title);
        webView = findViewById(2131297170);
        findViewById(R.id.back)
                .setOnClickListener(this::onBackClicked);

        init();
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void init() {
        // Title and URL both come from the same jumpType, so they always describe the same
        // agreement.
        LinkJumpUtils.JumpType type = LinkJumpUtils.JumpType.fromCode(jumpType);
        titleView.setText(type.getLabel());
        webView.loadUrl(LinkJumpUtils.getAgreementUrl(jumpType));
    }
}
