/*
 * Supplies GetPostComments objects to Dagger, deferring the PostsModel lookup until get() is
 * called.
 */
package com.midetec.posts.domain.usecase;

import com.midetec.posts.domain.model.PostsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostComments_Factory implements Factory<GetPostComments> {
    private final Provider<PostsModel> postsModelProvider;

    public GetPostComments_Factory(Provider<PostsModel> postsModelProvider) {
        this.postsModelProvider = postsModelProvider;
    }

    @Override
    public GetPostComments get() {
        // The provider is queried on every call and a new GetPostComments is constructed each
        // time, so any sharing of the model depends on how that provider is bound.
        return newInstance(postsModelProvider.get());
    }

    public static GetPostComments_Factory create(Provider<PostsModel> postsModelProvider) {
        return new GetPostComments_Factory(postsModelProvider);
    }

    /**
     * Builds the object from a model the caller already holds, skipping the provider entirely.
     */
    public static GetPostComments newInstance(PostsModel postsModel) {
        return new GetPostComments(postsModel);
    }
}
