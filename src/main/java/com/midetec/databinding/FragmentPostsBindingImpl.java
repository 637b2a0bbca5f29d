/*
 * Ties a posts screen layout to a PostsViewModel. mapBindings gathers three views into an array,
 * the private constructor passes them to the base class, and executeBindings attaches one click
 * listener to fab. Dirty flags, changed under this object's lock, record pending work. No view
 * shows model data; a click reads mViewModel when it happens, so a model set after the first bind
 * is still used.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetec.creator.R;

public class FragmentPostsBindingImpl extends FragmentPostsBinding implements com.midetec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView is placed in slot 2. Slots 0 and 1 become the root layout and fab, so
        // mapBindings needs a count of 3.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // bit 0x1: viewModel changed, bit 0x2: initial binding of the click listener
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback11;

    public FragmentPostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.fab.setTag(null);
        this.fragmentPostsLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.midetec.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback11 is assigned, because the rebind it requests is what attaches that
        // listener to fab.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, so a pending 0x1 is dropped; executeBindings acts only
                // on 0x2.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the viewModel variable, the same id later passed to notifyPropertyChanged; any
        // other id returns false.
        if (2 == variableId) {
            setViewModel((com.midetec.posts.PostsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.midetec.posts.PostsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midetec.posts.PostsViewModel viewModel = mViewModel;
        // Only 0x2 reattaches the listener. For example, setViewModel alone leaves 0x1, so nothing
        // happens here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fab.setOnClickListener(mCallback11);
        }
    }

    /**
     * sourceId is ignored because fab is the only source. A click before any model is set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.midetec.posts.PostsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAddSelected();
        }
    }
}
