/*
 * Dagger module binding FirebaseStorage to a SharedPreferences-backed implementation.
 */
package com.midetec.push_notifications.di

import android.content.SharedPreferences
import com.midetec.push_notifications.data.FirebaseStorage
import com.midetec.push_notifications.data.SharedPrefsFirebaseStorage
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object PushNotificationsModule {

    /**
     * JvmStatic exposes the provider as a static method for Dagger to call.
     */
    @Provides @JvmStatic
    fun provideFirebaseStorage(sharedPreferences: SharedPreferences): FirebaseStorage =
        SharedPrefsFirebaseStorage(sharedPreferences)

}
