/*
 * Supplies GetPagedPosts objects to Dagger, wrapping a GetPosts rather than the model directly.
 * GetPosts is in turn built around a PostsModel by its own factory.
 */
package com.midetec.posts.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPagedPosts_Factory implements Factory<GetPagedPosts> {
    private final Provider<GetPosts> getPostsProvider;

    public GetPagedPosts_Factory(Provider<GetPosts> getPostsProvider) {
        this.getPostsProvider = getPostsProvider;
    }

    @Override
    public GetPagedPosts get() {
        // Resolving GetPosts here can in turn trigger construction of the PostsModel it depends
        // on, depending on how that provider is bound.
        return newInstance(getPostsProvider.get());
    }

    public static GetPagedPosts_Factory create(Provider<GetPosts> getPostsProvider) {
        return new GetPagedPosts_Factory(getPostsProvider);
    }

    public static GetPagedPosts newInstance(GetPosts getPosts) {
        return new GetPagedPosts(getPosts);
    }
}
