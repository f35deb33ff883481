package com.garrenor.countdown_day.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the countdown fragment's views and its click listener variable. The Impl fills these from
 * binding slots.
 */
public abstract class FragmentCountdownDayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView fcdAdd;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.LinearLayout fcdMenuLl;
    @NonNull
    public final android.widget.TextView fcdNotTopTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fcdRv;
    @NonNull
    public final android.widget.RelativeLayout fcdTheDay;
    @NonNull
    public final android.widget.TextView fcdTopDate;
    @NonNull
    public final android.widget.TextView fcdTopDay;
    @NonNull
    public final android.widget.LinearLayout fcdTopLl;
    @NonNull
    public final android.widget.TextView fcdTopTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fcdTypeRv;
    @NonNull
    public final android.widget.TextView fcdTypeTv;

    // variables
    @Bindable
    public com.garrenor.countdown_day.fragment.CountdownDayFragment.FragmentClickListener mListener;


    /**
     * Arguments are positional: the Impl must pass the twelve stored views in this order, then
     * view1. Several share a type, so a swap compiles and stores the wrong view.
     */
    public FragmentCountdownDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView fcdAdd, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.LinearLayout fcdMenuLl, android.widget.TextView fcdNotTopTv, androidx.recyclerview.widget.RecyclerView fcdRv, android.widget.RelativeLayout fcdTheDay, android.widget.TextView fcdTopDate, android.widget.TextView fcdTopDay, android.widget.LinearLayout fcdTopLl, android.widget.TextView fcdTopTitle, androidx.recyclerview.widget.RecyclerView fcdTypeRv, android.widget.TextView fcdTypeTv, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fcdAdd = fcdAdd;
        this.drawerLayout = drawerLayout;
        this.fcdMenuLl = fcdMenuLl;
        this.fcdNotTopTv = fcdNotTopTv;
        this.fcdRv = fcdRv;
        this.fcdTheDay = fcdTheDay;
        this.fcdTopDate = fcdTopDate;
        this.fcdTopDay = fcdTopDay;
        this.fcdTopLl = fcdTopLl;
        this.fcdTopTitle = fcdTopTitle;
        this.fcdTypeRv = fcdTypeRv;
        this.fcdTypeTv = fcdTypeTv;
    }

    /**
     * Null is allowed. FragmentCountdownDayBindingImpl then clears the click listeners on its four
     * clickable views.
     */
    public abstract void setListener(@Nullable com.garrenor.countdown_day.fragment.CountdownDayFragment.FragmentClickListener Listener);

}
