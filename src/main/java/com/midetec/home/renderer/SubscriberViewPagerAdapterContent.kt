package com.midetec.home.renderer

/**
 * The tab titles, active subscribers first and expired ones second.
 */
data class SubscriberViewPagerAdapterContent(
    val items: List<String>
)
