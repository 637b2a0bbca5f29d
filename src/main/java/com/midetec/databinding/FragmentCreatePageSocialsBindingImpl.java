/*
 * Connects a screen's skip button to a CreatePageSocialsViewModel held as this binding's one
 * variable. Slot 0 of the mapBindings array is the root ConstraintLayout and slot 1 is the skip
 * button; four more views are found by id in slots 2–5. Two dirty bits drive updates: 0x1 marks a
 * new view model and 0x2 marks a full pass, and only 0x2 makes executeBindings attach the click
 * listener. The listener itself reads the current view model at click time, so replacing the model
 * does not require re-attaching the listener.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

/**
 * The skip button's click goes through _internalCallbackOnClick with source id 1 to the view
 * model. The fragment wires the Twitter button itself.
 */
public class FragmentCreatePageSocialsBindingImpl extends FragmentCreatePageSocialsBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no entry in this table; the skip button fills it. Its tag is cleared in the
        // constructor along with the root's.
        sViewsWithIds.put(R.id.createPageSocialTitle, 2);
        sViewsWithIds.put(R.id.createPageBioBody, 3);
        sViewsWithIds.put(R.id.twitter_login, 4);
        sViewsWithIds.put(R.id.createPageSocialNextButton, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentCreatePageSocialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root, the skip button and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePageSocialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order: body text from slot
        // 3, layout 0, next button 5, skip button 1, title 2 and the Twitter button 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[4]
            );
        this.createPageSocialLayout.setTag(null);
        this.createPageSocialSkipButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.midetec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, dropping the all-ones start value. If setViewModel runs before
                // the first pass, its 0x1 is ORed in and the word becomes 0x3.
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
        // Variable id 2 is the view model, the same id this binding passes to
        // notifyPropertyChanged. Any other id stores nothing and returns false.
        if (2 == variableId) {
            setViewModel((com.midetec.login.view.CreatePageSocialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetec.login.view.CreatePageSocialsViewModel ViewModel) {
        // Stores the model, raises bit 0x1, notifies listeners of property 2, and then asks for a
        // rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.createPageSocialSkipButton.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.midetec.login.view.CreatePageSocialsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, the click does nothing. sourceId is not checked, and 1 is the
        // only source id this binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSkipSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
