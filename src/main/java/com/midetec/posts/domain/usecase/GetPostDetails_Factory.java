/*
 * Supplies GetPostDetails objects to Dagger by wrapping a PostsModel obtained from the stored
 * provider.
 */
package com.midetec.posts.domain.usecase;

import com.midetec.posts.domain.model.PostsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostDetails_Factory implements Factory<GetPostDetails> {
    /**
     * Kept as a provider rather than a model so the lookup happens lazily inside get().
     */
    private final Provider<PostsModel> postsModelProvider;

    public GetPostDetails_Factory(Provider<PostsModel> postsModelProvider) {
        this.postsModelProvider = postsModelProvider;
    }

    @Override
    public GetPostDetails get() {
        // Each call fetches the model again and constructs a new GetPostDetails, so the returned
        // objects are never reused by this factory.
        return newInstance(postsModelProvider.get());
    }

    public static GetPostDetails_Factory create(Provider<PostsModel> postsModelProvider) {
        return new GetPostDetails_Factory(postsModelProvider);
    }

    public static GetPostDetails newInstance(PostsModel postsModel) {
        return new GetPostDetails(postsModel);
    }
}
