/*
 * Supplies GetOpenTokPublicSession instances to Dagger, each built around the OpenTokModel that
 * the stored provider returns at get time.
 */
package com.midetec.opentok.domain.usecase;

import com.midetec.opentok.domain.model.OpenTokModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOpenTokPublicSession_Factory implements Factory<GetOpenTokPublicSession> {
  private final Provider<OpenTokModel> modelProvider;

  public GetOpenTokPublicSession_Factory(Provider<OpenTokModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public GetOpenTokPublicSession get() {
    // Every call yields a new use case; the provider alone decides whether the model behind it is
    // reused.
    return new GetOpenTokPublicSession(modelProvider.get());
  }

  public static GetOpenTokPublicSession_Factory create(
      Provider<OpenTokModel> modelProvider) {
    return new GetOpenTokPublicSession_Factory(modelProvider);
  }

  /**
   * Skips the provider entirely and wraps the model passed in.
   */
  public static GetOpenTokPublicSession newInstance(OpenTokModel model) {
    return new GetOpenTokPublicSession(model);
  }
}
