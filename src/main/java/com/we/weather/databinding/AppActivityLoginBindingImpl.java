/*
 * Connects the login layout's button to the handler through a reusable click listener. setHandler
 * and invalidateAll each set their own dirty bit and request a rebind. executeBindings takes and
 * clears the bits, then sets or clears the button's click listener when either bit is present. The
 * listener object is created once and reused, and its value is replaced each time the handler
 * changes.
 */
package com.we.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.we.weather.BR;
import com.we.weather.R;

public class AppActivityLoginBindingImpl extends AppActivityLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 4. Slot 1, the login button, is found through its tag, which
        // the constructor later clears.
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.agreement_text, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    public LoginClickListener listener;

    public AppActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root in slot 0 and the four views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base-class parameters: 4 is the agreement text, 2 the
        // bottom layout, 3 the checkbox and 1 the button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first executeBindings wires the button even if no
        // handler has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; bit 0x1 stands for a handler change.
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
        // Only the handler variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.handler == variableId) {
            setHandler((com.we.weather.activity.LoginActivity.LoginClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.we.weather.activity.LoginActivity.LoginClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The bit is ORed in so it keeps any pending full-rebind bit; after the constructor
            // and this call, the flags are 0x3.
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
            // The flags are read and cleared inside the lock, so a change made during the update
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.we.weather.activity.LoginActivity.LoginClickHandler handler = mHandler;
        LoginClickListener androidViewViewOnClickListenerAndroidHandler = null;
        // Mask 0x3 matches either bit. For example, 0x1 after setHandler or 0x2 after
        // invalidateAll both lead to rewiring.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // A null handler leaves the local listener null, so the button's click
                    // listener is cleared below.
                    androidViewViewOnClickListenerAndroidHandler = (((listener == null) ? (listener = new LoginClickListener()) : listener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loginButton.setOnClickListener(androidViewViewOnClickListenerAndroidHandler);
        }
    }
    /**
     * Passes button clicks on to the current handler's onLoginClick.
     */
    public static class LoginClickListener implements android.view.View.OnClickListener{
        public com.we.weather.activity.LoginActivity.LoginClickHandler value;
        public LoginClickListener setValue(com.we.weather.activity.LoginActivity.LoginClickHandler value) {
            this.value = value;
            // Returns null for a null value, so callers never attach a listener that has no
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0);
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
