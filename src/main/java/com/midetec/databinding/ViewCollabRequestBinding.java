/*
 * Holds typed references to the collaboration-request layout's views and one bindable
 * CollabRequestItemListener. There are two buttons, twelve text views and one image view. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_collab_request. The overloads without a component take it from
 * DataBindingUtil.getDefaultComponent. Because this type is abstract, the object they return is a
 * subclass that supplies setListener and decides how a new listener leads to a rebind.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;
import com.midetec.messages.CollabRequestItemListener;

public abstract class ViewCollabRequestBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAcceptCollab;
    @NonNull
    public final Button btnMessageCollab;
    @NonNull
    public final TextView collabRequestAccount;
    @NonNull
    public final TextView collabRequestCountry;
    @NonNull
    public final TextView collabRequestCountryLabel;
    @NonNull
    public final TextView collabRequestProfile;
    @NonNull
    public final TextView collabRequestProfileName;
    @NonNull
    public final TextView collabRequestProfileNameLabel;
    @NonNull
    public final ImageView collabRequestProfileVerifiedIcon;
    @NonNull
    public final TextView collabRequestService;
    @NonNull
    public final TextView collabRequestServiceLabel;
    @NonNull
    public final TextView collabRequestSocial;
    @NonNull
    public final TextView collabRequestSocialLabel;
    @NonNull
    public final TextView collabRequestWebsite;
    @NonNull
    public final TextView collabRequestWebsiteLabel;
    /**
     * Written only through setListener in a subclass; getListener returns it as is, so it is null
     * until one is set.
     */
    @Bindable
    protected CollabRequestItemListener mListener;

    /**
     * Each view argument is assigned to the field of the same name, so callers must pass them in
     * this exact order. Most share the TextView type, so a swapped pair would still compile and
     * bind the wrong views.
     */
    protected ViewCollabRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAcceptCollab, Button btnMessageCollab, TextView collabRequestAccount,
            TextView collabRequestCountry, TextView collabRequestCountryLabel,
            TextView collabRequestProfile, TextView collabRequestProfileName,
            TextView collabRequestProfileNameLabel, ImageView collabRequestProfileVerifiedIcon,
            TextView collabRequestService, TextView collabRequestServiceLabel,
            TextView collabRequestSocial, TextView collabRequestSocialLabel,
            TextView collabRequestWebsite, TextView collabRequestWebsiteLabel) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // ViewCollabRequestBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAcceptCollab = btnAcceptCollab;
        this.btnMessageCollab = btnMessageCollab;
        this.collabRequestAccount = collabRequestAccount;
        this.collabRequestCountry = collabRequestCountry;
        this.collabRequestCountryLabel = collabRequestCountryLabel;
        this.collabRequestProfile = collabRequestProfile;
        this.collabRequestProfileName = collabRequestProfileName;
        this.collabRequestProfileNameLabel = collabRequestProfileNameLabel;
        this.collabRequestProfileVerifiedIcon = collabRequestProfileVerifiedIcon;
        this.collabRequestService = collabRequestService;
        this.collabRequestServiceLabel = collabRequestServiceLabel;
        this.collabRequestSocial = collabRequestSocial;
        this.collabRequestSocialLabel = collabRequestSocialLabel;
        this.collabRequestWebsite = collabRequestWebsite;
        this.collabRequestWebsiteLabel = collabRequestWebsiteLabel;
    }

    /**
     * Implementations store the listener in mListener and schedule a rebind; the click handling
     * reads mListener when a button is pressed.
     */
    public abstract void setListener(@Nullable CollabRequestItemListener listener);

    @Nullable
    public CollabRequestItemListener getListener() {
        return mListener;
    }

    @NonNull
    public static ViewCollabRequestBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument overload it calls is deprecated
        // only for direct use with an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCollabRequestBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned unattached.
        return ViewDataBinding.<ViewCollabRequestBinding>inflateInternal(inflater, R.layout.view_collab_request, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCollabRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCollabRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view gets no parent layout parameters and must be
        // added to a container by the caller.
        return ViewDataBinding.<ViewCollabRequestBinding>inflateInternal(inflater, R.layout.view_collab_request, null, false, bindingComponent);
    }

    public static ViewCollabRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCollabRequestBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from view_collab_request, matching the
        // layout id passed here.
        return (ViewCollabRequestBinding)bind(bindingComponent, view, R.layout.view_collab_request);
    }
}
