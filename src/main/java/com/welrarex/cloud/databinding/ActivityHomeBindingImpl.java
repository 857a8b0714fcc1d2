/*
 * Implements the home binding: it locates the root RelativeLayout, the title bar and the frame,
 * then keeps the title bar's listener in step with the model. Changes are tracked as bits in
 * mDirtyFlags. setModel, invalidateAll and change notices from model.mTitleListener each set a bit
 * and request a rebind. executeBindings later takes and clears the bits under the lock, reads the
 * model, and passes the listener to CloudAdapter.setTitleListener. The constructor ends with
 * invalidateAll so that the first pass binds everything.
 */
package com.welrarex.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarex.cloud.BR;
import com.welrarex.cloud.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The frame has an id but no binding expression, so it is found by id and placed at array
        // slot 2; slot 0 is the root and slot 1 is the title bar.
        sViewsWithIds.put(R.id.frame, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bits: 0x1 means the listener field changed, 0x2 the model was replaced, 0x4 a full rebind.
     * The value starts with every bit set, and invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, model.mTitleListener at local id 0, is tracked, hence the count 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.welrarex.basic_lib.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((com.welrarex.cloud.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.welrarex.cloud.ui.home.HomeViewModel Model) {
        // The field is written before the bit is set, so a pass that is already scheduled will
        // read the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the registration that executeBindings makes for
                // model.mTitleListener.
                return onChangeModelMTitleListener((androidx.databinding.ObservableField<com.welrarex.basic_lib.widget.TitleBar.OnTitleBarListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMTitleListener(androidx.databinding.ObservableField<com.welrarex.basic_lib.widget.TitleBar.OnTitleBarListener> ModelMTitleListener, int fieldId) {
        // Only whole-object notices (BR._all, the id a plain ObservableField.set reports) mark the
        // listener dirty; other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared inside the lock, so a change arriving during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.welrarex.basic_lib.widget.TitleBar.OnTitleBarListener> modelMTitleListener = null;
        com.welrarex.cloud.ui.home.HomeViewModel model = mModel;
        com.welrarex.basic_lib.widget.TitleBar.OnTitleBarListener modelMTitleListenerGet = null;

        // Any of the three bits forces a fresh read. For example, after setModel dirtyFlags is
        // 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mTitleListener
                    modelMTitleListener = model.getMTitleListener();
                }
                // Moves the change listener onto the current field, or drops it when the model or
                // field is null, so later set calls on the field reach onFieldChange.
                updateRegistration(0, modelMTitleListener);


                if (modelMTitleListener != null) {
                    // read model.mTitleListener.get()
                    modelMTitleListenerGet = modelMTitleListener.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or an empty field passes null as the listener.
            com.welrarex.cloud.adapter.CloudAdapter.setTitleListener(this.title, modelMTitleListenerGet);
        }
    }
}
