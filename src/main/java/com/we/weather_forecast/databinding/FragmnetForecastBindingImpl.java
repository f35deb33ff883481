/*
 * Connects the forecast layout to typed view references without any bound variables. The static
 * table gives each of the 28 views that have an id a slot from 1 to 28, and slot 0 holds the root
 * CoordinatorLayout. The public constructor has mapBindings fill a 29-slot array from the view
 * tree, and the second constructor casts those slots and passes them to the superclass
 * constructor. A long dirty-flag field, locked with synchronized(this), records pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.we.weather_forecast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.we.weather_forecast.R;

public class FragmnetForecastBindingImpl extends FragmnetForecastBinding {

    /**
     * Null means the layout has no included layouts to resolve, so mapBindings relies only on the
     * id table below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; the slots run 1 to 28 and slot 0 stays
     * free for the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.city, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.today_temperature, 6);
        sViewsWithIds.put(R.id.today_temperature_icon, 7);
        sViewsWithIds.put(R.id.wind_direction_level, 8);
        sViewsWithIds.put(R.id.air_humidity, 9);
        sViewsWithIds.put(R.id.today_temperature_info, 10);
        sViewsWithIds.put(R.id.today_temperature_small, 11);
        sViewsWithIds.put(R.id.today_temperature_state, 12);
        sViewsWithIds.put(R.id.center_view, 13);
        sViewsWithIds.put(R.id.tomorrow_temperature_small, 14);
        sViewsWithIds.put(R.id.tomorrow_temperature_info, 15);
        sViewsWithIds.put(R.id.tomorrow_temperature_state, 16);
        sViewsWithIds.put(R.id.ff_recent_weather, 17);
        sViewsWithIds.put(R.id.temperature_des, 18);
        sViewsWithIds.put(R.id.future_rcv, 19);
        sViewsWithIds.put(R.id.ff_wind_direction, 20);
        sViewsWithIds.put(R.id.wind_direction, 21);
        sViewsWithIds.put(R.id.wind_level, 22);
        sViewsWithIds.put(R.id.ff_humidity, 23);
        sViewsWithIds.put(R.id.today_air_humidity, 24);
        sViewsWithIds.put(R.id.ff_quality, 25);
        sViewsWithIds.put(R.id.air_quality, 26);
        sViewsWithIds.put(R.id.ff_life, 27);
        sViewsWithIds.put(R.id.life_rcv, 28);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmnetForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: 28 views with ids plus the root in slot 0. Each cast in the other
        // constructor reads the slot the table assigned, e.g. the air_humidity view sits at
        // bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmnetForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. The casts after it must follow the superclass parameter order; a wrong slot
        // hands over the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then stores this binding on the root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set; invalidateAll narrows it to the single bit
        // this binding uses before asking for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the long flag share the lock on this with hasPendingBindings and
        // executeBindings, so no reader sees a half-written 64-bit value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released and the flag is set, so the scheduled pass finds work
        // pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so any id is ignored and true is still returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind pass: there are no expressions to evaluate, so the
        // views keep whatever the fragment sets on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
