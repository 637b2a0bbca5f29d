/*
 * Concrete binding for the edit-profile-photo layout. It locates each view by id, hands the views
 * to the abstract parent, and keeps pending work in a dirty-flag word. No view here has a binding
 * expression, so executeBindings only clears the flags. setViewModel only stores the model and
 * never asks for a rebind. The constructor calls invalidateAll, so one bind pass runs after
 * construction.
 */
package com.midetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public class ActivityEditProfilePhotoBindingImpl extends ActivityEditProfilePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, which has no entry here, so the listed slots run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editProfilePhotoProfileLayout, 1);
        sViewsWithIds.put(com.midetec.creator.R.id.editProfilePhotoProfilePlaceholder, 2);
        sViewsWithIds.put(com.midetec.creator.R.id.editProfilePhotoProfile, 3);
        sViewsWithIds.put(com.midetec.creator.R.id.editProfilePhotoProfileCameraIcon, 4);
        sViewsWithIds.put(com.midetec.creator.R.id.editProfilePhotoHeader, 5);
        sViewsWithIds.put(com.midetec.creator.R.id.editProfilePhotoHeaderCameraIcon, 6);
        sViewsWithIds.put(R.id.editProfilePhotoShortPrint, 7);
        sViewsWithIds.put(R.id.editProfilePhotoLongPrint, 8);
    }

    public ActivityEditProfilePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root in slot 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfilePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable is watched. Each cast must match the slot numbers above; for
        // example, slot 5 is the header image and slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag the root carried from the layout, then setRootTag records this binding on
        // root.
        this.editProfilePhotoRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses. Any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.midetec.profile.EditProfilePhotoViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout. Returning false tells the caller that
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.midetec.profile.EditProfilePhotoViewModel ViewModel) {
        // Stores the model without setting a flag or requesting a rebind, since no view reads from
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole bind step; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
