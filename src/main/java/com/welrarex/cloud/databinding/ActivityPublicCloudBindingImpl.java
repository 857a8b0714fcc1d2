/*
 * Connects a PublicCloudViewModel to the public-cloud screen: a title text, room-number and
 * password edit texts, the visibility of several containers and a loading view, and a
 * RecyclerView's adapter, layout manager and item decoration. Setters and observable-change
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads just the model fields they name, and
 * pushes the values into the views. Two inverse listeners copy typed text back into
 * model.roomNumber and model.password, and a click on tvGoRoom reaches model.clickInsert through
 * mCallback11.
 */
package com.welrarex.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrarex.cloud.BR;

/**
 * Implementing the generated callback Listener lets mCallback11 hand clicks back to
 * _internalCallbackOnClick on this same object.
 */
public class ActivityPublicCloudBindingImpl extends ActivityPublicCloudBinding implements com.welrarex.cloud.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no id-to-index map
     * when it collects the nine views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept here rather than in the superclass, so only this class can reach these four views;
     * executeBindings sets the title text, list properties and loading visibility on them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final com.welrarex.basic_lib.widget.OculusLoading mboundView8;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private android.view.View.OnClickListener mCallback11;

    public ActivityPublicCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 matches the bindings array indices 0 to 8 that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
            , sIncludes, sViewsWithIds));
    }
    private ActivityPublicCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable slots, matching the local field ids 0 to 8
        // handled in onFieldChange; the five views go to the superclass's public fields.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each located view has its layout tag cleared so it carries no leftover tag after
        // binding.
        this.etInputDepartment.setTag(null);
        this.frameTraceLayout.setTag(null);
        this.layout_2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.welrarex.basic_lib.widget.OculusLoading) bindings[8];
        this.mboundView8.setTag(null);
        this.password.setTag(null);
        this.tvGoRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.welrarex.cloud.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback11 exists, because the first executeBindings pass attaches it to
        // tvGoRoom under bit 0x400.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x400; no bits are lost, since every mask tested in executeBindings
     * includes 0x400 and so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit, including the 0x400 full-refresh bit, is still waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the BR.model id is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.welrarex.cloud.ui.publiccloud.PublicCloudViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every per-field mask, so a new model, or null, makes the next pass
     * re-read and re-register all nine observable fields against it.
     */
    @Override
    public void setModel(@Nullable com.welrarex.cloud.ui.publiccloud.PublicCloudViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, 0 for showList up
     * to 8 for itemDecoration; an unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelTitleValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelAdapter((androidx.databinding.ObservableField<com.welrarex.cloud.adapter.CloudItemAdapter>) object, fieldId);
            case 4 :
                return onChangeModelPasswordVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelRoomNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager>) object, fieldId);
            case 7 :
                return onChangeModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelItemDecoration((androidx.databinding.ObservableField<com.welrarex.basic_lib.decoration.GridSpaceItemDecoration>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId BR._all marks bit 0x1; any other fieldId returns false,
     * so no rebind is scheduled.
     */
    private boolean onChangeModelShowList(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other change handlers, marking bit 0x2 for model.loading.
     */
    private boolean onChangeModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 so the next pass re-reads the title text.
     */
    private boolean onChangeModelTitleValue(androidx.databinding.ObservableField<java.lang.String> ModelTitleValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 so the next pass re-reads the adapter and sets it on the RecyclerView.
     */
    private boolean onChangeModelAdapter(androidx.databinding.ObservableField<com.welrarex.cloud.adapter.CloudItemAdapter> ModelAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10; one bit drives the visibility and focus of both edit texts.
     */
    private boolean onChangeModelPasswordVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, including changes made by the etInputDepartment inverse listener itself.
     */
    private boolean onChangeModelRoomNumber(androidx.databinding.ObservableField<java.lang.String> ModelRoomNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for the layout manager.
     */
    private boolean onChangeModelManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> ModelManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, including changes made by the password inverse listener.
     */
    private boolean onChangeModelPassword(androidx.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for the item decoration.
     */
    private boolean onChangeModelItemDecoration(androidx.databinding.ObservableField<com.welrarex.basic_lib.decoration.GridSpaceItemDecoration> ModelItemDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and zeroed while holding the lock, and views are updated outside it; a
     * change arriving mid-pass sets fresh bits for the next pass instead of being cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so one pass uses one consistent reference even if setModel runs
        // meanwhile.
        com.welrarex.cloud.ui.publiccloud.PublicCloudViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowList = null;
        java.lang.Boolean modelShowListGet = null;
        boolean modelShowListViewGONE = false;
        int modelShowListViewGONEViewVISIBLE = 0;
        int modelShowListViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoading = null;
        java.lang.Boolean modelLoadingGet = null;
        boolean modelLoadingGetBooleanValue = false;
        int modelLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelTitleValue = null;
        java.lang.String modelTitleValueGet = null;
        androidx.databinding.ObservableField<com.welrarex.cloud.adapter.CloudItemAdapter> modelAdapter = null;
        com.welrarex.cloud.adapter.CloudItemAdapter modelAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelPasswordVisible = null;
        java.lang.Boolean modelPasswordVisibleGet = null;
        boolean androidDatabindingsafeUnboxBooleanModelPasswordVisibleGet = false;
        int androidDatabindingsafeUnboxBooleanModelPasswordVisibleViewVISIBLEViewGONE = 0;
        boolean modelPasswordVisibleGetNot = false;
        boolean androidDatabindingsafeUnboxBooleanModelPasswordVisibleGetNot = false;
        int modelPasswordVisibleGetNotViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelRoomNumber = null;
        java.lang.String modelRoomNumberGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.GridLayoutManager> modelManager = null;
        androidx.recyclerview.widget.GridLayoutManager modelManagerGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
        java.lang.String modelPasswordGet = null;
        androidx.databinding.ObservableField<com.welrarex.basic_lib.decoration.GridSpaceItemDecoration> modelItemDecoration = null;
        com.welrarex.basic_lib.decoration.GridSpaceItemDecoration modelItemDecorationGet = null;

        // 0x7ff covers bits 0 to 10, every bit in the flag mapping, so this block is skipped only
        // when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x601 is 0x400 or 0x200 or 0x1: a full refresh, a new model, or a showList
                // change. A lone 0x2 loading change skips this block.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (model != null) {
                            // read model.showList
                            modelShowList = model.getShowList();
                        }
                        // Runs even when modelShowList is null, so a field from an earlier model
                        // is unregistered and stops causing rebinds.
                        updateRegistration(0, modelShowList);


                        if (modelShowList != null) {
                            // read model.showList.get()
                            modelShowListGet = modelShowList.get();
                        }

                    // A null model, field or value leaves modelShowListViewGONE false, which shows
                    // frameTraceLayout and layout_2 and hides the RecyclerView.
                    if (modelShowListGet != null) {
                        // read model.showList.get().booleanValue()
                        modelShowListViewGONE = modelShowListGet.booleanValue();
                    }
                    // These extra bits only record which branch was taken, in the local copy;
                    // mDirtyFlags is not changed.
                    if((dirtyFlags & 0x601L) != 0) {
                        if(modelShowListViewGONE) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read model.showList.get().booleanValue() ? View.GONE : View.VISIBLE
                    modelShowListViewGONEViewVISIBLE = ((modelShowListViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.showList.get().booleanValue() ? View.VISIBLE : View.GONE
                    modelShowListViewVISIBLEViewGONE = ((modelShowListViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x602 covers loading; a null value gives false, so the loading view is GONE.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (model != null) {
                            // read model.loading
                            modelLoading = model.getLoading();
                        }
                        updateRegistration(1, modelLoading);


                        if (modelLoading != null) {
                            // read model.loading.get()
                            modelLoadingGet = modelLoading.get();
                        }

                    if (modelLoadingGet != null) {
                        // read model.loading.get().booleanValue()
                        modelLoadingGetBooleanValue = modelLoadingGet.booleanValue();
                    }
                    if((dirtyFlags & 0x602L) != 0) {
                        if(modelLoadingGetBooleanValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read model.loading.get().booleanValue() ? View.VISIBLE : View.GONE
                    modelLoadingViewVISIBLEViewGONE = ((modelLoadingGetBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The title is read as a plain String; null goes straight to setText below.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (model != null) {
                            // read model.titleValue
                            modelTitleValue = model.getTitleValue();
                        }
                        updateRegistration(2, modelTitleValue);


                        if (modelTitleValue != null) {
                            // read model.titleValue.get()
                            modelTitleValueGet = modelTitleValue.get();
                        }
                }

                // The adapter object itself is passed on, not a copy, so the model and the
                // RecyclerView share it.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (model != null) {
                            // read model.adapter
                            modelAdapter = model.getAdapter();
                        }
                        updateRegistration(3, modelAdapter);


                        if (modelAdapter != null) {
                            // read model.adapter.get()
                            modelAdapterGet = modelAdapter.get();
                        }
                }

                // safeUnbox turns a null Boolean into false. With false, password is GONE and
                // etInputDepartment VISIBLE; with true it is the other way round, so exactly one
                // edit text is shown.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (model != null) {
                            // read model.passwordVisible
                            modelPasswordVisible = model.getPasswordVisible();
                        }
                        updateRegistration(4, modelPasswordVisible);


                        if (modelPasswordVisible != null) {
                            // read model.passwordVisible.get()
                            modelPasswordVisibleGet = modelPasswordVisible.get();
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.passwordVisible.get())
                    androidDatabindingsafeUnboxBooleanModelPasswordVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelPasswordVisibleGet);
                    if((dirtyFlags & 0x610L) != 0) {
                        if(androidDatabindingsafeUnboxBooleanModelPasswordVisibleGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.passwordVisible.get()) ? View.VISIBLE : View.GONE
                    androidDatabindingsafeUnboxBooleanModelPasswordVisibleViewVISIBLEViewGONE = ((androidDatabindingsafeUnboxBooleanModelPasswordVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(model.passwordVisible.get())
                    modelPasswordVisibleGetNot = !androidDatabindingsafeUnboxBooleanModelPasswordVisibleGet;
                    if((dirtyFlags & 0x610L) != 0) {
                        if(modelPasswordVisibleGetNot) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!model.passwordVisible.get())
                    androidDatabindingsafeUnboxBooleanModelPasswordVisibleGetNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(modelPasswordVisibleGetNot));
                    // read !model.passwordVisible.get() ? View.VISIBLE : View.GONE
                    modelPasswordVisibleGetNotViewVISIBLEViewGONE = ((modelPasswordVisibleGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Slot 5 is registered here, so text written back by the inverse listener also
                // re-enters through onChangeModelRoomNumber.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (model != null) {
                            // read model.roomNumber
                            modelRoomNumber = model.getRoomNumber();
                        }
                        updateRegistration(5, modelRoomNumber);


                        if (modelRoomNumber != null) {
                            // read model.roomNumber.get()
                            modelRoomNumberGet = modelRoomNumber.get();
                        }
                }

                if ((dirtyFlags & 0x640L) != 0) {

                        if (model != null) {
                            // read model.manager
                            modelManager = model.getManager();
                        }
                        updateRegistration(6, modelManager);


                        if (modelManager != null) {
                            // read model.manager.get()
                            modelManagerGet = modelManager.get();
                        }
                }

                if ((dirtyFlags & 0x680L) != 0) {

                        if (model != null) {
                            // read model.password
                            modelPassword = model.getPassword();
                        }
                        updateRegistration(7, modelPassword);


                        if (modelPassword != null) {
                            // read model.password.get()
                            modelPasswordGet = modelPassword.get();
                        }
                }

                // 0x700 is 0x400 or 0x200 or 0x100; the decoration is re-read only for a full
                // refresh, a new model or its own change.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (model != null) {
                            // read model.itemDecoration
                            modelItemDecoration = model.getItemDecoration();
                        }
                        updateRegistration(8, modelItemDecoration);


                        if (modelItemDecoration != null) {
                            // read model.itemDecoration.get()
                            modelItemDecorationGet = modelItemDecoration.get();
                        }
                }

        }
        // The two edit texts always get opposite focus flags from one bit, so they cannot drift
        // out of step.
        if ((dirtyFlags & 0x610L) != 0) {

            com.welrarex.cloud.adapter.CloudAdapter.setEditFocus(this.etInputDepartment, androidDatabindingsafeUnboxBooleanModelPasswordVisibleGetNot);
            this.etInputDepartment.setVisibility(modelPasswordVisibleGetNotViewVISIBLEViewGONE);
            com.welrarex.cloud.adapter.CloudAdapter.setEditFocus(this.password, androidDatabindingsafeUnboxBooleanModelPasswordVisibleGet);
            this.password.setVisibility(androidDatabindingsafeUnboxBooleanModelPasswordVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The library setText returns early when the text is unchanged, so the roomNumber
            // value written back by the inverse listener does not reset the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputDepartment, modelRoomNumberGet);
        }
        // Only the full-refresh bit reaches here, so the text watchers and the click listener are
        // attached once per invalidateAll, not on each model change.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputDepartment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputDepartmentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.tvGoRoom.setOnClickListener(mCallback11);
        }
        // frameTraceLayout and layout_2 always get the opposite visibility of the RecyclerView.
        if ((dirtyFlags & 0x601L) != 0) {

            this.frameTraceLayout.setVisibility(modelShowListViewGONEViewVISIBLE);
            this.layout_2.setVisibility(modelShowListViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(modelShowListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitleValueGet);
        }
        // The adapter, decoration and manager have separate masks; on a full refresh or a new
        // model all three are applied, in that order.
        if ((dirtyFlags & 0x608L) != 0) {

            com.welrarex.cloud.adapter.CloudAdapter.setRcvAdapter(this.mboundView7, modelAdapterGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.welrarex.cloud.adapter.CloudAdapter.setRcvItemDecoration(this.mboundView7, modelItemDecorationGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.welrarex.cloud.adapter.CloudAdapter.setRcvManager(this.mboundView7, modelManagerGet);
        }
        // Bit 0x2 alone changes only this loading view's visibility.
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView8.setVisibility(modelLoadingViewVISIBLEViewGONE);
        }
        // Like the room number, an unchanged password string leaves the edit text untouched.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, modelPasswordGet);
        }
    }
    /**
     * sourceId is not checked; the model is copied to a local first so the null check and the
     * clickInsert call use the same reference, and a null model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.welrarex.cloud.ui.publiccloud.PublicCloudViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != null;
        if (modelJavaLangObjectNull) {
            model.clickInsert();
        }
    }
    // Listeners
    private androidx.databinding.InverseBindingListener etInputDepartmentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.roomNumber.get()
            //         is model.roomNumber.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // model
            com.welrarex.cloud.ui.publiccloud.PublicCloudViewModel model = mModel;
            // model.roomNumber
            androidx.databinding.ObservableField<java.lang.String> modelRoomNumber = null;
            java.lang.String etInputDepartmentJavaLangStringTrim = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.roomNumber != null
            boolean modelRoomNumberJavaLangObjectNull = false;

            // The edit text's current content is read as a String before any model lookup.
            etInputDepartmentJavaLangStringTrim = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputDepartment);


            modelJavaLangObjectNull = (model) != null;
            // With no model, or a null roomNumber field, the typed text is dropped and the model
            // keeps its old value.
            if (modelJavaLangObjectNull) {


                modelRoomNumber = model.getRoomNumber();

                modelRoomNumberJavaLangObjectNull = (modelRoomNumber) != null;
                if (modelRoomNumberJavaLangObjectNull) {
                    // model.roomNumber.set(etInputDepartmentJavaLangStringTrim)
                    modelRoomNumber.set(etInputDepartmentJavaLangStringTrim);
                }
            }
        }
    };
    /**
     * Same pattern for the password edit text: typed text goes into model.password, and a null
     * model or field drops the edit.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.get()
            //         is model.password.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // model
            com.welrarex.cloud.ui.publiccloud.PublicCloudViewModel model = mModel;
            java.lang.String passwordJavaLangStringTrim = null;
            // model.password
            androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;

            // The current password text is read before the null checks on the model.
            passwordJavaLangStringTrim = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);


            modelJavaLangObjectNull = (model) != null;
            if (modelJavaLangObjectNull) {


                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != null;
                if (modelPasswordJavaLangObjectNull) {
                    // model.password.set(passwordJavaLangStringTrim)
                    modelPassword.set(passwordJavaLangStringTrim);
                }
            }

        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.showList
        flag 1 (0x2L): model.loading
        flag 2 (0x4L): model.titleValue
        flag 3 (0x8L): model.adapter
        flag 4 (0x10L): model.passwordVisible
        flag 5 (0x20L): model.roomNumber
        flag 6 (0x40L): model.manager
        flag 7 (0x80L): model.password
        flag 8 (0x100L): model.itemDecoration
        flag 9 (0x200L): model
        flag 10 (0x400L): null
    flag mapping end*/
}
