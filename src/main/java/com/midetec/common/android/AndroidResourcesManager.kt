/*
 * Implements ResourcesManager by forwarding each call to an Android Resources instance, so callers
 * can read strings, colours, the locale, plurals and the partner_id integer without touching
 * Resources.
 */
package com.midetec.common.android

import android.content.res.Resources

import com.midetec.R

import java.util.Locale

class AndroidResourcesManager(private val resources: Resources) : ResourcesManager {

    override fun getString(resourceId: Int): String {
        return resources.getString(resourceId)
    }

    override fun getString(resourceId: Int, vararg formatArgs: String): String {
        return resources.getString(resourceId, *formatArgs)
    }

    override fun getColor(colorId: Int): Int {
        return resources.getColor(colorId)
    }

    override fun getCurrentLocale(): Locale {
        return resources.configuration.locale
    }

    override fun getPartnerId(): Int {
        return resources.getInteger(R.integer.partner_id)
    }

    override fun getPlural(pluralRes: Int, size: Int): String {
        // size is both the plural quantity and the format argument, so 3 picks the form for 3 and
        // fills it with 3.
        return resources.getQuantityString(pluralRes, size, size)
    }
}
