/*
 * Dagger module that binds MessagesStorage to its SharedPreferences implementation.
 */
package com.midetec.messages.di

import android.content.SharedPreferences
import com.midetec.messages.data.storage.MessagesStorage
import com.midetec.messages.data.storage.SharedPrefsMessagesStorage
import dagger.Module
import dagger.Provides

@Module
object MessagesModule {

    /**
     * There is no scope annotation, so each injection gets a new storage over the same
     * SharedPreferences from the graph.
     */
    @Provides fun provideMessageStorage(sharedPreferences: SharedPreferences): MessagesStorage =
        SharedPrefsMessagesStorage(sharedPreferences)
}
