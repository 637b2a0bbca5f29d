/*
 * Supplies PostsModel objects to the Dagger injection graph by holding providers for the API
 * client and the storage and asking them for values only when get() runs. Since newInstance always
 * calls the constructor, each get() call builds a new PostsModel.
 */
package com.midetec.posts.domain.model;

import com.midetec.posts.data.api.PostsApiClient;
import com.midetec.posts.data.storage.PostsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsModel_Factory implements Factory<PostsModel> {
    private final Provider<PostsApiClient> apiProvider;

    private final Provider<PostsStorage> storageProvider;

    public PostsModel_Factory(Provider<PostsApiClient> apiProvider,
            Provider<PostsStorage> storageProvider) {
        this.apiProvider = apiProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public PostsModel get() {
        // Java evaluates arguments left to right, so the API client provider is queried before the
        // storage provider.
        return newInstance(apiProvider.get(), storageProvider.get());
    }

    public static PostsModel_Factory create(Provider<PostsApiClient> apiProvider,
            Provider<PostsStorage> storageProvider) {
        return new PostsModel_Factory(apiProvider, storageProvider);
    }

    /**
     * Lets code that already holds both dependencies build a PostsModel without going through
     * providers.
     */
    public static PostsModel newInstance(PostsApiClient api, PostsStorage storage) {
        return new PostsModel(api, storage);
    }
}
