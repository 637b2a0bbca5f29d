/*
 * Supplies MakePostPublic objects to Dagger by constructing each one around a PostsModel fetched
 * from the stored provider.
 */
package com.midetec.posts.domain.usecase;

import com.midetec.posts.domain.model.PostsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakePostPublic_Factory implements Factory<MakePostPublic> {
    private final Provider<PostsModel> postsModelProvider;

    public MakePostPublic_Factory(Provider<PostsModel> postsModelProvider) {
        this.postsModelProvider = postsModelProvider;
    }

    @Override
    public MakePostPublic get() {
        // The lookup is deferred to this point and repeated on each call, and the constructor
        // always runs, so results are never cached here.
        return newInstance(postsModelProvider.get());
    }

    public static MakePostPublic_Factory create(Provider<PostsModel> postsModelProvider) {
        return new MakePostPublic_Factory(postsModelProvider);
    }

    /**
     * Builds a MakePostPublic from an already resolved model.
     */
    public static MakePostPublic newInstance(PostsModel postsModel) {
        return new MakePostPublic(postsModel);
    }
}
