/*
 * Fills the repeat dialog binding from its inflated layout. mapBindings finds the root and the
 * four labels by id, and the labels go to the base class's fields. The dirty-flag cycle has
 * nothing to bind beyond clearing a pending rebind.
 */
package com.garrenor.countdown_day.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrenor.countdown_day.R;

public class DialogRepeatBindingImpl extends DialogRepeatBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids listed here sit in slots 1 to 4; slot 0 is kept for the root view, hence the count
        // of 5 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dr_no_repeat_tv, 1);
        sViewsWithIds.put(R.id.dr_repeat_tv, 2);
        sViewsWithIds.put(R.id.dr_cancel, 3);
        sViewsWithIds.put(R.id.dr_determine, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base parameters: slot 3 becomes cancelText, 4 determineText, 1
        // noRepeatText and 2 repeatText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root carries the binding tag that mapBindings read; clearing it after lookup leaves
        // the view's tag free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind; since executeBindings only resets this flag, the requested
                // pass changes no view.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only clear the pending flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: bit 0 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
