/*
 * Abstract base binding for activity_more. It holds the presenter variable that row clicks are
 * forwarded to, and the teenager row's image and text views, which the screen sets directly. The
 * Impl subclass supplies the views and implements setPresenter.
 */
package com.we.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.we.weather.activity.MoreActivity;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  /**
   * Read by executeBindings; change it through setPresenter so that a rebind follows.
   */
  @Bindable
  public MoreActivity.ClickListener presenter;

  /** The teenager row's image: on or off. */
  @NonNull
  public final ImageView avatarImage;

  /** The teenager row's state: 未开启 or 退出. */
  @NonNull
  public final TextView nameText;

  public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setPresenter(@Nullable MoreActivity.ClickListener presenter);
}
