/*
 * Abstract data-binding base for a layout with an image and two text views, held as final non-null
 * fields. The constructor hands the binding component, root and field count to ViewDataBinding and
 * stores the three views.
 */
package com.yy.encryt_media.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEncrtptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView goTv;

  public FragmentEncrtptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentIv, TextView contentTv, TextView goTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentIv = contentIv;
    this.contentTv = contentTv;
    this.goTv = goTv;
  }
}
