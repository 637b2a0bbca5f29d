/*
 * Supplies GetPosts objects to Dagger by wrapping a PostsModel from the stored provider.
 * GetPagedPosts_Factory consumes the GetPosts values this produces.
 */
package com.midetec.posts.domain.usecase;

import com.midetec.posts.domain.model.PostsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPosts_Factory implements Factory<GetPosts> {
    private final Provider<PostsModel> postsModelProvider;

    public GetPosts_Factory(Provider<PostsModel> postsModelProvider) {
        this.postsModelProvider = postsModelProvider;
    }

    @Override
    public GetPosts get() {
        // The model is resolved at call time and a fresh GetPosts is built on each call.
        return newInstance(postsModelProvider.get());
    }

    public static GetPosts_Factory create(Provider<PostsModel> postsModelProvider) {
        return new GetPosts_Factory(postsModelProvider);
    }

    /**
     * Direct constructor shortcut for callers that already hold a PostsModel.
     */
    public static GetPosts newInstance(PostsModel postsModel) {
        return new GetPosts(postsModel);
    }
}
