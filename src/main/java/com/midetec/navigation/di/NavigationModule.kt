/*
 * Dagger module for the navigation package; it declares no bindings.
 */
package com.midetec.navigation.di

import dagger.Module

@Module
object NavigationModule {
}
