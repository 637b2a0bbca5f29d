/*
 * Connects the welcome-message layout to a CreateWelcomeMessageViewModel. The model's textContent
 * is shown in the EditText and edits flow back into it, and the photo, video and save views call
 * the model's matching methods. A bit mask, mDirtyFlags, records what has changed: invalidateAll,
 * setViewModel and changes to the observed textContent set bits and ask for a rebind.
 * executeBindings later copies and clears the mask and updates only what those bits cover. The
 * constructor ends with invalidateAll so that the first pass installs the listeners and writes the
 * text.
 */
package com.midetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public class ActivityCreateWelcomeMessageBindingImpl extends ActivityCreateWelcomeMessageBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id but no binding expression are listed here, at array slots 5 to 9.
        // Slots 0 to 4 are found through their layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.loadingProgressBar, 6);
        sViewsWithIds.put(R.id.welcomeMessageCheck, 7);
        sViewsWithIds.put(R.id.welcomeMessageEditLayout, 8);
        sViewsWithIds.put(R.id.welcomeMessageMediaAttachedRecyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Two-way text binding: the text watcher installed in executeBindings calls this, and it
     * copies the EditText's current string into viewModel.textContent. If the model or its field
     * is null, the edit is not stored. The set() call in turn reaches
     * onChangeViewModelTextContent, which marks the text for a rebind.
     */
    private androidx.databinding.InverseBindingListener welcomeMessageEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textContent.get()
            //         is viewModel.textContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(welcomeMessageEditText);
            // localize variables for thread safety
            // viewModel
            com.midetec.auto_message.CreateWelcomeMessageViewModel viewModel = mViewModel;
            // viewModel.textContent
            androidx.databinding.ObservableField<java.lang.String> viewModelTextContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textContent != null
            boolean viewModelTextContentJavaLangObjectNull = false;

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

    public ActivityCreateWelcomeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array; slot 0 is the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateWelcomeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which executeBindings uses for
        // textContent.
        super(bindingComponent, root, 1
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.welcomeMessageButtonPhoto.setTag(null);
        this.welcomeMessageButtonVideo.setTag(null);
        this.welcomeMessageEditText.setTag(null);
        this.welcomeMessageSaveButton.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind or lookup on that view
        // returns this same instance.
        setRootTag(root);
        // listeners
        mCallback45 = new com.midetec.generated.callback.OnClickListener(this, 1);
        // Like mCallback45 (id 1, photo), this listener and the next carry ids 2 (video) and 3
        // (save), which _internalCallbackOnClick switches on.
        mCallback46 = new com.midetec.generated.callback.OnClickListener(this, 2);
        mCallback47 = new com.midetec.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed. 0x4 alone is enough because the 0x7 test
                // in executeBindings also covers it, so the next pass redoes everything.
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
        // 2 is the variable id this binding uses for the model, the same id passed to
        // notifyPropertyChanged in setViewModel. Any other id is refused with false.
        if (2 == variableId) {
            setViewModel((com.midetec.auto_message.CreateWelcomeMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.midetec.auto_message.CreateWelcomeMessageViewModel ViewModel) {
        // Stores the model first, then sets bit 0x2 so the next pass re-reads textContent from the
        // new model. The rebind is only requested here, not run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered with updateRegistration(0, ...), that is, the
        // current textContent.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTextContent, int fieldId) {
        // ObservableField.set reports fieldId 0, so every new value marks bit 0x1. Returning true
        // tells the base class to schedule a rebind.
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
        // The mask is copied and zeroed under the lock, so a change that lands during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextContent = null;
        com.midetec.auto_message.CreateWelcomeMessageViewModel viewModel = mViewModel;

        // Any of the three bits causes the text to be re-read. For example, an edit sets only 0x1
        // (1 & 7 = 1), so the text is re-read and written, but the listener block below is skipped
        // because 1 & 4 = 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textContent
                    viewModelTextContent = viewModel.getTextContent();
                }
                // Moves the slot-0 listener to the current textContent. When the model or its
                // field is null this registers null, so a previously observed field stops
                // triggering rebinds.
                updateRegistration(0, viewModelTextContent);

                if (viewModelTextContent != null) {
                    // read viewModel.textContent.get()
                    viewModelTextContentGet = viewModelTextContent.get();
                }
        }
        // Only invalidateAll sets 0x4, so the click listeners and the text watcher are installed
        // once rather than on every model or text change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.welcomeMessageButtonPhoto.setOnClickListener(mCallback45);
            this.welcomeMessageButtonVideo.setOnClickListener(mCallback46);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.welcomeMessageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, welcomeMessageEditTextandroidTextAttrChanged);
            this.welcomeMessageSaveButton.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeMessageEditText, viewModelTextContentGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives clicks from the three listeners made in the constructor. Each case reads
        // mViewModel once and calls the matching method only when a model is set, so clicks before
        // setViewModel do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.midetec.auto_message.CreateWelcomeMessageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPhotoPickerSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.midetec.auto_message.CreateWelcomeMessageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onVideoPickerSelected();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.midetec.auto_message.CreateWelcomeMessageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSaveButtonSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
