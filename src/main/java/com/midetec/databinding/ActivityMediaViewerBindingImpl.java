/*
 * Binds the media viewer layout by filling a 7-slot array through mapBindings: slot 0 is the root
 * ConstraintLayout, and a static table places six id-bearing views in slots 1 to 6. There are no
 * variables and no observed fields, so the dirty mask only ever holds one bit. invalidateAll sets
 * it and executeBindings clears it, and a rebind changes no view.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetec.R;

public class ActivityMediaViewerBindingImpl extends ActivityMediaViewerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indices the private constructor reads from the
        // bindings array.
        sViewsWithIds.put(R.id.mediaViewerLayout, 1);
        // Some ids come from com.midetec.creator.R and others from com.midetec.R; mapBindings only
        // needs the id and its slot.
        sViewsWithIds.put(com.midetec.creator.R.id.mediaViewerImage, 2);
        sViewsWithIds.put(com.midetec.creator.R.id.mediaViewerVideo, 3);
        sViewsWithIds.put(R.id.mediaAppBar, 4);
        sViewsWithIds.put(com.midetec.creator.R.id.mediaAppBarBackBtn, 5);
        sViewsWithIds.put(com.midetec.creator.R.id.mediaAppBarTitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // notify change flag
    private long mDirtyFlags = -1L;

    public ActivityMediaViewerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMediaViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.midetec.common.view.pinch_zoom.ImageViewTouch) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.VideoView) bindings[3]
            );
        // The root is held privately; its tag is cleared because it was only needed for
        // mapBindings to find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, since nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no change callback carries work.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass, so after the first rebind hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
