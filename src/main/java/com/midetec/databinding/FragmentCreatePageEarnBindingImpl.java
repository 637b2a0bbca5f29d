/*
 * Ties the fragment_create_page_earn views to a CreatePageEarnViewModel. The next button's enabled
 * state follows the model's observable isNextButtonActive, and its clicks call onNextSelected.
 * Model swaps and observable changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and applies only what they mark. The
 * click listener is attached only when the full-invalidation bit is set.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.creator.R;

public class FragmentCreatePageEarnBindingImpl extends FragmentCreatePageEarnBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id, at slot 2. The layout and button take slots 0 and 1, hence
        // three slots in total.
        sViewsWithIds.put(R.id.createPageEarnRecyclerView, 2);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentCreatePageEarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePageEarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means one observable, isNextButtonActive, tracked under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.btnCreatePageEarn.setTag(null);
        this.createPageEarnLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.midetec.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this call, since the first executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 2 is the id setViewModel reports, and any other id returns false. A model of another
        // type makes the cast throw.
        if (2 == variableId) {
            setViewModel((com.midetec.login.view.CreatePageEarnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetec.login.view.CreatePageEarnViewModel ViewModel) {
        // Accepts null; the next pass then disables the button and unregisters the old observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNextButtonActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNextButtonActive(androidx.databinding.ObservableBoolean ViewModelIsNextButtonActive, int fieldId) {
        // Only field id 0, the whole-value change an ObservableBoolean reports, sets bit 0x1 and
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetec.login.view.CreatePageEarnViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsNextButtonActive = null;
        boolean viewModelIsNextButtonActiveGet = false;

        // Example: the observable flips to true, and onFieldChange leaves 0x1. 0x1 & 0x7 is
        // nonzero, so the value is read and the button enabled. 0x1 & 0x4 is zero, so the listener
        // is untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNextButtonActive
                    viewModelIsNextButtonActive = viewModel.isNextButtonActive();
                }
                // Keeps one observable registered under id 0, the current model's; a null only
                // unregisters.
                updateRegistration(0, viewModelIsNextButtonActive);


                if (viewModelIsNextButtonActive != null) {
                    // read viewModel.isNextButtonActive.get()
                    viewModelIsNextButtonActiveGet = viewModelIsNextButtonActive.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.btnCreatePageEarn.setEnabled(viewModelIsNextButtonActiveGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCreatePageEarn.setOnClickListener(mCallback30);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.midetec.login.view.CreatePageEarnViewModel viewModel = mViewModel;
        // Clicks before a model is set, or after it is cleared, do nothing.
        if (viewModel != null) {
            viewModel.onNextSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNextButtonActive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
