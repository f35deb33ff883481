/*
 * Implements the countdown-day screen binding: mapBindings collects thirteen views into slots, and
 * the constructor casts them and passes them to the base class. The only bound variable is the
 * fragment's click listener. setListener or setVariable store it, set dirty bit 0 and request a
 * rebind. executeBindings then takes and clears the flags under the object lock, and gives four
 * views a shared forwarding click listener, or null when no listener is set. The forwarding object
 * is created for the first bound listener and reused afterwards.
 */
package com.garrenor.countdown_day.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.we.weather.BR;
import com.garrenor.countdown_day.R;

public class FragmentCountdownDayBindingImpl extends FragmentCountdownDayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 5 to 12. Slots 0 to 4 hold the tagged drawer root, menu,
        // pinned event, day-word row and add button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.fcd_type_tv, 6);
        sViewsWithIds.put(R.id.fcd_top_title, 7);
        sViewsWithIds.put(R.id.fcd_top_day, 8);
        sViewsWithIds.put(R.id.fcd_top_date, 9);
        sViewsWithIds.put(R.id.fcd_not_top_tv, 10);
        sViewsWithIds.put(R.id.fcd_rv, 11);
        sViewsWithIds.put(R.id.fcd_type_rv, 12);
    }
    // listeners
    @Nullable
    public CountdownDayClickListener mListenerOnViewClickAndroidViewViewOnClickListener;

    public FragmentCountdownDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 4 for the views carrying binding tags, 5 to 12 for the id-only
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentCountdownDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the base parameter order, not slot order; for example, topImage takes
        // slot 4 and drawerLayout takes slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clear the binding tags on the five tagged views now that they are held in fields.
        this.topImage.setTag(null);
        this.drawerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.dayWordLayout.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind; since executeBindings tests the mask 0x3, this bit
                // alone reapplies the click listeners.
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
        // Any other variable id is rejected with false, and nothing is stored.
        if (BR.listener == variableId) {
            setListener((com.garrenor.countdown_day.fragment.CountdownDayFragment.FragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.garrenor.countdown_day.fragment.CountdownDayFragment.FragmentClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0 records that the listener changed; the bit is OR-ed in, so a pending full
            // rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Copy, then zero under the lock, so a listener set while views are being updated
            // marks the flags again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrenor.countdown_day.fragment.CountdownDayFragment.FragmentClickListener listener = mListener;
        CountdownDayClickListener listenerOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null listener leaves the local null, which removes the click listeners from
                // all four views below.
                if (listener != null) {
                    // reuse the cached click listener, bound to the current listener
                    listenerOnViewClickAndroidViewViewOnClickListener = (((mListenerOnViewClickAndroidViewViewOnClickListener == null) ? (mListenerOnViewClickAndroidViewViewOnClickListener = new CountdownDayClickListener()) : mListenerOnViewClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one forwarding instance, and the listener receives the tapped
            // view as its argument.
            this.topImage.setOnClickListener(listenerOnViewClickAndroidViewViewOnClickListener);
            this.contentLayout.setOnClickListener(listenerOnViewClickAndroidViewViewOnClickListener);
            this.dayWordLayout.setOnClickListener(listenerOnViewClickAndroidViewViewOnClickListener);
            this.topLayout.setOnClickListener(listenerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Forwards view clicks to the bound listener
    public static class CountdownDayClickListener implements android.view.View.OnClickListener{
        public com.garrenor.countdown_day.fragment.CountdownDayFragment.FragmentClickListener value;
        public CountdownDayClickListener setValue(com.garrenor.countdown_day.fragment.CountdownDayFragment.FragmentClickListener value) {
            this.value = value;
            // Returns null for a null listener, so only an instance with a target is ever handed
            // to a view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because this instance is installed only after setValue
            // returned it for a non-null listener.
            this.value.onViewClick(view); 
        }
    }
    // dirty flags: bit 0 = listener changed, bit 1 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
