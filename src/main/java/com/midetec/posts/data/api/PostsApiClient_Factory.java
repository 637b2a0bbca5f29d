/*
 * Builds a PostsApiClient for Dagger from two providers, one for an ApiClient and one for an
 * EncryptedContentProvider, kept as final fields. get() resolves both and delegates to
 * newInstance, which calls the constructor with the resolved values in the same order. create is
 * the static way to wrap the two providers.
 */
package com.midetec.posts.data.api;

import com.midetec.common.api.ApiClient;
import com.midetec.common.encryption.EncryptedContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsApiClient_Factory implements Factory<PostsApiClient> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<EncryptedContentProvider> encryptedContentProvider;

  public PostsApiClient_Factory(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    this.apiClientProvider = apiClientProvider;
    this.encryptedContentProvider = encryptedContentProvider;
  }

  @Override
  public PostsApiClient get() {
    // Java evaluates arguments left to right, so the ApiClient is resolved first; if that get()
    // throws, the encrypted content provider is never asked and no client is built.
    return newInstance(apiClientProvider.get(), encryptedContentProvider.get());
  }

  public static PostsApiClient_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<EncryptedContentProvider> encryptedContentProvider) {
    return new PostsApiClient_Factory(apiClientProvider, encryptedContentProvider);
  }

  public static PostsApiClient newInstance(ApiClient apiClient,
      EncryptedContentProvider encryptedContentProvider) {
    return new PostsApiClient(apiClient, encryptedContentProvider);
  }
}
