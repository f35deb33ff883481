/*
 * Abstract binding for the day-word activity layout. It holds typed references to the back
 * container, the image and the date text view, which the generated subclass passes to this
 * constructor once.
 */
package com.we.day_word.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDayWordBinding extends ViewDataBinding {

	@NonNull
	public final RelativeLayout adwBack;
	@NonNull
	public final ImageView img;
	@NonNull
	public final TextView timeText;

	public ActivityDayWordBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout adwBack, ImageView img, TextView timeText, View view1) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adwBack = adwBack;
		this.img = img;
		this.timeText = timeText;
	}
}
