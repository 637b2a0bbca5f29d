/*
 * Declares lookups for strings, formatted strings, plurals chosen by count, colors, the current
 * locale and a partner id.
 */
package com.midetec.common.android

import java.util.Locale

interface ResourcesManager {
    fun getString(resourceId: Int): String
    fun getString(resourceId: Int, vararg formatArgs: String): String
    fun getPlural(pluralRes: Int, size: Int): String
    fun getColor(colorId: Int): Int
    fun getCurrentLocale(): Locale
    fun getPartnerId(): Int
}
