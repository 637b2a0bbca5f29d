/*
 * Creates SplitFile objects from an Android Context. get() fetches a Context from the stored
 * provider on each call and constructs a new SplitFile, while newInstance uses a Context given by
 * the caller.
 */
package com.midetec.common.media.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitFile_Factory implements Factory<SplitFile> {
  private final Provider<Context> contextProvider;

  public SplitFile_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SplitFile get() {
    // A fresh SplitFile per call; the Context's lifetime is whatever the provider returns.
    return new SplitFile(contextProvider.get());
  }

  public static SplitFile_Factory create(Provider<Context> contextProvider) {
    return new SplitFile_Factory(contextProvider);
  }

  public static SplitFile newInstance(Context context) {
    return new SplitFile(context);
  }
}
