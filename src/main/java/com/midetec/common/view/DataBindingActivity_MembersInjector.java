/*
 * Fills the localLogout field of a DataBindingActivity after the activity is created. On each
 * call, injectMembers takes a LocalLogout from the held provider and assigns it through
 * injectLocalLogout.
 */
package com.midetec.common.view;

import androidx.databinding.ViewDataBinding;

import com.midetec.login.domain.usecase.LocalLogout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataBindingActivity_MembersInjector<T extends ViewDataBinding> implements MembersInjector<DataBindingActivity<T>> {
  private final Provider<LocalLogout> localLogoutProvider;

  public DataBindingActivity_MembersInjector(Provider<LocalLogout> localLogoutProvider) {
    this.localLogoutProvider = localLogoutProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<DataBindingActivity<T>> create(
      Provider<LocalLogout> localLogoutProvider) {
    return new DataBindingActivity_MembersInjector<T>(localLogoutProvider);
  }

  @Override
  public void injectMembers(DataBindingActivity<T> instance) {
    injectLocalLogout(instance, localLogoutProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so the activity sees whatever LocalLogout is
   * passed.
   */
  public static <T extends ViewDataBinding> void injectLocalLogout(DataBindingActivity<T> instance,
      LocalLogout localLogout) {
    instance.localLogout = localLogout;
  }
}
