/*
 * Tells Dagger how to build analytics: a FirebaseAnalytics instance from the injected Context,
 * then the AnalyticsTracker wrapped around it. Callers therefore depend only on the tracker
 * interface.
 */
package com.midetec.common.analytics.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.midetec.common.analytics.AnalyticsTracker
import com.midetec.common.analytics.MideTecAnalyticsTracker
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object AnalyticsModule {

    @Provides
    @JvmStatic
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    @JvmStatic
    fun provideAnalyticsTracker(firebaseAnalytics: FirebaseAnalytics): AnalyticsTracker =
        MideTecAnalyticsTracker(firebaseAnalytics)
}
