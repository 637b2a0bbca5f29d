/*
 * Binds the create-page registration layout without any data expressions: it finds the layout's
 * views once and passes them to the base class's fields. The layout has no variables and no
 * observables, so setVariable, onFieldChange and executeBindings do no binding work. The dirty
 * flag only records whether the first pass has run.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetec.R;

public class ActivityRegistrationCreatePageBindingImpl extends ActivityRegistrationCreatePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by every instance and filled once in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 29 hold views that only need an id; slot 0 is the root. Ids come from both
        // com.midetec.R and com.midetec.creator.R and must match those in the layout.
        sViewsWithIds.put(R.id.createPageProgressImage, 1);
        sViewsWithIds.put(R.id.startGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.progressPageName, 4);
        sViewsWithIds.put(R.id.progressPageNameEmpty, 5);
        sViewsWithIds.put(com.midetec.creator.R.id.progressPageNameDot, 6);
        sViewsWithIds.put(com.midetec.creator.R.id.progressPageNameLine, 7);
        sViewsWithIds.put(com.midetec.creator.R.id.progressPageNameText, 8);
        sViewsWithIds.put(R.id.progressServices, 9);
        sViewsWithIds.put(com.midetec.creator.R.id.progressServicesStartLine, 10);
        sViewsWithIds.put(com.midetec.creator.R.id.progressServicesDot, 11);
        sViewsWithIds.put(com.midetec.creator.R.id.progressServicesEndLine, 12);
        sViewsWithIds.put(com.midetec.creator.R.id.progressServicesText, 13);
        sViewsWithIds.put(R.id.progressCategories, 14);
        sViewsWithIds.put(com.midetec.creator.R.id.progressCategoriesStartLine, 15);
        sViewsWithIds.put(com.midetec.creator.R.id.progressCategoriesDot, 16);
        sViewsWithIds.put(com.midetec.creator.R.id.progressCategoriesEndLine, 17);
        sViewsWithIds.put(com.midetec.creator.R.id.progressCategoriesText, 18);
        sViewsWithIds.put(R.id.progressBio, 19);
        sViewsWithIds.put(com.midetec.creator.R.id.progressBioStartLine, 20);
        sViewsWithIds.put(com.midetec.creator.R.id.progressBioDot, 21);
        sViewsWithIds.put(com.midetec.creator.R.id.progressBioEndLine, 22);
        sViewsWithIds.put(com.midetec.creator.R.id.progressBioText, 23);
        sViewsWithIds.put(R.id.progressSocials, 24);
        sViewsWithIds.put(com.midetec.creator.R.id.progressSocialsStartLine, 25);
        sViewsWithIds.put(com.midetec.creator.R.id.progressSocialsDot, 26);
        sViewsWithIds.put(R.id.progressSocialsEndLine, 27);
        sViewsWithIds.put(com.midetec.creator.R.id.progressSocialsText, 28);
        sViewsWithIds.put(R.id.createPageContent, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRegistrationCreatePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: index 0 for the root and 1 to 29 from the id table above; mapBindings fills
        // each slot whose view it finds under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationCreatePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Array entries are reordered to fit
        // the base constructor's alphabetical parameters; for example, slot 29 becomes
        // createPageContent and slot 2 becomes startGuideline.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[2]
            );
        // The root ConstraintLayout in slot 0 has no public field in the base class, so this class
        // keeps it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root; setRootTag then attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only flag this binding defines.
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; this binding writes no values into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
