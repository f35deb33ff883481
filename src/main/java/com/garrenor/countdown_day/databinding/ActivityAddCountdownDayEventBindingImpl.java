/*
 * Connects the add-event layout's views to ActivityAddCountdownDayEventBinding and sends clicks on
 * seven views to the activity's ClickHandler. The constructor maps the layout into an 18-slot
 * array, hands the typed views to the parent and marks everything for a rebind. setHandler, or
 * setVariable with the addEventHandler id, records the handler and sets a dirty bit.
 * executeBindings later reads and clears the bits under a lock. When either bit is set, it
 * attaches one shared AddEventClickListener that wraps the handler.
 */
package com.garrenor.countdown_day.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrenor.countdown_day.R;
import com.garrenor.countdown_day.activity.AddCountdownDayEventActivity;

import com.we.weather.BR;

public class ActivityAddCountdownDayEventBindingImpl extends ActivityAddCountdownDayEventBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * nest.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slots in the bindings array. Slots 0 to 5 hold the root and the
        // five click-bound rows, slots 16 and 17 the back and save controls.
        sViewsWithIds = new SparseIntArray();
        // Views in slots 6 to 15 are found only through these IDs, while the other slots are found
        // by the tags the constructor clears afterwards.
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.aacde_title_iv, 7);
        sViewsWithIds.put(R.id.aacde_title_et, 8);
        sViewsWithIds.put(R.id.aacde_type_tv, 9);
        sViewsWithIds.put(R.id.aacde_data_tv, 10);
        sViewsWithIds.put(R.id.aacde_repeat_tv, 11);
        sViewsWithIds.put(R.id.aacde_top_sw, 12);
        sViewsWithIds.put(R.id.aacde_desc_iv, 13);
        sViewsWithIds.put(R.id.aacde_desc_et, 14);
        sViewsWithIds.put(R.id.aacde_type_rv, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView16;
    @NonNull
    public final android.view.View mboundView17;
    // variables
    public AddEventClickListener mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityAddCountdownDayEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count, covering indices 0 to 17 as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast fixes the slot that a parent field reads, for example aacdeDataRl from slot 1 and
     * aacdeTypeRv from slot 15. A slot change in the static map must be mirrored here.
     */
    public ActivityAddCountdownDayEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Switch) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        // The tags were needed only to find these views while mapping, so clearing them leaves
        // each view's tag unset afterwards.
        this.aacdeDataRl.setTag(null);
        this.aacdeDescRl.setTag(null);
        this.aacdeRepeatRl.setTag(null);
        this.aacdeTypeRl.setTag(null);
        this.aadceTitleRl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets the 0x2 bit so that the first executeBindings pass runs its click wiring even if
        // setHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but because executeBindings tests the mask 0x3,
                // either bit alone causes the full rebind.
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
        // Only the addEventHandler id is accepted, and any other id returns false so the caller
        // knows this layout has no such variable.
        if (BR.addEventHandler == variableId) {
            setHandler((AddCountdownDayEventActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AddCountdownDayEventActivity.ClickHandler Handler) {
        // The listener is not attached here; the dirty bit plus requestRebind defers that to
        // executeBindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding that the handler property changed.
        notifyPropertyChanged(BR.addEventHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout binds no observable fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setHandler during this pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCountdownDayEventActivity.ClickHandler handler = mHandler;
        AddEventClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the handler bit 0x1 and the invalidate-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler this block is skipped and the listener stays null.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener;
                    if (handlerOnClickAndroidViewViewOnClickListener == null) {
                        // The listener is created once and cached, so later handler changes reuse
                        // it and only swap its target.
                        handlerOnClickAndroidViewViewOnClickListener = new AddEventClickListener();
                        mHandlerOnClickAndroidViewViewOnClickListener = handlerOnClickAndroidViewViewOnClickListener;
                    }
                    // withHandler returns the same listener for a non-null handler.
                    handlerOnClickAndroidViewViewOnClickListener = handlerOnClickAndroidViewViewOnClickListener.withHandler(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no handler the listener is null, which removes click handling from all five
            // rows and the back and save controls.
            this.aacdeDataRl.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            // All seven views share the one listener, and the handler tells them apart by view ID.
            this.aacdeDescRl.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.aacdeRepeatRl.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.aacdeTypeRl.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.aadceTitleRl.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    public static class AddEventClickListener implements android.view.View.OnClickListener {
        /**
         * onClick calls this without a null check; executeBindings attaches the listener only
         * after withHandler has set a non-null value.
         */
        public AddCountdownDayEventActivity.ClickHandler value;

        @Override
        public void onClick(android.view.View arg0)  {
            this.value.onClick(arg0);
        }

        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener, which clears click handling.
         */
        public AddEventClickListener withHandler(AddCountdownDayEventActivity.ClickHandler value) {
            this.value = value;
                return value == null ? null : this;
        }
    }
}
