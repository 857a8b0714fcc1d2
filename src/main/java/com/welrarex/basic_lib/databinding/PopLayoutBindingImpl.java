/*
 * Builds the binding for pop_layout in two steps. The public constructor has mapBindings walk the
 * inflated view tree into a two-slot array, with the root in slot 0 and the content TextView in
 * slot 1. The private constructor hands slot 1 to the superclass and keeps slot 0. The layout has
 * no variables or observed fields, so the only state is the dirty-flag word: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether that
 * has happened yet.
 */
package com.welrarex.basic_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarex.basic_lib.R;

/**
 * Concrete binding for pop_layout; no expressions, so the only dirty bit is 0x1 from invalidateAll.
 */
public class PopLayoutBindingImpl extends PopLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array length, the root plus one view with an id; a new view with an id in
        // the layout needs both a new sViewsWithIds entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings read; setRootTag then stores this
        // binding on the root, so a later bind on that same view finds it instead of mapping
        // again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start at -1L with every bit set; this call replaces them with 0x1, so
        // hasPendingBindings is true from construction until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the same lock as invalidateAll means a request made during
            // a pass is not lost; clearing is what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
