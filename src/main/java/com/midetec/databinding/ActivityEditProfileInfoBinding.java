/*
 * Exposes the profile info editor's views as final, typed references: bio box and counter,
 * category and social sections with their recycler views, header controls, root layout and a
 * loading spinner. It also holds a bindable EditProfileInfoViewModel. The subclass's setViewModel
 * stores the model and schedules a rebind, and getViewModel returns whatever was set last. The
 * inflate and bind factories resolve R.layout.activity_edit_profile_info through ViewDataBinding.
 * The overloads without a component use DataBindingUtil's default one.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.midetec.R;
import com.midetec.profile.EditProfileInfoViewModel;

public abstract class ActivityEditProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText editBioBox;

  @NonNull
  public final TextView editBioCounter;

  @NonNull
  public final LinearLayout editBioLayout;

  @NonNull
  public final LinearLayout editCategoriesLayout;

  @NonNull
  public final RecyclerView editCategoriesRecyclerView;

  @NonNull
  public final ImageView editProfileHeaderCloseBtn;

  @NonNull
  public final Button editProfileHeaderSaveBtn;

  @NonNull
  public final TextView editProfileHeaderTitle;

  @NonNull
  public final LinearLayout editProfileInfoRoot;

  @NonNull
  public final LinearLayout editSocialLayout;

  @NonNull
  public final RecyclerView editSocialRecyclerView;

  @NonNull
  public final TextView editSocialTitle;

  @NonNull
  public final EditText editSocialUsername;

  @NonNull
  public final SpinKitView loadingProgressBar;

  /**
   * Protected so the subclass can write it in setViewModel. The subclass announces each change
   * with notifyPropertyChanged(2), the id its setVariable maps to this property.
   */
  @Bindable
  protected EditProfileInfoViewModel mViewModel;

  /**
   * Fourteen views arrive already cast by the subclass. _localFieldCount sizes the base class's
   * table of observed fields; the subclass passes 2, one for the bio field and one for the
   * username field.
   */
  protected ActivityEditProfileInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editBioBox, TextView editBioCounter,
      LinearLayout editBioLayout, LinearLayout editCategoriesLayout,
      RecyclerView editCategoriesRecyclerView, ImageView editProfileHeaderCloseBtn,
      Button editProfileHeaderSaveBtn, TextView editProfileHeaderTitle,
      LinearLayout editProfileInfoRoot, LinearLayout editSocialLayout,
      RecyclerView editSocialRecyclerView, TextView editSocialTitle, EditText editSocialUsername,
      SpinKitView loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBioBox = editBioBox;
    this.editBioCounter = editBioCounter;
    this.editBioLayout = editBioLayout;
    this.editCategoriesLayout = editCategoriesLayout;
    this.editCategoriesRecyclerView = editCategoriesRecyclerView;
    this.editProfileHeaderCloseBtn = editProfileHeaderCloseBtn;
    this.editProfileHeaderSaveBtn = editProfileHeaderSaveBtn;
    this.editProfileHeaderTitle = editProfileHeaderTitle;
    this.editProfileInfoRoot = editProfileInfoRoot;
    this.editSocialLayout = editSocialLayout;
    this.editSocialRecyclerView = editSocialRecyclerView;
    this.editSocialTitle = editSocialTitle;
    this.editSocialUsername = editSocialUsername;
    this.loadingProgressBar = loadingProgressBar;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind. Assigning mViewModel
   * alone would leave the views showing the old model's text.
   */
  public abstract void setViewModel(@Nullable EditProfileInfoViewModel viewModel);

  @Nullable
  public EditProfileInfoViewModel getViewModel() {
    // Null until setViewModel has been called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityEditProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. attachToRoot decides
    // whether the new view is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityEditProfileInfoBinding>inflateInternal(inflater, R.layout.activity_edit_profile_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout parameters.
    return ViewDataBinding.<ActivityEditProfileInfoBinding>inflateInternal(inflater, R.layout.activity_edit_profile_info, null, false, component);
  }

  @NonNull
  public static ActivityEditProfileInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_edit_profile_info.
    return (ActivityEditProfileInfoBinding)bind(component, view, R.layout.activity_edit_profile_info);
  }
}
