/*
 * Connects the event detail layout to ActivityEventDetailBinding and forwards clicks on the back,
 * edit and delete views to EventDetailActivity's ClickHandler. The constructor maps the layout
 * into a nine-slot array, passes the typed views to the parent and flags a full rebind.
 * setHandler, or setVariable with the eventDetailHandler id, records the handler and sets a dirty
 * bit. executeBindings then takes and clears the bits under a lock. When either bit is set, it
 * attaches a single shared EventDetailClickListener to all three views.
 */
package com.garrenor.countdown_day.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenor.countdown_day.R;
import com.garrenor.countdown_day.activity.EventDetailActivity;

import com.we.weather.BR;

public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are found by ID. Slot 0 is the root and slots 1 to 3 are the three
        // clickable views, found by the tags cleared in the constructor.
        sViewsWithIds.put(R.id.aed_title, 4);
        sViewsWithIds.put(R.id.aed_day_ll, 5);
        sViewsWithIds.put(R.id.aed_day, 6);
        sViewsWithIds.put(R.id.aed_date, 7);
        sViewsWithIds.put(R.id.aed_remark, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public EventDetailClickListener mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, which the constructor reads, so a smaller count would
        // make those reads fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts fix the slot each parent field reads, for example aedDay from slot 6 and aedDate
        // from slot 7; slot 5, the day LinearLayout, goes to the parent but is not stored there.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.aedBack.setTag(null);
        this.aedEdit.setTag(null);
        this.aedDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags a first binding, so the three views get their listener, or a null listener when no
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only eventDetailHandler is accepted, and any other id returns false.
        if (BR.eventDetailHandler == variableId) {
            setHandler((EventDetailActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable EventDetailActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, and requestRebind below defers attaching the
            // listener to executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventDetailHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a setHandler arriving mid-pass sets a new
        // bit and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventDetailActivity.ClickHandler handler = mHandler;
        EventDetailClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Either the handler bit 0x1 or the invalidate-all bit 0x2 starts the wiring.
        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read handler::onClick
                    // Keeps one listener instance across rebinds and only swaps the handler it
                    // forwards to.
                    handlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener;
                    if (handlerOnClickAndroidViewViewOnClickListener == null) {
                        handlerOnClickAndroidViewViewOnClickListener = new EventDetailClickListener();
                        mHandlerOnClickAndroidViewViewOnClickListener = handlerOnClickAndroidViewViewOnClickListener;
                    }
                    // withHandler returns the same cached listener once it is pointed at the
                    // non-null handler.
                    handlerOnClickAndroidViewViewOnClickListener = handlerOnClickAndroidViewViewOnClickListener.withHandler(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here, when there is no handler, removes click handling from all
            // three views.
            this.aedBack.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.aedEdit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.aedDelete.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    public static class EventDetailClickListener implements android.view.View.OnClickListener {
        /**
         * onClick dereferences this directly, which relies on executeBindings attaching the
         * listener only for a non-null handler.
         */
        public EventDetailActivity.ClickHandler value;

        @Override
        public void onClick(android.view.View arg0)  {
            this.value.onClick(arg0);
        }

        public EventDetailClickListener withHandler(EventDetailActivity.ClickHandler value) {
            this.value = value;
                // A null result lets executeBindings clear the views' listeners with the same call
                // that would attach one.
                return value == null ? null : this;
        }
    }
}
