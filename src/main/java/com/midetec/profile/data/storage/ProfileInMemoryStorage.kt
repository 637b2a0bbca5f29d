/*
 * Singleton holder for a subscription rate price, kept only in memory and starting at 0.0.
 */
package com.midetec.profile.data.storage

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileInMemoryStorage @Inject constructor() {

    var subscriptionRatePrice: Double = 0.0

}
