/*
 * Fills in FragmentCreateBundleBinding for fragment_create_bundle by finding its views and passing
 * them to the parent constructor. A static table maps thirteen view ids to slots 1 through 13 of
 * the array that mapBindings fills, and the root takes slot 0. The layout has no variables and no
 * observed fields, so mDirtyFlags only tracks whether the first bind has run. invalidateAll sets
 * the flag, executeBindings clears it, and nothing is ever written to the views.
 */
package com.midetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public class FragmentCreateBundleBindingImpl extends FragmentCreateBundleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Each slot must be unique
        // and below the count of 14 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createBundleTitle, 1);
        sViewsWithIds.put(R.id.createBundleDurationTitle, 2);
        sViewsWithIds.put(com.midetec.creator.R.id.createBundleDurationRadio, 3);
        sViewsWithIds.put(com.midetec.creator.R.id.createBundleDurationRadio3Months, 4);
        sViewsWithIds.put(com.midetec.creator.R.id.createBundleDurationRadio6Months, 5);
        sViewsWithIds.put(R.id.createBundlePercentageTitle, 6);
        sViewsWithIds.put(com.midetec.creator.R.id.createBundlePercentageRadio, 7);
        sViewsWithIds.put(R.id.createBundlePercentageRadio10, 8);
        sViewsWithIds.put(R.id.createBundlePercentageRadio25, 9);
        sViewsWithIds.put(R.id.createBundlePercentageRadio33, 10);
        sViewsWithIds.put(R.id.createBundlePercentageRadio50, 11);
        sViewsWithIds.put(com.midetec.creator.R.id.ratesBundleCreateBtn, 12);
        sViewsWithIds.put(com.midetec.creator.R.id.ratesBundleCancelBtn, 13);
    }

    public FragmentCreateBundleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 14 entries, one per
        // mapped view plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCreateBundleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing in this layout is observed. Arguments are
        // picked by slot, not by order: slot 13 (ratesBundleCancelBtn) fills the cancel parameter
        // ahead of slot 12 for the create button.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            );
        // Clears the tag the layout put on the root for mapping. setRootTag then stores this
        // binding on the root view.
        this.createBundleRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x1 is the only flag this class defines.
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
            // Returns true for any id and stores nothing, since there is no variable to take.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a bind only clears the state that hasPendingBindings
        // reports.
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
