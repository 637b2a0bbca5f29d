/*
 * Supplies GetPostLikes objects to Dagger, pairing each one with the PostsModel the provider
 * yields when get() runs.
 */
package com.midetec.posts.domain.usecase;

import com.midetec.posts.domain.model.PostsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostLikes_Factory implements Factory<GetPostLikes> {
    private final Provider<PostsModel> postsModelProvider;

    public GetPostLikes_Factory(Provider<PostsModel> postsModelProvider) {
        this.postsModelProvider = postsModelProvider;
    }

    @Override
    public GetPostLikes get() {
        // No instance is remembered between calls, so every get() produces a separate GetPostLikes
        // object.
        return newInstance(postsModelProvider.get());
    }

    public static GetPostLikes_Factory create(Provider<PostsModel> postsModelProvider) {
        return new GetPostLikes_Factory(postsModelProvider);
    }

    /**
     * Static path for direct construction from an existing model, used by get() and usable without
     * a factory instance.
     */
    public static GetPostLikes newInstance(PostsModel postsModel) {
        return new GetPostLikes(postsModel);
    }
}
