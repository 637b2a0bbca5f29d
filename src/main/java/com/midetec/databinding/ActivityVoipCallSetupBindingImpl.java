/*
 * Drives the call setup screen: the constructor maps 22 views, clears their mapping tags, creates
 * six click relays numbered 1 to 6 and invalidates everything. Setting the listener or the view
 * model, or a change in the view model's observed price text or button flag, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then swaps the flags for zero under the lock
 * and updates only the views whose bits are set. Clicks arrive through _internalCallbackOnClick,
 * which reads the current listener or view model at click time, and edits in the price field flow
 * back through the inverse listener.
 */
package com.midetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public class ActivityVoipCallSetupBindingImpl extends ActivityVoipCallSetupBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 8 because slots 1 to 7 hold the views that carry binding expressions, which
        // mapBindings finds by tag rather than by id; with the root at 0, the array needs 22
        // slots.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.loadingProgressBar, 9);
        sViewsWithIds.put(R.id.voipSetupAboutLayout, 10);
        sViewsWithIds.put(R.id.voipSetupReadyLayout, 11);
        sViewsWithIds.put(R.id.voipSetupLoadingLayout, 12);
        sViewsWithIds.put(R.id.voipSetupTestLineLayout, 13);
        sViewsWithIds.put(R.id.voipSetupTestLineErrorLayout, 14);
        sViewsWithIds.put(R.id.voipSetupTestLineSdkErrorLayout, 15);
        sViewsWithIds.put(R.id.voipSetupTestLineSuccessLayout, 16);
        sViewsWithIds.put(R.id.voipSetupTestLineSuccessBody, 17);
        sViewsWithIds.put(R.id.voipSetupTestLineSuccessRateCurrency, 18);
        sViewsWithIds.put(R.id.voipSetupTestLineSuccessRatePerMin, 19);
        sViewsWithIds.put(R.id.voipSetupTestLineSuccessRateMinPrint, 20);
        sViewsWithIds.put(R.id.voipSetupTestLineSuccessBody2, 21);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Fires on each text change in the price field, through the text watcher attached in
     * executeBindings, and copies the text into viewModel.priceContent; if there is no view model
     * or no priceContent, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener voipSetupTestLineSuccessRateEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priceContent.get()
            //         is viewModel.priceContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(voipSetupTestLineSuccessRateEditText);
            // localize variables for thread safety
            // viewModel
            com.midetec.valnorel.VoipCallSetupViewModel viewModel = mViewModel;
            // viewModel.priceContent
            androidx.databinding.ObservableField<java.lang.String> viewModelPriceContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.priceContent != null
            boolean viewModelPriceContentJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPriceContent = viewModel.getPriceContent();

                viewModelPriceContentJavaLangObjectNull = (viewModelPriceContent) != (null);
                if (viewModelPriceContentJavaLangObjectNull) {

                    // Setting the field notifies observable slot 0, which sets flag 0x1 and
                    // rebinds the text; TextViewBindingAdapter.setText leaves identical text
                    // alone, so the round trip stops there.
                    viewModelPriceContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityVoipCallSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root, seven tagged views and fourteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityVoipCallSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for priceContent and 1 for isPriceButtonActive, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Only the tagged views and the root carried mapping tags; clearing them frees each view's
        // tag for other use.
        this.voipSetupHelpText.setTag(null);
        this.voipSetupReadyButton.setTag(null);
        this.voipSetupRoot.setTag(null);
        this.voipSetupTestLineButton.setTag(null);
        this.voipSetupTestLineErrorButton.setTag(null);
        this.voipSetupTestLineSdkErrorButton.setTag(null);
        this.voipSetupTestLineSuccessRateButton.setTag(null);
        this.voipSetupTestLineSuccessRateEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.midetec.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.midetec.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.midetec.generated.callback.OnClickListener(this, 3);
        mCallback52 = new com.midetec.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.midetec.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.midetec.generated.callback.OnClickListener(this, 6);
        // Resets the flags to 0x10 only, so the first executeBindings attaches the listeners and,
        // because 0x10 lies in both the 0x19 and 0x1a masks, also reads the price text and the
        // button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 alone reaches every branch of executeBindings, because each mask
                // tested there includes it.
                mDirtyFlags = 0x10L;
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
        // Ids 1 and 2 are the property ids this class notifies for the listener and the view
        // model; any other id leaves both untouched and returns false.
        if (1 == variableId) {
            setListener((com.midetec.valnorel.VoipCallSetupListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.midetec.valnorel.VoipCallSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.midetec.valnorel.VoipCallSetupListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, so a new listener changes no view;
            // the click handler reads mListener when each click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.midetec.valnorel.VoipCallSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19 and 0x1a, so the next rebind reads priceContent and
            // isPriceButtonActive from the new model and moves both observer registrations to it;
            // for example, 0x8 & 0x19 = 0x8, which is nonzero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those passed to updateRegistration; an unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPriceButtonActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriceContent(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceContent, int fieldId) {
        // fieldId 0 means the ObservableField itself changed; returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPriceButtonActive(androidx.databinding.ObservableBoolean ViewModelIsPriceButtonActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls in mask 0x1a but not in 0x19, so only the button's enabled
                    // state is refreshed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceContent = null;
        boolean viewModelIsPriceButtonActiveGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPriceButtonActive = null;
        com.midetec.valnorel.VoipCallSetupViewModel viewModel = mViewModel;

        // 0x1b is the union of the two read masks; when only 0x4 is set, no view model field is
        // read.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1, which covers a full invalidate, a new view model or a
            // change in the price text.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceContent
                    viewModelPriceContent = viewModel.getPriceContent();
                }
                // Registration runs even when the field is null, which drops the observer on the
                // previous field so that its later changes no longer mark this binding dirty.
                updateRegistration(0, viewModelPriceContent);

                if (viewModelPriceContent != null) {
                    // read viewModel.priceContent.get()
                    viewModelPriceContentGet = viewModelPriceContent.get();
                }
            }

            // 0x1a = 0x10 | 0x8 | 0x2, which covers a full invalidate, a new view model or a
            // change in the button flag.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPriceButtonActive
                    viewModelIsPriceButtonActive = viewModel.isPriceButtonActive();
                }
                updateRegistration(1, viewModelIsPriceButtonActive);

                if (viewModelIsPriceButtonActive != null) {
                    // read viewModel.isPriceButtonActive.get()
                    viewModelIsPriceButtonActiveGet = viewModelIsPriceButtonActive.get();
                }
            }
        }
        // The listeners and the text watcher are attached only on full invalidation, because they
        // read mListener, mViewModel and the field when an event occurs.
        if ((dirtyFlags & 0x10L) != 0) {

            this.voipSetupHelpText.setOnClickListener(mCallback49);
            this.voipSetupReadyButton.setOnClickListener(mCallback50);
            this.voipSetupTestLineButton.setOnClickListener(mCallback51);
            this.voipSetupTestLineErrorButton.setOnClickListener(mCallback52);
            this.voipSetupTestLineSdkErrorButton.setOnClickListener(mCallback53);
            this.voipSetupTestLineSuccessRateButton.setOnClickListener(mCallback54);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.voipSetupTestLineSuccessRateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, voipSetupTestLineSuccessRateEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model or a null field, the text is set to null and the field is
            // cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voipSetupTestLineSuccessRateEditText, viewModelPriceContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Without a view model the flag stays false and the button is disabled.
            this.voipSetupTestLineSuccessRateButton.setEnabled(viewModelIsPriceButtonActiveGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the numbers given to the relays in the constructor; any id outside 1 to
        // 6 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.midetec.valnorel.VoipCallSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Taps on the help text go to the view model rather than the listener, so they
                    // need a bound view model.
                    viewModel.onNeedHelpVoiceCallSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.midetec.valnorel.VoipCallSetupListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSetupVoiceCallSelected();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.midetec.valnorel.VoipCallSetupListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Cases 3 and 4 both start the line test, so the test line button and its
                    // error button share one action, just as the ready button and the SDK error
                    // button share case 2's action through case 5.
                    listener.onCallLineTestSelected();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.midetec.valnorel.VoipCallSetupListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCallLineTestSelected();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                com.midetec.valnorel.VoipCallSetupListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSetupVoiceCallSelected();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listener
                com.midetec.valnorel.VoipCallSetupListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // Only the price save button, relay 6, reaches this case; the price text is
                    // not read here.
                    listener.onSaveRateSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceContent
        flag 1 (0x2L): viewModel.isPriceButtonActive
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
