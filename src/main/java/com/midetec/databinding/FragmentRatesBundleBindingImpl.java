/*
 * Binds the rates bundle screen's views to a RatesBundleViewModel. The bundle price text is bound
 * both ways, the save and create buttons are shown or hidden from two ObservableBoolean flags, and
 * a save click calls onSaveBundlePrice. Changes come in through setViewModel, or through
 * onFieldChange for the three registered observables; each sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the object lock and rewrites
 * only the views whose bits are set. The text watcher and click listener are attached only on full
 * passes started by invalidateAll, the first of which the constructor triggers.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

/**
 * Dirty bits used below: 0x1 save flag changed, 0x2 create flag changed, 0x4 price field changed,
 * 0x8 view model replaced, 0x10 full invalidate.
 */
public class FragmentRatesBundleBindingImpl extends FragmentRatesBundleBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each plain view id to its slot in the bindings array; slots 0 to 3 are filled from the
     * layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratesBundleTitleText, 4);
        sViewsWithIds.put(R.id.ratesBundleBodyText, 5);
        sViewsWithIds.put(R.id.ratesBundleCard, 6);
        sViewsWithIds.put(R.id.ratesBundleCardIcon, 7);
        sViewsWithIds.put(R.id.ratesBundleCardTitle, 8);
        sViewsWithIds.put(R.id.ratesBundleCardInfo, 9);
        sViewsWithIds.put(R.id.poundSymbol, 10);
        sViewsWithIds.put(R.id.perMonth, 11);
        sViewsWithIds.put(R.id.ratesBundleCardOffersTitle, 12);
        sViewsWithIds.put(R.id.ratesBundleCardOffersInfo, 13);
        // This id comes from the R class of com.midetec.creator, not com.midetec.
        sViewsWithIds.put(com.midetec.creator.R.id.ratesBundleRecycleList, 14);
        sViewsWithIds.put(R.id.ratesPromotionsTitle, 15);
        sViewsWithIds.put(R.id.ratesPromotionsTitleInfo, 16);
    }
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * The 17 slots cover the four tagged views (0 to 3) plus the thirteen id views (4 to 16)
     * mapped above.
     */
    public FragmentRatesBundleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRatesBundleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local observable count, matching field ids 0, 1 and 2 used by
        // updateRegistration. The views are passed in the parent's parameter order, not slot
        // order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[2]
            );
        // Clears the binding tags mapBindings used to locate these views, so the tags no longer
        // mark them.
        this.ratesBundleCardEditText.setTag(null);
        this.ratesBundleCreateBtn.setTag(null);
        this.ratesBundleRoot.setTag(null);
        this.saveBundlePriceBtn.setTag(null);
        // Tags the root so later bind calls on this view can find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.midetec.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidate bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, since 0x10 alone makes every branch in executeBindings run.
        synchronized(this) {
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
        // Any other id returns false, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.midetec.settings.rates.RatesBundleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetec.settings.rates.RatesBundleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new view model rereads every observable and
            // re-registers listeners on the new instances.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the binding itself that variable 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration; returning true makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaveButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsCreateBundleButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBundlePriceField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsSaveButtonEnabled, int fieldId) {
        // ObservableBoolean and ObservableField report a set() with field id 0, so only that
        // counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCreateBundleButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsCreateBundleButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBundlePriceField(androidx.databinding.ObservableField<java.lang.String> ViewModelBundlePriceField, int fieldId) {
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
        // Reads and clears the flags together under the lock, so a change arriving during binding
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsSaveButtonEnabled = null;
        boolean viewModelIsSaveButtonEnabledGet = false;
        int viewModelIsSaveButtonEnabledViewVISIBLEViewGONE = 0;
        // Read once into a local, so all branches use the same instance even if setViewModel runs
        // meanwhile.
        com.midetec.settings.rates.RatesBundleViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsCreateBundleButtonVisible = null;
        boolean viewModelIsCreateBundleButtonVisibleGet = false;
        int viewModelIsCreateBundleButtonVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBundlePriceField = null;
        java.lang.String viewModelBundlePriceFieldGet = null;

        // 0x1f is the union of bits 0x1 to 0x10, so this skips all observable reads when none of
        // them is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs on a save-flag change, a new view model or a full pass. For example, flags 0x1
            // alone pass here but fail 0x1a and 0x1c, so only the save button visibility is
            // rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSaveButtonEnabled
                        viewModelIsSaveButtonEnabled = viewModel.isSaveButtonEnabled();
                    }
                    // Moves the slot 0 listener to the current observable; a null view model
                    // leaves null here, so the flag reads false and the button becomes GONE.
                    updateRegistration(0, viewModelIsSaveButtonEnabled);


                    if (viewModelIsSaveButtonEnabled != null) {
                        // read viewModel.isSaveButtonEnabled.get()
                        viewModelIsSaveButtonEnabledGet = viewModelIsSaveButtonEnabled.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsSaveButtonEnabledGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.isSaveButtonEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelIsSaveButtonEnabledViewVISIBLEViewGONE = ((viewModelIsSaveButtonEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern as above for the create button, through slot 1 and bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCreateBundleButtonVisible
                        viewModelIsCreateBundleButtonVisible = viewModel.isCreateBundleButtonVisible();
                    }
                    updateRegistration(1, viewModelIsCreateBundleButtonVisible);


                    if (viewModelIsCreateBundleButtonVisible != null) {
                        // read viewModel.isCreateBundleButtonVisible.get()
                        viewModelIsCreateBundleButtonVisibleGet = viewModelIsCreateBundleButtonVisible.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsCreateBundleButtonVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.isCreateBundleButtonVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsCreateBundleButtonVisibleViewVISIBLEViewGONE = ((viewModelIsCreateBundleButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the price text; with no view model or no field, the text stays null and the
            // edit text is set to that.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bundlePriceField
                        viewModelBundlePriceField = viewModel.getBundlePriceField();
                    }
                    updateRegistration(2, viewModelBundlePriceField);


                    if (viewModelBundlePriceField != null) {
                        // read viewModel.bundlePriceField.get()
                        viewModelBundlePriceFieldGet = viewModelBundlePriceField.get();
                    }
            }
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
        // which stops the echo from the inverse listener looping.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratesBundleCardEditText, viewModelBundlePriceFieldGet);
        }
        // Only full passes attach these, so setting a new view model does not replace the watcher
        // or the click listener.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change hook is given; it calls the inverse listener, which writes
            // typed text into bundlePriceField.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ratesBundleCardEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ratesBundleCardEditTextandroidTextAttrChanged);
            // mCallback1 routes clicks to _internalCallbackOnClick with source id 1.
            this.saveBundlePriceBtn.setOnClickListener(mCallback1);
        }
        // A change to the save flag (0x1) alone does not touch the create button.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ratesBundleCreateBtn.setVisibility(viewModelIsCreateBundleButtonVisibleViewVISIBLEViewGONE);
        }
        // The save button is hidden, not disabled, when isSaveButtonEnabled is false.
        if ((dirtyFlags & 0x19L) != 0) {

            this.saveBundlePriceBtn.setVisibility(viewModelIsSaveButtonEnabledViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.midetec.settings.rates.RatesBundleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked; the only callback here is the save button's. With no view model
        // the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSaveBundlePrice();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ratesBundleCardEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the price text. It writes the text back into the view model,
        // which raises 0x4 and a setText that matches the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.bundlePriceField.get()
            //         is viewModel.bundlePriceField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ratesBundleCardEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.midetec.settings.rates.RatesBundleViewModel viewModel = mViewModel;
            // viewModel.bundlePriceField
            androidx.databinding.ObservableField<java.lang.String> viewModelBundlePriceField = null;



            // The local copy keeps the null check and the calls on the same instance.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Uses the field the view model holds now, not the one registered at the last
                // bind.
                viewModelBundlePriceField = viewModel.getBundlePriceField();

                boolean viewModelBundlePriceFieldJavaLangObjectNull = false;
                viewModelBundlePriceFieldJavaLangObjectNull = (viewModelBundlePriceField) != (null);
                if (viewModelBundlePriceFieldJavaLangObjectNull) {




                    // With no view model or a null field, the typed text is dropped and the view
                    // model keeps its old value.
                    viewModelBundlePriceField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
