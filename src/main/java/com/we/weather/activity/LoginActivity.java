/*
 * Login screen. The button only logs the user in after the agreement checkbox is ticked. On
 * success it records the first login time once, sets the logged-in flag, opens the main route and
 * closes itself. The click reaches the handler through the binding, which onCreate hands a
 * LoginClickHandler.
 */
package com.we.weather.activity;

import app.base.core.utils.AppSettings;
import app.link.media.LinkJumpUtils;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.we.weather.R;
import com.we.weather.databinding.AppActivityLoginBinding;

import java.util.Date;

@Route(path = "/app/login")
public class LoginActivity extends BaseActivity{

    public class LoginClickHandler{
        public void onLoginClick(View view){
            // Only the login button is acted on; a click from any other view does nothing.
            if (view.getId() == R.id.loginButton){
                // If the box is unticked, the method shows a toast and returns before any settings
                // change.
                if (!binding.checkBox.isChecked()){
                    LoginActivity.this.showToast("请阅读并勾选用户协议与隐私政策");
                    return;
                }
                // A stored time of 0 means none has been recorded yet, so later logins keep the
                // first value.
                if (AppSettings.getFirstLoginTime() == 0){
                    //首次登录时记录当前时间
                    AppSettings.setFirstLoginTime(new Date().getTime());
                }
                AppSettings.setLoggedIn(true);
                ARouter.getInstance().build("/app/main").navigation();
                // Finishing after navigation removes the login screen, so going back does not
                // return to it.
                LoginActivity.this.finish();
            }
        }
    }

    public AppActivityLoginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWindow();

        binding = DataBindingUtil.setContentView(LoginActivity.this,R.layout.app_activity_login);

        binding.setHandler(new LoginClickHandler());

        // The agreement text is built from the configured tip title, and the link movement method
        // makes the links in it respond to taps.
        binding.agreementText.setText(LinkJumpUtils.createLinkText(LoginActivity.this,AppSettings.getConfig().getPactTipTitle(),false));
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
