/*
 * Maps the app's six data-binding layouts to their generated binding classes for the androidx
 * data-binding runtime. A layout resource id is first turned into a local code 1–6 through
 * layoutCodes. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the binding. LayoutIdMapper gives the reverse
 * lookup from tag to layout id, BrIdMapper turns binding variable ids into names, and
 * collectDependencies adds the mappers of two library modules. The codes in layoutCodes must stay
 * in step with the switch cases in getDataBinder.
 */
package com.garrenor.countdown_day;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenor.countdown_day.databinding.ActivityAddCountdownDayEventBindingImpl;
import com.garrenor.countdown_day.databinding.ActivityEventDetailBindingImpl;
import com.garrenor.countdown_day.databinding.DialogChooseDateBindingImpl;
import com.garrenor.countdown_day.databinding.DialogDateBindingImpl;
import com.garrenor.countdown_day.databinding.DialogRepeatBindingImpl;
import com.garrenor.countdown_day.databinding.FragmentCountdownDayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id. SparseIntArray.get returns 0 for an id that is not listed, and
     * both getDataBinder methods treat 0 as a layout that does not belong here.
     */
    public static final SparseIntArray layoutCodes;

    public static class LayoutIdMapper {
        /**
         * Maps a tag string to a layout resource id; each key equals the tag that getDataBinder
         * expects for that layout.
         */
        public static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<>(6);
            layoutIds.put("layout/activity_add_countdown_day_event_0", R.layout.activity_add_countdown_day_event);
            layoutIds.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
            layoutIds.put("layout/dialog_choose_date_0", R.layout.dialog_choose_date);
            layoutIds.put("layout/dialog_date_0", R.layout.dialog_date);
            layoutIds.put("layout/dialog_repeat_0", R.layout.dialog_repeat);
            layoutIds.put("layout/fragment_countdown_day_0", R.layout.fragment_countdown_day);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lets the runtime also resolve layouts and variable ids from the base-adapters library
        // and the com.chad.library module.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        layoutCodes = new SparseIntArray(6);
        layoutCodes.put(R.layout.activity_add_countdown_day_event, 1);
        layoutCodes.put(R.layout.activity_event_detail, 2);
        layoutCodes.put(R.layout.dialog_choose_date, 3);
        layoutCodes.put(R.layout.dialog_date, 4);
        layoutCodes.put(R.layout.dialog_repeat, 5);
        layoutCodes.put(R.layout.fragment_countdown_day, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example, R.layout.dialog_date gives code 4, and a root tag of "layout/dialog_date_0"
        // then yields a DialogDateBindingImpl.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Layouts from other modules stop here with null, so the dependency mappers can handle
        // them.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // A null tag on one of these six layouts is treated as an error, not as a miss.
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                if ("layout/activity_add_countdown_day_event_0".equals(tag)) {
                    return new ActivityAddCountdownDayEventBindingImpl(dataBindingComponent, view);
                }
                // A tag for the wrong layout or variant is rejected, and the message includes the
                // tag that was received.
                throw new IllegalArgumentException("The tag for activity_add_countdown_day_event is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_event_detail_0".equals(tag)) {
                    return new ActivityEventDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
            case 3:
                if ("layout/dialog_choose_date_0".equals(tag)) {
                    return new DialogChooseDateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_date is invalid. Received: " + tag);
            case 4:
                if ("layout/dialog_date_0".equals(tag)) {
                    return new DialogDateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_date is invalid. Received: " + tag);
            case 5:
                if ("layout/dialog_repeat_0".equals(tag)) {
                    return new DialogRepeatBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_repeat is invalid. Received: " + tag);
            case 6:
                if ("layout/fragment_countdown_day_0".equals(tag)) {
                    return new FragmentCountdownDayBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_countdown_day is invalid. Received: " + tag);
            // Unreachable while layoutCodes holds only codes 1–6, because any other id returns 0
            // and exits earlier.
            default:
                return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // Returns 0 for a null or unknown tag.
        if (tag == null || (num = LayoutIdMapper.layoutIds.get(tag)) == null) {
            return 0;
        }
        return num;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, a foreign layout, or a tagged first view. Only
        // an untagged first view of one of these layouts reaches the throw, so no multi-view
        // binding is built here.
        if (views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public static class BrIdMapper {
        public static final SparseArray<String> brNames;

        static {
            // Index 0 is the _all id, and 1–4 name this module's binding variables.
            brNames = new SparseArray<>(5);
            brNames.put(0, "_all");
            brNames.put(1, "chooseDateHolder");
            brNames.put(2, "countdownDayHolder");
            brNames.put(3, "eventDetailHolder");
            brNames.put(4, "eventHolder");
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id outside 0–4.
        return BrIdMapper.brNames.get(localId);
    }
}
