/*
 * Supplies UpdatePost objects to Dagger by wrapping a PostsModel fetched lazily from the stored
 * provider.
 */
package com.midetec.posts.domain.usecase;

import com.midetec.posts.domain.model.PostsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePost_Factory implements Factory<UpdatePost> {
    private final Provider<PostsModel> postsModelProvider;

    public UpdatePost_Factory(Provider<PostsModel> postsModelProvider) {
        this.postsModelProvider = postsModelProvider;
    }

    @Override
    public UpdatePost get() {
        // The model is looked up again on every call and a new UpdatePost is constructed each
        // time, so no instance is reused by this factory.
        return newInstance(postsModelProvider.get());
    }

    public static UpdatePost_Factory create(Provider<PostsModel> postsModelProvider) {
        // Binds the provider into a new factory without resolving anything yet.
        return new UpdatePost_Factory(postsModelProvider);
    }

    public static UpdatePost newInstance(PostsModel postsModel) {
        return new UpdatePost(postsModel);
    }
}
