/*
 * Concrete binding for one trace list row. The constructor finds the row's views in an 11-slot
 * array, clears their lookup tags and creates two click adapters, then schedules a full bind. The
 * setters record a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, writes the bean's name and id into two TextViews, and attaches the click listeners on a
 * full bind only. Both clickable views end up calling model.selectedRoom with the bean's id,
 * reading model and bean at click time.
 */
package com.welrarex.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarex.cloud.BR;
import com.welrarex.cloud.R;

public class TraceListItemLayoutBindingImpl extends TraceListItemLayoutBinding implements com.welrarex.cloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions take slots 5 to 10. Slots 0 to 4 hold the
        // views that carry expressions, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.tv_project_title, 7);
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.tv_room_title, 9);
        sViewsWithIds.put(R.id.line, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public TraceListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills indices 0 to 10, placing each view by its
        // tag or by the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TraceListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so they are not left behind
        // as view tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInsert.setTag(null);
        this.tvProjectValue.setTag(null);
        this.tvRoomValue.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.welrarex.cloud.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.welrarex.cloud.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the 0x4 bit is enough for a full bind, because it passes both the
                // 0x4 listener check and the 0x6 text check in executeBindings.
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
            setModel((com.welrarex.cloud.ui.trace.TraceViewModel) variable);
        } else if (BR.data == variableId) {
            setData((com.welrarex.cloud.bean.TraceBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.welrarex.cloud.ui.trace.TraceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies outside both the 0x4 and the 0x6 masks, so a new model alone changes no
            // view. Clicks pick it up because they read mModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setData(@Nullable com.welrarex.cloud.bean.TraceBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass rewrites both value texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor observes no fields, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the same lock the setters use, so a setter running
        // during this pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrarex.cloud.ui.trace.TraceViewModel model = mModel;
        java.lang.String dataName = null;
        com.welrarex.cloud.bean.TraceBean data = mData;
        java.lang.String dataId = null;
        java.lang.String androidStringDataInsertDataIdValue = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, both name and id stay null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.id
                    dataId = data.getId();
                }


                // read ("") + (data.id)
                androidStringDataInsertDataIdValue = ("" + dataId);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Wired only on a full bind, because the listeners read mModel and mData at click time
            // and need no rewiring when those change.
            this.mboundView1.setOnClickListener(mCallback4);
            this.tvInsert.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectValue, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomValue, androidStringDataInsertDataIdValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 (the container) and source 2 (the insert button) run the same steps.
            case 1: {
                // localize variables for thread safety
                // model
                com.welrarex.cloud.ui.trace.TraceViewModel model = mModel;
                // data
                com.welrarex.cloud.bean.TraceBean data = mData;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;



                // Checks the local copies, so the null checks and the call use the same objects;
                // if either is null the click does nothing.
                modelJavaLangObjectNull = (model) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (modelJavaLangObjectNull) {




                    if (dataJavaLangObjectNull) {
                        // model.selectedRoom(data.id)
                        model.selectedRoom(data.getId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.welrarex.cloud.ui.trace.TraceViewModel model = mModel;
                // data
                com.welrarex.cloud.bean.TraceBean data = mData;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (modelJavaLangObjectNull) {




                    if (dataJavaLangObjectNull) {
                        // model.selectedRoom(data.id)
                        model.selectedRoom(data.getId());
                    }
                }
                break;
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
