/*
 * Binds the login screen's views to a LoginViewModel in both directions. executeBindings copies
 * the view model content's email, password and submit-button flag into the two edit texts and the
 * login button, and two inverse listeners write typed text back into the same observable fields. A
 * long mask of dirty flags records what changed: observable callbacks and setViewModel set bits,
 * and executeBindings takes and clears the mask under the object's lock before it reads the view
 * model. Click listeners built in the constructor forward ids 1 to 3 to _internalCallbackOnClick,
 * which calls the forgot-password, login or register handler on the current view model.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetec.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 6 through 13 of the 14-slot
        // array built by mapBindings. Slots 0 to 5 hold the root and the bound views, and the
        // numbers here must match the indices the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splashLogo, 6);
        sViewsWithIds.put(R.id.usernameIcon, 7);
        sViewsWithIds.put(R.id.usernameEditTextLine, 8);
        sViewsWithIds.put(R.id.passwordIcon, 9);
        sViewsWithIds.put(R.id.passwordInputLayout, 10);
        // This id is taken from com.midetec.creator.R, not com.midetec.R like its neighbours, and
        // slot 11 is the one passed to super as the password edit-text line.
        sViewsWithIds.put(com.midetec.creator.R.id.passwordEditTextLine, 11);
        sViewsWithIds.put(R.id.signupLayout, 12);
        sViewsWithIds.put(R.id.title_register_button, 13);
    }
    /**
     * Click listeners for login (id 2), forgot password (id 1) and register (id 3); each forwards
     * its id to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // listeners
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password text changes. It reads the current text and writes it into
        // viewModel.viewModelContent.password, stopping at the first null link, so typing before a
        // view model or its content exists leaves the model unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewModelContent.password.get()
            //         is viewModel.viewModelContent.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel.viewModelContent.password
            androidx.databinding.ObservableField<java.lang.String> viewModelContentPassword = null;
            // viewModel.viewModelContent
            com.midetec.login.LoginViewModelContent viewModelViewModelContent = null;
            // viewModel
            com.midetec.login.LoginViewModel viewModel = mViewModel;

            if (androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null)) {



                viewModelViewModelContent = viewModel.getViewModelContent();

                if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModelContent != null)) {


                    viewModelContentPassword = viewModelViewModelContent.getPassword();

                    if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentPassword != null)) {
                        // read viewModel.viewModelContent.password.set((java.lang.String) callbackArg_0)
                        viewModelContentPassword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Does the same for the email field, reusing one boolean for each null check in the chain
     * viewModel, viewModelContent, email.
     */
    private androidx.databinding.InverseBindingListener usernameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewModelContent.email.get()
            //         is viewModel.viewModelContent.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEditText);
            // localize variables for thread safety
            // viewModelContentEmail != null
            boolean viewModelContentEmailJavaLangObjectNull = false;
            // viewModel.viewModelContent
            com.midetec.login.LoginViewModelContent viewModelViewModelContent = null;
            // viewModel
            com.midetec.login.LoginViewModel viewModel = mViewModel;
            // viewModelContentEmail
            androidx.databinding.ObservableField<java.lang.String> viewModelContentEmail = null;

            viewModelContentEmailJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null);
            if (viewModelContentEmailJavaLangObjectNull) {


                viewModelViewModelContent = viewModel.getViewModelContent();

                viewModelContentEmailJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModelContent != null);
                if (viewModelContentEmailJavaLangObjectNull) {


                    viewModelContentEmail = viewModelViewModelContent.getEmail();

                    viewModelContentEmailJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentEmail != null);
                    if (viewModelContentEmailJavaLangObjectNull) {
                        // read viewModel.viewModelContent.email.set((java.lang.String) callbackArg_0)
                        viewModelContentEmail.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    // dirty flags: bit 0 submit-button state, bit 1 password, bit 2 email, bit 3 view model, bit 4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 14-slot array, which the private constructor
     * hands to the superclass in the order the base class's fields expect.
     */
    public ActivityLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: slot 0 is the submit-button flag, slot 1 the
        // password and slot 2 the email, the same slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // The tags on bound views are only needed by mapBindings to find them, so they are cleared
        // once the views are held in fields.
        this.btnForgotPassword.setTag(null);
        this.btnLogin.setTag(null);
        this.loginLayout.setTag(null);
        this.passwordEditText.setTag(null);
        this.registerButton.setTag(null);
        this.usernameEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.midetec.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.midetec.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.midetec.generated.callback.OnClickListener(this, 3);
        // invalidateAll sets bit 0x10, and every mask in executeBindings (0x19, 0x1a, 0x1c)
        // includes it, so the first pass reads all three fields and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already selects every branch of
                // executeBindings, so the other bits would add nothing.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts (sIncludes is null), so only this binding's own mask
            // needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false, so the caller knows this layout has
        // no such variable.
        if (2 == variableId) {
            setViewModel((com.midetec.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetec.login.LoginViewModel ViewModel) {
        // Bit 0x8 is in all three field masks, so a new view model makes the next pass re-read and
        // re-register all three fields. It does not re-attach listeners, because bit 0x10 stays
        // clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModelContentIsSubmitButtonActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewModelContentPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelViewModelContentEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModelContentIsSubmitButtonActive(androidx.databinding.ObservableBoolean ViewModelViewModelContentIsSubmitButtonActive, int fieldId) {
        // Observable fields report a change to their whole value with field id 0, so that is the
        // only id that marks bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelContentPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelViewModelContentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModelContentEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelViewModelContentEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentPasswordGet = null;
        androidx.databinding.ObservableBoolean viewModelContentIsSubmitButtonActive = null;
        java.lang.String viewModelContentEmailGet = null;
        boolean viewModelContentIsSubmitButtonActiveGet = false;
        com.midetec.login.LoginViewModelContent viewModelViewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentPassword = null;
        com.midetec.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentEmail = null;

        // 0x1f covers all five bits, and every branch below needs viewModelContent, so it is read
        // once here.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModelContent
                    viewModelViewModelContent = viewModel.getViewModelContent();
                }


                // Example: typing in the password field sets only 0x2. Then 0x2 & 0x19 = 0, 0x2 &
                // 0x1a = 0x2 and 0x2 & 0x1c = 0, so only the password branch runs, and only
                // passwordEditText gets setText.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelViewModelContent != null) {
                            // read viewModel.viewModelContent.isSubmitButtonActive
                            viewModelContentIsSubmitButtonActive = viewModelViewModelContent.isSubmitButtonActive();
                        }
                        // Called even when the value is null: a null unregisters whatever slot 0
                        // observed before, so a replaced or missing view model stops sending
                        // change callbacks.
                        updateRegistration(0, viewModelContentIsSubmitButtonActive);


                        // If any link in the chain is null, the flag keeps its default of false
                        // and the login button is disabled below.
                        if (viewModelContentIsSubmitButtonActive != null) {
                            // read viewModel.viewModelContent.isSubmitButtonActive.get()
                            viewModelContentIsSubmitButtonActiveGet = viewModelContentIsSubmitButtonActive.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelViewModelContent != null) {
                            // read viewModel.viewModelContent.password
                            viewModelContentPassword = viewModelViewModelContent.getPassword();
                        }
                        updateRegistration(1, viewModelContentPassword);


                        // A null link leaves the text null, and setText then clears the field.
                        if (viewModelContentPassword != null) {
                            // read viewModel.viewModelContent.password.get()
                            viewModelContentPasswordGet = viewModelContentPassword.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelViewModelContent != null) {
                            // read viewModel.viewModelContent.email
                            viewModelContentEmail = viewModelViewModelContent.getEmail();
                        }
                        updateRegistration(2, viewModelContentEmail);


                        if (viewModelContentEmail != null) {
                            // read viewModel.viewModelContent.email.get()
                            viewModelContentEmailGet = viewModelContentEmail.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listener wiring sits under bit 0x10 only, so it happens on full invalidation and not
            // on every field change.
            this.btnForgotPassword.setOnClickListener(mCallback42);
            this.btnLogin.setOnClickListener(mCallback43);
            // The last argument is the inverse listener that copies typed text into the view
            // model; the three null callbacks mean no other text hooks are installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            this.registerButton.setOnClickListener(mCallback44);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnLogin.setEnabled(viewModelContentIsSubmitButtonActiveGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelContentPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEditText, viewModelContentEmailGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. Each case reads
        // mViewModel once into a local and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.midetec.login.LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLoginSelected();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.midetec.login.LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onForgotPasswordSelected();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.midetec.login.LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRegisterSelected();
                }
                break;
            }
        }
    }
}
