/*
 * Supplies GetOpenTokCredentials instances to Dagger, each wrapping whatever OpenTokModel the
 * stored provider returns when get is called.
 */
package com.midetec.opentok.domain.usecase;

import com.midetec.opentok.domain.model.OpenTokModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOpenTokCredentials_Factory implements Factory<GetOpenTokCredentials> {
  private final Provider<OpenTokModel> openTokModelProvider;

  public GetOpenTokCredentials_Factory(Provider<OpenTokModel> openTokModelProvider) {
    this.openTokModelProvider = openTokModelProvider;
  }

  @Override
  public GetOpenTokCredentials get() {
    // The model is requested only here, not in the constructor, so creating the factory asks
    // nothing of the model binding yet.
    return new GetOpenTokCredentials(openTokModelProvider.get());
  }

  public static GetOpenTokCredentials_Factory create(
      Provider<OpenTokModel> openTokModelProvider) {
    return new GetOpenTokCredentials_Factory(openTokModelProvider);
  }

  /**
   * For callers that already hold a model: bypasses the provider and returns a fresh use case on
   * every call.
   */
  public static GetOpenTokCredentials newInstance(OpenTokModel openTokModel) {
    return new GetOpenTokCredentials(openTokModel);
  }
}
