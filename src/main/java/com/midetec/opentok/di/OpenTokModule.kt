/*
 * Dagger module that declares no bindings or providers.
 */
package com.midetec.opentok.di

import dagger.Module

@Module
object OpenTokModule
