/*
 * Holds typed references to the image and time views of the day-word screen, so callers reach them
 * as fields instead of looking them up by id.
 */
package com.we.day_word.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDayWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView time;

  /**
   * The view1 argument is accepted but not stored; only img and time are exposed to callers.
   */
  public FragmentDayWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView time, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.time = time;
  }
}
