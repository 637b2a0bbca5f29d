/*
 * Connects fragment_create_page_name to a CreatePageNameViewModel in both directions. The model's
 * profileNameField fills the edit text, and typed text is written back into it. The next button's
 * enabled state follows isNextButtonActive, and clicks call onNextSelected. Model swaps and
 * changes to either observable set separate bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, then re-reads and updates only what
 * the matching masks select. The click listener and text watcher are installed only on full
 * invalidation.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public class FragmentCreatePageNameBindingImpl extends FragmentCreatePageNameBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views are found by id at slots 3 to 7. The layout, edit text and button take slots
        // 0, 1 and 2, for eight slots in total.
        sViewsWithIds.put(R.id.createPageNameTitle, 3);
        sViewsWithIds.put(R.id.createPageNameBody, 4);
        sViewsWithIds.put(com.midetec.creator.R.id.createPageNameDivider, 5);
        sViewsWithIds.put(R.id.createPageNameLink, 6);
        sViewsWithIds.put(com.midetec.creator.R.id.createPageNameResult, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FragmentCreatePageNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePageNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: profileNameField is tracked as local id 0 and isNextButtonActive as
        // local id 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.btnCreatePageName.setTag(null);
        this.createPageNameEditText.setTag(null);
        this.createPageNameLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.midetec.generated.callback.OnClickListener(this, 1);
        // Both mCallback19 and the inverse listener field exist by now, so the first pass can
        // install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in every mask in executeBindings, so setting it alone refreshes
                // every view.
                mDirtyFlags = 0x8L;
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
        if (2 == variableId) {
            setViewModel((com.midetec.login.view.CreatePageNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetec.login.view.CreatePageNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit is 0x4 here, part of both the 0xd and 0xe masks, so a new model
            // refreshes the text and the button together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 for the name field
        // and 1 for the button flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNextButtonActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileNameField, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. It marks bit 0x1
        // and asks for a rebind; the button flag below does the same on bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextButtonActive(androidx.databinding.ObservableBoolean ViewModelIsNextButtonActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change during this pass sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileNameJavaLangObjectNullViewModelProfileNameGet = null;
        com.midetec.login.view.CreatePageNameViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsNextButtonActive = null;
        androidx.databinding.ObservableField viewModelProfileNameField = null;
        boolean viewModelIsNextButtonActiveGet = false;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd covers the name, model and full bits. Example: only isNextButtonActive changed,
            // so dirtyFlags is 0x2. 0x2 & 0xd is zero, so the name is not re-read and the text is
            // left alone. 0x2 & 0xe is nonzero, so the button updates.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileNameField
                        viewModelProfileNameField = viewModel.getProfileNameField();
                    }
                    // Registers the current name field under local id 0 in place of any earlier
                    // one. With no model it is null and only unregisters.
                    updateRegistration(0, viewModelProfileNameField);


                    if (viewModelProfileNameField != null) {
                        // read viewModel.profileNameField.get()
                        viewModelProfileNameJavaLangObjectNullViewModelProfileNameGet = (java.lang.String) viewModelProfileNameField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextButtonActive
                        viewModelIsNextButtonActive = viewModel.isNextButtonActive();
                    }
                    // Same for the button flag under local id 1; with no model the button ends up
                    // disabled.
                    updateRegistration(1, viewModelIsNextButtonActive);


                    if (viewModelIsNextButtonActive != null) {
                        // read viewModel.isNextButtonActive.get()
                        viewModelIsNextButtonActiveGet = viewModelIsNextButtonActive.get();
                    }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            this.btnCreatePageName.setEnabled(viewModelIsNextButtonActiveGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCreatePageName.setOnClickListener(mCallback19);
            // Installed once. On each text change the watcher calls
            // createPageNameEditTextandroidTextAttrChanged, which pushes the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createPageNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createPageNameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null field or model passes a null string. The adapter skips text equal to the
            // current contents, so typed text echoed back from the model does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createPageNameEditText, viewModelProfileNameJavaLangObjectNullViewModelProfileNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.midetec.login.view.CreatePageNameViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onNextSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileNameField
        flag 1 (0x2L): viewModel.isNextButtonActive
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private InverseBindingListener createPageNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Reverse direction of the text binding: reads the edit text's current string and stores
        // it in the model's profileNameField. It does nothing if the model or the field is null.
        // The set makes the field notify, which sets bit 0x1 and leads back to setText with the
        // same value.
        @Override
        public void onChange() {
            // Inverse of viewModel.profileNameField.get()
            //         is viewModel.profileNameField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createPageNameEditText);
            // localize variables for thread safety
            // viewModel
            com.midetec.login.view.CreatePageNameViewModel viewModel = mViewModel;
            // viewModel.profileNameField
            androidx.databinding.ObservableField viewModelProfileNameField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profileNameField != null
            boolean viewModelProfileNameFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileNameField = viewModel.getProfileNameField();

                viewModelProfileNameFieldJavaLangObjectNull = (viewModelProfileNameField) != (null);
                if (viewModelProfileNameFieldJavaLangObjectNull) {




                    viewModelProfileNameField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
