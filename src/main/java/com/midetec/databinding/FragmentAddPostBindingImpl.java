/*
 * Binds the add-post layout to its view model and listener. The message box shows the view model's
 * postTextContent and writes every edit back into it, and six clickable views forward taps to the
 * listener. Changes are recorded as bits in mDirtyFlags under a lock, and each setter or observed
 * field change then requests a rebind. executeBindings later takes and clears the bits and updates
 * only what they cover. Click handlers and the text watcher are installed on the pass that follows
 * invalidateAll.
 */
package com.midetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.midetec.creator.R;
import com.midetec.generated.callback.OnClickListener;

public class FragmentAddPostBindingImpl extends FragmentAddPostBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapping builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 through 21 for views located by id alone. Slots 1 through 8 are
        // absent here and are reached through the binding tags on the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postHeaderCloseBtn, 9);
        sViewsWithIds.put(R.id.postHeaderTitle, 10);
        sViewsWithIds.put(com.midetec.R.id.postHeaderDivider, 11);
        sViewsWithIds.put(R.id.postHeaderMessageImage, 12);
        sViewsWithIds.put(R.id.postMediaAttachedRecyclerView, 13);
        sViewsWithIds.put(R.id.addPostCharCount, 14);
        sViewsWithIds.put(com.midetec.R.id.postHeaderMessageDivider, 15);
        sViewsWithIds.put(R.id.addPostPublicText, 16);
        sViewsWithIds.put(R.id.addPostPublicSwitch, 17);
        sViewsWithIds.put(com.midetec.R.id.addPostPublicTextError, 18);
        sViewsWithIds.put(com.midetec.R.id.addPostPublicGuideline, 19);
        sViewsWithIds.put(R.id.addPostPinText, 20);
        sViewsWithIds.put(R.id.addPostPinSwitch, 21);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Each click handler carries its own source id, 1 through 6, which _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback34;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    // listeners
    private InverseBindingListener postHeaderMessageBoxandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the message box: it reads the current text and stores it in
        // viewModel.postTextContent. If the view model or its field is null at that moment, the
        // edit is not stored. Storing the text makes the observable field notify, which brings the
        // same string back through executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.postTextContent.get()
            //         is viewModel.postTextContent.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postHeaderMessageBox);
            // localize variables for thread safety
            // viewModel.postTextContent.get()
            androidx.databinding.ObservableField<java.lang.String> viewModelPostTextContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.midetec.posts.AddPostViewModel viewModel = mViewModel;
            // viewModel.postTextContent != null
            boolean viewModelPostTextContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostTextContent = viewModel.getPostTextContent();
                viewModelPostTextContentJavaLangObjectNull = (viewModelPostTextContent) != (null);
                if (viewModelPostTextContentJavaLangObjectNull) {




                    viewModelPostTextContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The bits are 0x1 for a postTextContent change, 0x2 for a new listener, 0x4 for a new view
     * model and 0x8 for full invalidation. Every bit starts set until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's view tree and fills an array of 22 slots, indices 0 through 21,
     * which the private constructor unpacks.
     */
    public FragmentAddPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAddPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for postTextContent as local field 0. Each
        // argument index must match the slot the view was mapped to; for example, addPostCharCount
        // comes from slot 14, as sViewsWithIds records.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clears the binding tags that mapping used to find these views, now that the views are
        // held in fields.
        this.addPostLayout.setTag(null);
        this.addPostScheduleImage.setTag(null);
        this.addPostScheduleText.setTag(null);
        this.addPostStatusScheduled.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.postHeaderBtn.setTag(null);
        this.postHeaderMessageBox.setTag(null);
        this.postHeaderPhotoBtn.setTag(null);
        this.postHeaderVideoBtn.setTag(null);
        // Links this binding to the root, so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 5);
        // The handlers are attached in executeBindings as follows: 1 send button, 2 photo, 3
        // video, 4 schedule text, 5 schedule image, 6 scheduled status.
        mCallback33 = new OnClickListener(this, 3);
        mCallback36 = new OnClickListener(this, 6);
        mCallback34 = new OnClickListener(this, 4);
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        // This must come after the callbacks are created, because the first binding pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. Nothing is lost, because
                // 0x8 is inside every mask executeBindings tests, so everything is redone.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is waiting, including a listener change that executeBindings
     * does not act on.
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
     * Variable id 1 is the listener and id 2 is the view model, the same ids the setters pass to
     * notifyPropertyChanged. Any other id is ignored and reported with false. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.midetec.posts.AddPostViewModelListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.midetec.posts.AddPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.midetec.posts.AddPostViewModelListener Listener) {
        // Sets bit 0x2, but no branch of executeBindings tests that bit. The click handlers read
        // mListener when a tap happens, so the new listener is used from the next tap on.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.midetec.posts.AddPostViewModel ViewModel) {
        // Sets bit 0x4, which the 0xd mask covers. The next pass therefore reads postTextContent
        // from the new view model and moves the observer registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observable slot and holds viewModel.postTextContent; changes
     * reported for any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPostTextContent(androidx.databinding.ObservableField<java.lang.String> ViewModelPostTextContent, int fieldId) {
        // Field id 0 means the whole object changed, which is what an ObservableField reports on
        // set. Returning true makes the base class request a rebind.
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
        // Copies and clears the flags under the lock. A change arriving during the pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPostTextContentGet = null;
        com.midetec.posts.AddPostViewModelListener listener = mListener;
        com.midetec.posts.AddPostViewModel viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8 together, so the text is re-read when the field changed, the
        // view model was replaced or everything was invalidated. For example, a new view model
        // alone gives flags 0x4: 0x4 & 0xd is 0x4, so this block runs, while 0x4 & 0x8 is 0, so
        // the handlers are not reattached.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.postTextContent
                androidx.databinding.ObservableField<java.lang.String> viewModelPostTextContent = null;
                if (viewModel != null) {
                    viewModelPostTextContent = viewModel.getPostTextContent();
                }
                // Points slot 0 at the current field and drops any observer on a previous one.
                // With a null view model it passes null, and nothing is observed.
                updateRegistration(0, viewModelPostTextContent);


                if (viewModelPostTextContent != null) {
                    // read viewModel.postTextContent.get()
                    viewModelPostTextContentGet = viewModelPostTextContent.get();
                }
        }
        // Only a full invalidation reattaches the handlers. Since they never change, the pass
        // after the constructor is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addPostScheduleImage.setOnClickListener(mCallback35);
            this.addPostScheduleText.setOnClickListener(mCallback34);
            this.addPostStatusScheduled.setOnClickListener(mCallback36);
            this.postHeaderBtn.setOnClickListener(mCallback31);
            // Installs only the after-change notifier, which feeds edits to the view model through
            // the inverse listener declared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postHeaderMessageBox, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postHeaderMessageBoxandroidTextAttrChanged);
            this.postHeaderPhotoBtn.setOnClickListener(mCallback32);
            this.postHeaderVideoBtn.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text adapter leaves the box alone when its text already matches. The value
            // written back by the inverse listener therefore does not reset the box when it
            // returns.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postHeaderMessageBox, viewModelPostTextContentGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mListener afresh on every tap, so a listener set after binding takes effect
        // without a rebind, and a tap with no listener does nothing. Ids 4, 5 and 6 all lead to
        // onSchedulePostSelected.
        switch(sourceId) {
            // Send button.
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;
                // listener
                com.midetec.posts.AddPostViewModelListener listener1 = mListener;


                listenerJavaLangObjectNull1 = (listener1) != (null);
                if (listenerJavaLangObjectNull1) {


                    listener1.onSendPostClicked();
                }
                break;
            }
            // Video button.
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.midetec.posts.AddPostViewModelListener listener2 = mListener;


                listenerJavaLangObjectNull = (listener2) != (null);
                if (listenerJavaLangObjectNull) {


                    listener2.onAddVideoSelected();
                }
                break;
            }
            // Schedule image.
            case 5: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.midetec.posts.AddPostViewModelListener listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSchedulePostSelected();
                }
                break;
            }
            // Photo button.
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.midetec.posts.AddPostViewModelListener listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onAddPhotoSelected();
                }
                break;
            }
            // Scheduled status text.
            case 6: {
                // localize variables for thread safety
                // listener
                com.midetec.posts.AddPostViewModelListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSchedulePostSelected();
                }
                break;
            }
            // Schedule text.
            case 4: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.midetec.posts.AddPostViewModelListener listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSchedulePostSelected();
                }
                break;
            }
        }
    }
}
