/*
 * Connects the collaboration-request buttons to a CollabRequestItemListener. The constructor
 * creates two click wrappers with source ids 1 and 2, and both route clicks into
 * _internalCallbackOnClick. That method reads the current mListener at click time and calls
 * acceptCollab or messageCollab. Dirty bit 0x1 marks a listener change and 0x2 a full
 * invalidation. executeBindings attaches the wrappers only when 0x2 is set, so replacing the
 * listener never needs the buttons re-wired.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetec.R;

public class ViewCollabRequestBindingImpl extends ViewCollabRequestBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 to 2 (the root and
        // both buttons) are absent because mapBindings locates those views another way, and the
        // constructor then clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collabRequestProfile, 3);
        sViewsWithIds.put(R.id.collabRequestProfileVerifiedIcon, 4);
        sViewsWithIds.put(R.id.collabRequestAccount, 5);
        sViewsWithIds.put(R.id.collabRequestServiceLabel, 6);
        sViewsWithIds.put(R.id.collabRequestService, 7);
        sViewsWithIds.put(R.id.collabRequestProfileNameLabel, 8);
        sViewsWithIds.put(R.id.collabRequestProfileName, 9);
        sViewsWithIds.put(R.id.collabRequestCountryLabel, 10);
        sViewsWithIds.put(R.id.collabRequestCountry, 11);
        sViewsWithIds.put(R.id.collabRequestWebsiteLabel, 12);
        sViewsWithIds.put(R.id.collabRequestWebsite, 13);
        sViewsWithIds.put(R.id.collabRequestSocialLabel, 14);
        sViewsWithIds.put(R.id.collabRequestSocial, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public ViewCollabRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 through 15: the root, the two buttons and the thirteen
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewCollabRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. For example,
        // collabRequestAccount comes from slot 5 and collabRequestCountry from slot 11, matching
        // the sViewsWithIds table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.btnAcceptCollab.setTag(null);
        this.btnMessageCollab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.midetec.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.midetec.generated.callback.OnClickListener(this, 1);
        // Sets only 0x2, so the first executeBindings attaches both click wrappers to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the listener variable, the same id passed to notifyPropertyChanged in
        // setListener. Any other id returns false so the caller knows it was not handled.
        if (1 == variableId) {
            setListener((com.midetec.messages.CollabRequestItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.midetec.messages.CollabRequestItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets only 0x1, and executeBindings has no work for that bit because the wrappers
            // read mListener when clicked. For example, after the first bind setListener leaves
            // dirty at 0x1, and 0x1 & 0x2 is 0, so the buttons keep their existing wrappers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setListener that runs during this pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetec.messages.CollabRequestItemListener listener = mListener;
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAcceptCollab.setOnClickListener(mCallback9);
            this.btnMessageCollab.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.midetec.messages.CollabRequestItemListener listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener != null);
                // With no listener set, a click on the message button does nothing.
                if (listenerJavaLangObjectNull) {
                    listener.messageCollab();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.midetec.messages.CollabRequestItemListener listener = mListener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener != null);
                // Same as the message case: without a listener the accept click is ignored.
                if (listenerJavaLangObjectNull) {
                    listener.acceptCollab();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
