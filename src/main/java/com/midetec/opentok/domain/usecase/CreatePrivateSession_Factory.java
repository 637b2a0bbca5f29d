/*
 * Builds CreatePrivateSession use cases for Dagger, each from an OpenTokModel taken from the held
 * provider at the moment get runs; the static newInstance skips the provider when the caller
 * already has a model.
 */
package com.midetec.opentok.domain.usecase;

import com.midetec.opentok.domain.model.OpenTokModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePrivateSession_Factory implements Factory<CreatePrivateSession> {
  private final Provider<OpenTokModel> modelProvider;

  public CreatePrivateSession_Factory(Provider<OpenTokModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public CreatePrivateSession get() {
    // Each get call builds a new use case; whether the model inside is shared between them depends
    // on the provider.
    return new CreatePrivateSession(modelProvider.get());
  }

  public static CreatePrivateSession_Factory create(
      Provider<OpenTokModel> modelProvider) {
    return new CreatePrivateSession_Factory(modelProvider);
  }

  public static CreatePrivateSession newInstance(OpenTokModel model) {
    return new CreatePrivateSession(model);
  }
}
