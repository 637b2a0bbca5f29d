/*
 * Fills in FragmentCreatePageBioBinding, keeping editBioBox and the view model's bioContent in
 * step and forwarding skip-button clicks to the model. Three dirty bits drive executeBindings: 0x1
 * when bioContent reports a change, 0x2 when a new model is set, and 0x4 for the one-time listener
 * setup. Model-to-view flow runs through executeBindings and setText. View-to-model flow runs
 * through the text watcher, which writes the typed string back into bioContent. Clicks reach
 * _internalCallbackOnClick through mCallback16 with source id 1.
 */
package com.midetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public class FragmentCreatePageBioBindingImpl extends FragmentCreatePageBioBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 through 7 are views found by id. Slots 0 to 2 (root, skip button, editBioBox)
        // are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createPageBioTitle, 3);
        sViewsWithIds.put(R.id.createPageBioBody, 4);
        sViewsWithIds.put(R.id.createPageBioContentLayout, 5);
        sViewsWithIds.put(com.midetec.creator.R.id.editBioCounter, 6);
        sViewsWithIds.put(com.midetec.creator.R.id.createPageBioNextButton, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editBioBoxandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bioContent.get()
            //         is viewModel.bioContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editBioBox);
            // localize variables for thread safety
            // viewModel
            com.midetec.login.view.CreatePageBioViewModel viewModel = mViewModel;
            // viewModel.bioContent
            androidx.databinding.ObservableField<java.lang.String> viewModelBioContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bioContent != null
            boolean viewModelBioContentJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBioContent = viewModel.getBioContent();

                viewModelBioContentJavaLangObjectNull = (viewModelBioContent) != (null);
                if (viewModelBioContentJavaLangObjectNull) {

                    // Setting the field notifies this binding, which marks 0x1 dirty and later
                    // passes the same text to setText. setText leaves the box alone when the text
                    // is unchanged, which stops the write-back from looping.
                    viewModelBioContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentCreatePageBioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 8 slots: the root plus seven views found by tag or id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePageBioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Gives one local field slot, index 0, for observing viewModel.bioContent.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these three views.
        this.createPageBioLayout.setTag(null);
        this.createPageBioSkipButton.setTag(null);
        this.editBioBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.midetec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches every branch of executeBindings, because the model read is
                // gated by the mask 0x7, which includes it.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.midetec.login.view.CreatePageBioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetec.login.view.CreatePageBioViewModel ViewModel) {
        // The model is stored before the flag is set, so the bind triggered by the flag reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's viewModel property (id 2) see the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the slot that executeBindings registers for viewModel.bioContent.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBioContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBioContent(androidx.databinding.ObservableField<java.lang.String> ViewModelBioContent, int fieldId) {
        // Field id 0 means the whole ObservableField changed, which is what its set call reports.
        switch (fieldId) {
            // any property of the field changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. Changes that arrive during this bind set new
        // bits and schedule another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBioContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBioContent = null;
        com.midetec.login.view.CreatePageBioViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the field. For example, 0x2 after setViewModel picks up
        // the new model's bioContent.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bioContent
                    viewModelBioContent = viewModel.getBioContent();
                }
                // Moves the observer from the old field to the current one, or drops it when the
                // field is null, so only the present model's bioContent triggers rebinds.
                updateRegistration(0, viewModelBioContent);

                if (viewModelBioContent != null) {
                    // read viewModel.bioContent.get()
                    viewModelBioContentGet = viewModelBioContent.get();
                }
        }
        // Runs only after invalidateAll, so listeners are attached on the first bind and not on
        // every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.createPageBioSkipButton.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBioBox, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBioBoxandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Also runs with null when the model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBioBox, viewModelBioContentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.midetec.login.view.CreatePageBioViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSkipSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bioContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
