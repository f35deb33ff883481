/*
 * Abstract base binding for the countdown-day screen. It keeps the drawer, the top row, the two
 * lists and their labels as public final fields. It also holds the click-listener variable, which
 * a subclass must apply to the clickable views through setListener.
 */
package com.garrenor.countdown_day.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCountdownDayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView topImage;
    /**
     * Root of the layout; the subclass fills it from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * One of the four views whose clicks go to mListener once a listener is bound.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout dayWordLayout;
    /**
     * topDateText and topDayText are plain lookups; this binding sets no text on them.
     */
    @NonNull
    public final android.widget.TextView topDateText;
    @NonNull
    public final android.widget.TextView topDayText;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.TextView topTitleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView typeRecyclerView;
    @NonNull
    public final android.widget.TextView typeText;

    // variables
    @Bindable
    public com.garrenor.countdown_day.fragment.CountdownDayFragment.FragmentClickListener mListener;


    /**
     * _localFieldCount is 0 from the subclass, as no observable fields are tracked.
     */
    public FragmentCountdownDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView topImage, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.LinearLayout contentLayout, android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout dayWordLayout, android.widget.TextView topDateText, android.widget.TextView topDayText, android.widget.LinearLayout topLayout, android.widget.TextView topTitleText, androidx.recyclerview.widget.RecyclerView typeRecyclerView, android.widget.TextView typeText, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.dayWordLayout = dayWordLayout;
        this.topDateText = topDateText;
        this.topDayText = topDayText;
        this.topLayout = topLayout;
        this.topTitleText = topTitleText;
        this.typeRecyclerView = typeRecyclerView;
        this.typeText = typeText;
    }

    /**
     * Implemented by the subclass, which stores the listener, marks it dirty and requests a
     * rebind; passing null later detaches the four click listeners.
     */
    public abstract void setListener(@Nullable com.garrenor.countdown_day.fragment.CountdownDayFragment.FragmentClickListener Listener);

}
