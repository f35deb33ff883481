/*
 * Abstract data-binding base for the about-us dialog layout. It holds the layout's version
 * TextView, which a subclass passes in once and which is never replaced.
 */
package com.we.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView versionText;

  public DialogAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionText = versionText;
  }
}
