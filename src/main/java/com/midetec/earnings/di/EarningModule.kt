/*
 * Declares a Dagger module with no provider methods, so it adds no bindings.
 */
package com.midetec.earnings.di

import dagger.Module

@Module
object EarningModule {

}
