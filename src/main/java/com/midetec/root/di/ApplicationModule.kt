/*
 * Dagger module that builds application-wide dependencies, all derived from the single application
 * instance passed in the constructor. The Context provider is the root: preferences, resources,
 * network check and cache each ask Dagger for that Context rather than holding the app directly.
 * Context, SharedPreferences and OpenTokManager are singleton-scoped, so one instance is kept per
 * component; the other providers create a new object on every injection.
 */
package com.midetec.root.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.midetec.common.android.AndroidResourcesManager
import com.midetec.common.android.ResourcesManager
import com.midetec.common.domain.usecase.IsNetworkConnected
import com.midetec.opentok.domain.OpenTokManager
import com.midetec.opentok.domain.OpenTokManagerImpl
import com.midetec.root.MideTecApplication
import com.midetec.user.domain.usecase.GetStoredUserAccount
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import okhttp3.Cache

@Module
class ApplicationModule(private val app: MideTecApplication) {

    @Provides
    @Singleton
    fun provideContext(): Context = app

    @Provides
    @Singleton
    fun provideSharePreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    fun provideResourcesManager(context: Context): ResourcesManager = AndroidResourcesManager(context.resources)

    @Provides
    fun provideNetworkConnected(context: Context) = IsNetworkConnected(context)

    @Provides
    fun provideCoroutineContext(): CoroutineContext = Dispatchers.IO

    @Provides
    fun provideStethoInterceptor(): StethoInterceptor = StethoInterceptor()

    @Provides
    fun provideCache(context: Context): Cache = Cache(context.cacheDir, CACHE_SIZE.toLong())

    @Provides
    @Singleton
    fun provideOpenTokManager(getStoredUserAccount: GetStoredUserAccount): OpenTokManager =
        OpenTokManagerImpl(getStoredUserAccount)

    companion object {
        // 20 * 1024 * 1024 = 20,971,520 bytes (20 MiB), widened to Long for Cache.
        private const val CACHE_SIZE = 20 * 1024 * 1024

    }

}
