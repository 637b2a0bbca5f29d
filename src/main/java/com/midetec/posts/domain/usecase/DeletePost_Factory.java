/*
 * Supplies DeletePost objects to Dagger, each wrapping the PostsModel that the stored provider
 * returns at the moment get() runs.
 */
package com.midetec.posts.domain.usecase;

import com.midetec.posts.domain.model.PostsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePost_Factory implements Factory<DeletePost> {
    private final Provider<PostsModel> postsModelProvider;

    public DeletePost_Factory(Provider<PostsModel> postsModelProvider) {
        this.postsModelProvider = postsModelProvider;
    }

    @Override
    public DeletePost get() {
        // The model is fetched on each call rather than kept here, and the constructor runs every
        // time, so repeated calls yield distinct DeletePost objects.
        return newInstance(postsModelProvider.get());
    }

    public static DeletePost_Factory create(Provider<PostsModel> postsModelProvider) {
        return new DeletePost_Factory(postsModelProvider);
    }

    public static DeletePost newInstance(PostsModel postsModel) {
        return new DeletePost(postsModel);
    }
}
