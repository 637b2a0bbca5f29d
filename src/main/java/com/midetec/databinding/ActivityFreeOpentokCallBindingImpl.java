/*
 * Binds the video call screen's layout, which has 23 identified views. The public constructor maps
 * them with the root into a 24-slot array and passes them to the parent in the parent's parameter
 * order. It then clears the root's layout tag, tags the root with this binding and invalidates
 * once. No variables or observable fields are registered: the local field count is 0 and
 * setVariable stores nothing. hasPendingBindings reports true only between an invalidateAll and
 * the next executeBindings.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

/**
 * No variables: OpenTokFreeCallActivity sets every view itself, so a pass only clears the flag.
 */
public class ActivityFreeOpentokCallBindingImpl extends ActivityFreeOpentokCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table assigns slots, for example videoFramesLayout 1, subscriberContainer 2 and
        // publisherContainer 3. The constructor passes slot 3 first and slot 2 second, so the
        // parent's parameter order decides which field gets which view. Changing a number here
        // requires changing the matching cast below.
        sViewsWithIds.put(R.id.videoFramesLayout, 1);
        sViewsWithIds.put(R.id.subscriberContainer, 2);
        sViewsWithIds.put(R.id.publisherContainer, 3);
        sViewsWithIds.put(R.id.videoCallProfileCallerLayout, 4);
        sViewsWithIds.put(R.id.videoCallProfileCallerImage, 5);
        sViewsWithIds.put(R.id.videoCallProfileCallerProfileName, 6);
        sViewsWithIds.put(R.id.videoCallerProfileName, 7);
        sViewsWithIds.put(R.id.videoCallerCallDuration, 8);
        sViewsWithIds.put(R.id.videoHideUserLayout, 9);
        sViewsWithIds.put(R.id.videoHideUserIcon, 10);
        sViewsWithIds.put(R.id.videoHideUserText, 11);
        sViewsWithIds.put(R.id.videoCallBottomControls, 12);
        sViewsWithIds.put(R.id.videoCallSwitchCameraLayout, 13);
        sViewsWithIds.put(R.id.videoCallSwitchCamera, 14);
        sViewsWithIds.put(R.id.videoCallMicOnOffLayout, 15);
        sViewsWithIds.put(R.id.videoCallMicOnOff, 16);
        sViewsWithIds.put(R.id.videoCallVideoOnOffLayout, 17);
        sViewsWithIds.put(R.id.videoCallVideoOnOff, 18);
        sViewsWithIds.put(R.id.videoCallSoundOnOffLayout, 19);
        sViewsWithIds.put(R.id.videoCallSoundOnOff, 20);
        sViewsWithIds.put(R.id.videoCallReceiverDeclineBtn, 21);
        sViewsWithIds.put(R.id.videoCallReceiverAcceptBtn, 22);
        sViewsWithIds.put(R.id.videoCallReceiverEndcallBtn, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFreeOpentokCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are one root slot plus the 23 ids above. The size must stay above the highest
        // slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityFreeOpentokCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is ever registered, so onFieldChange
        // is never called with a real slot and returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag mapBindings used to locate the root before setRootTag replaces
        // it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can look it up.
        setRootTag(root);
        // Leaves bit 0x1 pending and schedules a pass, so hasPendingBindings is true until that
        // pass runs.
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
        // Accepts any id without storing the value, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the same lock invalidateAll uses keeps the check in
            // hasPendingBindings consistent with a concurrent invalidation.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
