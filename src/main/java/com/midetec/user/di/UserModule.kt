/*
 * Dagger module that binds both storage interfaces to SharedPreferences-backed implementations and
 * builds the three current-user use cases from the provided CurrentUserStorage. SharedPreferences
 * must be bound elsewhere in the graph, and every use case reads and writes through that same
 * preferences instance.
 */
package com.midetec.user.di

import android.content.SharedPreferences
import com.midetec.user.data.storage.CurrentUserStorage
import com.midetec.user.data.storage.SharedPrefCurrentUserStorage
import com.midetec.user.data.storage.SharedPrefsUserAccountStorage
import com.midetec.user.data.storage.UserAccountStorage
import com.midetec.user.domain.usecase.ClearCurrentUser
import com.midetec.user.domain.usecase.GetCurrentUser
import com.midetec.user.domain.usecase.UpdateCurrentUser
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object UserModule {

    /**
     * Unscoped, so each injection builds a new wrapper, and state is shared only through the
     * SharedPreferences it wraps.
     */
    @Provides
    @JvmStatic
    fun provideCurrentUserStorage(sharedPreferences: SharedPreferences): CurrentUserStorage = SharedPrefCurrentUserStorage(sharedPreferences)

    @Provides
    @JvmStatic
    fun provideUserAccountStorage(sharedPreferences: SharedPreferences): UserAccountStorage = SharedPrefsUserAccountStorage(sharedPreferences)

    @Provides
    @JvmStatic
    fun provideClearCurrentUser(currentUserStorage: CurrentUserStorage): ClearCurrentUser = ClearCurrentUser(currentUserStorage)

    @Provides
    @JvmStatic
    fun provideGetCurrentUser(currentUserStorage: CurrentUserStorage): GetCurrentUser = GetCurrentUser(currentUserStorage)

    @Provides
    @JvmStatic
    fun provideUpdateCurrentUser(currentUserStorage: CurrentUserStorage): UpdateCurrentUser = UpdateCurrentUser(currentUserStorage)
}
