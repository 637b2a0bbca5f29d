/*
 * Supplies EditPostText objects to Dagger by pulling a PostsModel from the stored provider
 * whenever get() is called.
 */
package com.midetec.posts.domain.usecase;

import com.midetec.posts.domain.model.PostsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPostText_Factory implements Factory<EditPostText> {
    private final Provider<PostsModel> postsModelProvider;

    public EditPostText_Factory(Provider<PostsModel> postsModelProvider) {
        this.postsModelProvider = postsModelProvider;
    }

    @Override
    public EditPostText get() {
        // Nothing is cached in this factory, so each call constructs a new EditPostText around
        // whatever model the provider hands back.
        return newInstance(postsModelProvider.get());
    }

    public static EditPostText_Factory create(Provider<PostsModel> postsModelProvider) {
        // Static helper that binds the provider into a new factory without resolving any
        // PostsModel yet.
        return new EditPostText_Factory(postsModelProvider);
    }

    public static EditPostText newInstance(PostsModel postsModel) {
        return new EditPostText(postsModel);
    }
}
