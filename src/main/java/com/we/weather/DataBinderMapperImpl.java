/*
 * Resolves the weather module's five bound layouts to their binding classes. layoutCodes turns a
 * layout resource id into a local code from 1 to 5. The root view's tag, of the form
 * layout/<name>_0, must match that layout or the lookup throws. LayoutIdMapper gives the reverse,
 * from tag to resource id, and BrIdMapper names the variable ids this module's layouts use.
 * collectDependencies adds the base adapters mapper and the com.chad.library mapper.
 */
package com.we.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.we.weather.databinding.ActivityMainBindingImpl;
import com.we.weather.databinding.ActivityMoreBindingImpl;
import com.we.weather.databinding.AppActivityLoginBindingImpl;
import com.we.weather.databinding.DialogAboutUsBindingImpl;
import com.we.weather.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Codes start at 1 because 0 is the not-found result of layoutCodes.get.
	 */
	private static final int LAYOUT_ACTIVITYMAIN = 1;

	private static final int LAYOUT_ACTIVITYMORE = 2;

	private static final int LAYOUT_APPACTIVITYLOGIN = 3;

	private static final int LAYOUT_DIALOGABOUTUS = 4;

	private static final int LAYOUT_FRAGMENTMINE = 5;

	/**
	 * Adding a layout takes a new code, a layoutCodes entry, a LayoutIdMapper entry and a switch
	 * case, and all four must use the same layout name.
	 */
	public static final SparseIntArray layoutCodes = new SparseIntArray(5);

	static {
		layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
		layoutCodes.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
		layoutCodes.put(R.layout.app_activity_login, LAYOUT_APPACTIVITYLOGIN);
		layoutCodes.put(R.layout.dialog_about_us, LAYOUT_DIALOGABOUTUS);
		layoutCodes.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
	}

	public static class BrIdMapper {
		/**
		 * Only ids 0, 2 and 7 are named here. Other BR ids such as 1 or 4 have no entry, so
		 * convertBrIdToString returns null for them.
		 */
		public static final SparseArray<String> brNames = new SparseArray<String>(3);
		static {
			brNames.put(0, "_all");
			brNames.put(2, "handler");
			brNames.put(7, "presenter");
		}
	}

	public static class LayoutIdMapper {
		public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(5);

		static {
			layoutIds.put("layout/activity_main_0", R.layout.activity_main);
			layoutIds.put("layout/activity_more_0", R.layout.activity_more);
			layoutIds.put("layout/app_activity_login_0", R.layout.app_activity_login);
			layoutIds.put("layout/dialog_about_us_0", R.layout.dialog_about_us);
			layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
		}
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
			int layoutId) {
		// For example, R.layout.activity_more gives code 2 and selects the ActivityMoreBindingImpl
		// case.
		int localizedLayoutId = layoutCodes.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			if(tag == null) {
				// A root without a tag cannot be matched to a layout variant, so this fails
				// outright instead of returning null.
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  LAYOUT_ACTIVITYMAIN: {
					if ("layout/activity_main_0".equals(tag)) {
						return new ActivityMainBindingImpl(bindingComponent, view);
					}
					// A tag naming a different layout or variant than the resource id means the
					// wrong view was passed, so this throws.
					throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYMORE: {
					if ("layout/activity_more_0".equals(tag)) {
						return new ActivityMoreBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
				}
				case  LAYOUT_APPACTIVITYLOGIN: {
					if ("layout/app_activity_login_0".equals(tag)) {
						return new AppActivityLoginBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for app_activity_login is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGABOUTUS: {
					if ("layout/dialog_about_us_0".equals(tag)) {
						return new DialogAboutUsBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for dialog_about_us is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTMINE: {
					if ("layout/fragment_mine_0".equals(tag)) {
						return new FragmentMineBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
				}
			}
		}
		// Layouts that are not in this module fall through to null.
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
			// None of the five layouts binds several root views, so the switch has no cases and
			// every layout returns null here.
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
		String tmpVal = BrIdMapper.brNames.get(localId);
		// Returns null for any id not put into brNames.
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
