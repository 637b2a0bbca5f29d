/*
 * Dagger module that provides ProfileStrengthStorage as a ProfileStrengthStorageImpl over the
 * injected SharedPreferences. It has no scope, so each injection builds a new instance.
 */
package com.midetec.home.di

import android.content.SharedPreferences
import com.midetec.profile.data.storage.ProfileStrengthStorage
import com.midetec.profile.data.storage.ProfileStrengthStorageImpl
import dagger.Module
import dagger.Provides

@Module
object HomeModule {
    @Provides
    fun provideProfileStrengthStorage(
        sharedPreferences: SharedPreferences
    ): ProfileStrengthStorage {
        return ProfileStrengthStorageImpl(sharedPreferences)
    }
}
