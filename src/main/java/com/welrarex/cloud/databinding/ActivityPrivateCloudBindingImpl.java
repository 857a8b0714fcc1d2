/*
 * Implements the private cloud binding. It finds six views, keeps the department input, the list,
 * the loading indicator and their visibility in step with six ObservableFields of
 * PrivateCloudViewModel, and writes typed text back into model.orzNumber. Each source of change
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits
 * under the lock, re-reads only the fields whose bit group is set, re-registers for their changes,
 * and updates only the views tied to those groups. The text watcher and the go-room click listener
 * are attached only on a full rebind, since neither reads the model when attached.
 */
package com.welrarex.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarex.cloud.BR;

public class ActivityPrivateCloudBindingImpl extends ActivityPrivateCloudBinding implements com.welrarex.cloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so every slot comes from the layout's binding tags: 0 root, 1
     * input row, 2 input field, 3 go-room text, 4 list, 5 loading view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final com.welrarex.basic_lib.widget.OculusLoading mboundView5;
    /**
     * Click listener for tvGoRoom, built with this binding and source id 1 and handed to the view
     * in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputDepartmentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.orzNumber.get()
            //         is model.orzNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputDepartment);
            // model
            com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel model = mModel;
            // model.orzNumber
            androidx.databinding.ObservableField<java.lang.String> modelOrzNumber = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.orzNumber != null
            boolean modelOrzNumberJavaLangObjectNotNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelOrzNumber = model.getOrzNumber();

                modelOrzNumberJavaLangObjectNotNull = (modelOrzNumber) != (null);
                if (modelOrzNumberJavaLangObjectNotNull) {




                    // Setting the field notifies this binding, which marks 0x20 and schedules a
                    // pass that writes the same text back into the input.
                    modelOrzNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 showList, 0x2 loading, 0x4 adapter, 0x8 manager, 0x10 itemDecoration, 0x20
     * orzNumber, 0x40 model replaced, 0x80 full rebind. The value starts with every bit set until
     * the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;


    public ActivityPrivateCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable fields are tracked, with local ids 0 to 5 matching the cases of
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags of the bound views, which the layout used to mark them for binding.
        this.etInputDepartment.setTag(null);
        this.llInputDepartment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.welrarex.basic_lib.widget.OculusLoading) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGoRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.welrarex.cloud.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set here, but every group mask includes it, so the next pass
                // rebinds every view and re-attaches the watcher and click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than model, telling the caller this layout does
        // not declare it.
        if (BR.model == variableId) {
            setModel((com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is in every group mask, so the next pass re-reads all six fields of the new
            // model and moves the registrations onto them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the first argument of the updateRegistration calls in executeBindings; an
        // unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelAdapter((androidx.databinding.ObservableField<com.welrarex.cloud.adapter.PrivateCloudItemAdapter>) object, fieldId);
            case 3 :
                return onChangeModelManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 4 :
                return onChangeModelItemDecoration((androidx.databinding.ObservableField<com.welrarex.basic_lib.decoration.GridSpaceItemDecoration>) object, fieldId);
            case 5 :
                return onChangeModelOrzNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowList(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowList, int fieldId) {
        // Only whole-field notices (BR._all) count; a change reported under another property id is
        // ignored and no rebind follows. The five handlers below follow the same rule, each with
        // its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<com.welrarex.cloud.adapter.PrivateCloudItemAdapter> ModelAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> ModelManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemDecoration(androidx.databinding.ObservableField<com.welrarex.basic_lib.decoration.GridSpaceItemDecoration> ModelItemDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOrzNumber(androidx.databinding.ObservableField<java.lang.String> ModelOrzNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during the pass sets a fresh
        // bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelShowListGet = null;
        int viewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.welrarex.cloud.adapter.PrivateCloudItemAdapter> modelAdapter = null;
        com.welrarex.cloud.adapter.PrivateCloudItemAdapter modelAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowList = null;
        com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel model = mModel;
        java.lang.String modelOrzNumberGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelManager = null;
        int viewVISIBLEViewGONE1 = 0;
        int viewVISIBLEViewGONE11 = 0;
        androidx.recyclerview.widget.GridLayoutManager modelManagerGet = null;
        androidx.databinding.ObservableField<com.welrarex.basic_lib.decoration.GridSpaceItemDecoration> modelItemDecoration = null;
        com.welrarex.basic_lib.decoration.GridSpaceItemDecoration modelItemDecorationGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelOrzNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoading = null;
        java.lang.Boolean modelLoadingGet = null;

        // 0xff covers all eight change bits, and every later mask is a subset of it, so with none
        // set the pass does nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is showList, model or full rebind. Example: if only loading changes, dirtyFlags
            // is 0x2, every block except the 0xc2 one is skipped, and only the loading view's
            // visibility is set.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.showList
                        modelShowList = model.getShowList();
                    }
                    updateRegistration(0, modelShowList);


                    if (modelShowList != null) {
                        // read model.showList.get()
                        modelShowListGet = modelShowList.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.showList.get())
                    boolean modelShowListJavaLangBooleanViewUtilSafeUnboxModelShowListGet = false;
                    // safeUnbox turns a null Boolean into false, whether the null comes from the
                    // model, the field or the value.
                    modelShowListJavaLangBooleanViewUtilSafeUnboxModelShowListGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShowListGet);
                // Bits 0x100 to 0x2000 record which branch was taken in the local copy only; they
                // never reach mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    // True hides the input row and shows the list. False, including null, does the
                    // reverse: a null field leaves the input row VISIBLE and the list GONE.
                    if(modelShowListJavaLangBooleanViewUtilSafeUnboxModelShowListGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.showList.get()) ? View.GONE : View.VISIBLE
                    viewVISIBLEViewGONE1 = ((modelShowListJavaLangBooleanViewUtilSafeUnboxModelShowListGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewDataBinding.safeUnbox(model.showList.get()) ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE11 = ((modelShowListJavaLangBooleanViewUtilSafeUnboxModelShowListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.loading
                        modelLoading = model.getLoading();
                    }
                    // Registering under id 1 lets later loading.set calls reach
                    // onChangeModelLoading; a null field removes the previous registration.
                    updateRegistration(1, modelLoading);


                    if (modelLoading != null) {
                        // read model.loading.get()
                        modelLoadingGet = modelLoading.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.loading.get())
                    boolean modelLoadingJavaLangBooleanViewUtilSafeUnboxModelLoadingGet = false;
                    // A null loading value unboxes to false, so the loading view is GONE unless
                    // the field holds true.
                    modelLoadingJavaLangBooleanViewUtilSafeUnboxModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(modelLoadingJavaLangBooleanViewUtilSafeUnboxModelLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.loading.get()) ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((modelLoadingJavaLangBooleanViewUtilSafeUnboxModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Adapter, manager and item decoration are read in separate groups, so a change to one
            // does not re-apply the others.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                    }
                    updateRegistration(2, modelAdapter);


                    if (modelAdapter != null) {
                        // read model.adapter.get()
                        modelAdapterGet = modelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.manager
                        modelManager = model.getManager();
                    }
                    updateRegistration(3, modelManager);


                    if (modelManager != null) {
                        // read model.manager.get()
                        modelManagerGet = modelManager.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.itemDecoration
                        modelItemDecoration = model.getItemDecoration();
                    }
                    updateRegistration(4, modelItemDecoration);


                    if (modelItemDecoration != null) {
                        // read model.itemDecoration.get()
                        modelItemDecorationGet = modelItemDecoration.get();
                    }
            }
            // Bit 0x20 from onChangeModelOrzNumber lands here, including changes made by the
            // input's own watcher.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.orzNumber
                        modelOrzNumber = model.getOrzNumber();
                    }
                    updateRegistration(5, modelOrzNumber);


                    if (modelOrzNumber != null) {
                        // read model.orzNumber.get()
                        modelOrzNumberGet = modelOrzNumber.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // Receives null when the model or the orzNumber field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputDepartment, modelOrzNumberGet);
        }
        // Runs only when 0x80 is set. The watcher and the click handler read mModel at event time,
        // so a new model needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputDepartment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputDepartmentandroidTextAttrChanged);
            this.tvGoRoom.setOnClickListener(mCallback6);
        }
        // Both views take opposite values from the same showList flag, so exactly one of the input
        // row and the list is visible.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.llInputDepartment.setVisibility(viewVISIBLEViewGONE1);
            this.mboundView4.setVisibility(viewVISIBLEViewGONE11);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Each of the three list adapter calls runs only when its own field, the model, or a
            // full rebind is marked.
            com.welrarex.cloud.adapter.CloudAdapter.setRcvAdapter(this.mboundView4, modelAdapterGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.welrarex.cloud.adapter.CloudAdapter.setRcvItemDecoration(this.mboundView4, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.welrarex.cloud.adapter.CloudAdapter.setRcvManager(this.mboundView4, modelManagerGet);
        }
        // Bit 0x2 or a model change alone updates the loading view, with no other view touched.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView5.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId and the clicked view are not consulted; a click while no model is set does
        // nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // mModel is read at click time, so the click acts on the most recently set model.
            model.getAppList();
        }
    }
}
