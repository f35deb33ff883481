/*
 * Declares the views and the click-listener variable of the date-choosing dialog layout: cancel
 * and confirm texts plus year, month and day wheel pickers. The constructor stores these five
 * views in final fields, and the implementing class supplies setHandler.
 */
package com.garrenor.countdown_day.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.garrenor.countdown_day.dialog.ChooseDateDialog;

public abstract class DialogChooseDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cdCancel;

  @NonNull
  public final WheelDayPicker cdDayPicker;

  @NonNull
  public final TextView cdConfirm;

  /**
   * Year, month and day come from three separate wheels, so a full date needs a value from each of
   * them.
   */
  @NonNull
  public final WheelMonthPicker cdMonthPicker;

  @NonNull
  public final WheelYearPicker cdYearPicker;

  /**
   * Holds the dialog's click listener, and changes should go through setHandler so a rebind is
   * flagged.
   */
  @Bindable
  public ChooseDateDialog.ChooseDateClickListener mHandler;

  /**
   * timepicker is accepted but not stored in any field.
   */
  public DialogChooseDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cdCancel, WheelDayPicker cdDayPicker, TextView cdConfirm,
      WheelMonthPicker cdMonthPicker, WheelYearPicker cdYearPicker, LinearLayout timepicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdCancel = cdCancel;
    this.cdDayPicker = cdDayPicker;
    this.cdConfirm = cdConfirm;
    this.cdMonthPicker = cdMonthPicker;
    this.cdYearPicker = cdYearPicker;
  }

  public abstract void setHandler(@Nullable ChooseDateDialog.ChooseDateClickListener handler);
}
