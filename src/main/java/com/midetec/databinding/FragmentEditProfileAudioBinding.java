/*
 * Gives typed access to the fragment_edit_profile_audio layout. Seven final fields hold four
 * action buttons, a header close icon, a header title and a text view named for a file path. The
 * static inflate overloads create the tree from that layout, and the bind overloads wrap an
 * existing tree. The short overloads supply DataBindingUtil's default component and forward to the
 * long ones, which pass the layout id to ViewDataBinding. A subclass hands in the seven views
 * through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midetec.R;

public abstract class FragmentEditProfileAudioBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPickAudio;

  @NonNull
  public final Button btnPlayAudio;

  @NonNull
  public final Button btnRecordAudio;

  @NonNull
  public final Button btnUploadAudio;

  @NonNull
  public final ImageView editProfileHeaderCloseBtn;

  @NonNull
  public final TextView editProfileHeaderTitle;

  @NonNull
  public final TextView textFilePath;

  /**
   * Views arrive in this parameter order: pick, play, record, upload, close icon, title, path
   * text. Callers must pass them in exactly this order, since the four Button parameters can be
   * swapped without any type error.
   */
  protected FragmentEditProfileAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPickAudio, Button btnPlayAudio, Button btnRecordAudio,
      Button btnUploadAudio, ImageView editProfileHeaderCloseBtn, TextView editProfileHeaderTitle,
      TextView textFilePath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickAudio = btnPickAudio;
    this.btnPlayAudio = btnPlayAudio;
    this.btnRecordAudio = btnRecordAudio;
    this.btnUploadAudio = btnUploadAudio;
    this.editProfileHeaderCloseBtn = editProfileHeaderCloseBtn;
    this.editProfileHeaderTitle = editProfileHeaderTitle;
    this.textFilePath = textFilePath;
  }

  @NonNull
  public static FragmentEditProfileAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from R.layout.fragment_edit_profile_audio and attaches it to root only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentEditProfileAudioBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree, with no parent-derived layout parameters.
    return ViewDataBinding.<FragmentEditProfileAudioBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_audio, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout. The cast relies
    // on that layout's mapping to this type.
    return (FragmentEditProfileAudioBinding)bind(component, view, R.layout.fragment_edit_profile_audio);
  }
}
