/*
 * Maps the calendar module's one bound layout, fragment_calendar, to its binding class for the
 * data binding runtime. A layout resource id first becomes a local code through layoutCodes. The
 * root view's tag, which must be the layout name plus "_0", then selects the binding class, and a
 * missing or different tag throws. getLayoutId reverses a tag back to the resource id, and
 * convertBrIdToString names variable ids. collectDependencies lists the library mappers whose
 * layouts are resolved as well.
 */
package com.we.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.we.calendar.databinding.FragmentCalendarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown layout.
	 */
	private static final int LAYOUT_FRAGMENTCALENDAR = 1;

	public static final SparseIntArray layoutCodes = new SparseIntArray(1);

	static {
		layoutCodes.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
	}

	public static class BrIdMapper {
		public static final SparseArray<String> brNames = new SparseArray<String>(1);
		static {
			brNames.put(0, "_all");
		}
	}

	public static class LayoutIdMapper {
		public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

		static {
			layoutIds.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
		}
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
			int layoutId) {
		int localizedLayoutId = layoutCodes.get(layoutId);
		// A result of 0 means the layout is not one of this module's, and the method returns null.
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			if(tag == null) {
				// A root without a tag cannot be matched to any variant, so this fails outright
				// instead of returning null.
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  LAYOUT_FRAGMENTCALENDAR: {
					if ("layout/fragment_calendar_0".equals(tag)) {
						return new FragmentCalendarBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
			int layoutId) {
		// An empty or null array yields null before any lookup is made.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutCodes.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// No layout in this module binds several root views, so the switch has no cases and a
			// known layout still returns null here.
			switch(localizedLayoutId) {
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = LayoutIdMapper.layoutIds.get(tag);
		// Unknown tags map to 0, the same not-found value that layoutCodes uses.
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Returns null for every id except 0.
		String tmpVal = BrIdMapper.brNames.get(localId);
		return tmpVal;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// A new instance of each dependency mapper is created on every call.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.chad.library.DataBinderMapperImpl());
		return result;
	}
}
