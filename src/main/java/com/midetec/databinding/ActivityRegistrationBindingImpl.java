/*
 * Keeps the registration form's views and a RegistrationViewModel in step in both directions. A
 * view model set through setViewModel or setVariable is followed to its observer's name, email and
 * password text fields and its submit-enabled flag. executeBindings copies those values into the
 * three edit texts and the button, and registers on each observable so that a later change sets a
 * dirty bit and schedules another pass. Going the other way, text watchers installed on a full
 * invalidation call the inverse listeners, which write typed text back into the same observable
 * fields, while button clicks come back through _internalCallbackOnClick to onRegisterSelected.
 * mDirtyFlags, guarded by this object's lock, decides which parts each pass reads again.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetec.R;

/**
 * Also acts as the click target: the OnClickListener built in the constructor forwards each button
 * click to _internalCallbackOnClick together with its source id.
 */
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by every instance and filled once, when the class loads, in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 4 hold the root
        // and the bound views, which are found through layout tags. Slots 5 to 17 are views that
        // only need an id. Ids from com.midetec.creator.R must match the ids in the inflated
        // layout.
        sViewsWithIds.put(R.id.contentTitleText, 5);
        sViewsWithIds.put(R.id.contentBodyText, 6);
        sViewsWithIds.put(com.midetec.creator.R.id.nameTitle, 7);
        sViewsWithIds.put(com.midetec.creator.R.id.nameEditTextLine, 8);
        sViewsWithIds.put(com.midetec.creator.R.id.emailTitle, 9);
        sViewsWithIds.put(com.midetec.creator.R.id.emailEditTextLine, 10);
        sViewsWithIds.put(com.midetec.creator.R.id.passwordTitle, 11);
        sViewsWithIds.put(com.midetec.creator.R.id.passwordInfoIcon, 12);
        sViewsWithIds.put(com.midetec.creator.R.id.passwordInputMeter, 13);
        sViewsWithIds.put(R.id.passwordInputLayout, 14);
        sViewsWithIds.put(com.midetec.creator.R.id.passwordEditTextLine, 15);
        sViewsWithIds.put(R.id.btnRegisterLayout, 16);
        sViewsWithIds.put(com.midetec.creator.R.id.btnRegisterLinks, 17);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email text changes, through the watcher attached in executeBindings. It
        // reads the current text and stores it only if the view model, its observer and the email
        // field all exist; otherwise the typed text is kept nowhere but the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewModelObserver.email.get()
            //         is viewModel.viewModelObserver.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel.viewModelObserver
            com.midetec.login.RegistrationViewModelObserver viewModelObserver = null;
            // viewModel.viewModelObserver.email
            androidx.databinding.ObservableField<java.lang.String> viewModelObserverEmail = null;
            // viewModel
            com.midetec.login.RegistrationViewModel viewModel = mViewModel;
            // viewModel.viewModelObserver != null
            boolean viewModelObserverJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewModelObserver.email != null
            boolean viewModelObserverEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObserver = viewModel.getViewModelObserver();

                // A missing observer or field ends the walk quietly, so typing into a form with no
                // view model raises no exception.
                viewModelObserverJavaLangObjectNull = (viewModelObserver) != (null);
                if (viewModelObserverJavaLangObjectNull) {


                    viewModelObserverEmail = viewModelObserver.getEmail();

                    viewModelObserverEmailJavaLangObjectNull = (viewModelObserverEmail) != (null);
                    if (viewModelObserverEmailJavaLangObjectNull) {




                        // When the field takes the new value it notifies the registration held in
                        // slot 2, which sets flag 0x4 and schedules a pass that writes the email
                        // back into emailEditText.
                        viewModelObserverEmail.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as the email listener, for nameEditText and the name field; a value
     * set here comes back through slot 0 as flag 0x1.
     */
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewModelObserver.name.get()
            //         is viewModel.viewModelObserver.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            // viewModel.viewModelObserver.name != null
            boolean viewModelObserverNameJavaLangObjectNull = false;
            // viewModel
            com.midetec.login.RegistrationViewModel viewModel = mViewModel;
            // viewModel.viewModelObserver.name
            androidx.databinding.ObservableField<java.lang.String> viewModelObserverName = null;
            // viewModel.viewModelObserver
            com.midetec.login.RegistrationViewModelObserver viewModelObserver = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewModelObserver != null
            boolean viewModelObserverJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObserver = viewModel.getViewModelObserver();

                viewModelObserverJavaLangObjectNull = (viewModelObserver) != (null);
                if (viewModelObserverJavaLangObjectNull) {


                    viewModelObserverName = viewModelObserver.getName();

                    viewModelObserverNameJavaLangObjectNull = (viewModelObserverName) != (null);
                    if (viewModelObserverNameJavaLangObjectNull) {




                        viewModelObserverName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same path for the password text; a value set here comes back through slot 1 as
     * flag 0x2.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewModelObserver.password.get()
            //         is viewModel.viewModelObserver.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel
            com.midetec.login.RegistrationViewModel viewModel = mViewModel;
            // viewModel.viewModelObserver.password
            androidx.databinding.ObservableField<java.lang.String> viewModelObserverPassword = null;
            // viewModel.viewModelObserver != null
            boolean viewModelObserverJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewModelObserver
            com.midetec.login.RegistrationViewModelObserver viewModelObserver = null;
            // viewModel.viewModelObserver.password != null
            boolean viewModelObserverPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObserver = viewModel.getViewModelObserver();

                viewModelObserverJavaLangObjectNull = (viewModelObserver) != (null);
                if (viewModelObserverJavaLangObjectNull) {


                    viewModelObserverPassword = viewModelObserver.getPassword();

                    viewModelObserverPasswordJavaLangObjectNull = (viewModelObserverPassword) != (null);
                    if (viewModelObserverPasswordJavaLangObjectNull) {




                        viewModelObserverPassword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, the highest index used (17) plus one; mapBindings searches under
        // root for the tagged views and the id-mapped views and returns them in an array of that
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots registered in executeBindings (0 to 3). Array
        // entries are passed in the base constructor's parameter order, so slot 4 is the button,
        // slots 1, 2 and 3 are the name, email and password fields, and slot 0 is the root layout.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (nu.zalnono.gustav.passwordstrengthmeter.PasswordStrengthMeter) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that direct
        // references are held.
        this.btnRegister.setTag(null);
        this.emailEditText.setTag(null);
        this.nameEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.registrationLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback18 = new com.midetec.generated.callback.OnClickListener(this, 1);
        // Ends construction with everything marked dirty, so the views are filled when the first
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing it in. That one bit is enough because every mask
                // tested in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38, 0x20) contains it, so
                // each branch runs; for example, 0x20 & 0x31 = 0x20.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations can be
        // served by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value. There
            // are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2, the view model, is accepted; any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with ClassCastException, and null is
        // passed on as a cleared view model.
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((com.midetec.login.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetec.login.RegistrationViewModel ViewModel) {
        // Flag 0x10 is inside the 0x3f, 0x31, 0x32, 0x34 and 0x38 masks but not 0x20. A new view
        // model therefore rereads all four observables and the button state without attaching the
        // listeners again. With null, every value becomes null or false, which clears the texts
        // and disables the button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its own property 2, the view model, changed; the
        // rebind is requested after that.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these case numbers must stay in step with those calls. Any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModelObserverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewModelObserverPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelViewModelObserverEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelViewModelObserverIsSubmitButtonActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModelObserverName(androidx.databinding.ObservableField<java.lang.String> ViewModelViewModelObserverName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report
        // from set. Returning true tells the base class that this binding needs another pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelObserverPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelViewModelObserverPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelObserverEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelViewModelObserverEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelObserverIsSubmitButtonActive(androidx.databinding.ObservableBoolean ViewModelViewModelObserverIsSubmitButtonActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed in one locked step. A change that arrives while the views are
        // being written sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewModelObserverNameGet = null;
        boolean viewModelViewModelObserverIsSubmitButtonActiveGet = false;
        java.lang.String viewModelViewModelObserverEmailGet = null;
        androidx.databinding.ObservableBoolean viewModelViewModelObserverIsSubmitButtonActive = null;
        com.midetec.login.RegistrationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewModelObserverEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewModelObserverName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewModelObserverPassword = null;
        java.lang.String viewModelViewModelObserverPasswordGet = null;
        com.midetec.login.RegistrationViewModelObserver viewModelViewModelObserver = null;

        // 0x3f covers bits 0 to 5, so any dirty bit leads to reading the view model chain.
        if ((dirtyFlags & 0x3fL) != 0) {



                // A null view model leaves the observer and every observable null. The
                // registrations below then drop any earlier listeners, the strings stay null and
                // the button flag stays false.
                if (viewModel != null) {
                    // read viewModel.viewModelObserver
                    viewModelViewModelObserver = viewModel.getViewModelObserver();
                }


                // 0x31 combines the name bit, the view-model bit and the full-invalidation bit. A
                // change to email alone (0x4) gives 0x4 & 0x31 = 0, so the name is neither read
                // again nor registered again.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelViewModelObserver != null) {
                            // read viewModel.viewModelObserver.name
                            viewModelViewModelObserverName = viewModelViewModelObserver.getName();
                        }
                        // Moves the slot 0 listener to the current name field, or removes it when
                        // that field is null, so only the present observer's field triggers case 0
                        // of onFieldChange.
                        updateRegistration(0, viewModelViewModelObserverName);


                        if (viewModelViewModelObserverName != null) {
                            // read viewModel.viewModelObserver.name.get()
                            viewModelViewModelObserverNameGet = viewModelViewModelObserverName.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModelViewModelObserver != null) {
                            // read viewModel.viewModelObserver.password
                            viewModelViewModelObserverPassword = viewModelViewModelObserver.getPassword();
                        }
                        // Slot 1 must match case 1 in onFieldChange, just as slot 0 matches the
                        // name.
                        updateRegistration(1, viewModelViewModelObserverPassword);


                        if (viewModelViewModelObserverPassword != null) {
                            // read viewModel.viewModelObserver.password.get()
                            viewModelViewModelObserverPasswordGet = viewModelViewModelObserverPassword.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelViewModelObserver != null) {
                            // read viewModel.viewModelObserver.email
                            viewModelViewModelObserverEmail = viewModelViewModelObserver.getEmail();
                        }
                        updateRegistration(2, viewModelViewModelObserverEmail);


                        if (viewModelViewModelObserverEmail != null) {
                            // read viewModel.viewModelObserver.email.get()
                            viewModelViewModelObserverEmailGet = viewModelViewModelObserverEmail.get();
                        }
                }
                // 0x38 is the button bit plus both view-model bits, and this block is the only
                // source of the enabled value used below.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModelViewModelObserver != null) {
                            // read viewModel.viewModelObserver.isSubmitButtonActive
                            viewModelViewModelObserverIsSubmitButtonActive = viewModelViewModelObserver.isSubmitButtonActive();
                        }
                        updateRegistration(3, viewModelViewModelObserverIsSubmitButtonActive);


                        if (viewModelViewModelObserverIsSubmitButtonActive != null) {
                            // read viewModel.viewModelObserver.isSubmitButtonActive.get()
                            viewModelViewModelObserverIsSubmitButtonActiveGet = viewModelViewModelObserverIsSubmitButtonActive.get();
                        }
                }
        }
        // With no observer, the enabled value keeps its default of false, so the button is
        // disabled.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnRegister.setEnabled(viewModelViewModelObserverIsSubmitButtonActiveGet);
        }
        // Runs only when 0x20 is set, and only invalidateAll sets it. The click listener and the
        // three text watchers are therefore attached once per full invalidation, not on each field
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnRegister.setOnClickListener(mCallback18);
            // Only the inverse listener is passed and the three text hooks are null, so each
            // change to the email text simply calls emailEditTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs for the email bit, the view-model bit or the full-invalidation bit; when the
            // chain is missing, the value passed on is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelViewModelObserverEmailGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelViewModelObserverNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelViewModelObserverPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.midetec.login.RegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks made while no view model is set are dropped. sourceId is not checked because 1,
        // from mCallback18, is the only source id this binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRegisterSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObserver.name
        flag 1 (0x2L): viewModel.viewModelObserver.password
        flag 2 (0x4L): viewModel.viewModelObserver.email
        flag 3 (0x8L): viewModel.viewModelObserver.isSubmitButtonActive
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
