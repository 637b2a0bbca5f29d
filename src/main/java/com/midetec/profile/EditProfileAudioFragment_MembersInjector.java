/*
 * Assigns the two injectable fields of an EditProfileAudioFragment, its
 * EditProfileAudioViewModelFactory and its MideTecAudioRecorder, from providers kept since
 * construction. Unlike the activity injector, it sets no LocalLogout and calls no parent injector.
 * Each injectMembers call pulls one value from each provider, the view model factory first and
 * then the recorder.
 */
package com.midetec.profile;

import com.midetec.common.media.MideTecAudioRecorder;
import com.midetec.profile.di.EditProfileAudioViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileAudioFragment_MembersInjector implements MembersInjector<EditProfileAudioFragment> {
  private final Provider<EditProfileAudioViewModelFactory> viewModelFactoryProvider;

  private final Provider<MideTecAudioRecorder> audioRecorderProvider;

  public EditProfileAudioFragment_MembersInjector(
      Provider<EditProfileAudioViewModelFactory> viewModelFactoryProvider,
      Provider<MideTecAudioRecorder> audioRecorderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.audioRecorderProvider = audioRecorderProvider;
  }

  public static MembersInjector<EditProfileAudioFragment> create(
      Provider<EditProfileAudioViewModelFactory> viewModelFactoryProvider,
      Provider<MideTecAudioRecorder> audioRecorderProvider) {
    return new EditProfileAudioFragment_MembersInjector(viewModelFactoryProvider, audioRecorderProvider);
  }

  @Override
  public void injectMembers(EditProfileAudioFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAudioRecorder(instance, audioRecorderProvider.get());
  }

  public static void injectViewModelFactory(EditProfileAudioFragment instance,
      EditProfileAudioViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the field directly, so calling this alone replaces only the recorder and leaves the
   * view model factory as it was.
   */
  public static void injectAudioRecorder(EditProfileAudioFragment instance,
      MideTecAudioRecorder audioRecorder) {
    instance.audioRecorder = audioRecorder;
  }
}
