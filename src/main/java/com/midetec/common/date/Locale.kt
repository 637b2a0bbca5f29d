/*
 * Builds an Accept-Language tag such as en-US, or just en when there is no country.
 */
package com.midetec.common.date

import java.util.Locale

fun Locale.toAcceptLanguage(): String =
    when {
        this.country.isNullOrEmpty() -> this.language
        else -> "${this.language}-${this.country}"
    }
