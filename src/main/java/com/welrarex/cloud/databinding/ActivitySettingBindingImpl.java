/*
 * Binds the views of a settings screen to a SettingViewModel in both directions. Each observable
 * field of the model is registered under a local id from 0 to 16. A change to any of them sets the
 * matching bit in mDirtyFlags and asks for a rebind. setModel sets bit 17, which every
 * model-reading section checks, and invalidateAll sets bit 18, which also attaches the one-time
 * listeners. executeBindings then takes and clears those bits under the object lock, re-reads only
 * the affected fields, and pushes text, checked states, visibility, item lists and listeners onto
 * the views, while edits in etIp flow back into model.ipAddress and three clickable views call
 * checkArea, checkRate and saveConfig on the model.
 */
package com.welrarex.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrarex.cloud.BR;
import com.welrarex.cloud.R;

/**
 * Acts as the Listener for the three click callbacks built in the constructor, so a click on any
 * wired view arrives in _internalCallbackOnClick carrying the id given to its callback.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  implements com.welrarex.cloud.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings has no nested bindings to create for this
     * screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed by mapBindings at the slots
        // given here, radio_group at 18 and ip_address at 19, matching the casts of bindings[18]
        // and bindings[19] in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 18);
        sViewsWithIds.put(R.id.ip_address, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Spinner whose visibility follows model.spinnerRateVisible and whose items come from
     * model.spinnerRateData; it shares the model.Listener value with mboundView17.
     */
    @NonNull
    private final com.welrarex.basic_lib.widget.SpinnerView mboundView16;
    /**
     * Spinner driven by model.spinnerAreaVisible and model.spinnerAreaData, given the same spinner
     * listener as mboundView16.
     */
    @NonNull
    private final com.welrarex.basic_lib.widget.SpinnerView mboundView17;
    /**
     * Container shown only while model.isPrivateCloud holds true; a false or null value hides it
     * with GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows model.spinnerAreaName and, when clicked, reaches model.checkArea through callback id
     * 1.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows model.spinnerRateName and, when clicked, reaches model.checkRate through callback id
     * 2.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Click callback with id 2, attached to mboundView7 during a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Click callback with id 1, attached to mboundView6 during a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Click callback with id 3, attached to tvSaveSetting; its click ends in model.saveConfig.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    // listeners
    private androidx.databinding.InverseBindingListener ipAddresstTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etIp once executeBindings has attached it through
        // setTextWatcher, and copies the current text into model.ipAddress to complete the two-way
        // binding.
        @Override
        public void onChange() {
            // Inverse of model.ipAddress.get()
            //         is model.ipAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIp);
            // localize variables for thread safety
            // model
            com.welrarex.cloud.ui.setting.SettingViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.ipAddress
            androidx.databinding.ObservableField<java.lang.String> modelIpAddress = null;
            // model.ipAddress != null
            boolean modelIpAddressJavaLangObjectNull = false;



            // The model and its ipAddress field are read fresh on every change; if either is null
            // the typed text is not stored anywhere and no error is raised.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelIpAddress = model.getIpAddress();

                modelIpAddressJavaLangObjectNull = (modelIpAddress) != (null);
                if (modelIpAddressJavaLangObjectNull) {




                    // Setting the field fires its own change callback, so onChangeModelIpAddress
                    // marks bit 0x400 and the next pass writes the same string back into etIp.
                    modelIpAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Walks the inflated root once via mapBindings, which returns 20 slots, indices 0 to 19,
     * holding the views that carry binding tags or appear in sViewsWithIds.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to the base class is the number of observable slots, matching the local field
     * ids 0 to 16 used by updateRegistration and onFieldChange. The casts fix which slot holds
     * which view, so the layout and these indices must stay in step or a ClassCastException
     * follows.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[14]
            , (com.welrarex.basic_lib.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that let mapBindings locate each bound view, now that the references are
        // held in fields.
        this.etIp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (com.welrarex.basic_lib.widget.SpinnerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.welrarex.basic_lib.widget.SpinnerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rb264.setTag(null);
        this.rb265.setTag(null);
        this.rbPrivate2.setTag(null);
        this.rbPublic.setTag(null);
        this.rbTcp.setTag(null);
        this.rbUdp.setTag(null);
        this.rbWebrtc.setTag(null);
        this.swAuto.setTag(null);
        this.swFf.setTag(null);
        this.title.setTag(null);
        this.tvSaveSetting.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback24 = new com.welrarex.cloud.generated.callback.OnClickListener(this, 2);
        mCallback23 = new com.welrarex.cloud.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.welrarex.cloud.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first bind, so views and listeners are set up
        // even before any model is supplied.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 18 alone instead of OR-ing it in. That bit lies inside every
     * section mask in executeBindings, for example 0x40000 & 0x60001 is non-zero, so each value is
     * re-read and each view refreshed. It is also the only bit that attaches the text watcher and
     * the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; the check runs under the same lock that
     * the writers use.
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
     * Accepts only the variable id BR.model and returns false for any other id without touching
     * state; a value of the wrong type for that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.welrarex.cloud.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored outside the lock, while dirty bit 0x20000 is set inside it. Bit 17
     * is in every model-reading mask, for example 0x60400 for the IP text, so the next
     * executeBindings re-reads each field of the new model and re-registers on its observables.
     * The one-time listener block gated by 0x40000 does not run again because of this call alone.
     */
    @Override
    public void setModel(@Nullable com.welrarex.cloud.ui.setting.SettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable by its local id, the same number passed to
     * updateRegistration in executeBindings. Each handler sets bit 1 << id, so id 10 (ipAddress)
     * sets 0x400. Returning true makes the base class schedule a rebind, while an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUseTcp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelSpinnerRateName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCheckedChangeListener((androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener>) object, fieldId);
            case 3 :
                return onChangeModelSpinnerAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelUsePrivate((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelSwFF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelSpinnerAreaData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 7 :
                return onChangeModelAutoBitrate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelSpinnerRateVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelSpinnerAreaVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelIpAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelListener((androidx.databinding.ObservableField<com.welrarex.basic_lib.widget.SpinnerView.OnSpinnerListener>) object, fieldId);
            case 12 :
                return onChangeModelUse264((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeModelSpinnerRateData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 14 :
                return onChangeModelIsPrivateCloud((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeModelMTitleListener((androidx.databinding.ObservableField<com.welrarex.basic_lib.widget.TitleBar.OnTitleBarListener>) object, fieldId);
            case 16 :
                return onChangeModelRadioPrivateButtonVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField reports when its value is set, marks the field
     * dirty; any other property id is ignored and returns false. Bit 0x1 drives the checked states
     * of rbTcp, rbUdp and rbWebrtc.
     */
    private boolean onChangeModelUseTcp(androidx.databinding.ObservableField<java.lang.Integer> ModelUseTcp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the text of mboundView7.
     */
    private boolean onChangeModelSpinnerRateName(androidx.databinding.ObservableField<java.lang.String> ModelSpinnerRateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reassigns the shared checked-change listener on the seven radio buttons and the two
     * switches.
     */
    private boolean onChangeModelCheckedChangeListener(androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> ModelCheckedChangeListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the text of mboundView6.
     */
    private boolean onChangeModelSpinnerAreaName(androidx.databinding.ObservableField<java.lang.String> ModelSpinnerAreaName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the checked states of rbPrivate2 and rbPublic.
     */
    private boolean onChangeModelUsePrivate(androidx.databinding.ObservableField<java.lang.Integer> ModelUsePrivate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the switch status of swFf.
     */
    private boolean onChangeModelSwFF(androidx.databinding.ObservableField<java.lang.Boolean> ModelSwFF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 pushes a new item list into the area spinner mboundView17.
     */
    private boolean onChangeModelSpinnerAreaData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ModelSpinnerAreaData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the switch status of swAuto.
     */
    private boolean onChangeModelAutoBitrate(androidx.databinding.ObservableField<java.lang.Boolean> ModelAutoBitrate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 updates the visibility of the rate spinner mboundView16.
     */
    private boolean onChangeModelSpinnerRateVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelSpinnerRateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 updates the visibility of mboundView17.
     */
    private boolean onChangeModelSpinnerAreaVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelSpinnerAreaVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 rewrites the text of etIp; it is also set right after the text watcher stores
     * typed text.
     */
    private boolean onChangeModelIpAddress(androidx.databinding.ObservableField<java.lang.String> ModelIpAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reassigns the spinner listener on both spinners.
     */
    private boolean onChangeModelListener(androidx.databinding.ObservableField<com.welrarex.basic_lib.widget.SpinnerView.OnSpinnerListener> ModelListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the checked states of rb264 and rb265.
     */
    private boolean onChangeModelUse264(androidx.databinding.ObservableField<java.lang.Integer> ModelUse264, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 pushes a new item list into mboundView16.
     */
    private boolean onChangeModelSpinnerRateData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ModelSpinnerRateData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 updates the visibility and enabled state of mboundView2, rb264, rbTcp and rbUdp.
     */
    private boolean onChangeModelIsPrivateCloud(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsPrivateCloud, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reassigns the title bar listener.
     */
    private boolean onChangeModelMTitleListener(androidx.databinding.ObservableField<com.welrarex.basic_lib.widget.TitleBar.OnTitleBarListener> ModelMTitleListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 updates the visibility of rbPrivate2 and rbPublic.
     */
    private boolean onChangeModelRadioPrivateButtonVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelRadioPrivateButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty group, it fetches the observable from the model,
     * re-registers on it and unpacks its value. Then, after all reads, it applies the values to
     * the views under the same masks. Locals start at null, 0 or false, and these defaults are
     * what the views receive when the model or a field is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step, so changes arriving during this pass set fresh
        // bits and trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from a local copy so that a concurrent setModel cannot swap the model partway
        // through one pass.
        com.welrarex.cloud.ui.setting.SettingViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> modelUseTcp = null;
        int modelUseTcpGet = 0;
        boolean modelUseTcpInt0 = false;
        boolean modelUseTcpInt1 = false;
        boolean modelUseTcpInt2 = false;
        androidx.databinding.ObservableField<java.lang.String> modelSpinnerRateName = null;
        java.lang.String modelSpinnerRateNameGet = null;
        androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> modelCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener modelCheckedChangeListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSpinnerAreaName = null;
        java.lang.String modelSpinnerAreaNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelUsePrivate = null;
        int modelUsePrivateGet = 0;
        boolean modelUsePrivateInt0 = false;
        boolean modelUsePrivateInt1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelSwFF = null;
        boolean modelSwFFGet = false;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> modelSpinnerAreaData = null;
        java.util.List<java.lang.String> modelSpinnerAreaDataGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelAutoBitrate = null;
        boolean modelAutoBitrateGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelSpinnerRateVisible = null;
        boolean modelSpinnerRateVisibleGet = false;
        int modelSpinnerRateVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelSpinnerAreaVisible = null;
        boolean modelSpinnerAreaVisibleGet = false;
        int modelSpinnerAreaVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelIpAddress = null;
        java.lang.String modelIpAddressGet = null;
        androidx.databinding.ObservableField<com.welrarex.basic_lib.widget.SpinnerView.OnSpinnerListener> modelListener = null;
        com.welrarex.basic_lib.widget.SpinnerView.OnSpinnerListener modelListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelUse264 = null;
        int modelUse264Get = 0;
        boolean modelUse264Int0 = false;
        boolean modelUse264Int1 = false;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> modelSpinnerRateData = null;
        java.util.List<java.lang.String> modelSpinnerRateDataGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsPrivateCloud = null;
        boolean modelIsPrivateCloudGet = false;
        int modelIsPrivateCloudViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.welrarex.basic_lib.widget.TitleBar.OnTitleBarListener> modelMTitleListener = null;
        com.welrarex.basic_lib.widget.TitleBar.OnTitleBarListener modelMTitleListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelRadioPrivateButtonVisible = null;
        int modelRadioPrivateButtonVisibleGet = 0;
        boolean modelRadioPrivateButtonVisibleInt7 = false;
        boolean modelRadioPrivateButtonVisibleInt6 = false;
        int modelRadioPrivateButtonVisibleInt7ViewVISIBLEViewGONE = 0;
        int modelRadioPrivateButtonVisibleInt6ViewVISIBLEViewGONE = 0;

        // 0x7ffff covers bits 0 to 18; when none of them is set there is nothing to read, and
        // every apply block below is skipped as well.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Mask 0x60001 is bit 0 for useTcp plus bit 17 for a new model and bit 18 for a full
            // invalidate; each later block uses the same pattern with its own low bit, for example
            // 0x62000 for spinnerRateData.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (model != null) {
                        // read model.useTcp
                        modelUseTcp = model.getUseTcp();
                    }
                    // Registering under id 0 moves the change listener to whichever field the
                    // current model returns and drops the one on any earlier field; passing null
                    // when there is no model just unregisters. safeUnbox then turns a null value
                    // into 0, so a missing useTcp checks rbUdp.
                    updateRegistration(0, modelUseTcp);


                    // read model.useTcp.get()
                    modelUseTcpGet = androidx.databinding.ViewDataBinding.safeUnbox(modelUseTcp != null ? modelUseTcp.get() : null);


                    // read model.useTcp.get() == 0
                    modelUseTcpInt0 = (modelUseTcpGet) == (0);
                    // read model.useTcp.get() == 1
                    modelUseTcpInt1 = (modelUseTcpGet) == (1);
                    // read model.useTcp.get() == 2
                    modelUseTcpInt2 = (modelUseTcpGet) == (2);
            }

            if ((dirtyFlags & 0x60002L) != 0) {

                    if (model != null) {
                        // read model.spinnerRateName
                        modelSpinnerRateName = model.getSpinnerRateName();
                    }
                    updateRegistration(1, modelSpinnerRateName);


                    // A null field leaves the text null rather than failing; the same guard is
                    // used for every reference-typed value in this method.
                    if (modelSpinnerRateName != null) {
                        // read model.spinnerRateName.get()
                        modelSpinnerRateNameGet = modelSpinnerRateName.get();
                    }
            }

            if ((dirtyFlags & 0x60004L) != 0) {

                    if (model != null) {
                        // read model.CheckedChangeListener
                        modelCheckedChangeListener = model.getCheckedChangeListener();
                    }
                    // The listener object is itself observable, so replacing it in the model
                    // reassigns it on all nine compound buttons.
                    updateRegistration(2, modelCheckedChangeListener);


                    if (modelCheckedChangeListener != null) {
                        // read model.CheckedChangeListener.get()
                        modelCheckedChangeListenerGet = modelCheckedChangeListener.get();
                    }
            }

            if ((dirtyFlags & 0x60008L) != 0) {

                    if (model != null) {
                        // read model.spinnerAreaName
                        modelSpinnerAreaName = model.getSpinnerAreaName();
                    }
                    updateRegistration(3, modelSpinnerAreaName);


                    if (modelSpinnerAreaName != null) {
                        // read model.spinnerAreaName.get()
                        modelSpinnerAreaNameGet = modelSpinnerAreaName.get();
                    }
            }

            if ((dirtyFlags & 0x60010L) != 0) {

                    if (model != null) {
                        // read model.usePrivate
                        modelUsePrivate = model.getUsePrivate();
                    }
                    // usePrivate is unboxed with null treated as 0, so only 0 and 1 check a
                    // button; a value of 2, for example, leaves both rbPrivate2 and rbPublic
                    // unchecked.
                    updateRegistration(4, modelUsePrivate);


                    // read model.usePrivate.get()
                    modelUsePrivateGet = androidx.databinding.ViewDataBinding.safeUnbox(modelUsePrivate != null ? modelUsePrivate.get() : null);


                    // read model.usePrivate.get() == 0
                    modelUsePrivateInt0 = (modelUsePrivateGet) == (0);
                    // read model.usePrivate.get() == 1
                    modelUsePrivateInt1 = (modelUsePrivateGet) == (1);
            }

            if ((dirtyFlags & 0x60020L) != 0) {

                    if (model != null) {
                        // read model.swFF
                        modelSwFF = model.getSwFF();
                    }
                    // A null model or a null swFF value unboxes to false, which turns the switch
                    // status off.
                    updateRegistration(5, modelSwFF);


                    // read model.swFF.get()
                    modelSwFFGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSwFF != null ? modelSwFF.get() : null);
            }

            if ((dirtyFlags & 0x60040L) != 0) {

                    if (model != null) {
                        // read model.spinnerAreaData
                        modelSpinnerAreaData = model.getSpinnerAreaData();
                    }
                    // The list reference is passed through as is, so a null field sends null to
                    // setSpinnerViewData.
                    updateRegistration(6, modelSpinnerAreaData);


                    if (modelSpinnerAreaData != null) {
                        // read model.spinnerAreaData.get()
                        modelSpinnerAreaDataGet = modelSpinnerAreaData.get();
                    }
            }

            if ((dirtyFlags & 0x60080L) != 0) {

                    if (model != null) {
                        // read model.autoBitrate
                        modelAutoBitrate = model.getAutoBitrate();
                    }
                    // autoBitrate unboxes null to false in the same way as swFF.
                    updateRegistration(7, modelAutoBitrate);


                    // read model.autoBitrate.get()
                    modelAutoBitrateGet = androidx.databinding.ViewDataBinding.safeUnbox(modelAutoBitrate != null ? modelAutoBitrate.get() : null);
            }

            if ((dirtyFlags & 0x60100L) != 0) {

                    if (model != null) {
                        // read model.spinnerRateVisible
                        modelSpinnerRateVisible = model.getSpinnerRateVisible();
                    }
                    // The boolean becomes View.VISIBLE or View.GONE; GONE also removes the spinner
                    // from layout, unlike INVISIBLE.
                    updateRegistration(8, modelSpinnerRateVisible);


                    // read model.spinnerRateVisible.get()
                    modelSpinnerRateVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSpinnerRateVisible != null ? modelSpinnerRateVisible.get() : null);
                    if((dirtyFlags & 0x60100L) != 0) {
                        if(modelSpinnerRateVisibleGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read model.spinnerRateVisible.get() ? View.VISIBLE : View.GONE
                    modelSpinnerRateVisibleViewVISIBLEViewGONE = ((modelSpinnerRateVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x60200L) != 0) {

                    if (model != null) {
                        // read model.spinnerAreaVisible
                        modelSpinnerAreaVisible = model.getSpinnerAreaVisible();
                    }
                    // Same visibility mapping as for the rate spinner, applied to mboundView17.
                    updateRegistration(9, modelSpinnerAreaVisible);


                    // read model.spinnerAreaVisible.get()
                    modelSpinnerAreaVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSpinnerAreaVisible != null ? modelSpinnerAreaVisible.get() : null);
                    if((dirtyFlags & 0x60200L) != 0) {
                        if(modelSpinnerAreaVisibleGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read model.spinnerAreaVisible.get() ? View.VISIBLE : View.GONE
                    modelSpinnerAreaVisibleViewVISIBLEViewGONE = ((modelSpinnerAreaVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x60400L) != 0) {

                    if (model != null) {
                        // read model.ipAddress
                        modelIpAddress = model.getIpAddress();
                    }
                    // Registering under id 10 is what lets the write made by ipAddresstTextChanged
                    // come back here as a dirty bit.
                    updateRegistration(10, modelIpAddress);


                    if (modelIpAddress != null) {
                        // read model.ipAddress.get()
                        modelIpAddressGet = modelIpAddress.get();
                    }
            }

            if ((dirtyFlags & 0x60800L) != 0) {

                    if (model != null) {
                        // read model.Listener
                        modelListener = model.getListener();
                    }
                    // One spinner listener is read here and later handed to both spinners.
                    updateRegistration(11, modelListener);


                    if (modelListener != null) {
                        // read model.Listener.get()
                        modelListenerGet = modelListener.get();
                    }
            }

            if ((dirtyFlags & 0x61000L) != 0) {

                    if (model != null) {
                        // read model.use264
                        modelUse264 = model.getUse264();
                    }
                    // A use264 of 0 checks rb264 and 1 checks rb265; null unboxes to 0 and so
                    // checks rb264, while any other value leaves both unchecked.
                    updateRegistration(12, modelUse264);


                    // read model.use264.get()
                    modelUse264Get = androidx.databinding.ViewDataBinding.safeUnbox(modelUse264 != null ? modelUse264.get() : null);


                    // read model.use264.get() == 1
                    modelUse264Int1 = (modelUse264Get) == (1);
                    // read model.use264.get() == 0
                    modelUse264Int0 = (modelUse264Get) == (0);
            }

            if ((dirtyFlags & 0x62000L) != 0) {

                    if (model != null) {
                        // read model.spinnerRateData
                        modelSpinnerRateData = model.getSpinnerRateData();
                    }
                    updateRegistration(13, modelSpinnerRateData);


                    if (modelSpinnerRateData != null) {
                        // read model.spinnerRateData.get()
                        modelSpinnerRateDataGet = modelSpinnerRateData.get();
                    }
            }

            if ((dirtyFlags & 0x64000L) != 0) {

                    if (model != null) {
                        // read model.isPrivateCloud
                        modelIsPrivateCloud = model.isPrivateCloud();
                    }
                    // isPrivateCloud is read through model.isPrivateCloud() rather than a
                    // get-prefixed accessor; its boolean sets both the visibility and the enabled
                    // state passed to CloudAdapter.setRadioButtonEnable.
                    updateRegistration(14, modelIsPrivateCloud);


                    // read model.isPrivateCloud.get()
                    modelIsPrivateCloudGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsPrivateCloud != null ? modelIsPrivateCloud.get() : null);
                    if((dirtyFlags & 0x64000L) != 0) {
                        if(modelIsPrivateCloudGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read model.isPrivateCloud.get() ? View.VISIBLE : View.GONE
                    modelIsPrivateCloudViewVISIBLEViewGONE = ((modelIsPrivateCloudGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x68000L) != 0) {

                    if (model != null) {
                        // read model.MTitleListener
                        modelMTitleListener = model.getMTitleListener();
                    }
                    // The title bar listener read here is applied to title in the last apply
                    // block.
                    updateRegistration(15, modelMTitleListener);


                    if (modelMTitleListener != null) {
                        // read model.MTitleListener.get()
                        modelMTitleListenerGet = modelMTitleListener.get();
                    }
            }

            if ((dirtyFlags & 0x70000L) != 0) {

                    if (model != null) {
                        // read model.radioPrivateButtonVisible
                        modelRadioPrivateButtonVisible = model.getRadioPrivateButtonVisible();
                    }
                    // radioPrivateButtonVisible is compared with 7 and with 6 to give two
                    // independent visibilities. For example, 7 shows rbPrivate2 and hides
                    // rbPublic, 6 does the reverse, and any other value, including a null unboxed
                    // to 0, hides both.
                    updateRegistration(16, modelRadioPrivateButtonVisible);


                    // read model.radioPrivateButtonVisible.get()
                    modelRadioPrivateButtonVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelRadioPrivateButtonVisible != null ? modelRadioPrivateButtonVisible.get() : null);


                    // read model.radioPrivateButtonVisible.get() == 7
                    modelRadioPrivateButtonVisibleInt7 = (modelRadioPrivateButtonVisibleGet) == (7);
                    // read model.radioPrivateButtonVisible.get() == 6
                    modelRadioPrivateButtonVisibleInt6 = (modelRadioPrivateButtonVisibleGet) == (6);
                    if((dirtyFlags & 0x70000L) != 0) {
                        if(modelRadioPrivateButtonVisibleInt7) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x70000L) != 0) {
                        if(modelRadioPrivateButtonVisibleInt6) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // read model.radioPrivateButtonVisible.get() == 7 ? View.VISIBLE : View.GONE
                    modelRadioPrivateButtonVisibleInt7ViewVISIBLEViewGONE = ((modelRadioPrivateButtonVisibleInt7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.radioPrivateButtonVisible.get() == 6 ? View.VISIBLE : View.GONE
                    modelRadioPrivateButtonVisibleInt6ViewVISIBLEViewGONE = ((modelRadioPrivateButtonVisibleInt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60400L) != 0) {

                // Runs for an ipAddress change, a new model or a full invalidate; a null value
                // reaches TextViewBindingAdapter.setText as null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIp, modelIpAddressGet);
        }
        // Only bit 18 enables this block, so the text watcher and the three click listeners are
        // attached during a full invalidate, such as the one in the constructor, and not when only
        // setModel runs. Passing null for the before, on and after callbacks leaves
        // ipAddresstTextChanged as the only hook.
        if ((dirtyFlags & 0x40000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ipAddresstTextChanged);
                this.mboundView6.setOnClickListener(mCallback23);
                this.mboundView7.setOnClickListener(mCallback24);
                this.tvSaveSetting.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

                // Visibility and item data use separate masks, so either may be applied without
                // the other.
                this.mboundView16.setVisibility(modelSpinnerRateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

                // CloudAdapter.setSpinnerViewData receives the list from model.spinnerRateData, or
                // null.
                com.welrarex.cloud.adapter.CloudAdapter.setSpinnerViewData(this.mboundView16, modelSpinnerRateDataGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

                // Both spinners receive the same listener taken from model.Listener.
                com.welrarex.cloud.adapter.CloudAdapter.setSpinnerListener(this.mboundView16, modelListenerGet);
                com.welrarex.cloud.adapter.CloudAdapter.setSpinnerListener(this.mboundView17, modelListenerGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

                this.mboundView17.setVisibility(modelSpinnerAreaVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

                // The area items come from model.spinnerAreaData.
                com.welrarex.cloud.adapter.CloudAdapter.setSpinnerViewData(this.mboundView17, modelSpinnerAreaDataGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

                // One isPrivateCloud value drives four views: the container and three radio
                // buttons get the same visibility, and the radio buttons also get the raw boolean
                // as their enabled state.
                this.mboundView2.setVisibility(modelIsPrivateCloudViewVISIBLEViewGONE);
                this.rb264.setVisibility(modelIsPrivateCloudViewVISIBLEViewGONE);
                com.welrarex.cloud.adapter.CloudAdapter.setRadioButtonEnable(this.rb264, modelIsPrivateCloudGet);
                this.rbTcp.setVisibility(modelIsPrivateCloudViewVISIBLEViewGONE);
                com.welrarex.cloud.adapter.CloudAdapter.setRadioButtonEnable(this.rbTcp, modelIsPrivateCloudGet);
                this.rbUdp.setVisibility(modelIsPrivateCloudViewVISIBLEViewGONE);
                com.welrarex.cloud.adapter.CloudAdapter.setRadioButtonEnable(this.rbUdp, modelIsPrivateCloudGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

                // mboundView6 shows the area name, and mboundView7 in the next block shows the
                // rate name.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelSpinnerAreaNameGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelSpinnerRateNameGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

                // rb264 is checked when use264 is 0 and rb265 when it is 1.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rb264, modelUse264Int0);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rb265, modelUse264Int1);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

                // All seven radio buttons and both switches share one listener, which receives the
                // changed CompoundButton and can tell them apart by it.
                com.welrarex.cloud.adapter.CloudAdapter.setRadioButtonListener(this.rb264, modelCheckedChangeListenerGet);
                com.welrarex.cloud.adapter.CloudAdapter.setRadioButtonListener(this.rb265, modelCheckedChangeListenerGet);
                com.welrarex.cloud.adapter.CloudAdapter.setRadioButtonListener(this.rbPrivate2, modelCheckedChangeListenerGet);
                com.welrarex.cloud.adapter.CloudAdapter.setRadioButtonListener(this.rbPublic, modelCheckedChangeListenerGet);
                com.welrarex.cloud.adapter.CloudAdapter.setRadioButtonListener(this.rbTcp, modelCheckedChangeListenerGet);
                com.welrarex.cloud.adapter.CloudAdapter.setRadioButtonListener(this.rbUdp, modelCheckedChangeListenerGet);
                com.welrarex.cloud.adapter.CloudAdapter.setRadioButtonListener(this.rbWebrtc, modelCheckedChangeListenerGet);
                com.welrarex.cloud.adapter.CloudAdapter.setSwitchListener(this.swAuto, modelCheckedChangeListenerGet);
                com.welrarex.cloud.adapter.CloudAdapter.setSwitchListener(this.swFf, modelCheckedChangeListenerGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

                // A usePrivate of 0 checks rbPrivate2 and 1 checks rbPublic; the visibility of
                // both is set separately, in the next block, from radioPrivateButtonVisible.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPrivate2, modelUsePrivateInt0);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPublic, modelUsePrivateInt1);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

                // rbPrivate2 is visible only for the value 7, and rbPublic only for 6.
                this.rbPrivate2.setVisibility(modelRadioPrivateButtonVisibleInt7ViewVISIBLEViewGONE);
                this.rbPublic.setVisibility(modelRadioPrivateButtonVisibleInt6ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

                // useTcp maps 1 to rbTcp, 0 to rbUdp and 2 to rbWebrtc; a null value becomes 0 and
                // checks rbUdp.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTcp, modelUseTcpInt1);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbUdp, modelUseTcpInt0);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWebrtc, modelUseTcpInt2);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

                // The swAuto switch state is set through CloudAdapter.setSwitchStatus.
                com.welrarex.cloud.adapter.CloudAdapter.setSwitchStatus(this.swAuto, modelAutoBitrateGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

                com.welrarex.cloud.adapter.CloudAdapter.setSwitchStatus(this.swFf, modelSwFFGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

                // title receives the value of model.MTitleListener, or null.
                com.welrarex.cloud.adapter.CloudAdapter.setTitleListener(this.title, modelMTitleListenerGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives clicks from the three callbacks by their id. Each case reads mModel at click
        // time, so a click before setModel, or after the model was set to null, does nothing.
        boolean resultJavaLangObjectNull = false;
        com.welrarex.cloud.ui.setting.SettingViewModel result = null;
        switch(sourceId) {
            case 2: {
                // model
                result = mModel;
                resultJavaLangObjectNull = (result) != (null);
                if (resultJavaLangObjectNull) {



                    // Id 2 comes from mboundView7.
                    result.checkRate();
                }
                break;
            }
            case 1: {
                // model
                result = mModel;
                resultJavaLangObjectNull = (result) != (null);
                if (resultJavaLangObjectNull) {



                    // Id 1 comes from mboundView6.
                    result.checkArea();
                }
                break;
            }
            case 3: {
                // model
                result = mModel;
                resultJavaLangObjectNull = (result) != (null);
                if (resultJavaLangObjectNull) {



                    // Id 3 comes from tvSaveSetting; saving works on whatever the model holds at
                    // that moment, including IP text the watcher has already copied in.
                    result.saveConfig();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.useTcp
        flag 1 (0x2L): model.spinnerRateName
        flag 2 (0x4L): model.CheckedChangeListener
        flag 3 (0x8L): model.spinnerAreaName
        flag 4 (0x10L): model.usePrivate
        flag 5 (0x20L): model.swFF
        flag 6 (0x40L): model.spinnerAreaData
        flag 7 (0x80L): model.autoBitrate
        flag 8 (0x100L): model.spinnerRateVisible
        flag 9 (0x200L): model.spinnerAreaVisible
        flag 10 (0x400L): model.ipAddress
        flag 11 (0x800L): model.Listener
        flag 12 (0x1000L): model.use264
        flag 13 (0x2000L): model.spinnerRateData
        flag 14 (0x4000L): model.isPrivateCloud
        flag 15 (0x8000L): model.MTitleListener
        flag 16 (0x10000L): model.radioPrivateButtonVisible
        flag 17 (0x20000L): model
        flag 18 (0x40000L): null
        flag 19 (0x80000L): model.spinnerRateVisible.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): model.spinnerRateVisible.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): model.radioPrivateButtonVisible.get() == 7 ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): model.radioPrivateButtonVisible.get() == 7 ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): model.radioPrivateButtonVisible.get() == 6 ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): model.radioPrivateButtonVisible.get() == 6 ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): model.spinnerAreaVisible.get() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): model.spinnerAreaVisible.get() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): model.isPrivateCloud.get() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): model.isPrivateCloud.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
