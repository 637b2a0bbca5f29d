/*
 * Assembles a PostDetailsViewModelFactory from nine dependencies: a coroutine context and eight
 * use-case objects. Each dependency arrives as a provider that the constructor keeps in a final
 * field. get() resolves them in field order and forwards the values to newInstance, which calls
 * the constructor by position. Unlike the add-post factory above, it takes no Android Context and
 * no media or file-size dependencies.
 */
package com.midetec.posts.di;

import com.midetec.posts.domain.usecase.DeletePost;
import com.midetec.posts.domain.usecase.GetPostComments;
import com.midetec.posts.domain.usecase.GetPostDetails;
import com.midetec.posts.domain.usecase.GetPostLikes;
import com.midetec.posts.domain.usecase.MakePostPublic;
import com.midetec.posts.domain.usecase.PinPost;
import com.midetec.posts.domain.usecase.SetPostsDirty;
import com.midetec.user.domain.usecase.GetUserAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PostDetailsViewModelFactory_Factory implements Factory<PostDetailsViewModelFactory> {
  /**
   * Supplies the coroutine context that is passed first to every built
   * PostDetailsViewModelFactory.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetUserAccount> getUserAccountProvider;

  private final Provider<GetPostDetails> getPostDetailsProvider;

  private final Provider<GetPostComments> getPostCommentsProvider;

  private final Provider<GetPostLikes> getPostLikesProvider;

  private final Provider<SetPostsDirty> setPostsDirtyProvider;

  private final Provider<PinPost> pinPostProvider;

  private final Provider<MakePostPublic> makePostPublicProvider;

  private final Provider<DeletePost> deletePostProvider;

  /**
   * All nine providers are stored unchecked; a null one surfaces only when get() calls it.
   */
  public PostDetailsViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<GetPostDetails> getPostDetailsProvider,
      Provider<GetPostComments> getPostCommentsProvider,
      Provider<GetPostLikes> getPostLikesProvider,
      Provider<SetPostsDirty> setPostsDirtyProvider, Provider<PinPost> pinPostProvider,
      Provider<MakePostPublic> makePostPublicProvider, Provider<DeletePost> deletePostProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getUserAccountProvider = getUserAccountProvider;
    this.getPostDetailsProvider = getPostDetailsProvider;
    this.getPostCommentsProvider = getPostCommentsProvider;
    this.getPostLikesProvider = getPostLikesProvider;
    this.setPostsDirtyProvider = setPostsDirtyProvider;
    this.pinPostProvider = pinPostProvider;
    this.makePostPublicProvider = makePostPublicProvider;
    this.deletePostProvider = deletePostProvider;
  }

  @Override
  public PostDetailsViewModelFactory get() {
    // Makes nine provider calls per invocation, in argument order, and returns a fresh
    // PostDetailsViewModelFactory each time. If any provider throws, the providers after it are
    // not called.
    return newInstance(coroutineContextProvider.get(), getUserAccountProvider.get(), getPostDetailsProvider.get(), getPostCommentsProvider.get(), getPostLikesProvider.get(), setPostsDirtyProvider.get(), pinPostProvider.get(), makePostPublicProvider.get(), deletePostProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same nine providers in the same order.
   */
  public static PostDetailsViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<GetPostDetails> getPostDetailsProvider,
      Provider<GetPostComments> getPostCommentsProvider,
      Provider<GetPostLikes> getPostLikesProvider,
      Provider<SetPostsDirty> setPostsDirtyProvider, Provider<PinPost> pinPostProvider,
      Provider<MakePostPublic> makePostPublicProvider, Provider<DeletePost> deletePostProvider) {
    return new PostDetailsViewModelFactory_Factory(coroutineContextProvider, getUserAccountProvider, getPostDetailsProvider, getPostCommentsProvider, getPostLikesProvider, setPostsDirtyProvider, pinPostProvider, makePostPublicProvider, deletePostProvider);
  }

  /**
   * Bypasses the providers entirely for callers that already hold the values. The nine parameter
   * types differ, so a misordered call is a compile error.
   */
  public static PostDetailsViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetUserAccount getUserAccount, GetPostDetails getPostDetails,
      GetPostComments getPostComments, GetPostLikes getPostLikes, SetPostsDirty setPostsDirty,
      PinPost pinPost, MakePostPublic makePostPublic, DeletePost deletePost) {
    return new PostDetailsViewModelFactory(coroutineContext, getUserAccount, getPostDetails, getPostComments, getPostLikes, setPostsDirty, pinPost, makePostPublic, deletePost);
  }
}
