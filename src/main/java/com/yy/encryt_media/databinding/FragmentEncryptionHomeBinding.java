/*
 * Abstract binding base for the encryption home layout. It keeps three image views and two count
 * text views as fields and declares a bindable click handler, which the subclass wires to click
 * listeners. The constructor also receives a frame layout, a constraint layout and a plain view,
 * but stores none of them.
 */
package com.yy.encryt_media.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.encryt_media.fragment.EncryptionHomeFragment;

public abstract class FragmentEncryptionHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Written through setHandler; the subclass also reaches setHandler from setVariable when given
   * BR.handler.
   */
  @Bindable
  public EncryptionHomeFragment.HomeClickHandler mHandler;

  public FragmentEncryptionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, FrameLayout flContair, ImageView ivPrivate, ImageView ivVideo,
      TextView tvPhotoCount, TextView tvVideoCount, ConstraintLayout titleCl, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivPrivate = ivPrivate;
    this.ivVideo = ivVideo;
    this.tvPhotoCount = tvPhotoCount;
    this.tvVideoCount = tvVideoCount;
  }

  public abstract void setHandler(@Nullable EncryptionHomeFragment.HomeClickHandler handler);
}
