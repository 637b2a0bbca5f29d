/*
 * Builds an OpenTokManager through ApplicationModule, handing it the GetStoredUserAccount use case
 * taken from a provider. get resolves that dependency and then delegates to the static
 * provideOpenTokManager, which callers can also use directly with a use case they already hold.
 */
package com.midetec.root.di;

import com.midetec.opentok.domain.OpenTokManager;
import com.midetec.user.domain.usecase.GetStoredUserAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOpenTokManagerFactory implements Factory<OpenTokManager> {
  private final ApplicationModule module;

  private final Provider<GetStoredUserAccount> getStoredUserAccountProvider;

  public ApplicationModule_ProvideOpenTokManagerFactory(
      ApplicationModule module,
      Provider<GetStoredUserAccount> getStoredUserAccountProvider) {
    this.module = module;
    this.getStoredUserAccountProvider = getStoredUserAccountProvider;
  }

  @Override
  public OpenTokManager get() {
    // The provider is asked once per get call, at request time rather than when the factory is
    // created.
    return provideOpenTokManager(module, getStoredUserAccountProvider.get());
  }

  public static ApplicationModule_ProvideOpenTokManagerFactory create(
      ApplicationModule module,
      Provider<GetStoredUserAccount> getStoredUserAccountProvider) {
    return new ApplicationModule_ProvideOpenTokManagerFactory(module, getStoredUserAccountProvider);
  }

  public static OpenTokManager provideOpenTokManager(ApplicationModule instance,
      GetStoredUserAccount getStoredUserAccount) {
    // A null manager from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideOpenTokManager(getStoredUserAccount),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
