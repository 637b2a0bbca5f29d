/*
 * Supplies GetOpenTokPrivateAccess instances to Dagger, each built around the OpenTokModel the
 * stored provider yields when get runs.
 */
package com.midetec.opentok.domain.usecase;

import com.midetec.opentok.domain.model.OpenTokModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOpenTokPrivateAccess_Factory implements Factory<GetOpenTokPrivateAccess> {
  private final Provider<OpenTokModel> modelProvider;

  public GetOpenTokPrivateAccess_Factory(Provider<OpenTokModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public GetOpenTokPrivateAccess get() {
    // A new use case per call; the model is fetched now, so building the factory does not touch
    // the model binding.
    return new GetOpenTokPrivateAccess(modelProvider.get());
  }

  public static GetOpenTokPrivateAccess_Factory create(
      Provider<OpenTokModel> modelProvider) {
    return new GetOpenTokPrivateAccess_Factory(modelProvider);
  }

  /**
   * Builds the use case directly from a given model without going through any provider.
   */
  public static GetOpenTokPrivateAccess newInstance(OpenTokModel model) {
    return new GetOpenTokPrivateAccess(model);
  }
}
