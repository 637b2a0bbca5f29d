/*
 * Concrete binding for the video call layout. mapBindings walks the tree once into twenty slots,
 * the nineteen views with ids are cast and passed up in the superclass's parameter order, and the
 * FrameLayout root stays in a private field. With no variables or observed fields, the rebind
 * cycle started in the constructor only clears one dirty bit.
 */
package com.midetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public class ActivityOpentokCallBindingImpl extends ActivityOpentokCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 follow the order of these puts; slot 0 is the root, so the array must hold
        // twenty entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoFramesLayout, 1);
        sViewsWithIds.put(R.id.subscriberContainer, 2);
        sViewsWithIds.put(R.id.publisherContainer, 3);
        sViewsWithIds.put(R.id.videoCallProfileCallerLayout, 4);
        sViewsWithIds.put(R.id.videoCallProfileCallerImage, 5);
        sViewsWithIds.put(R.id.videoCallProfileCallerProfileName, 6);
        sViewsWithIds.put(R.id.videoHideUserLayout, 7);
        sViewsWithIds.put(R.id.videoHideUserIcon, 8);
        sViewsWithIds.put(R.id.videoHideUserText, 9);
        sViewsWithIds.put(R.id.videoCallMicOnOffLayout, 10);
        sViewsWithIds.put(R.id.videoCallMicOnOff, 11);
        sViewsWithIds.put(R.id.videoCallVideoOnOffLayout, 12);
        sViewsWithIds.put(R.id.videoCallVideoOnOff, 13);
        sViewsWithIds.put(R.id.videoCallSoundOnOffLayout, 14);
        sViewsWithIds.put(R.id.videoCallSoundOnOff, 15);
        sViewsWithIds.put(R.id.videoCallSwitchCameraLayout, 16);
        sViewsWithIds.put(R.id.videoCallReceiverDeclineBtn, 17);
        sViewsWithIds.put(R.id.videoCallReceiverAcceptBtn, 18);
        sViewsWithIds.put(R.id.videoCallReceiverEndcallBtn, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOpentokCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOpentokCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout or ClassCastException is thrown here; for
        // example, publisherContainer is the first parameter but sits in slot 3, and
        // videoFramesLayout from slot 1 is the sixteenth parameter.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Attaches this binding to root, so looking up the binding from the root view returns this
        // instance.
        setRootTag(root);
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
        // The lock guards mDirtyFlags against a concurrent invalidateAll; a nonzero value means a
        // pass is still owed.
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
            // Any variableId is reported as set; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, as no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only bit 0 exists, as the flag mapping below shows, and clearing it is the whole
            // effect of the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
