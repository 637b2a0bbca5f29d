/*
 * Fills the injectable fields of an EditProfileAudioActivity from three Dagger providers: a
 * LocalLogout, an EditProfileAudioViewModelFactory and a MideTecAudioRecorder. The constructor and
 * create only store the providers. Each injectMembers call asks every provider for a value and
 * assigns it. LocalLogout is set through DataBindingActivity_MembersInjector because that field
 * belongs to the parent activity type, and it is written before the two fields the activity
 * declares itself.
 */
package com.midetec.profile;

import com.midetec.common.media.MideTecAudioRecorder;
import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.profile.di.EditProfileAudioViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileAudioActivity_MembersInjector implements MembersInjector<EditProfileAudioActivity> {
  private final Provider<LocalLogout> localLogoutProvider;

  private final Provider<EditProfileAudioViewModelFactory> viewModelFactoryProvider;

  private final Provider<MideTecAudioRecorder> audioRecorderProvider;

  public EditProfileAudioActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider,
      Provider<EditProfileAudioViewModelFactory> viewModelFactoryProvider,
      Provider<MideTecAudioRecorder> audioRecorderProvider) {
    this.localLogoutProvider = localLogoutProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.audioRecorderProvider = audioRecorderProvider;
  }

  public static MembersInjector<EditProfileAudioActivity> create(
      Provider<LocalLogout> localLogoutProvider,
      Provider<EditProfileAudioViewModelFactory> viewModelFactoryProvider,
      Provider<MideTecAudioRecorder> audioRecorderProvider) {
    return new EditProfileAudioActivity_MembersInjector(localLogoutProvider, viewModelFactoryProvider, audioRecorderProvider);
  }

  @Override
  public void injectMembers(EditProfileAudioActivity instance) {
    // The inherited field is written first, through the parent's own static helper, which every
    // activity injector in this package also uses for LocalLogout.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, localLogoutProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAudioRecorder(instance, audioRecorderProvider.get());
  }

  /**
   * The static setters let one field be assigned directly from a ready value with no provider.
   * They store whatever they are given, null included. Because they touch the fields directly,
   * those fields cannot be private.
   */
  public static void injectViewModelFactory(EditProfileAudioActivity instance,
      EditProfileAudioViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAudioRecorder(EditProfileAudioActivity instance,
      MideTecAudioRecorder audioRecorder) {
    instance.audioRecorder = audioRecorder;
  }
}
