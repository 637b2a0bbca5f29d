/*
 * Assembles a PostsViewModelFactory from ten dependencies: a coroutine context and nine use-case
 * objects, drawn from the posts, user, profile and common media packages. The providers are kept
 * as final fields. get() resolves all ten in declaration order and hands them to newInstance,
 * which forwards them by position to the constructor. Among the factories here, it is the only one
 * that takes an IsPostsDirty provider alongside SetPostsDirty.
 */
package com.midetec.posts.di;

import com.midetec.common.media.domain.usecase.GetPathFromUri;
import com.midetec.posts.domain.usecase.DeletePost;
import com.midetec.posts.domain.usecase.GetPagedPosts;
import com.midetec.posts.domain.usecase.IsPostsDirty;
import com.midetec.posts.domain.usecase.MakePostPublic;
import com.midetec.posts.domain.usecase.PinPost;
import com.midetec.posts.domain.usecase.SetPostsDirty;
import com.midetec.profile.domain.usecase.IsSubscriptionBundleActive;
import com.midetec.user.domain.usecase.GetUserAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PostsViewModelFactory_Factory implements Factory<PostsViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetUserAccount> getUserAccountProvider;

  private final Provider<GetPagedPosts> getPagedPostsProvider;

  private final Provider<GetPathFromUri> getPathFromUriProvider;

  /**
   * Read side of the dirty flag; SetPostsDirty below is the write side, and both are handed to the
   * same built factory.
   */
  private final Provider<IsPostsDirty> isPostsDirtyProvider;

  private final Provider<SetPostsDirty> setPostsDirtyProvider;

  private final Provider<PinPost> pinPostProvider;

  private final Provider<MakePostPublic> makePostPublicProvider;

  private final Provider<DeletePost> deletePostProvider;

  /**
   * Comes from the profile package and is the last argument in every parameter list of this class.
   */
  private final Provider<IsSubscriptionBundleActive> isSubscriptionBundleActiveProvider;

  /**
   * All ten providers are stored without null checks; a null provider fails only when get() is
   * called.
   */
  public PostsViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<GetPagedPosts> getPagedPostsProvider,
      Provider<GetPathFromUri> getPathFromUriProvider,
      Provider<IsPostsDirty> isPostsDirtyProvider, Provider<SetPostsDirty> setPostsDirtyProvider,
      Provider<PinPost> pinPostProvider, Provider<MakePostPublic> makePostPublicProvider,
      Provider<DeletePost> deletePostProvider,
      Provider<IsSubscriptionBundleActive> isSubscriptionBundleActiveProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getUserAccountProvider = getUserAccountProvider;
    this.getPagedPostsProvider = getPagedPostsProvider;
    this.getPathFromUriProvider = getPathFromUriProvider;
    this.isPostsDirtyProvider = isPostsDirtyProvider;
    this.setPostsDirtyProvider = setPostsDirtyProvider;
    this.pinPostProvider = pinPostProvider;
    this.makePostPublicProvider = makePostPublicProvider;
    this.deletePostProvider = deletePostProvider;
    this.isSubscriptionBundleActiveProvider = isSubscriptionBundleActiveProvider;
  }

  @Override
  public PostsViewModelFactory get() {
    // Ten provider calls per invocation, evaluated left to right. Any exception stops the call
    // before construction; otherwise a new PostsViewModelFactory is returned each time.
    return newInstance(coroutineContextProvider.get(), getUserAccountProvider.get(), getPagedPostsProvider.get(), getPathFromUriProvider.get(), isPostsDirtyProvider.get(), setPostsDirtyProvider.get(), pinPostProvider.get(), makePostPublicProvider.get(), deletePostProvider.get(), isSubscriptionBundleActiveProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static PostsViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<GetPagedPosts> getPagedPostsProvider,
      Provider<GetPathFromUri> getPathFromUriProvider,
      Provider<IsPostsDirty> isPostsDirtyProvider,
      Provider<SetPostsDirty> setPostsDirtyProvider, Provider<PinPost> pinPostProvider,
      Provider<MakePostPublic> makePostPublicProvider, Provider<DeletePost> deletePostProvider,
      Provider<IsSubscriptionBundleActive> isSubscriptionBundleActiveProvider) {
    return new PostsViewModelFactory_Factory(coroutineContextProvider, getUserAccountProvider, getPagedPostsProvider, getPathFromUriProvider, isPostsDirtyProvider, setPostsDirtyProvider, pinPostProvider, makePostPublicProvider, deletePostProvider, isSubscriptionBundleActiveProvider);
  }

  /**
   * Builds from already resolved values with no provider lookups. All ten parameter types are
   * distinct, so a misordered call does not compile.
   */
  public static PostsViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetUserAccount getUserAccount, GetPagedPosts getPagedPosts, GetPathFromUri getPathFromUri,
      IsPostsDirty isPostsDirty, SetPostsDirty setPostsDirty, PinPost pinPost,
      MakePostPublic makePostPublic, DeletePost deletePost,
      IsSubscriptionBundleActive isSubscriptionBundleActive) {
    return new PostsViewModelFactory(coroutineContext, getUserAccount, getPagedPosts, getPathFromUri, isPostsDirty, setPostsDirty, pinPost, makePostPublic, deletePost, isSubscriptionBundleActive);
  }
}
