/*
 * Builds a PostsListViewModelFactory from three providers: a coroutine context, a GetPagedPosts
 * and a SetPostsDirty. get() resolves them in that order and passes the results to newInstance,
 * which calls the constructor. create wraps the providers into a new instance of this factory.
 */
package com.midetec.posts.di;

import com.midetec.posts.domain.usecase.GetPagedPosts;
import com.midetec.posts.domain.usecase.SetPostsDirty;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PostsListViewModelFactory_Factory implements Factory<PostsListViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetPagedPosts> getPagedPostsProvider;

  private final Provider<SetPostsDirty> setPostsDirtyProvider;

  public PostsListViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetPagedPosts> getPagedPostsProvider,
      Provider<SetPostsDirty> setPostsDirtyProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getPagedPostsProvider = getPagedPostsProvider;
    this.setPostsDirtyProvider = setPostsDirtyProvider;
  }

  @Override
  public PostsListViewModelFactory get() {
    // Three provider calls per invocation, left to right, then one new PostsListViewModelFactory;
    // no instance is reused between calls.
    return newInstance(coroutineContextProvider.get(), getPagedPostsProvider.get(), setPostsDirtyProvider.get());
  }

  public static PostsListViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetPagedPosts> getPagedPostsProvider,
      Provider<SetPostsDirty> setPostsDirtyProvider) {
    return new PostsListViewModelFactory_Factory(coroutineContextProvider, getPagedPostsProvider, setPostsDirtyProvider);
  }

  /**
   * Takes ready values with no provider lookup; because the three types differ, arguments in the
   * wrong order do not compile.
   */
  public static PostsListViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetPagedPosts getPagedPosts, SetPostsDirty setPostsDirty) {
    return new PostsListViewModelFactory(coroutineContext, getPagedPosts, setPostsDirty);
  }
}
