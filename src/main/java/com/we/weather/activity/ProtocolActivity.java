/*
 * Shows one of two configured HTML agreements in a WebView, chosen by protocolType. The type must
 * be injected before loadProtocol reads it. A type of 0 closes the screen at once.
 */
package com.we.weather.activity;

import app.base.core.utils.AppSettings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.we.weather.R;

@Route(path = "/login_register/article")
public class ProtocolActivity extends BaseActivity {

    @Autowired(name = "PROTOCOL_TYPE")
    public int protocolType;
    public TextView titleView;
    public WebView webView;

    public final void loadProtocol(){
        // A type of 0 means no type was passed, so the screen closes without loading anything.
        if (protocolType == 0){
            this.finish();
            return;
        }
        // Type 1 selects the privacy title and HTML; every other nonzero value selects the user
        // agreement.
        titleView.setText(protocolType == 1 ? "隐私政策" : "用户协议");
        // The HTML comes from the app config; it is loaded as it is, so a '#' or '%' in it is not
        // read as URL encoding.
        webView.loadDataWithBaseURL(null, protocolType == 1 ? AppSettings.getConfig().getSecrecyProtocol() : AppSettings.getConfig().getUserProtocol(),"text/html","utf-8",null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWindow();
        setupStatusBar();
        setContentView(R.layout.app_activity_protocol);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolActivity.this.finish();
            }
        });

        titleView = findViewById(R.id.title);
        webView = findViewById(R.id.web);

        // Injection runs after the views are found and before loadProtocol, which reads
        // protocolType; without it the field would still be 0 and the screen would close.
        ARouter.getInstance().inject(this);

        loadProtocol();
    }
}
