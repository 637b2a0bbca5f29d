/*
 * Gives typed access to the nine views of the activity_edit_profile_photo layout and holds the
 * EditProfilePhotoViewModel variable for that layout. The inflate overloads build a new view tree
 * from the layout, and the bind overloads wrap a tree that is already inflated. Each path ends in
 * ViewDataBinding, which creates the concrete subclass and passes the found views to the protected
 * constructor. The view fields are final and are set once there. setViewModel is abstract, so the
 * subclass decides what storing a new model triggers.
 */
package com.midetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;
import com.midetec.profile.EditProfilePhotoViewModel;

public abstract class ActivityEditProfilePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editProfilePhotoHeader;

  @NonNull
  public final ImageView editProfilePhotoHeaderCameraIcon;

  @NonNull
  public final TextView editProfilePhotoLongPrint;

  @NonNull
  public final ImageView editProfilePhotoProfile;

  @NonNull
  public final ImageView editProfilePhotoProfileCameraIcon;

  @NonNull
  public final ConstraintLayout editProfilePhotoProfileLayout;

  @NonNull
  public final ImageView editProfilePhotoProfilePlaceholder;

  @NonNull
  public final ConstraintLayout editProfilePhotoRoot;

  @NonNull
  public final TextView editProfilePhotoShortPrint;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, so it is null until that has
   * been called.
   */
  @Bindable
  protected EditProfilePhotoViewModel mViewModel;

  protected ActivityEditProfilePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editProfilePhotoHeader,
      ImageView editProfilePhotoHeaderCameraIcon, TextView editProfilePhotoLongPrint,
      ImageView editProfilePhotoProfile, ImageView editProfilePhotoProfileCameraIcon,
      ConstraintLayout editProfilePhotoProfileLayout, ImageView editProfilePhotoProfilePlaceholder,
      ConstraintLayout editProfilePhotoRoot, TextView editProfilePhotoShortPrint) {
    // The subclass passes its count of watched observables here; for this layout that count is 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfilePhotoHeader = editProfilePhotoHeader;
    this.editProfilePhotoHeaderCameraIcon = editProfilePhotoHeaderCameraIcon;
    this.editProfilePhotoLongPrint = editProfilePhotoLongPrint;
    this.editProfilePhotoProfile = editProfilePhotoProfile;
    this.editProfilePhotoProfileCameraIcon = editProfilePhotoProfileCameraIcon;
    this.editProfilePhotoProfileLayout = editProfilePhotoProfileLayout;
    this.editProfilePhotoProfilePlaceholder = editProfilePhotoProfilePlaceholder;
    this.editProfilePhotoRoot = editProfilePhotoRoot;
    this.editProfilePhotoShortPrint = editProfilePhotoShortPrint;
  }

  public abstract void setViewModel(@Nullable EditProfilePhotoViewModel viewModel);

  @Nullable
  public EditProfilePhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app's default binding component, so adapters registered on it apply. With
    // attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_profile_photo and returns the binding built for that layout. The
    // explicit type argument only fixes the return type.
    return ViewDataBinding.<ActivityEditProfilePhotoBinding>inflateInternal(inflater, R.layout.activity_edit_profile_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the tree comes back detached. The root's layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityEditProfilePhotoBinding>inflateInternal(inflater, R.layout.activity_edit_profile_photo, null, false, component);
  }

  public static ActivityEditProfilePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfilePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_edit_profile_photo tree. The cast assumes the base
    // lookup returned a binding for that layout id.
    return (ActivityEditProfilePhotoBinding)bind(component, view, R.layout.activity_edit_profile_photo);
  }
}
