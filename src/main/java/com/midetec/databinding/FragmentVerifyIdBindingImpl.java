/*
 * Builds the concrete binding for fragment_verify_id. It pulls the root ConstraintLayout and six
 * child views out of a 7-slot array filled by mapBindings and hands the children to the
 * superclass; nothing in the layout is bound to data. sViewsWithIds assigns slots 1 to 6 by view
 * id and slot 0 is the root, so each cast must use the slot of the view it names.
 */
package com.midetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midetec.creator.R;

public class FragmentVerifyIdBindingImpl extends FragmentVerifyIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.verifyIdCloseBtn, 1);
        sViewsWithIds.put(com.midetec.R.id.verifyIdTitle, 2);
        sViewsWithIds.put(com.midetec.R.id.verifyIdImage, 3);
        sViewsWithIds.put(R.id.verifyIdBody, 4);
        sViewsWithIds.put(R.id.verifyIdSubmitBtn, 5);
        sViewsWithIds.put(R.id.verifyIdFootPrint, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentVerifyIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentVerifyIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id map above, not the parameter order: body is slot 4, close button 1,
        // footprint 6, image 3, submit 5 and title 2. The 0 means no observables are registered.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag from inflation is cleared, and setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, so hasPendingBindings stays true until executeBindings
            // clears it; no views are updated in between.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
