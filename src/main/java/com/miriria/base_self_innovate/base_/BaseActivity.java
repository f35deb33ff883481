/*
 * Registers each screen with ActivityStack in onCreate and removes it in onDestroy, before the
 * superclass tears down. Also offers status bar helpers and a short toast. initWindow replaces the
 * window's system UI flags, while setLightStatusBar ORs its flag into the current ones, so call
 * setLightStatusBar after initWindow or its flag is lost.
 */
package com.miriria.base_self_innovate.base_;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.link.media.ActivityStack;

/**
 * Base of the app's screens: each one joins ActivityStack while it lives, so
 * ActivityStack.finishAll() closes the app.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.removeActivity(this);
        super.onDestroy();
    }

    /** Lays the content out under a transparent status bar. */
    public void initWindow() {
        Window window = getWindow();
        // setSystemUiVisibility replaces all flags, which drops a light-status-bar flag set
        // earlier.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** A white status bar. */
    public void setupStatusBar() {
        Window window = getWindow();
        // setStatusBarColor only takes effect once the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
    }

    /** Dark status bar icons over a light bar. */
    public void setLightStatusBar() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void hideStatusBar() {
        // FLAG_FULLSCREEN hides the status bar for this window only.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
