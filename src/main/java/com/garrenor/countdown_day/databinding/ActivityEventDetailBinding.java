/*
 * Declares the view references and click-handler variable for the event detail layout, which
 * EventDetailActivity fills with text and wires for clicks. The constructor stores seven views in
 * final fields, and the aedDayLl argument is accepted but not kept. The implementing class
 * supplies setHandler.
 */
package com.garrenor.countdown_day.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrenor.countdown_day.activity.EventDetailActivity;

public abstract class ActivityEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aedBack;

  @NonNull
  public final TextView aedDate;

  @NonNull
  public final TextView aedDay;

  @NonNull
  public final RelativeLayout aedEdit;

  @NonNull
  public final RelativeLayout aedDelete;

  @NonNull
  public final TextView aedRemark;

  @NonNull
  public final TextView aedTitle;

  /**
   * The implementation reads this on rebind, and assigning it through setHandler is what flags it
   * as dirty.
   */
  @Bindable
  public EventDetailActivity.ClickHandler mHandler;

  /**
   * The implementation passes views in this parameter order, so reordering same-typed parameters
   * such as aedEdit and aedDelete would swap them silently.
   */
  public ActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aedBack, TextView aedDate, TextView aedDay, LinearLayout aedDayLl,
      RelativeLayout aedEdit, RelativeLayout aedDelete, TextView aedRemark, TextView aedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aedBack = aedBack;
    this.aedDate = aedDate;
    this.aedDay = aedDay;
    this.aedEdit = aedEdit;
    this.aedDelete = aedDelete;
    this.aedRemark = aedRemark;
    this.aedTitle = aedTitle;
  }

  public abstract void setHandler(@Nullable EventDetailActivity.ClickHandler handler);
}
