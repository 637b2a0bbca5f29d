/*
 * Declares typed view references for the create-page registration layout and the static ways to
 * obtain them. A concrete subclass finds each view and hands it to the protected constructor,
 * which stores it in a final field, so callers reach views by field instead of by id lookup. The
 * inflate variants inflate the layout and return its binding. The bind variants attach a binding
 * to a view already inflated from that layout, and the overloads without a component use the
 * default one.
 */
package com.midetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because finding the views in an inflated hierarchy is left to a subclass; this class
 * only fixes the set of fields that every subclass must fill.
 */
public abstract class ActivityRegistrationCreatePageBinding extends ViewDataBinding {

    /**
     * Parameters come in alphabetical order of their names, not in layout order, so a subclass
     * must pass each view in the matching position. Swapping two views of the same type still
     * compiles but wires the wrong view.
     */
    protected ActivityRegistrationCreatePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout createPageContent
        , android.widget.ImageView createPageProgressImage
        , android.view.View endGuideline
        , androidx.constraintlayout.widget.ConstraintLayout progressBio
        , android.widget.ImageView progressBioDot
        , android.widget.ImageView progressBioEndLine
        , android.widget.ImageView progressBioStartLine
        , android.widget.TextView progressBioText
        , androidx.constraintlayout.widget.ConstraintLayout progressCategories
        , android.widget.ImageView progressCategoriesDot
        , android.widget.ImageView progressCategoriesEndLine
        , android.widget.ImageView progressCategoriesStartLine
        , android.widget.TextView progressCategoriesText
        , androidx.constraintlayout.widget.ConstraintLayout progressPageName
        , android.widget.ImageView progressPageNameDot
        , android.view.View progressPageNameEmpty
        , android.widget.ImageView progressPageNameLine
        , android.widget.TextView progressPageNameText
        , androidx.constraintlayout.widget.ConstraintLayout progressServices
        , android.widget.ImageView progressServicesDot
        , android.widget.ImageView progressServicesEndLine
        , android.widget.ImageView progressServicesStartLine
        , android.widget.TextView progressServicesText
        , androidx.constraintlayout.widget.ConstraintLayout progressSocials
        , android.widget.ImageView progressSocialsDot
        , android.widget.ImageView progressSocialsEndLine
        , android.widget.ImageView progressSocialsStartLine
        , android.widget.TextView progressSocialsText
        , android.view.View startGuideline
    ) {
        // _localFieldCount sizes the base class's table of observable registrations; a subclass
        // that observes nothing passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given. Because the fields are marked non-null, the subclass
        // must supply a view for every one of them.
        this.createPageContent = createPageContent;
        this.createPageProgressImage = createPageProgressImage;
        this.endGuideline = endGuideline;
        this.progressBio = progressBio;
        this.progressBioDot = progressBioDot;
        this.progressBioEndLine = progressBioEndLine;
        this.progressBioStartLine = progressBioStartLine;
        this.progressBioText = progressBioText;
        this.progressCategories = progressCategories;
        this.progressCategoriesDot = progressCategoriesDot;
        this.progressCategoriesEndLine = progressCategoriesEndLine;
        this.progressCategoriesStartLine = progressCategoriesStartLine;
        this.progressCategoriesText = progressCategoriesText;
        this.progressPageName = progressPageName;
        this.progressPageNameDot = progressPageNameDot;
        this.progressPageNameEmpty = progressPageNameEmpty;
        this.progressPageNameLine = progressPageNameLine;
        this.progressPageNameText = progressPageNameText;
        this.progressServices = progressServices;
        this.progressServicesDot = progressServicesDot;
        this.progressServicesEndLine = progressServicesEndLine;
        this.progressServicesStartLine = progressServicesStartLine;
        this.progressServicesText = progressServicesText;
        this.progressSocials = progressSocials;
        this.progressSocialsDot = progressSocialsDot;
        this.progressSocialsEndLine = progressSocialsEndLine;
        this.progressSocialsStartLine = progressSocialsStartLine;
        this.progressSocialsText = progressSocialsText;
        this.startGuideline = startGuideline;
    }

    // items

    // 0: createPageContent
    @NonNull
    public final android.widget.FrameLayout createPageContent;

    // 1: createPageProgressImage
    @NonNull
    public final android.widget.ImageView createPageProgressImage;

    // 2: endGuideline
    @NonNull
    public final android.view.View endGuideline;

    // 3: progressBio
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressBio;

    // 4: progressBioDot
    @NonNull
    public final android.widget.ImageView progressBioDot;

    // 5: progressBioEndLine
    @NonNull
    public final android.widget.ImageView progressBioEndLine;

    // 6: progressBioStartLine
    @NonNull
    public final android.widget.ImageView progressBioStartLine;

    // 7: progressBioText
    @NonNull
    public final android.widget.TextView progressBioText;

    // 8: progressCategories
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressCategories;

    // 9: progressCategoriesDot
    @NonNull
    public final android.widget.ImageView progressCategoriesDot;

    // 10: progressCategoriesEndLine
    @NonNull
    public final android.widget.ImageView progressCategoriesEndLine;

    // 11: progressCategoriesStartLine
    @NonNull
    public final android.widget.ImageView progressCategoriesStartLine;

    // 12: progressCategoriesText
    @NonNull
    public final android.widget.TextView progressCategoriesText;

    // 13: progressPageName
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressPageName;

    // 14: progressPageNameDot
    @NonNull
    public final android.widget.ImageView progressPageNameDot;

    // 15: progressPageNameEmpty
    @NonNull
    public final android.view.View progressPageNameEmpty;

    // 16: progressPageNameLine
    @NonNull
    public final android.widget.ImageView progressPageNameLine;

    // 17: progressPageNameText
    @NonNull
    public final android.widget.TextView progressPageNameText;

    // 18: progressServices
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressServices;

    // 19: progressServicesDot
    @NonNull
    public final android.widget.ImageView progressServicesDot;

    // 20: progressServicesEndLine
    @NonNull
    public final android.widget.ImageView progressServicesEndLine;

    // 21: progressServicesStartLine
    @NonNull
    public final android.widget.ImageView progressServicesStartLine;

    // 22: progressServicesText
    @NonNull
    public final android.widget.TextView progressServicesText;

    // 23: progressSocials
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressSocials;

    // 24: progressSocialsDot
    @NonNull
    public final android.widget.ImageView progressSocialsDot;

    // 25: progressSocialsEndLine
    @NonNull
    public final android.widget.ImageView progressSocialsEndLine;

    // 26: progressSocialsStartLine
    @NonNull
    public final android.widget.ImageView progressSocialsStartLine;

    // 27: progressSocialsText
    @NonNull
    public final android.widget.TextView progressSocialsText;

    // 28: startGuideline
    @NonNull
    public final android.view.View startGuideline;

    @NonNull
    public static ActivityRegistrationCreatePageBinding inflate(
        @NonNull android.view.LayoutInflater inflater
    ) {
        // Uses whatever component DataBindingUtil currently holds as its default, which is null
        // unless one has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityRegistrationCreatePageBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // Passes no parent and attachToRoot false, so the returned root is detached. The layout
        // root's layout_ attributes produce no LayoutParams until the caller adds the view to a
        // parent.
        return ((ActivityRegistrationCreatePageBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, com.midetec.R.layout.activity_registration_create_page, null, false, bindingComponent
        ));
    }

    /**
     * Inflates against an optional parent, which supplies LayoutParams for the layout root.
     */
    @NonNull
    public static ActivityRegistrationCreatePageBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot
    ) {
        // Same as the deprecated four-argument form, with the default component filled in. With
        // attachToRoot true, the new view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityRegistrationCreatePageBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        return ((ActivityRegistrationCreatePageBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, com.midetec.R.layout.activity_registration_create_page, root, attachToRoot, bindingComponent
        ));
    }

    @NonNull
    public static ActivityRegistrationCreatePageBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, for example by setContentView; uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityRegistrationCreatePageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the base lookup which binding type to build, so the view must be the
        // root of activity_registration_create_page.
        return (ActivityRegistrationCreatePageBinding)bind(bindingComponent, view, com.midetec.R.layout.activity_registration_create_page);
    }
}
