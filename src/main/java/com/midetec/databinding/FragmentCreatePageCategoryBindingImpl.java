/*
 * Binds the create-page category layout to a CreatePageCategoryViewModel. The next button's
 * enabled state follows the model's observable isNextButtonActive, and clicks on the button call
 * onNextSelected. A model swap through setViewModel, or a change reported through onFieldChange,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and applies only the updates they mark. The click listener is attached only
 * when the full-invalidation bit is set.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public class FragmentCreatePageCategoryBindingImpl extends FragmentCreatePageCategoryBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title, body and list are looked up by id, at slots 2 to 4. The root layout and
        // button fill slots 0 and 1 without an entry here, which gives the five slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createPageCategoryTitle, 2);
        sViewsWithIds.put(R.id.createPageCategoryBody, 3);
        sViewsWithIds.put(com.midetec.creator.R.id.createPageCategoryRecyclerView, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentCreatePageCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePageCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single tracked observable, isNextButtonActive, under
        // local id 0. Each cast follows the slot order filled by mapBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.btnCreatePageCategory.setTag(null);
        this.btnCreatePageCategoryLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.midetec.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback15 is built, so the first executeBindings can attach it and set the
        // button's enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices, because 0x4 is part of every mask tested in
                // executeBindings and so forces every update.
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
        // Only variable id 2 is handled, which is the id setViewModel passes to
        // notifyPropertyChanged. Other ids return false and change nothing.
        if (2 == variableId) {
            setViewModel((com.midetec.login.view.CreatePageCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetec.login.view.CreatePageCategoryViewModel ViewModel) {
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
        // Field id 0 is what ObservableBoolean.set reports. Returning true makes the base class
        // schedule a rebind.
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
        // Flags are read and cleared together under the lock. A change that arrives mid-pass
        // therefore sets new bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetec.login.view.CreatePageCategoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsNextButtonActive = null;
        boolean viewModelIsNextButtonActiveGet = false;

        // Example: setViewModel alone leaves 0x2. 0x2 & 0x7 is nonzero, so the observable is
        // re-read and the button updated. 0x2 & 0x4 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNextButtonActive
                    viewModelIsNextButtonActive = viewModel.isNextButtonActive();
                }
                // Moves the registration under local id 0 to the current observable. With no model
                // this is null and only unregisters the old one, so the value stays false and the
                // button is disabled.
                updateRegistration(0, viewModelIsNextButtonActive);


                if (viewModelIsNextButtonActive != null) {
                    // read viewModel.isNextButtonActive.get()
                    viewModelIsNextButtonActiveGet = viewModelIsNextButtonActive.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.btnCreatePageCategory.setEnabled(viewModelIsNextButtonActiveGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCreatePageCategory.setOnClickListener(mCallback15);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.midetec.login.view.CreatePageCategoryViewModel viewModel = mViewModel;
        // The model is read at click time, so a click with no model set does nothing and a new
        // model needs no new listener.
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
