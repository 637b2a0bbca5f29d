/*
 * Supplies Dagger bindings for image handling, with one shared ImagesHandler built on an
 * ImagesStorageWriter.
 */
package com.midetec.common.media.di

import android.content.Context
import com.midetec.common.media.ImagesHandler
import com.midetec.common.media.data.storage.ImagesStorage
import com.midetec.common.media.data.storage.ImagesStorageWriter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object MediaModule {
    @Provides
    @Singleton
    fun provideImageHandler(
        context: Context,
        imagesStorage: ImagesStorage
    ): ImagesHandler {
        return ImagesHandler(
            context = context,
            imagesStorage = imagesStorage
        )
    }

    /**
     * Unscoped, so each ImagesStorage injection gets a new ImagesStorageWriter; the singleton
     * handler keeps the one it first received.
     */
    @Provides
    fun provideImagesStorage(): ImagesStorage {
        return ImagesStorageWriter()
    }
}
