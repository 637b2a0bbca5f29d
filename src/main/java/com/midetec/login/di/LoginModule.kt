/*
 * Meets SessionStorage dependencies with a SharedPrefsSessionStorage over the graph's
 * SharedPreferences; being unscoped, it builds a new one per injection.
 */
package com.midetec.login.di

import android.content.SharedPreferences
import com.midetec.login.data.storage.SessionStorage
import com.midetec.login.data.storage.SharedPrefsSessionStorage
import dagger.Module
import dagger.Provides

@Module
object LoginModule {

    @Provides
    fun provideSessionStorage(sharedPreferences: SharedPreferences): SessionStorage =
        SharedPrefsSessionStorage(sharedPreferences)
}
