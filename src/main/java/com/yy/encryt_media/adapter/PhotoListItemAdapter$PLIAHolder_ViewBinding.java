/*
 * Fills a PLIAHolder's four view fields from the views under its row, finding each by id and
 * checking its type. unbind nulls those fields and drops the target, and it can run only once.
 */
package com.yy.encryt_media.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.encryt_media.R;

public class PhotoListItemAdapter$PLIAHolder_ViewBinding implements Unbinder {
  public PhotoListItemAdapter.PLIAHolder target;

  @UiThread
  public PhotoListItemAdapter$PLIAHolder_ViewBinding(PhotoListItemAdapter.PLIAHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is another type, and the quoted text
    // names the field in that error.
    target.pvRvImg = Utils.findRequiredViewAsType(source, R.id.pv_rv_img, "field 'pvRvImg'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.mCheckLy = Utils.findRequiredViewAsType(source, R.id.mCheckLy, "field 'mCheckLy'", RelativeLayout.class);
    target.mVideoTimeTv = Utils.findRequiredViewAsType(source, R.id.mVideoTimeTv, "field 'mVideoTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoListItemAdapter.PLIAHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvRvImg = null;
    target.cardView = null;
    target.mCheckLy = null;
    target.mVideoTimeTv = null;
  }
}
