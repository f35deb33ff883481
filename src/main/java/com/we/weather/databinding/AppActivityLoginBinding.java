/*
 * Typed view references and the click-handler variable for the login layout. LoginActivity passes
 * its handler through setHandler.
 */
package com.we.weather.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.we.weather.activity.LoginActivity;

public abstract class AppActivityLoginBinding extends ViewDataBinding {
  /**
   * This is the handler the layout's click binding calls; the subclass stores it here when
   * setHandler runs.
   */
  @Bindable
  public LoginActivity.LoginClickHandler mHandler;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView loginButton;

  /**
   * bottomLayout is accepted but not kept in a field; only the three views the activity uses are
   * stored.
   */
  public AppActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, LinearLayout bottomLayout, CheckBox checkBox, TextView loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.checkBox = checkBox;
    this.loginButton = loginButton;
  }

  /**
   * The subclass stores the handler and schedules a rebind that wires it to the button.
   */
  public abstract void setHandler(@Nullable LoginActivity.LoginClickHandler handler);
}
