/*
 * Binds the rates-for-calls screen to a RatesCallsViewModel in both directions: two EditTexts show
 * the voice and video price fields and write edits back to them, and two save buttons are shown or
 * hidden by the view model's enabled flags and pass clicks to its save methods. Each change (a new
 * view model, a changed observable, or a full invalidation) sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose masks match. Observables are re-registered on each pass through
 * updateRegistration, so replacing the view model moves the listeners to the new object's fields.
 */
package com.midetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midetec.R;
import com.midetec.settings.rates.RatesCallsViewModel;

/**
 * Implements the click Listener so the two OnClickListener objects built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class FragmentRatesCallBindingImpl extends FragmentRatesCallBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * attach.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 18 of the bindings array. Slots 0 to 4 hold the root and the
        // four views that carry expressions; those are found by their tags, so they need no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratesCallsTitleText, 5);
        sViewsWithIds.put(R.id.ratesCallsBodyText, 6);
        sViewsWithIds.put(R.id.ratesVoiceCardView, 7);
        sViewsWithIds.put(R.id.ratesVoiceCardIcon, 8);
        sViewsWithIds.put(R.id.ratesVoiceCardTitle, 9);
        sViewsWithIds.put(R.id.ratesVoiceCardInfo, 10);
        sViewsWithIds.put(R.id.poundSymbolVoice, 11);
        sViewsWithIds.put(R.id.perMonthVoice, 12);
        sViewsWithIds.put(R.id.ratesVideoCardView, 13);
        sViewsWithIds.put(R.id.ratesVideoCardIcon, 14);
        sViewsWithIds.put(R.id.ratesVideoCardTitle, 15);
        sViewsWithIds.put(R.id.ratesVideoCardInfo, 16);
        sViewsWithIds.put(R.id.poundSymbolVideo, 17);
        sViewsWithIds.put(R.id.perMonthVideo, 18);
    }
    /**
     * mCallback2 is the voice button's listener (source id 1) and mCallback1 the video button's
     * (source id 2). The field numbers do not match the source ids, so follow the constructor and
     * executeBindings rather than the names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener ratesVideoCardEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.videoPriceField
            String text = TextViewBindingAdapter.getTextString(ratesVideoCardEditText);
            // mViewModel is read once into a local so the null check and the use see the same
            // object. If there is no view model or no price field, the typed text is dropped.
            RatesCallsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelVideoPriceField = viewModel.getVideoPriceField();
                if (viewModelVideoPriceField != null) {
                    // Setting the field notifies its observers, which reaches onFieldChange with
                    // local id 1 and marks bit 0x2, so the next pass calls setText with the same
                    // string. TextViewBindingAdapter.setText leaves the view alone when the text
                    // is unchanged, which keeps this round trip from looping.
                    viewModelVideoPriceField.set(text);
                }
            }
        }
    };
    /**
     * Does the same write-back as the video listener, for the voice EditText into voicePriceField.
     * A change there returns as local id 3 and bit 0x8.
     */
    private InverseBindingListener ratesVoiceCardEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.voicePriceField
            String text = TextViewBindingAdapter.getTextString(ratesVoiceCardEditText);
            RatesCallsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelVoicePriceField = viewModel.getVoicePriceField();
                if (viewModelVoicePriceField != null) {
                    viewModelVoicePriceField.set(text);
                }
            }
        }
    };

    public FragmentRatesCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the number of slots mapBindings fills: index 0 is the root, 1 to 4 are the bound
        // views, and 5 to 18 are the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRatesCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable ids (0 to 3 in onFieldChange). Each cast picks a
        // view out of its slot, so the argument order must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (ImageView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (EditText) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (Button) bindings[4]
            , (Button) bindings[2]
            );
        // Clears the tags that let mapBindings find the root and the four bound views. setRootTag
        // then records this binding on the root view.
        this.fragmentRatesCallRoot.setTag(null);
        this.ratesVideoCardEditText.setTag(null);
        this.ratesVoiceCardEditText.setTag(null);
        this.saveVideoPriceBtn.setTag(null);
        this.saveVoicePriceBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.midetec.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.midetec.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x20, which on the first pass matches every
        // mask in executeBindings and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (bit 5) is the full-invalidation bit. It is part of each mask 0x31, 0x32,
                // 0x34 and 0x38, and it is the only bit that attaches the text watchers and click
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it holds no nested bindings; any
            // set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one handled, as viewModel; any other id returns false so the
        // caller can tell it was not accepted. Passing another type under id 2 fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.midetec.settings.rates.RatesCallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetec.settings.rates.RatesCallsViewModel ViewModel) {
        // The field is written before bit 0x10 is set. That bit is in every per-field mask, so the
        // next pass re-reads and re-registers all four observables. A null view model therefore
        // empties both texts and hides both buttons.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells any observers of this binding that its viewModel property changed, using the same
        // id 2 as setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is the
        // video-enabled flag, 1 the video price, 2 the voice-enabled flag and 3 the voice price.
        // Returning true makes the base class request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaveVideoRateButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVideoPriceField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSaveVoiceRateButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVoicePriceField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveVideoRateButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsSaveVideoRateButtonEnabled, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableBoolean and ObservableField
        // send when their value is set. Any other property id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoPriceField(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoPriceField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveVoiceRateButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsSaveVoiceRateButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoicePriceField(androidx.databinding.ObservableField<java.lang.String> ViewModelVoicePriceField, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that a change arriving while
            // views are updated sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when the view model or an observable is null: null texts and
        // false flags, so both buttons end up GONE.
        boolean viewModelIsSaveVideoRateButtonEnabledGet = false;
        com.midetec.settings.rates.RatesCallsViewModel viewModel = mViewModel;
        int viewModelIsSaveVideoRateButtonEnabledViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoPriceField = null;
        java.lang.String viewModelVideoPriceFieldGet = null;
        boolean viewModelIsSaveVoiceRateButtonEnabledGet = false;
        java.lang.String viewModelVoicePriceFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelIsSaveVideoRateButtonEnabled = null;
        int viewModelIsSaveVoiceRateButtonEnabledViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoicePriceField = null;
        androidx.databinding.ObservableBoolean viewModelIsSaveVoiceRateButtonEnabled = null;

        // 0x3f covers bits 0 to 5, the only bits set from outside; the higher bits are set only on
        // the local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means the video-enabled flag, the view model or a full invalidation changed.
            // For example, a change to voicePriceField alone gives 0x8, and 0x8 & 0x31 is 0, so
            // this block and the video button's visibility are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaveVideoRateButtonEnabled
                        viewModelIsSaveVideoRateButtonEnabled = viewModel.isSaveVideoRateButtonEnabled();
                    }
                    // Called even with null. That drops the listener on whatever object was
                    // registered under id 0 and listens to the new one if there is one, so a
                    // replaced view model's old flag stops driving this button.
                    updateRegistration(0, viewModelIsSaveVideoRateButtonEnabled);


                    if (viewModelIsSaveVideoRateButtonEnabled != null) {
                        // read viewModel.isSaveVideoRateButtonEnabled.get()
                        viewModelIsSaveVideoRateButtonEnabledGet = viewModelIsSaveVideoRateButtonEnabled.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsSaveVideoRateButtonEnabledGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isSaveVideoRateButtonEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelIsSaveVideoRateButtonEnabledViewVISIBLEViewGONE = ((viewModelIsSaveVideoRateButtonEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 means the video price field, the view model or a full invalidation changed. The
            // text read here is applied to ratesVideoCardEditText further down under the same
            // mask.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoPriceField
                        viewModelVideoPriceField = viewModel.getVideoPriceField();
                    }
                    updateRegistration(1, viewModelVideoPriceField);


                    if (viewModelVideoPriceField != null) {
                        // read viewModel.videoPriceField.get()
                        viewModelVideoPriceFieldGet = viewModelVideoPriceField.get();
                    }
            }
            // Mirrors the video-flag block for the voice button under mask 0x34 and local id 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaveVoiceRateButtonEnabled
                        viewModelIsSaveVoiceRateButtonEnabled = viewModel.isSaveVoiceRateButtonEnabled();
                    }
                    updateRegistration(2, viewModelIsSaveVoiceRateButtonEnabled);


                    if (viewModelIsSaveVoiceRateButtonEnabled != null) {
                        // read viewModel.isSaveVoiceRateButtonEnabled.get()
                        viewModelIsSaveVoiceRateButtonEnabledGet = viewModelIsSaveVoiceRateButtonEnabled.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsSaveVoiceRateButtonEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isSaveVoiceRateButtonEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelIsSaveVoiceRateButtonEnabledViewVISIBLEViewGONE = ((viewModelIsSaveVoiceRateButtonEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mirrors the video-price block for voicePriceField under mask 0x38 and local id 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voicePriceField
                        viewModelVoicePriceField = viewModel.getVoicePriceField();
                    }
                    updateRegistration(3, viewModelVoicePriceField);


                    if (viewModelVoicePriceField != null) {
                        // read viewModel.voicePriceField.get()
                        viewModelVoicePriceFieldGet = viewModelVoicePriceField.get();
                    }
            }
        }
        // setText receives null when there is no view model or field, which leaves the EditText
        // empty.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratesVideoCardEditText, viewModelVideoPriceFieldGet);
        }
        // Only a full invalidation attaches the watchers and click listeners. They need no
        // re-attaching when the view model changes, because both the inverse listeners and the
        // click callback read mViewModel at the time of the event.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ratesVideoCardEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ratesVideoCardEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ratesVoiceCardEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ratesVoiceCardEditTextandroidTextAttrChanged);
            this.saveVideoPriceBtn.setOnClickListener(mCallback1);
            this.saveVoicePriceBtn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratesVoiceCardEditText, viewModelVoicePriceFieldGet);
        }
        // A false or missing flag gives GONE rather than INVISIBLE, so the hidden button also
        // takes no layout space.
        if ((dirtyFlags & 0x31L) != 0) {

            this.saveVideoPriceBtn.setVisibility(viewModelIsSaveVideoRateButtonEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.saveVoicePriceBtn.setVisibility(viewModelIsSaveVoiceRateButtonEnabledViewVISIBLEViewGONE);
        }
    }
    /**
     * Receives the source id set in the constructor: 1 comes from mCallback2 on saveVoicePriceBtn
     * and 2 from mCallback1 on saveVideoPriceBtn. mViewModel is read once; with no view model, or
     * with any other id, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.midetec.settings.rates.RatesCallsViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveVoiceRate();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveVideoRate();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSaveVideoRateButtonEnabled
        flag 1 (0x2L): viewModel.videoPriceField
        flag 2 (0x4L): viewModel.isSaveVoiceRateButtonEnabled
        flag 3 (0x8L): viewModel.voicePriceField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isSaveVoiceRateButtonEnabled.get() is false
        flag 7 (0x80L): viewModel.isSaveVoiceRateButtonEnabled.get() is true
        flag 8 (0x100L): viewModel.isSaveVideoRateButtonEnabled.get() is false
        flag 9 (0x200L): viewModel.isSaveVideoRateButtonEnabled.get() is true
    flag mapping end*/
}
