/*
 * Supplies SetPostsDirty objects to Dagger, each built around the PostsModel returned by the
 * provider when get() runs.
 */
package com.midetec.posts.domain.usecase;

import com.midetec.posts.domain.model.PostsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPostsDirty_Factory implements Factory<SetPostsDirty> {
    private final Provider<PostsModel> postsModelProvider;

    public SetPostsDirty_Factory(Provider<PostsModel> postsModelProvider) {
        this.postsModelProvider = postsModelProvider;
    }

    @Override
    public SetPostsDirty get() {
        // A new SetPostsDirty is made on every call; pairing it with IsPostsDirty on one model
        // requires the provider to return the same PostsModel to both.
        return newInstance(postsModelProvider.get());
    }

    public static SetPostsDirty_Factory create(Provider<PostsModel> postsModelProvider) {
        return new SetPostsDirty_Factory(postsModelProvider);
    }

    /**
     * Builds the object straight from an existing model, bypassing the provider.
     */
    public static SetPostsDirty newInstance(PostsModel postsModel) {
        return new SetPostsDirty(postsModel);
    }
}
