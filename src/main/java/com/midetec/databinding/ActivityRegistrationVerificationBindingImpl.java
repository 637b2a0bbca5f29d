/*
 * Concrete binding for activity_registration_verification. It ties the Continue button's enabled
 * state to an ObservableBoolean reached through the view model and its observer, and routes clicks
 * on registrationResendBtn to the view model's onResendCode. Shared state lives in mDirtyFlags, a
 * bit set guarded by synchronized(this). setViewModel and observable changes set bits and request
 * a rebind; executeBindings takes and clears the bits, then updates only the views those bits
 * affect. The click listener is one object created in the constructor and attached on a full
 * rebind, and each click reads mViewModel at that moment.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public class ActivityRegistrationVerificationBindingImpl extends ActivityRegistrationVerificationBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views found by id are listed. Slots 0, 1 and 2 (root, Continue button and resend
        // button) carry bindings, so mapBindings finds them through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.registrationVerificationLottieImage, 3);
        sViewsWithIds.put(R.id.registrationVerificationTitleText, 4);
        sViewsWithIds.put(R.id.registrationVerificationBodyText, 5);
        sViewsWithIds.put(R.id.registrationVerificationBoxLayout, 6);
        sViewsWithIds.put(com.midetec.creator.R.id.registrationVerificationBox1, 7);
        sViewsWithIds.put(com.midetec.creator.R.id.registrationVerificationBox2, 8);
        sViewsWithIds.put(com.midetec.creator.R.id.registrationVerificationBox3, 9);
        sViewsWithIds.put(com.midetec.creator.R.id.registrationVerificationBox4, 10);
        sViewsWithIds.put(R.id.registrationResendText, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivityRegistrationVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the isSubmitButtonActive observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These three views were tagged for mapBindings. Once they are found the tags are cleared,
        // and setRootTag links the root to this binding.
        this.btnContinue.setTag(null);
        this.registrationResendBtn.setTag(null);
        this.registrationVerificationLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.midetec.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so that the first executeBindings attaches the click listener. Source id 1
        // given to the listener comes back to _internalCallbackOnClick, which ignores it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. 0x4 alone still passes the 0x7
                // mask, so every binding is recomputed.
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
            setViewModel((com.midetec.login.RegistrationVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.midetec.login.RegistrationVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the viewModel flag. Property listeners are then told through the same variable
            // id, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings; any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModelObserverIsSubmitButtonActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModelObserverIsSubmitButtonActive(androidx.databinding.ObservableBoolean ViewModelViewModelObserverIsSubmitButtonActive, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class schedule a rebind, which re-reads the
                    // boolean and updates the button.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes reported under a specific property id are not acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during the bind then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelObserverIsSubmitButtonActive = null;
        com.midetec.login.RegistrationVerificationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelViewModelObserverIsSubmitButtonActive = null;
        com.midetec.login.RegistrationVerificationViewModelObserver viewModelViewModelObserver = null;

        // 0x7 covers all three flags, so any change re-walks the view model, its observer and the
        // boolean.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModelObserver
                    viewModelViewModelObserver = viewModel.getViewModelObserver();
                }


                if (viewModelViewModelObserver != null) {
                    // read viewModel.viewModelObserver.isSubmitButtonActive
                    viewModelViewModelObserverIsSubmitButtonActive = viewModelViewModelObserver.isSubmitButtonActive();
                }
            // This runs even when the chain yields null. Passing null drops the listener on any
            // boolean watched before, so an old model's changes stop reaching this binding.
            updateRegistration(0, viewModelViewModelObserverIsSubmitButtonActive);


                if (viewModelViewModelObserverIsSubmitButtonActive != null) {
                    // read viewModel.viewModelObserver.isSubmitButtonActive.get()
                    viewModelObserverIsSubmitButtonActive = viewModelViewModelObserverIsSubmitButtonActive.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false. For example, setViewModel(null) sets 0x2,
            // the chain yields null, and the button is disabled.
            this.btnContinue.setEnabled(ViewDataBinding.safeUnbox(viewModelObserverIsSubmitButtonActive));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation. setViewModel alone sets 0x2, which leaves the
            // listener already attached in place.
            this.registrationResendBtn.setOnClickListener(mCallback17);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.midetec.login.RegistrationVerificationViewModel viewModel = mViewModel;



        // With no model set, the click is dropped; onResendCode is called only on a non-null
        // model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onResendCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObserver.isSubmitButtonActive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
