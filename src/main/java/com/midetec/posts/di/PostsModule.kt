/*
 * Dagger module that binds PostsStorage to a SharedPrefsPostStorage.
 */
package com.midetec.posts.di

import android.content.SharedPreferences
import com.midetec.posts.data.storage.PostsStorage
import com.midetec.posts.data.storage.SharedPrefsPostStorage
import dagger.Module
import dagger.Provides

@Module
object PostsModule {

    @Provides
    fun providePostsStorage(
        sharedPreferences: SharedPreferences
    ): PostsStorage {
        // Each injection gets a new instance, since the method has no scope.
        return SharedPrefsPostStorage(sharedPreferences)
    }
}
