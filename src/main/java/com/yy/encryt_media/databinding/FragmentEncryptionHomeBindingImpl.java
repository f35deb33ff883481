/*
 * Concrete binding for the home layout: maps nine view slots from the root, stores the click
 * handler and applies it in executeBindings. Two dirty bits drive rebinds: 0x1 when the handler
 * changes and 0x2 for a full invalidation. Either bit sets one reusable OnClickListenerImpl,
 * wrapping the handler, on the photo image and both count texts. A null handler clears those three
 * listeners, because setValue returns null for it.
 */
package com.yy.encryt_media.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.encryt_media.R;

import com.we.weather.BR;

public class FragmentEncryptionHomeBindingImpl extends FragmentEncryptionHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 4 to 8; the constructor also reads slots 1 to 3 and casts each slot
        // to the view type it expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.title_cl, 5);
        sViewsWithIds.put(R.id.mDividerVideo, 6);
        sViewsWithIds.put(R.id.mDividerPic, 7);
        sViewsWithIds.put(R.id.fl_contair, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    public OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentEncryptionHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentEncryptionHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Only the three views that get click listeners are listed here, along with the root.
        this.ivPhoto.setTag(null);
        this.tvPhotoCount.setTag(null);
        this.tvVideoCount.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, separate from the handler bit 0x1.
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
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.handler == variableId) {
            setHandler((com.yy.encryt_media.fragment.EncryptionHomeFragment.HomeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.yy.encryt_media.fragment.EncryptionHomeFragment.HomeClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit is set under the lock before the rebind is requested, so the next
            // executeBindings sees it.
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
            // Copying and clearing under the lock means a change made during this pass sets bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.encryt_media.fragment.EncryptionHomeFragment.HomeClickHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 tests either bit. Example: after only setHandler, dirtyFlags is 0x1, and 0x1 & 0x3
        // is nonzero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the listener is null, which removes click handling from these
            // views.
            this.ivPhoto.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvPhotoCount.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvVideoCount.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.yy.encryt_media.fragment.EncryptionHomeFragment.HomeClickHandler value;
        public OnClickListenerImpl setValue(com.yy.encryt_media.fragment.EncryptionHomeFragment.HomeClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass that null straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // All three views forward to the same handler, which gets the clicked view to tell
            // them apart.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
