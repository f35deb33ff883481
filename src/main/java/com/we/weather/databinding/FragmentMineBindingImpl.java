/*
 * Connects the "mine" page layout to one click presenter, and routes taps on nine of its views to
 * that presenter. The first constructor collects the inflated views into a 15-slot array. The
 * second constructor passes them to the superclass, clears their tags and calls invalidateAll to
 * schedule the first binding pass. setPresenter and invalidateAll set bits in mDirtyFlags under a
 * lock on this object. executeBindings reads and clears those bits under the same lock, then sets
 * the same listener on all nine views, or sets null if there is no presenter.
 */
package com.we.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.we.weather.BR;
import com.we.weather.R;
import com.we.weather.fragment.MineFragment;

// 加载[我的]页面布局，数据绑定实现类
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 10);
        sViewsWithIds.put(R.id.about_us_title, 11);
        sViewsWithIds.put(R.id.background_preloader, 12);
        sViewsWithIds.put(R.id.auth_status_text, 13);
        sViewsWithIds.put(R.id.verification_text, 14);
    }
    // created lazily in executeBindings
    @Nullable
    private MineClickListener mClickListener;
    /**
     * Slot 0 of the bindings array, the outermost layout.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, which covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order, so these
        // indices must change along with the layout and sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[10]
            );
        // The tags set in the layout only let mapBindings find the views, so they are cleared once
        // the views are mapped.
        this.contactUsRow.setTag(null);
        this.logoutRow.setTag(null);
        this.feedbackRow.setTag(null);
        this.moreRow.setTag(null);
        this.cancellationRow.setTag(null);
        this.vipActivationText.setTag(null);
        this.signInText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privacyRow.setTag(null);
        this.userAgreementRow.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Makes sure the first executeBindings sets the listeners even if setPresenter is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them, which drops a pending 0x1 bit.
                // That does no harm because executeBindings tests both bits with the single mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this returns true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.presenter is the only variable id held here. Any other id returns false so the caller knows it
        // was not accepted.
        if (BR.presenter == variableId) {
            setPresenter((com.we.weather.fragment.MineFragment.MenuClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.we.weather.fragment.MineFragment.MenuClickHandler Presenter) {
        // The bit is set under the same lock that executeBindings uses to clear the flags, so a
        // change made during a binding pass is kept for the next pass.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together. A setPresenter call that arrives while
        // listeners are being set therefore marks a fresh bit and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineFragment.MenuClickHandler Presenter = presenter;
        MineClickListener presenterOnClickListener = null;

        // Mask 0x3 covers the presenter bit (0x1) and the invalidate bit (0x2). If the presenter
        // is null, presenterOnClickListener stays null and all nine views lose their click
        // handling.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Presenter != null) {
                // A single listener object is reused across passes, and only its target handler
                // changes.
                if (mClickListener == null) {
                    mClickListener = new MineClickListener();
                }
                presenterOnClickListener = mClickListener.setValue(Presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contactUsRow.setOnClickListener(presenterOnClickListener);
            this.logoutRow.setOnClickListener(presenterOnClickListener);
            this.feedbackRow.setOnClickListener(presenterOnClickListener);
            this.moreRow.setOnClickListener(presenterOnClickListener);
            this.cancellationRow.setOnClickListener(presenterOnClickListener);
            this.vipActivationText.setOnClickListener(presenterOnClickListener);
            this.signInText.setOnClickListener(presenterOnClickListener);
            this.privacyRow.setOnClickListener(presenterOnClickListener);
            this.userAgreementRow.setOnClickListener(presenterOnClickListener);
        }
    }

    /**
     * Forwards each click to handleClick on the current handler. setValue returns null for a null
     * handler, so executeBindings never sets a listener that has no handler.
     */
    public static class MineClickListener implements android.view.View.OnClickListener{
        private MineFragment.MenuClickHandler value;
        public MineClickListener setValue(MineFragment.MenuClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleClick(arg0);
        }
    }

    /**
     * Every bit starts set, so the binding counts as pending until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
