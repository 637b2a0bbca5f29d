/*
 * Dagger module that binds SharedPrefsNotificationsStorage to the NotificationsStorage interface
 * and supplies NotificationsModel. The storage binding is unscoped, so each injection gets a new
 * wrapper.
 */
package com.midetec.notifications.di

import android.content.SharedPreferences
import com.midetec.notifications.data.api.NotificationsApiClient
import com.midetec.notifications.data.storage.NotificationsStorage
import com.midetec.notifications.data.storage.SharedPrefsNotificationsStorage
import com.midetec.notifications.domain.model.NotificationsModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object NotificationsModule {

    @Provides
    fun provideNotificationsStorage(sharedPreferences: SharedPreferences): NotificationsStorage {
        return SharedPrefsNotificationsStorage(sharedPreferences)
    }

    /**
     * Singleton scope keeps one NotificationsModel per component, so every consumer shares its
     * in-memory cache and its invalidation.
     */
    @Provides
    @Singleton
    fun provideNotificationsModel(api: NotificationsApiClient): NotificationsModel {
        return NotificationsModel(api)
    }
}
