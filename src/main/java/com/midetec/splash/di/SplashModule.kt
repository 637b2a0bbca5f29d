/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.midetec.splash.di

import dagger.Module

@Module
object SplashModule {

}
