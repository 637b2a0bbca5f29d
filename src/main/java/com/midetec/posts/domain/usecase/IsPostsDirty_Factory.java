/*
 * Supplies IsPostsDirty objects to Dagger, each built around the PostsModel the provider returns
 * at the moment get() runs.
 */
package com.midetec.posts.domain.usecase;

import com.midetec.posts.domain.model.PostsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPostsDirty_Factory implements Factory<IsPostsDirty> {
    private final Provider<PostsModel> postsModelProvider;

    public IsPostsDirty_Factory(Provider<PostsModel> postsModelProvider) {
        this.postsModelProvider = postsModelProvider;
    }

    @Override
    public IsPostsDirty get() {
        // A new IsPostsDirty is created per call; whether calls share state depends on whether the
        // provider returns the same PostsModel each time.
        return newInstance(postsModelProvider.get());
    }

    /**
     * Wraps the provider in a factory without touching the model yet.
     */
    public static IsPostsDirty_Factory create(Provider<PostsModel> postsModelProvider) {
        return new IsPostsDirty_Factory(postsModelProvider);
    }

    public static IsPostsDirty newInstance(PostsModel postsModel) {
        return new IsPostsDirty(postsModel);
    }
}
