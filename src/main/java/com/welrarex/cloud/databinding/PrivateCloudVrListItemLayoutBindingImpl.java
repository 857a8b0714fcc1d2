package com.welrarex.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarex.cloud.BR;
import com.welrarex.cloud.R;

/**
 * Concrete binding for private_cloud_vr_list_item_layout: the name goes into dscTv and the button
 * starts the item's app through the model. The picture is loaded by the adapter into imgIv.
 */
public class PrivateCloudVrListItemLayoutBindingImpl extends PrivateCloudVrListItemLayoutBinding implements com.welrarex.cloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The picture has an id but no binding, so it takes the slot after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_iv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PrivateCloudVrListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, name, button and picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root LinearLayout, 1 name, 2 button, 3 picture. The casts must match the
     * view types in the layout.
     */
    private PrivateCloudVrListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable objects are watched, so there are no local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // The layout tags used to find bound views are cleared once the views are mapped.
        this.dscTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okBt.setTag(null);
        // Links the root to this binding, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrarex.cloud.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 exists, so the first bind attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full invalidate; it also attaches the click listener once.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value seen before
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, which tells the caller the variable is not in this
        // layout.
        if (BR.model == variableId) {
            setModel((com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.welrarex.cloud.bean.PrivateCloudListBean.RecordsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel Model) {
        // The field is written before the flag, so the rebind that the flag asks for reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            // The model is read only at click time, so this bit drives no view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setData(@Nullable com.welrarex.cloud.bean.PrivateCloudListBean.RecordsDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A set that arrives afterwards raises a
        // fresh bit and a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.welrarex.cloud.bean.PrivateCloudListBean.RecordsDTO data = mData;

        // 0x6 is data or full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the record is null, dataName stays null, so a null record clears the name
                // text.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full invalidate. Changing the model never reattaches the
            // listener, because the click reads mModel itself.
            this.okBt.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: dirty 0x2 sets only the text, 0x4 sets both the listener and the text, and
            // 0x1 alone runs neither block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dscTv, dataName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel model = mModel;
        // data
        com.welrarex.cloud.bean.PrivateCloudListBean.RecordsDTO data = mData;
        // data.id
        java.lang.String dataId = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // model and data are read once into locals, so the null checks and the call see the same
        // objects.
        modelJavaLangObjectNull = (model) != (null);
        // The click does nothing when either model or data is null.
        if (modelJavaLangObjectNull) {



            dataJavaLangObjectNull = (data) != (null);
            // With both present, data.id is passed to startApp without a check, so a null id still
            // reaches the model.
            if (dataJavaLangObjectNull) {


                // read data.id
                dataId = data.getId();

                // model.startApp(data.id)
                model.startApp(dataId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
