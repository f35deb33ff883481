/*
 * Maps this module's two layouts and their tags to data-binding classes. layoutCodes turns a
 * resource id into a local code, and getDataBinder checks the root view's tag before building the
 * matching binding for the encryption page or the encryption home page. getLayoutId and
 * convertBrIdToString answer the reverse lookups from static tables, and unknown input gives null
 * or 0. collectDependencies names the base-adapters and com.chad.library mappers, which the
 * data-binding library also asks.
 */
package com.yy.encryt_media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.encryt_media.databinding.FragmentEncrtptionBindingImpl;
import com.yy.encryt_media.databinding.FragmentEncryptionHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Local codes start at 1 because layoutCodes.get returns 0 for an unknown layout id, and 0
	 * means "not handled here".
	 */
	private static final int LAYOUT_FRAGMENTENCRTPTION = 1;

	private static final int LAYOUT_FRAGMENTENCRYPTIONHOME = 2;

	public static final SparseIntArray layoutCodes = new SparseIntArray(2);

	static {
		layoutCodes.put(R.layout.fragment_encrtption, LAYOUT_FRAGMENTENCRTPTION);
		layoutCodes.put(R.layout.fragment_encryption_home, LAYOUT_FRAGMENTENCRYPTIONHOME);
	}

	public static class BrIdMapper {
		public static final SparseArray<String> brNames = new SparseArray<String>(2);
		static {
			brNames.put(0, "_all");
			// Id 2 names the handler variable, the one FragmentEncryptionHomeBinding.setHandler
			// fills. Id 1 has no entry, so convertBrIdToString(1) returns null.
			brNames.put(2, "handler");
		}
	}

	public static class LayoutIdMapper {
		public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

		static {
			layoutIds.put("layout/fragment_encrtption_0", R.layout.fragment_encrtption);
			layoutIds.put("layout/fragment_encryption_home_0", R.layout.fragment_encryption_home);
		}
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
			int layoutId) {
		int localizedLayoutId = layoutCodes.get(layoutId);
		if(localizedLayoutId > 0) {
			// The root's tag tells which layout file it was inflated from, and a missing tag
			// throws at once.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				// Each case compares the exact tag string, so a root tagged for any other layout
				// is rejected with IllegalArgumentException.
				case  LAYOUT_FRAGMENTENCRTPTION: {
					if ("layout/fragment_encrtption_0".equals(tag)) {
						return new FragmentEncrtptionBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_encrtption is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTENCRYPTIONHOME: {
					if ("layout/fragment_encryption_home_0".equals(tag)) {
						return new FragmentEncryptionHomeBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_encryption_home is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
			int layoutId) {
		// Returns null for a null or empty array before indexing views[0].
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutCodes.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// No layout here is bound from several root views, so the switch is empty and a known
			// layout ends in null once its tag has been checked.
			switch(localizedLayoutId) {
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag and an unknown tag both give 0. For example,
		// "layout/fragment_encryption_home_0" gives R.layout.fragment_encryption_home.
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = LayoutIdMapper.layoutIds.get(tag);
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
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.chad.library.DataBinderMapperImpl());
		return result;
	}
}
