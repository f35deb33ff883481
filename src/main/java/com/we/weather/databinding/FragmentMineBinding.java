/*
 * Abstract data-binding base for the mine fragment layout. It keeps the layout's menu rows, avatar
 * and text views as final fields that the generated subclass passes in once, plus a bindable
 * presenter for menu clicks. presenter starts as null because the constructor does not set it, and
 * setPresenter is left to the subclass.
 */
package com.we.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.we.weather.fragment.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @Bindable
  public MineFragment.MenuClickHandler presenter;

  @NonNull
  public final LinearLayout contactUsRow;

  @NonNull
  public final LinearLayout logoutRow;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout feedbackRow;

  @NonNull
  public final RelativeLayout moreRow;

  @NonNull
  public final LinearLayout cancellationRow;

  @NonNull
  public final TextView vipActivationText;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final LinearLayout vipContainer;

  @NonNull
  public final TextView vipTitleText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LinearLayout privacyRow;

  @NonNull
  public final LinearLayout userAgreementRow;

  /**
   * Stores each view argument in the field of the same name, in a fixed argument order that the
   * subclass's call must follow. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactUsRow, LinearLayout logoutRow, ImageView avatarImage,
      LinearLayout feedbackRow, RelativeLayout moreRow, LinearLayout cancellationRow,
      TextView vipActivationText, TextView signInText, LinearLayout vipContainer,
      TextView vipTitleText, TextView nicknameText, LinearLayout privacyRow,
      LinearLayout userAgreementRow, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsRow = contactUsRow;
    this.logoutRow = logoutRow;
    this.avatarImage = avatarImage;
    this.feedbackRow = feedbackRow;
    this.moreRow = moreRow;
    this.cancellationRow = cancellationRow;
    this.vipActivationText = vipActivationText;
    this.signInText = signInText;
    this.vipContainer = vipContainer;
    this.vipTitleText = vipTitleText;
    this.nicknameText = nicknameText;
    this.privacyRow = privacyRow;
    this.userAgreementRow = userAgreementRow;
  }

  /**
   * Abstract, so the generated subclass decides how a new presenter is stored and bound; the
   * annotation allows null.
   */
  public abstract void setPresenter(@Nullable MineFragment.MenuClickHandler presenter);
}
