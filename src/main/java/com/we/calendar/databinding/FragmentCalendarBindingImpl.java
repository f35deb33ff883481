/*
 * Concrete binding for the calendar fragment's layout. The constructor collects the views that
 * carry ids into an array indexed by slot, passes the calendar and text views to the parent, and
 * marks the binding dirty. No variables or observable fields are bound, so a rebind only clears
 * the dirty flag.
 */
package com.we.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.we.calendar.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		// Each view id maps to its slot in the array that mapBindings builds. Slot 0 is the root,
		// so the ids take slots 1 to 3.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.view1, 1);
		viewsWithIds.put(R.id.time, 2);
		viewsWithIds.put(R.id.calendarView, 3);
	}

	@Nullable
	public static final IncludedLayouts includes = null;

	/**
	 * The initial value of -1 sets every bit, so hasPendingBindings reports true until the first
	 * executeBindings. invalidateAll sets it to 1 and executeBindings sets it to 0.
	 */
	public long dirtyFlags = -1L;
	@NonNull
	public final RelativeLayout rootLayout;

	public FragmentCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// The array has four slots: the root plus the three ids listed above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes,
				viewsWithIds));
	}
	public FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (CalendarView) bindings[3]
			, (TextView) bindings[2]
			, (View) bindings[1]
			);
		this.rootLayout = (RelativeLayout) bindings[0];
		// The root's layout tag is cleared before setRootTag records this binding on the root
		// view.
		this.rootLayout.setTag(null);
		setRootTag(root);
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
		// No view is updated here, so executing the bindings only clears the pending state that
		// hasPendingBindings reports.
		synchronized(this) {
			dirtyFlags = 0;
		}
	}
}
