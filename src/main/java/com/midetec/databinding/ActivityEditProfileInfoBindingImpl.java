/*
 * Two-way binds the bio EditText and the social username EditText to the view model's bioContent
 * and socialUsername ObservableFields. Model to view: setViewModel or a field change ORs bits into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * the affected fields, re-registers their observers and writes the text. View to model: text
 * watchers installed on the first pass call the two inverse listeners, which push the edited text
 * back into the fields. The listeners read mViewModel directly, so they see whichever model was
 * set last.
 */
package com.midetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public class ActivityEditProfileInfoBindingImpl extends ActivityEditProfileInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root at slot 0 and the two EditTexts at slots 1 and 2 have no entry here.
        // mapBindings finds them through their layout tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.editProfileHeaderCloseBtn, 3);
        sViewsWithIds.put(R.id.editProfileHeaderTitle, 4);
        sViewsWithIds.put(R.id.editProfileHeaderSaveBtn, 5);
        sViewsWithIds.put(R.id.loadingProgressBar, 6);
        sViewsWithIds.put(R.id.editBioLayout, 7);
        sViewsWithIds.put(R.id.editBioCounter, 8);
        sViewsWithIds.put(R.id.editCategoriesLayout, 9);
        sViewsWithIds.put(R.id.editCategoriesRecyclerView, 10);
        sViewsWithIds.put(R.id.editSocialLayout, 11);
        sViewsWithIds.put(R.id.editSocialTitle, 12);
        sViewsWithIds.put(R.id.editSocialRecyclerView, 13);
    }
    /**
     * Called by the bio box's text watcher after each edit. It copies the box's current text into
     * viewModel.bioContent and does nothing when either the model or the field is null. The set
     * notifies onChangeViewModelBioContent, which schedules a pass that writes the same text back
     * to the box. TextViewBindingAdapter.setText skips text equal to what is shown, so the round
     * trip stops there.
     */
    private androidx.databinding.InverseBindingListener editBioBoxandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bioContent.get()
            //         is viewModel.bioContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editBioBox);
            // localize variables for thread safety
            // viewModel
            com.midetec.profile.EditProfileInfoViewModel viewModel = mViewModel;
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

                    // Writing the field is the only effect. No dirty bit is set here; the field's
                    // own change notification does that.
                    viewModelBioContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the bio listener for the username box. It writes into viewModel.socialUsername and
     * silently drops the edit when no model or field is present.
     */
    private androidx.databinding.InverseBindingListener editSocialUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.socialUsername.get()
            //         is viewModel.socialUsername.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSocialUsername);
            // localize variables for thread safety
            // viewModel
            com.midetec.profile.EditProfileInfoViewModel viewModel = mViewModel;
            // viewModel.socialUsername
            androidx.databinding.ObservableField<java.lang.String> viewModelSocialUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.socialUsername != null
            boolean viewModelSocialUsernameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSocialUsername = viewModel.getSocialUsername();

                viewModelSocialUsernameJavaLangObjectNull = (viewModelSocialUsername) != (null);
                if (viewModelSocialUsernameJavaLangObjectNull) {

                    viewModelSocialUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityEditProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root 0, the two EditTexts 1 and 2, and the eleven ids above at 3 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 holds bioContent and slot 1 holds socialUsername. These match the
        // indexes given to updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            );
        // Clears the tags mapBindings used to find these three views, so they no longer carry
        // layout markers.
        this.editBioBox.setTag(null);
        this.editProfileInfoRoot.setTag(null);
        this.editSocialUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet the masks 0xd and 0xe both contain 0x8. One
                // invalidation therefore installs the watchers and re-reads both fields: 0x8 & 0xd
                // = 0x8, which is not zero.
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
        // Id 2 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not taken.
        if (2 == variableId) {
            setViewModel((com.midetec.profile.EditProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.midetec.profile.EditProfileInfoViewModel ViewModel) {
        // Example: with no pending bits, the flags become 0x4. Since 0x4 & 0xd and 0x4 & 0xe are
        // nonzero, both fields are re-read from the new model; since 0x4 & 0x8 is 0, the watchers
        // are not reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result makes the base class
        // request a rebind, and false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBioContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSocialUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBioContent(androidx.databinding.ObservableField<java.lang.String> ViewModelBioContent, int fieldId) {
        // An ObservableField's set notifies with field id 0, meaning the whole value changed. Only
        // bit 0x1 is set, so 0x1 & 0xe = 0 and the username is not touched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSocialUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelSocialUsername, int fieldId) {
        // Sets only 0x2, so 0x2 & 0xd = 0 and the next pass neither re-reads nor rewrites the bio
        // box.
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
        // Taking and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBioContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBioContent = null;
        java.lang.String viewModelSocialUsernameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSocialUsername = null;
        com.midetec.profile.EditProfileInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bioContent
                    viewModelBioContent = viewModel.getBioContent();
                }
                // Runs even when the lookup gave null. A null unregisters whatever field was
                // watched at slot 0; a new field moves the listener there, so later set calls
                // reach onChangeViewModelBioContent.
                updateRegistration(0, viewModelBioContent);

                if (viewModelBioContent != null) {
                    // read viewModel.bioContent.get()
                    viewModelBioContentGet = viewModelBioContent.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.socialUsername
                    viewModelSocialUsername = viewModel.getSocialUsername();
                }
                // Same re-registration at slot 1 for the username field; switching models stops
                // listening to the old model's field.
                updateRegistration(1, viewModelSocialUsername);

                if (viewModelSocialUsername != null) {
                    // read viewModel.socialUsername.get()
                    viewModelSocialUsernameGet = viewModelSocialUsername.get();
                }
            }
        }
        // Bit 0x8 is set only by invalidateAll, so the watchers are attached after construction or
        // a later invalidation, not on every field change. The last argument is the inverse
        // listener each watcher calls.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBioBox, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBioBoxandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSocialUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSocialUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by the same mask as the read above. If only the username changed (0x2), the
            // still-null local never overwrites the bio box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBioBox, viewModelBioContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSocialUsername, viewModelSocialUsernameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bioContent
        flag 1 (0x2L): viewModel.socialUsername
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
