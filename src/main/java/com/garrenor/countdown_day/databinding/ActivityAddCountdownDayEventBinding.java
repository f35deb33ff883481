/*
 * Declares the view references and the click-handler variable for the add-event screen's
 * data-binding layout, and leaves setHandler to the implementing subclass. The constructor
 * receives views already located in the layout and stores them in final fields. The implementation
 * passes these views in from its bindings array. The view1 argument is accepted but not kept in
 * any field.
 */
package com.garrenor.countdown_day.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenor.countdown_day.activity.AddCountdownDayEventActivity;

public abstract class ActivityAddCountdownDayEventBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aacdeDataRl;

  @NonNull
  public final RelativeLayout aacdeDescRl;

  @NonNull
  public final TextView aacdeDataTv;

  @NonNull
  public final EditText aacdeDescEt;

  @NonNull
  public final ImageView aacdeDescIv;

  @NonNull
  public final RelativeLayout aacdeRepeatRl;

  @NonNull
  public final RelativeLayout aacdeTypeRl;

  @NonNull
  public final TextView aacdeRepeatTv;

  @NonNull
  public final EditText aacdeTitleEt;

  @NonNull
  public final ImageView aacdeTitleIv;

  /**
   * The prefix is spelled aadce, not aacde, so code that reaches the title row must use this exact
   * name.
   */
  @NonNull
  public final RelativeLayout aadceTitleRl;

  @NonNull
  public final Switch aacdeTopSw;

  @NonNull
  public final RecyclerView aacdeTypeRv;

  @NonNull
  public final TextView aacdeTypeTv;

  /**
   * The implementation reads this when it rebinds, and setting it through setHandler is what flags
   * the change.
   */
  @Bindable
  public AddCountdownDayEventActivity.ClickHandler mHandler;

  /**
   * Parameter order differs from field order, with aacdeTopSw before aadceTitleRl. Many parameters
   * share a type, so a swapped argument, such as two RelativeLayouts, compiles without error and
   * binds the wrong view.
   */
  public ActivityAddCountdownDayEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout aacdeDataRl, RelativeLayout aacdeDescRl,
      TextView aacdeDataTv, EditText aacdeDescEt, ImageView aacdeDescIv, RelativeLayout aacdeRepeatRl,
      RelativeLayout aacdeTypeRl, TextView aacdeRepeatTv, EditText aacdeTitleEt,
      ImageView aacdeTitleIv, Switch aacdeTopSw, RelativeLayout aadceTitleRl,
      RecyclerView aacdeTypeRv, TextView aacdeTypeTv, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aacdeDataRl = aacdeDataRl;
    this.aacdeDescRl = aacdeDescRl;
    this.aacdeDataTv = aacdeDataTv;
    this.aacdeDescEt = aacdeDescEt;
    this.aacdeDescIv = aacdeDescIv;
    this.aacdeRepeatRl = aacdeRepeatRl;
    this.aacdeTypeRl = aacdeTypeRl;
    this.aacdeRepeatTv = aacdeRepeatTv;
    this.aacdeTitleEt = aacdeTitleEt;
    this.aacdeTitleIv = aacdeTitleIv;
    this.aadceTitleRl = aadceTitleRl;
    this.aacdeTopSw = aacdeTopSw;
    this.aacdeTypeRv = aacdeTypeRv;
    this.aacdeTypeTv = aacdeTypeTv;
  }

  /**
   * The implementation stores the handler and schedules a rebind, which attaches a click listener
   * to the clickable rows.
   */
  public abstract void setHandler(@Nullable AddCountdownDayEventActivity.ClickHandler handler);
}
