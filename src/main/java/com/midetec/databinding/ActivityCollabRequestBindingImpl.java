/*
 * Concrete binding for the collaboration request screen: it locates the views, keeps the price and
 * message inputs in two-way sync with the view model's ObservableField<String> values, and
 * forwards accept-button clicks to the listener. State is shared through mDirtyFlags, a bit set
 * guarded by synchronized(this). The variable setters and the field-change callbacks set bits and
 * request a rebind, and executeBindings later takes and clears them, reads only the affected
 * values and pushes them into the views. User edits flow back through two InverseBindingListener
 * instances that write the typed text into those same fields, which marks them dirty again.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public class ActivityCollabRequestBindingImpl extends ActivityCollabRequestBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot in the mapBindings array, 4 to 26; slot 0 is the root
        // and slots 1 to 3 hold the price input, the message input and the accept button, which
        // are located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(com.midetec.creator.R.id.toolbar, 5);
        sViewsWithIds.put(com.midetec.creator.R.id.toolbarTitleText, 6);
        sViewsWithIds.put(com.midetec.creator.R.id.toolbarVerifiedIcon, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(com.midetec.creator.R.id.rowCollabUsername, 9);
        sViewsWithIds.put(com.midetec.creator.R.id.brandVerifiedIcon, 10);
        sViewsWithIds.put(com.midetec.creator.R.id.brandVerifiedText, 11);
        sViewsWithIds.put(com.midetec.creator.R.id.collabCompanyLayout, 12);
        sViewsWithIds.put(com.midetec.creator.R.id.collabCompany, 13);
        sViewsWithIds.put(com.midetec.creator.R.id.collabCompanyDivider, 14);
        sViewsWithIds.put(com.midetec.creator.R.id.collabWebsiteLayout, 15);
        sViewsWithIds.put(com.midetec.creator.R.id.collabWebsite, 16);
        sViewsWithIds.put(com.midetec.creator.R.id.collabWebsiteDivider, 17);
        sViewsWithIds.put(com.midetec.creator.R.id.collabSocialLayout, 18);
        sViewsWithIds.put(com.midetec.creator.R.id.collabSocial, 19);
        sViewsWithIds.put(com.midetec.creator.R.id.collabSocialDivider, 20);
        sViewsWithIds.put(com.midetec.creator.R.id.collabReference, 21);
        sViewsWithIds.put(com.midetec.creator.R.id.collabDate, 22);
        sViewsWithIds.put(com.midetec.creator.R.id.rowCollabMessage, 23);
        sViewsWithIds.put(R.id.collabPriceInputLayout, 24);
        sViewsWithIds.put(com.midetec.creator.R.id.collabPriceCurrency, 25);
        sViewsWithIds.put(com.midetec.creator.R.id.collabRequestCharsLeft, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click handler for the accept button; it calls back into _internalCallbackOnClick with source
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener collabPriceValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the price input's text changes once executeBindings has installed its watcher,
        // and copies the text into viewModel.priceContent. If the view model or its field is null
        // the edit is dropped, and the input shows text the model never receives.
        @Override
        public void onChange() {
            // Inverse of viewModel.priceContent.get()
            //         is viewModel.priceContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(collabPriceValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.midetec.messages.CollabRequestViewModel viewModel = mViewModel;
            // viewModel.priceContent
            androidx.databinding.ObservableField<java.lang.String> viewModelPriceContent = null;
            // viewModel.priceContent != null
            boolean viewModelPriceContentJavaLangObjectNull = false;



            // Each step is null-checked, so a missing view model or field only skips the write
            // instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPriceContent = viewModel.getPriceContent();

                viewModelPriceContentJavaLangObjectNull = (viewModelPriceContent) != (null);
                if (viewModelPriceContentJavaLangObjectNull) {




                    // Setting the field notifies its observers; because executeBindings registered
                    // this binding on it, onChangeViewModelPriceContent sets flag 0x2 and the next
                    // rebind writes the same string back into the input.
                    viewModelPriceContent.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener collabRequestAcceptMessageInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the price listener, but for the message input and viewModel.textContent.
        @Override
        public void onChange() {
            // Inverse of viewModel.textContent.get()
            //         is viewModel.textContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(collabRequestAcceptMessageInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.midetec.messages.CollabRequestViewModel viewModel = mViewModel;
            // viewModel.textContent
            androidx.databinding.ObservableField<java.lang.String> viewModelTextContent = null;
            // viewModel.textContent != null
            boolean viewModelTextContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTextContent = viewModel.getTextContent();

                viewModelTextContentJavaLangObjectNull = (viewModelTextContent) != (null);
                if (viewModelTextContentJavaLangObjectNull) {




                    // Reaches onChangeViewModelTextContent through the registration made in
                    // executeBindings, setting flag 0x1.
                    viewModelTextContent.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityCollabRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: index 0 is the root, 1 to 3 the tagged views, 4 to 26 the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCollabRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots, matching updateRegistration ids 0 (textContent) and 1
        // (priceContent).
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags of the three tagged views and the root once they are mapped;
        // setRootTag then stores this binding on the root.
        this.collabAcceptBtn.setTag(null);
        this.collabPriceValue.setTag(null);
        this.collabRequestAcceptMessageInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.midetec.generated.callback.OnClickListener(this, 1);
        // Requests the first full binding; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: every mask in executeBindings contains it, so the
                // next pass reads both fields and also installs the click listener and text
                // watchers, which only this bit does.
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
        // Ids 1 and 2 are the same values the setters pass to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type fails with ClassCastException.
        if (1 == variableId) {
            setListener((com.midetec.messages.CollabRequestListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.midetec.messages.CollabRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.midetec.messages.CollabRequestListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x4 is in no mask of executeBindings because the listener is read at click
            // time, so the rebind requested here changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.midetec.messages.CollabRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in masks 0x19 and 0x1a, so a new view model causes both fields to be
            // reread and re-registered and both inputs' text to be reset.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the library
        // schedule a rebind, false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTextContent, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceContent(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceContent, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetec.messages.CollabRequestListener listener = mListener;
        java.lang.String viewModelTextContentGet = null;
        java.lang.String viewModelPriceContentGet = null;
        com.midetec.messages.CollabRequestViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceContent = null;

        // 0x1b is the union of 0x19 and 0x1a, so this block runs when either text field, the view
        // model or the full-refresh bit is dirty; a listener-only change (0x4) skips it.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textContent
                    viewModelTextContent = viewModel.getTextContent();
                }
                // Registers even when the field is null, because updateRegistration with null
                // drops the earlier observation, so a replaced view model's field no longer
                // triggers rebinds.
                updateRegistration(0, viewModelTextContent);


                if (viewModelTextContent != null) {
                    // read viewModel.textContent.get()
                    viewModelTextContentGet = viewModelTextContent.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceContent
                    viewModelPriceContent = viewModel.getPriceContent();
                }
                updateRegistration(1, viewModelPriceContent);


                if (viewModelPriceContent != null) {
                    // read viewModel.priceContent.get()
                    viewModelPriceContentGet = viewModelPriceContent.get();
                }
            }
        }
        // Example: the constructor's invalidateAll leaves dirtyFlags at 0x10, so the first pass
        // takes this branch and both text branches below; later passes without 0x10 do not
        // reinstall the listeners, and the watchers installed here feed the inverse listeners
        // above.
        if ((dirtyFlags & 0x10L) != 0) {

            this.collabAcceptBtn.setOnClickListener(mCallback20);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.collabPriceValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, collabPriceValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.collabRequestAcceptMessageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, collabRequestAcceptMessageInputandroidTextAttrChanged);
        }
        // Example: when only priceContent changed, dirtyFlags is 0x2; 0x2 & 0x1a is nonzero but
        // 0x2 & 0x19 is zero, so only the price input's text is set and the message input keeps
        // what the user typed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collabPriceValue, viewModelPriceContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collabRequestAcceptMessageInput, viewModelTextContentGet);
        }
    }
    /**
     * sourceId is not checked because mCallback20 is the only click callback; the listener is read
     * at click time, and nothing happens if none is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.midetec.messages.CollabRequestListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {








            listener.onAccept();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textContent
        flag 1 (0x2L): viewModel.priceContent
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
