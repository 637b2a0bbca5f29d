/*
 * Writes a GetSipCredentials into a ValnorelWorkerManager that already exists. The provider is
 * stored at construction and read again on every injectMembers call.
 */
package com.midetec.valnorel.data.work;

import com.midetec.valnorel.domain.usecase.GetSipCredentials;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the single field of ValnorelWorkerManager. Unlike the activity injectors here, it calls no
 * base-class injector.
 */
public final class ValnorelWorkerManager_MembersInjector implements MembersInjector<ValnorelWorkerManager> {
  private final Provider<GetSipCredentials> getSipCredentialsProvider;

  public ValnorelWorkerManager_MembersInjector(
      Provider<GetSipCredentials> getSipCredentialsProvider) {
    this.getSipCredentialsProvider = getSipCredentialsProvider;
  }

  public static MembersInjector<ValnorelWorkerManager> create(
      Provider<GetSipCredentials> getSipCredentialsProvider) {
    return new ValnorelWorkerManager_MembersInjector(getSipCredentialsProvider);
  }

  @Override
  public void injectMembers(ValnorelWorkerManager instance) {
    // get is called at injection time, not when the injector is created, so repeated injections
    // may assign different instances if the provider returns new ones.
    injectGetSipCredentials(instance, getSipCredentialsProvider.get());
  }

  public static void injectGetSipCredentials(ValnorelWorkerManager instance,
      GetSipCredentials getSipCredentials) {
    // A plain field assignment with no check; passing null leaves the field null.
    instance.getSipCredentials = getSipCredentials;
  }
}
