package com.welrarex.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarex.cloud.BR;

/**
 * Concrete binding for fragment_trace_layout. Bits 0x1 to 0x8 are the four observed fields in
 * onFieldChange order, 0x10 is the model, 0x20 is the full invalidate, and 0x40 and 0x80 are
 * branch bits set only locally.
 */
public class FragmentTraceLayoutBindingImpl extends FragmentTraceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentTraceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, list and empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTraceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, at indices 0 to 3 and matching the onFieldChange cases.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // First pass: with no model all four reads give null, so setRcvAdapter receives null and
        // the empty text is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read mask includes 0x20, so this bit alone rebinds everything.
                mDirtyFlags = 0x20L;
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
            setModel((com.welrarex.cloud.ui.trace.TraceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registrations move to the new model's fields only in the next executeBindings; until then
     * the old model's fields stay observed.
     */
    public void setModel(@Nullable com.welrarex.cloud.ui.trace.TraceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Every field mask includes 0x10, so a new model re-reads all four fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that model changed; the rebind itself is scheduled by
        // requestRebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the updateRegistration indices in executeBindings: 0 adapter, 1
        // manager, 2 decoration, 3 isEmpty.
        switch (localFieldId) {
            case 0 :
                // The object is the one registered at index 0, so the unchecked cast holds.
                return onChangeModelAdapter((androidx.databinding.ObservableField<com.welrarex.cloud.adapter.TraceAdapter>) object, fieldId);
            case 1 :
                return onChangeModelManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 2 :
                return onChangeModelItemDecoration((androidx.databinding.ObservableField<com.welrarex.basic_lib.decoration.GridSpaceItemDecoration>) object, fieldId);
            case 3 :
                return onChangeModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<com.welrarex.cloud.adapter.TraceAdapter> ModelAdapter, int fieldId) {
        // ObservableField.set notifies with BR._all, so every set marks this field dirty;
        // returning true schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other property ids are ignored and do not rebind.
        return false;
    }
    private boolean onChangeModelManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> ModelManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemDecoration(androidx.databinding.ObservableField<com.welrarex.basic_lib.decoration.GridSpaceItemDecoration> ModelItemDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together, so changes during the pass set new bits for the next one.
            mDirtyFlags = 0;
        }
        com.welrarex.cloud.ui.trace.TraceViewModel model = mModel;
        androidx.databinding.ObservableField<com.welrarex.cloud.adapter.TraceAdapter> modelAdapter = null;
        com.welrarex.cloud.adapter.TraceAdapter modelAdapterGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelManager = null;
        androidx.recyclerview.widget.GridLayoutManager modelManagerGet = null;
        androidx.databinding.ObservableField<com.welrarex.basic_lib.decoration.GridSpaceItemDecoration> modelItemDecoration = null;
        com.welrarex.basic_lib.decoration.GridSpaceItemDecoration modelItemDecorationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsEmpty = null;
        java.lang.Boolean modelIsEmptyGet = null;
        // 0 is View.VISIBLE, but it is overwritten whenever 0x38 has a bit set, the only case in
        // which it is applied.
        int modelIsEmptyViewVISIBLEViewGONE = 0;

        // 0x3f covers every field, model and invalidate bit; the branch bits are only added inside
        // this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is adapter, model or invalidate.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model every field and value below stays null.
                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                    }
                    // Registering before reading means a set() after the read still triggers
                    // another pass; a null field just drops the old registration.
                    updateRegistration(0, modelAdapter);


                    if (modelAdapter != null) {
                        // read model.adapter.get()
                        modelAdapterGet = modelAdapter.get();
                    }
            }
            // 0x32 is manager, model or invalidate.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.manager
                        modelManager = model.getManager();
                    }
                    updateRegistration(1, modelManager);


                    if (modelManager != null) {
                        // read model.manager.get()
                        modelManagerGet = modelManager.get();
                    }
            }
            // 0x34 is item decoration, model or invalidate.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.itemDecoration
                        modelItemDecoration = model.getItemDecoration();
                    }
                    updateRegistration(2, modelItemDecoration);


                    if (modelItemDecoration != null) {
                        // read model.itemDecoration.get()
                        modelItemDecorationGet = modelItemDecoration.get();
                    }
            }
            // 0x38 is isEmpty, model or invalidate.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.isEmpty()
                        modelIsEmpty = model.isEmpty();
                    }
                    updateRegistration(3, modelIsEmpty);


                    if (modelIsEmpty != null) {
                        // read model.isEmpty().get()
                        modelIsEmptyGet = modelIsEmpty.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.isEmpty().get())
                    boolean modelIsEmptyJavaLangBooleanViewUtilSafeUnboxModelIsEmptyGet = false;
                    // A null Boolean unboxes to false, so with no value the empty text hides.
                    modelIsEmptyJavaLangBooleanViewUtilSafeUnboxModelIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEmptyGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(modelIsEmptyJavaLangBooleanViewUtilSafeUnboxModelIsEmptyGet) {
                            // The branch bits only mark which side of the ternary was taken;
                            // nothing below tests 0x40 or 0x80.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.isEmpty().get()) ? View.VISIBLE : View.GONE
                    modelIsEmptyViewVISIBLEViewGONE = ((modelIsEmptyJavaLangBooleanViewUtilSafeUnboxModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter is applied before the decoration and the layout manager, as in the
            // other list screens.
            com.welrarex.cloud.adapter.CloudAdapter.setRcvAdapter(this.mboundView1, modelAdapterGet);
        }
        // Each setter runs only for its own field, the model or a full invalidate; e.g. a set() on
        // isEmpty (0x8) touches none of the three list setters.
        if ((dirtyFlags & 0x34L) != 0) {

            com.welrarex.cloud.adapter.CloudAdapter.setRcvItemDecoration(this.mboundView1, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.welrarex.cloud.adapter.CloudAdapter.setRcvManager(this.mboundView1, modelManagerGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only the empty text toggles; the list keeps its visibility in both cases.
            this.mboundView2.setVisibility(modelIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.adapter
        flag 1 (0x2L): model.manager
        flag 2 (0x4L): model.itemDecoration
        flag 3 (0x8L): model.isEmpty()
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.isEmpty().get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model.isEmpty().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
