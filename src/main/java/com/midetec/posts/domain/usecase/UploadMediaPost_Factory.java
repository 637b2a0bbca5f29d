/*
 * Supplies UploadMediaPost objects to Dagger, each wrapping the PostsModel that the provider
 * returns at the moment get() is invoked.
 */
package com.midetec.posts.domain.usecase;

import com.midetec.posts.domain.model.PostsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadMediaPost_Factory implements Factory<UploadMediaPost> {
    private final Provider<PostsModel> postsModelProvider;

    public UploadMediaPost_Factory(Provider<PostsModel> postsModelProvider) {
        this.postsModelProvider = postsModelProvider;
    }

    @Override
    public UploadMediaPost get() {
        // This factory keeps no cache, so every call creates a separate UploadMediaPost around
        // whatever model the provider currently supplies.
        return newInstance(postsModelProvider.get());
    }

    public static UploadMediaPost_Factory create(Provider<PostsModel> postsModelProvider) {
        return new UploadMediaPost_Factory(postsModelProvider);
    }

    /**
     * Static helper for building an UploadMediaPost directly from a model already in hand.
     */
    public static UploadMediaPost newInstance(PostsModel postsModel) {
        return new UploadMediaPost(postsModel);
    }
}
