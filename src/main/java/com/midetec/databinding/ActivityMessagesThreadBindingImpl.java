/*
 * Connects a MessagesThreadViewModel to the messages thread screen: clicks on five views become
 * view model calls, and three text views stay in step with three ObservableField<String> fields in
 * both directions. All state lives in one bit mask, mDirtyFlags, guarded by synchronized(this).
 * Setters and field observers set bits and request a rebind, and executeBindings takes and clears
 * the mask, re-reads only the affected fields and pushes them into the views. Listeners and text
 * watchers are attached only on a full invalidation, which the constructor triggers, so clicks and
 * typing reach the model only after the first pass.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Listener given to each OnClickListener built in the constructor, together with the
 * source id that _internalCallbackOnClick switches on.
 */
public class ActivityMessagesThreadBindingImpl extends ActivityMessagesThreadBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves nothing through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Views known only by id take slots 9 to 29,
     * while slots 0 to 8 hold the root and the views that carry binding expressions, which
     * mapBindings finds by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.midetec.R.id.appBar, 9);
        sViewsWithIds.put(com.midetec.creator.R.id.toolbar, 10);
        sViewsWithIds.put(com.midetec.creator.R.id.recyclerView, 11);
        sViewsWithIds.put(com.midetec.creator.R.id.messageMediaLayout, 12);
        sViewsWithIds.put(com.midetec.R.id.topLine, 13);
        sViewsWithIds.put(com.midetec.creator.R.id.messageMediaAttachedRecyclerView, 14);
        sViewsWithIds.put(com.midetec.creator.R.id.messagesInputView, 15);
        sViewsWithIds.put(com.midetec.creator.R.id.messageBroadcastLayout, 16);
        sViewsWithIds.put(com.midetec.creator.R.id.messageSubscribersLayout, 17);
        sViewsWithIds.put(com.midetec.creator.R.id.messageSubscribersText, 18);
        sViewsWithIds.put(com.midetec.creator.R.id.messageSubscribersIcon, 19);
        sViewsWithIds.put(com.midetec.creator.R.id.messageFollowersLayout, 20);
        sViewsWithIds.put(com.midetec.creator.R.id.messageFollowersText, 21);
        sViewsWithIds.put(com.midetec.creator.R.id.messageFollowersIcon, 22);
        sViewsWithIds.put(com.midetec.creator.R.id.messageExpiredLayout, 23);
        sViewsWithIds.put(com.midetec.creator.R.id.messageExpiredText, 24);
        sViewsWithIds.put(com.midetec.creator.R.id.messageExpiredIcon, 25);
        sViewsWithIds.put(com.midetec.creator.R.id.messagePriceInputLayout, 26);
        sViewsWithIds.put(com.midetec.creator.R.id.messageButtonSend, 27);
        sViewsWithIds.put(com.midetec.creator.R.id.messageButtonSendProgress, 28);
        sViewsWithIds.put(com.midetec.creator.R.id.collabView, 29);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * There is one listener per clickable view, each with its own source id: 1 price, 2 video, 3
     * photo, 4 accept collab, 5 message collab. These ids match the cases of
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point: it builds the 30-slot bindings array from the inflated tree and hands it
     * to the private constructor.
     */
    public ActivityMessagesThreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the base class is the number of observable slots. It matches local field ids
     * 0 to 2, which updateRegistration and onFieldChange use.
     */
    private ActivityMessagesThreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that located slots 0 to 8 on the root and on each view that carries an
        // expression.
        this.btnAcceptCollab.setTag(null);
        this.btnMessageCollab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageButtonPhoto.setTag(null);
        this.messageButtonPrice.setTag(null);
        this.messageButtonVideo.setTag(null);
        this.messageEditText.setTag(null);
        this.messagePriceCurrency.setTag(null);
        this.messagePriceValue.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.midetec.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.midetec.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.midetec.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.midetec.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.midetec.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x10, so the first pass attaches listeners and
        // watchers and reads all three fields.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the mask. Bit 0x10 appears in every mask tested in executeBindings
     * (0x19, 0x1a, 0x1c and 0x10 itself), so it alone forces a full refresh, and requestRebind
     * then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which is the span between a setter or field change and the
     * next executeBindings that clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the view model's, so a caller can tell the variable does
     * not belong to this layout. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.midetec.messages.MessagesThreadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which appears in 0x19, 0x1a and 0x1c. Replacing the model therefore re-reads
     * all three text fields and moves the field observers to the new model's fields. The click
     * listeners are not reattached; they read mViewModel at click time.
     */
    public void setViewModel(@Nullable com.midetec.messages.MessagesThreadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local field ids are the slots passed to updateRegistration: 0 textContent, 1 messageSymbol,
     * 2 messagePrice. Returning true tells the base class to schedule a rebind, and an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageSymbol((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessagePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTextContent, int fieldId) {
        // Only fieldId 0 counts, which is what an ObservableField reports when set changes its
        // value. Bit 0x1 then selects the textContent branch of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageSymbol(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageSymbol, int fieldId) {
        // Bit 0x2 selects the messageSymbol branch of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessagePrice(androidx.databinding.ObservableField<java.lang.String> ViewModelMessagePrice, int fieldId) {
        // Bit 0x4 selects the messagePrice branch of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each dirty field once into locals, then writes the views in a second phase. Example:
     * after setViewModel alone the mask is 0x8. Then 0x8 & 0x1f is nonzero and each of 0x19, 0x1a
     * and 0x1c matches, while 0x8 & 0x10 is zero. So all three texts refresh, but no listener is
     * reattached.
     */
    @Override
    protected void executeBindings() {
        // Bits: 0x1 textContent changed, 0x2 messageSymbol changed, 0x4 messagePrice changed, 0x8
        // new model, 0x10 full refresh.
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so changes that arrive mid-pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextContentGet = null;
        // Read once so both phases use the same model.
        com.midetec.messages.MessagesThreadViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageSymbolGet = null;
        java.lang.String viewModelMessagePriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageSymbol = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessagePrice = null;

        // Skips every field read when no bit is set, as in a pass with nothing pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Bit 0x1 (text changed), 0x8 (new model) or 0x10 (full refresh) means textContent
            // must be re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textContent
                        viewModelTextContent = viewModel.getTextContent();
                    }
                // Runs even when the field is null. updateRegistration moves slot 0's observer to
                // the current ObservableField or drops it, so a replaced model's old field stops
                // triggering onChangeViewModelTextContent.
                updateRegistration(0, viewModelTextContent);


                // A null model or null field leaves the text null, and the setText below then
                // clears the EditText.
                if (viewModelTextContent != null) {
                    // read viewModel.textContent.get()
                    viewModelTextContentGet = viewModelTextContent.get();
                }
            }
            // Same pattern for messageSymbol: bit 0x2, 0x8 or 0x10 triggers the read, and the
            // observer uses slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageSymbol
                        viewModelMessageSymbol = viewModel.getMessageSymbol();
                    }
                updateRegistration(1, viewModelMessageSymbol);


                if (viewModelMessageSymbol != null) {
                    // read viewModel.messageSymbol.get()
                    viewModelMessageSymbolGet = viewModelMessageSymbol.get();
                }
            }
            // Same pattern for messagePrice: bit 0x4, 0x8 or 0x10 triggers the read, and the
            // observer uses slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messagePrice
                        viewModelMessagePrice = viewModel.getMessagePrice();
                    }
                updateRegistration(2, viewModelMessagePrice);


                if (viewModelMessagePrice != null) {
                    // read viewModel.messagePrice.get()
                    viewModelMessagePriceGet = viewModelMessagePrice.get();
                }
            }
        }
        // Only invalidateAll sets 0x10, so listeners and text watchers are attached on the first
        // pass and after later full invalidations, never on an ordinary field change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAcceptCollab.setOnClickListener(mCallback4);
            this.btnMessageCollab.setOnClickListener(mCallback5);
            this.messageButtonPhoto.setOnClickListener(mCallback3);
            this.messageButtonPrice.setOnClickListener(mCallback1);
            this.messageButtonVideo.setOnClickListener(mCallback2);
            // Each watcher gets only the inverse listener, which TextViewBindingAdapter calls
            // whenever the text changes, so the edited text flows back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messagePriceCurrency, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messagePriceCurrencyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messagePriceValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messagePriceValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text. So when an inverse listener writes the model and the rebind hands the
            // same string back, the update does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, viewModelTextContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messagePriceCurrency, viewModelMessageSymbolGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messagePriceValue, viewModelMessagePriceGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the view model action. mViewModel is copied to a local, and a null
        // model makes the click do nothing. An id outside 1 to 5 matches no case and has no
        // effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.midetec.messages.MessagesThreadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // messageButtonPrice carries mCallback1, built with source id 1.
                    viewModel.onPriceSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.midetec.messages.MessagesThreadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // messageButtonVideo carries mCallback2, built with source id 2.
                    viewModel.onVideoPickerSelected();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.midetec.messages.MessagesThreadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // messageButtonPhoto carries mCallback3, built with source id 3.
                    viewModel.onPhotoPickerSelected();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.midetec.messages.MessagesThreadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // btnAcceptCollab carries mCallback4, built with source id 4.
                    viewModel.acceptCollab();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.midetec.messages.MessagesThreadViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // btnMessageCollab carries mCallback5, built with source id 5.
                    viewModel.messageCollab();
                }
                break;
            }
        }
    }
    /**
     * Inverse half of the textContent binding: it reads the EditText's current text and stores it
     * in the model's textContent, and a null model or null field drops the edit. The set fires
     * onFieldChange for slot 0 and bit 0x1, and the rebind that follows gives the same string back
     * to setText. As a field initializer, it exists before the constructor body calls
     * invalidateAll.
     */
    private androidx.databinding.InverseBindingListener messageEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textContent.get()
            //         is viewModel.textContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textContent != null
            boolean viewModelTextContentJavaLangObjectNull = false;
            // viewModel
            com.midetec.messages.MessagesThreadViewModel viewModel = mViewModel;
            // viewModel.textContent
            androidx.databinding.ObservableField<java.lang.String> viewModelTextContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTextContent = viewModel.getTextContent();

                viewModelTextContentJavaLangObjectNull = (viewModelTextContent) != (null);
                if (viewModelTextContentJavaLangObjectNull) {




                    viewModelTextContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse pattern: the text of messagePriceCurrency goes into messageSymbol, which is
     * observed in slot 1 and marked by bit 0x2.
     */
    private androidx.databinding.InverseBindingListener messagePriceCurrencyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.messageSymbol.get()
            //         is viewModel.messageSymbol.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messagePriceCurrency);
            // localize variables for thread safety
            // viewModel.messageSymbol
            androidx.databinding.ObservableField<java.lang.String> viewModelMessageSymbol = null;
            // viewModel.messageSymbol != null
            boolean viewModelMessageSymbolJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.midetec.messages.MessagesThreadViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMessageSymbol = viewModel.getMessageSymbol();

                viewModelMessageSymbolJavaLangObjectNull = (viewModelMessageSymbol) != (null);
                if (viewModelMessageSymbolJavaLangObjectNull) {




                    viewModelMessageSymbol.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse pattern: the text of messagePriceValue goes into messagePrice, which is
     * observed in slot 2 and marked by bit 0x4.
     */
    private androidx.databinding.InverseBindingListener messagePriceValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.messagePrice.get()
            //         is viewModel.messagePrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messagePriceValue);
            // localize variables for thread safety
            // viewModel
            com.midetec.messages.MessagesThreadViewModel viewModel = mViewModel;
            // viewModel.messagePrice != null
            boolean viewModelMessagePriceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.messagePrice
            androidx.databinding.ObservableField<java.lang.String> viewModelMessagePrice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMessagePrice = viewModel.getMessagePrice();

                viewModelMessagePriceJavaLangObjectNull = (viewModelMessagePrice) != (null);
                if (viewModelMessagePriceJavaLangObjectNull) {




                    viewModelMessagePrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
