/*
 * Concrete binding for fragment_promote_page with no variables or expressions. It maps thirteen
 * slots of the inflated layout, passes twelve cast views to the base class and keeps the root
 * layout privately. The flag handling only marks the binding as pending until the first
 * executeBindings clears it.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetec.creator.R;

public class FragmentPromotePageBindingImpl extends FragmentPromotePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot from 1 to 12. Slot 0 is the root, which gives the count of 13
        // used by mapBindings.
        sViewsWithIds.put(R.id.promoteCloseBtn, 1);
        sViewsWithIds.put(com.midetec.R.id.promotePageTitle, 2);
        sViewsWithIds.put(R.id.promotePageImage, 3);
        sViewsWithIds.put(R.id.promotePageProfileName, 4);
        sViewsWithIds.put(R.id.promotePageProfileUrl, 5);
        sViewsWithIds.put(R.id.promotePageProfileShareBtn, 6);
        sViewsWithIds.put(com.midetec.R.id.promotePageShareIcon, 7);
        sViewsWithIds.put(com.midetec.R.id.promotePageShareText, 8);
        sViewsWithIds.put(R.id.promotePageProfileCopyBtn, 9);
        sViewsWithIds.put(com.midetec.R.id.promotePageCopyIcon, 10);
        sViewsWithIds.put(com.midetec.R.id.promotePageCopyText, 11);
        sViewsWithIds.put(com.midetec.R.id.promotePageBottomText, 12);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPromotePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPromotePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slots are read out of
        // sequence. For example, promotePageTitle in slot 2 is the last argument, and
        // promotePageBottomText in slot 12 is the second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind; with no expressions, that rebind only clears mDirtyFlags.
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
        boolean variableSet = true;
        // There are no variables; every id is reported as set and the value is discarded.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base constructor, so no observable change is
        // tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
