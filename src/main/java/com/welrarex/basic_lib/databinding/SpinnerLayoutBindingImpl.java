/*
 * Binds spinner_layout once. mapBindings walks the tree into a three-slot array: the root in slot
 * 0, frame in slot 1 and recyclerview in slot 2. The private constructor passes those views to the
 * superclass and keeps the root. The layout has no variables, so the only state is the dirty-flag
 * word, which invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.welrarex.basic_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarex.basic_lib.R;

/**
 * Concrete binding for spinner_layout; no expressions, so the only dirty bit is 0x1 from
 * invalidateAll.
 */
public class SpinnerLayoutBindingImpl extends SpinnerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Here slot order and field order agree, so the constructor passes bindings[1] then
        // bindings[2] unchanged.
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SpinnerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root plus the two views with ids; each new view with an id needs an entry
        // above and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpinnerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags go from -1L to 0x1 here and a rebind is requested, so hasPendingBindings stays
        // true until the first executeBindings.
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
            // The flags are cleared under the lock that invalidateAll also takes, so a concurrent
            // invalidate is either cleared here or kept for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
