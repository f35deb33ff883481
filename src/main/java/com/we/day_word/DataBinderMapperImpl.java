/*
 * Resolves this module's two data-binding layouts to their generated binding classes. A layout
 * resource id is first mapped to a small local code. The root view's tag is then checked against
 * the expected layout tag before the binding is built, and unknown layouts return null. It also
 * maps tag strings back to layout ids and local binding ids to names, and lists the mappers of the
 * libraries this module depends on.
 */
package com.we.day_word;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.we.day_word.databinding.ActivityDayWordBindingImpl;
import com.we.day_word.databinding.FragmentDayWordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	private static final int LAYOUT_ACTIVITYDAYWORD = 1;
	private static final int LAYOUT_FRAGMENTDAYWORD = 2;
	/**
	 * Maps a layout resource id to its local code. SparseIntArray.get returns 0 for a missing key,
	 * which getDataBinder treats as a layout this mapper does not handle.
	 */
	public static final SparseIntArray layoutCodes = new SparseIntArray(2);

	static {
		layoutCodes.put(R.layout.activity_day_word, LAYOUT_ACTIVITYDAYWORD);
		layoutCodes.put(R.layout.fragment_day_word, LAYOUT_FRAGMENTDAYWORD);
	}

	public static class BrIdMapper {
		public static final SparseArray<String> brNames = new SparseArray<String>(1);
		static {
			// Id 0 maps to _all; convertBrIdToString returns null for any other id.
			brNames.put(0, "_all");
		}
	}

	public static class LayoutIdMapper {
		public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

		static {
			// The keys are the tags carried by inflated root views: the layout path plus a _0
			// suffix.
			layoutIds.put("layout/activity_day_word_0", R.layout.activity_day_word);
			layoutIds.put("layout/fragment_day_word_0", R.layout.fragment_day_word);
		}
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
			int layoutId) {
		int localizedLayoutId = layoutCodes.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			// A root without a tag cannot be checked against the expected layout, so this throws
			// instead of returning null.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  LAYOUT_ACTIVITYDAYWORD: {
					// The tag must match exactly. A known layout id whose view has a different tag
					// throws rather than building the wrong binding.
					if ("layout/activity_day_word_0".equals(tag)) {
						return new ActivityDayWordBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_day_word is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTDAYWORD: {
					if ("layout/fragment_day_word_0".equals(tag)) {
						return new FragmentDayWordBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_day_word is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
			int layoutId) {
		// A null or empty view array yields null.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutCodes.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// The switch has no cases, so a known id whose first view has a tag still returns
			// null.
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
		// An unknown tag maps to 0, the same no-layout value that layoutCodes uses.
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId) {
		String tmpVal = BrIdMapper.brNames.get(localId);
		return tmpVal;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		// Adds the mappers for the base adapters and the com.chad library, so their layouts can be
		// resolved too.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.chad.library.DataBinderMapperImpl());
		return result;
	}
}
