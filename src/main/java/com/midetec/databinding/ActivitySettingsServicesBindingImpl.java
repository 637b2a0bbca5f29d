/*
 * Ties the services settings save button to CreatePageEarnViewModel: its enabled state follows the
 * model's isNextButtonActive ObservableBoolean, and its clicks call onNextSelected. setViewModel
 * and changes to that observable set bits in mDirtyFlags and request a rebind; executeBindings
 * then reads the model, moves its listener onto the current observable and applies the value. The
 * click listener comes back through _internalCallbackOnClick, which reads the model only at click
 * time.
 */
package com.midetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

/**
 * Implementing the callback Listener lets one object handle clicks by source id and reach
 * mViewModel without a separate listener class.
 */
public class ActivitySettingsServicesBindingImpl extends ActivitySettingsServicesBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root and save button have no id entries; they fill slots 0 and 1 because they carry
        // expressions, and the three id-mapped views take 2 to 4.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.loadingProgressBar, 3);
        sViewsWithIds.put(R.id.settingsServicesRecyclerView, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivitySettingsServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, save button, toolbar, spinner and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field, local field 0, which is the view model's
        // isNextButtonActive.
        super(bindingComponent, root, 1
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.settingsServicesRoot.setTag(null);
        this.settingsServicesSaveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.midetec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, but executeBindings tests 0x7 for the button state, so a full
                // invalidation both attaches the click listener and refreshes the enabled state.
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
        // Id 2 is the view model variable, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.midetec.login.view.CreatePageEarnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.midetec.login.view.CreatePageEarnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced; e.g. flags 0x2 & 0x7 is nonzero, so the next
            // rebind reads the new model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNextButtonActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change an ObservableBoolean reports when set; it marks bit
     * 0x1 and returns true so a rebind is scheduled.
     */
    private boolean onChangeViewModelIsNextButtonActive(androidx.databinding.ObservableBoolean ViewModelIsNextButtonActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        boolean viewModelIsNextButtonActiveGet = false;
        androidx.databinding.ObservableBoolean viewModelIsNextButtonActive = null;
        com.midetec.login.view.CreatePageEarnViewModel viewModel = mViewModel;

        // Any of the three bits means the model or its observable may have changed, so both are
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNextButtonActive
                    viewModelIsNextButtonActive = viewModel.isNextButtonActive();
                }
                // Moves the change listener from any old observable to this one, or removes it
                // when the model or observable is null.
                updateRegistration(0, viewModelIsNextButtonActive);

                if (viewModelIsNextButtonActive != null) {
                    // read viewModel.isNextButtonActive.get()
                    viewModelIsNextButtonActiveGet = viewModelIsNextButtonActive.get();
                }
        }
        // Only a full invalidation attaches the listener, since the same listener object is used
        // for the binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {

            this.settingsServicesSaveBtn.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or null observable the value stays false, so the button is
            // disabled until a model supplies true.
            this.settingsServicesSaveBtn.setEnabled(viewModelIsNextButtonActiveGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.midetec.login.view.CreatePageEarnViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once into a local, so a click before setViewModel, or after it is set
        // to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onNextSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNextButtonActive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
