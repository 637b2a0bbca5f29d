/*
 * Builds EncryptedContentProvider objects for Dagger from two providers, one yielding GetAesKey
 * and one yielding GetAesIv. Each get() call asks both providers for a value, the key first, and
 * passes them to the constructor, so nothing is cached here. create() wraps the two providers in a
 * factory, while newInstance() skips providers and takes ready objects.
 */
package com.midetec.common.encryption;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptedContentProvider_Factory implements Factory<EncryptedContentProvider> {
  private final Provider<GetAesKey> getAesKeyProvider;

  private final Provider<GetAesIv> getAesIvProvider;

  public EncryptedContentProvider_Factory(Provider<GetAesKey> getAesKeyProvider,
      Provider<GetAesIv> getAesIvProvider) {
    this.getAesKeyProvider = getAesKeyProvider;
    this.getAesIvProvider = getAesIvProvider;
  }

  @Override
  public EncryptedContentProvider get() {
    return new EncryptedContentProvider(getAesKeyProvider.get(), getAesIvProvider.get());
  }

  public static EncryptedContentProvider_Factory create(Provider<GetAesKey> getAesKeyProvider,
      Provider<GetAesIv> getAesIvProvider) {
    return new EncryptedContentProvider_Factory(getAesKeyProvider, getAesIvProvider);
  }

  public static EncryptedContentProvider newInstance(GetAesKey getAesKey, GetAesIv getAesIv) {
    return new EncryptedContentProvider(getAesKey, getAesIv);
  }
}
