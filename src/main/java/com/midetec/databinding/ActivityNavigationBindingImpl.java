/*
 * Binds the navigation screen. One pass over the view tree fills an eighteen-slot array, with the
 * CoordinatorLayout root at slot 0 and seventeen views with ids in slots 1 to 17, and each slot is
 * cast to its widget type and handed to the superclass constructor. The root is passed up with the
 * rest, so this class holds no private view field. After construction, the dirty-flag methods
 * schedule and run a pass that only resets the flag.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

/**
 * No variables: NavigationActivity wires every view itself, so a pass only clears the flag.
 */
public class ActivityNavigationBindingImpl extends ActivityNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put assigns the next slot number, from appBar at 1 to shortcutFab at 17; slot 0
        // stays reserved for the root.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.menuSettings, 3);
        sViewsWithIds.put(R.id.dimView, 4);
        sViewsWithIds.put(R.id.shortcutActionButtons, 5);
        sViewsWithIds.put(R.id.goLiveText, 6);
        sViewsWithIds.put(R.id.fanstreamLayout, 7);
        sViewsWithIds.put(R.id.fanstreamText, 8);
        sViewsWithIds.put(R.id.sendMessageLayout, 9);
        sViewsWithIds.put(R.id.sendMessageText, 10);
        sViewsWithIds.put(R.id.sendBulkMessageLayout, 11);
        sViewsWithIds.put(R.id.sendBulkMessageText, 12);
        sViewsWithIds.put(R.id.createPostLayout, 13);
        sViewsWithIds.put(R.id.createPostText, 14);
        sViewsWithIds.put(R.id.bottomAppBar, 15);
        sViewsWithIds.put(R.id.nav_view, 16);
        sViewsWithIds.put(R.id.shortcutFab, 17);
    }

    public ActivityNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus the seventeen ids put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order: the BottomAppBar from slot 15 is the
        // second argument and the CoordinatorLayout root from slot 0 is the third; a cast that
        // does not match the inflated widget throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the layout tag on the view held in container once mapping is done; setRootTag
        // then stores this binding on root.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so hasPendingBindings returns true until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Accepts any variableId and reports it as set, keeping nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock pairs with the locked write in invalidateAll, so
            // a flag set after this point still leads to another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
