/*
 * Concrete binding for the day-word activity layout. Its constructor collects the views that carry
 * ids into an array by slot, passes the back container, image and text view to the parent, and
 * marks the binding dirty. With no variables or observed fields, a rebind only resets the dirty
 * flag.
 */
package com.we.day_word.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.we.day_word.R;

public class ActivityDayWordBindingImpl extends ActivityDayWordBinding {

	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		// Slot numbers index the array built by mapBindings. Slot 0 is the root RelativeLayout, so
		// the four ids take slots 1 to 4.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.view1, 1);
		viewsWithIds.put(R.id.time, 2);
		viewsWithIds.put(R.id.adw_back, 3);
		viewsWithIds.put(R.id.img, 4);
	}

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Starting at -1 keeps hasPendingBindings true until the first executeBindings. invalidateAll
	 * sets it to 1 and executeBindings sets it to 0.
	 */
	public long dirtyFlags = -1L;
	@NonNull
	public final RelativeLayout rootLayout;

	public ActivityDayWordBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// The array has five slots: the root plus four ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes,
				viewsWithIds));
	}
	public ActivityDayWordBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The arguments follow the parent constructor's order, not slot order: adw_back is slot 3,
		// img is slot 4 and time is slot 2.
		super(bindingComponent, root, 0
			, (RelativeLayout) bindings[3]
			, (ImageView) bindings[4]
			, (TextView) bindings[2]
			, (View) bindings[1]
			);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Schedules the first rebind, which only clears the dirty flag.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default:
			return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
}
