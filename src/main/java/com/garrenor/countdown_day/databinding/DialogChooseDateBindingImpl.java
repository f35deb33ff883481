/*
 * Binds the date-picking dialog's layout to a click handler: the two tagged text buttons share one
 * View.OnClickListener that forwards to the handler, while the wheel pickers and the time-picker
 * container are only looked up and passed to the base class. Setting the handler through
 * setHandler or setVariable marks a dirty bit and requests a rebind. executeBindings later takes
 * and clears the flags under the object lock, then installs or removes the listener. The
 * forwarding listener is created once and reused, so each rebind only swaps the handler it points
 * at.
 */
package com.garrenor.countdown_day.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.we.weather.BR;
import com.garrenor.countdown_day.R;

public class DialogChooseDateBindingImpl extends DialogChooseDateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array; slots 0 to 2 are kept for the root and the two tagged text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timepicker, 3);
        sViewsWithIds.put(R.id.dcd_year, 4);
        sViewsWithIds.put(R.id.dcd_month, 5);
        sViewsWithIds.put(R.id.dcd_day, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public ChooseDateClickListener mHandlerOnViewClickAndroidViewViewOnClickListener;

    public DialogChooseDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 and 2 for the text buttons, and 3 to 6 for the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogChooseDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.aigestudio.wheelpicker.widgets.WheelDayPicker) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.aigestudio.wheelpicker.widgets.WheelMonthPicker) bindings[5]
            , (com.aigestudio.wheelpicker.widgets.WheelYearPicker) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.cdCancel.setTag(null);
        this.cdConfirm.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 on its own makes the next executeBindings reapply the listener, even when
                // no handler has been set.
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
        // Only the handler variable is known here; any other id is left unset and reported with
        // false.
        if (BR.handler == variableId) {
            setHandler((com.garrenor.countdown_day.dialog.ChooseDateDialog.ChooseDateClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.garrenor.countdown_day.dialog.ChooseDateDialog.ChooseDateClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setHandler call that lands
            // during binding sets its bit again and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrenor.countdown_day.dialog.ChooseDateDialog.ChooseDateClickListener handler = mHandler;
        ChooseDateClickListener handlerOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no handler the local stays null, so both buttons get a null listener and
                // stop forwarding clicks.
                if (handler != null) {
                    // reuse the cached click listener, bound to the current handler
                    handlerOnViewClickAndroidViewViewOnClickListener = (((mHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mHandlerOnViewClickAndroidViewViewOnClickListener = new ChooseDateClickListener()) : mHandlerOnViewClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cdCancel.setOnClickListener(handlerOnViewClickAndroidViewViewOnClickListener);
            this.cdConfirm.setOnClickListener(handlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Forwards view clicks to the bound handler
    public static class ChooseDateClickListener implements android.view.View.OnClickListener{
        public com.garrenor.countdown_day.dialog.ChooseDateDialog.ChooseDateClickListener value;
        public ChooseDateClickListener setValue(com.garrenor.countdown_day.dialog.ChooseDateDialog.ChooseDateClickListener value) {
            this.value = value;
            // Returning null for a null handler means a listener is only handed out while it has a
            // target for onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onViewClick(view); 
        }
    }
    // dirty flags: bit 0 = handler changed, bit 1 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
