/*
 * Connects the account-settings layout to its base binding by locating all 35 id-bearing views in
 * one mapBindings pass. The layout has a ConstraintLayout root with guidelines, header images,
 * name, page, email and deactivate texts, photo-ID verification views, Twitter views and delete
 * and deactivate controls. The constructor hands the views to the base class, clears the root's
 * lookup tag, records this binding on the root and calls invalidateAll. After that, state is a
 * single flag word that invalidateAll, executeBindings and hasPendingBindings share under the
 * object's lock.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

/**
 * No variables: SettingsAccountActivity fills every view itself, so a pass only clears the flag.
 */
public class ActivitySettingsAccountBindingImpl extends ActivitySettingsAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 35 each name one view. Slot 0 is kept for the root, so the array passed to
        // mapBindings holds 36 entries. A new id needs the next free slot and a larger size, or
        // reading that slot throws ArrayIndexOutOfBoundsException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.innerHeader, 3);
        sViewsWithIds.put(R.id.headerProfileImage, 4);
        sViewsWithIds.put(R.id.settingsAccountProfileImage, 5);
        sViewsWithIds.put(R.id.settingsAccountNameTitle, 6);
        sViewsWithIds.put(R.id.settingsAccountNameBody, 7);
        sViewsWithIds.put(R.id.settingsAccountPageNameTitle, 8);
        sViewsWithIds.put(R.id.settingsAccountPageNameBody, 9);
        sViewsWithIds.put(R.id.settingsAccountPageUrlTitle, 10);
        sViewsWithIds.put(R.id.settingsAccountPageUrlBody, 11);
        sViewsWithIds.put(R.id.settingsAccountPageUrlIcon, 12);
        sViewsWithIds.put(R.id.settingsAccountEmailTitle, 13);
        sViewsWithIds.put(R.id.settingsAccountEmailBody, 14);
        sViewsWithIds.put(R.id.settingsAccountPhotoIdLayout, 15);
        sViewsWithIds.put(R.id.settingsAccountPhotoIdIcon, 16);
        sViewsWithIds.put(R.id.settingsAccountPhotoIdLabel, 17);
        sViewsWithIds.put(R.id.settingsAccountPhotoIdVerifiedTick, 18);
        sViewsWithIds.put(R.id.settingsAccountPhotoIdVerified, 19);
        sViewsWithIds.put(R.id.settingsAccountPhotoIdNotVerifiedLayout, 20);
        sViewsWithIds.put(R.id.settingsAccountPhotoIdNotVerifiedPrint, 21);
        sViewsWithIds.put(R.id.settingsAccountPhotoIdVerifyCopy, 22);
        sViewsWithIds.put(R.id.settingsAccountPhotoIdVerifyBtn, 23);
        sViewsWithIds.put(R.id.settingsAccountPhotoIdVerifyFooter, 24);
        sViewsWithIds.put(R.id.settingsAccountTwitterLayout, 25);
        sViewsWithIds.put(R.id.settingsAccountTwitterIcon, 26);
        sViewsWithIds.put(R.id.settingsAccountTwitterLabel, 27);
        sViewsWithIds.put(R.id.settingsAccountTwitterBody, 28);
        sViewsWithIds.put(R.id.twitterLogin, 29);
        sViewsWithIds.put(R.id.settingsAccountTwitterDisconnect, 30);
        sViewsWithIds.put(R.id.settingsAccountDeactivateTitle, 31);
        sViewsWithIds.put(R.id.settingsAccountDeactivateBody, 32);
        sViewsWithIds.put(R.id.settingsAccountDeactivateBtn, 33);
        sViewsWithIds.put(R.id.settingsAccountContactSupportPrint, 34);
        sViewsWithIds.put(R.id.deleteAccountBtn, 35);
    }

    public ActivitySettingsAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in alphabetical order of the view ids, not in slot order.
        // deleteAccountBtn comes first from slot 35, settingsAccountRoot arrives from slot 0
        // midway, and startGuideline from slot 1 precedes twitterLogin from slot 29 at the end.
        // Each cast must match the view's real type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[29]
            );
        // settingsAccountRoot is the root ConstraintLayout that the base constructor took from
        // slot 0. Its lookup tag is cleared now that it has been found.
        this.settingsAccountRoot.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings is true until the first pass runs.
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
        // Accepts every id and returns true without storing anything, since the class has no
        // variable fields to set.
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
            // Taking and zeroing the flags under the lock is all the pass does. hasPendingBindings
            // then returns false until invalidateAll sets 0x1 again.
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
