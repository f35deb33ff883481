/*
 * Binds activity_more's clickable rows to the presenter. mapBindings fills a 9-slot array: slot 0
 * is the root, 1 to 6 are the clickable rows, and 7 and 8 are the teenager image and text.
 * setPresenter stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * wraps a non-null presenter in one shared MoreClickListener and attaches it to every row. With a
 * null presenter it attaches null, which removes the rows' click handling.
 */
package com.we.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.we.weather.BR;
import com.we.weather.R;
import com.we.weather.activity.MoreActivity;

// 加载[更多]页面布局，数据绑定实现类
public class ActivityMoreBindingImpl extends ActivityMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 and 8 follow the six row slots, and 9 is the array size passed to mapBindings.
        sViewsWithIds.put(R.id.avatarImage, 7);
        sViewsWithIds.put(R.id.nameText, 8);
    }
    // created lazily in executeBindings
    @Nullable
    private MoreClickListener mClickListener;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // The rows that reach the presenter: back, the three article rows, permissions and teenager.
    @NonNull
    private final android.view.View[] clickViews;

    public ActivityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Takes slots 1 to 6 in order. The i + 1 offset skips the root at slot 0, so the rows must
        // stay in that range.
        this.clickViews = new android.view.View[6];
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i] = (android.view.View) bindings[i + 1];
            // Each row's tag is cleared, as the root's is.
            clickViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "all" bit. Since executeBindings tests against mask 0x3L, either
                // this bit or the presenter bit reattaches the listeners.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.presenter == variableId) {
            setPresenter((MoreActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MoreActivity.ClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the presenter property before the rebind is scheduled.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setPresenter call that arrives
            // mid-pass sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        MoreActivity.ClickListener Presenter = presenter;
        MoreClickListener presenterOnClickListener = null;

        // For example, invalidateAll (0x2) or setPresenter (0x1) both pass this test, and 0x3 &
        // 0x2 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Presenter != null) {
                if (mClickListener == null) {
                    mClickListener = new MoreClickListener();
                }
                // setValue updates the shared listener in place and returns it, so all six rows
                // point at one object. The presenter tells the rows apart by the view it receives.
                presenterOnClickListener = mClickListener.setValue(Presenter);
            }
            for (android.view.View view : clickViews) {
                // presenterOnClickListener is still null when Presenter is null, which detaches
                // the old listener from every row.
                view.setOnClickListener(presenterOnClickListener);
            }
        }
    }

    public static class MoreClickListener implements android.view.View.OnClickListener{
        private MoreActivity.ClickListener value;
        public MoreClickListener setValue(MoreActivity.ClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller set a null click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue is only
            // called with a non-null presenter.
            this.value.onClick(arg0);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
