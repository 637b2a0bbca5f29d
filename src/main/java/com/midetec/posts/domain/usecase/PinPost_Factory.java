/*
 * Supplies PinPost objects to Dagger, each wrapping the PostsModel that the provider yields when
 * get() is called.
 */
package com.midetec.posts.domain.usecase;

import com.midetec.posts.domain.model.PostsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinPost_Factory implements Factory<PinPost> {
    private final Provider<PostsModel> postsModelProvider;

    public PinPost_Factory(Provider<PostsModel> postsModelProvider) {
        this.postsModelProvider = postsModelProvider;
    }

    @Override
    public PinPost get() {
        // Every call queries the provider again and constructs a new PinPost, so this factory
        // keeps no instance between calls.
        return newInstance(postsModelProvider.get());
    }

    public static PinPost_Factory create(Provider<PostsModel> postsModelProvider) {
        return new PinPost_Factory(postsModelProvider);
    }

    /**
     * Lets callers build a PinPost directly from a model they already have.
     */
    public static PinPost newInstance(PostsModel postsModel) {
        return new PinPost(postsModel);
    }
}
