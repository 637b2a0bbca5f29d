/*
 * Supplies SendPost objects to Dagger by pulling a PostsModel from the stored provider at call
 * time.
 */
package com.midetec.posts.domain.usecase;

import com.midetec.posts.domain.model.PostsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPost_Factory implements Factory<SendPost> {
    private final Provider<PostsModel> postsModelProvider;

    public SendPost_Factory(Provider<PostsModel> postsModelProvider) {
        this.postsModelProvider = postsModelProvider;
    }

    @Override
    public SendPost get() {
        // Nothing is memoized here; each call yields a new SendPost, and any sharing of the model
        // comes from the provider's own binding.
        return newInstance(postsModelProvider.get());
    }

    public static SendPost_Factory create(Provider<PostsModel> postsModelProvider) {
        return new SendPost_Factory(postsModelProvider);
    }

    /**
     * Static constructor path reused by get() and open to direct callers.
     */
    public static SendPost newInstance(PostsModel postsModel) {
        return new SendPost(postsModel);
    }
}
