/*
 * Builds country data for a picker: the current locale's country name in English, paired with a
 * sorted list of the English country names that the JVM's available locales report, each name kept
 * once.
 */
package com.midetec.login.domain.usecase

import com.midetec.common.android.ResourcesManager
import java.util.Locale
import javax.inject.Inject

class GetCountryLocaleInfo @Inject constructor(private val resourcesManager: ResourcesManager) {

    operator fun invoke(): Pair<String, List<String>> {
        val availableLocaleCountries = arrayListOf<String>()
        Locale.getAvailableLocales().forEach { locale ->
            val countryStr = locale.getDisplayCountry(Locale.ENGLISH)
            // Locales with no country give a blank name and are skipped, and a name already
            // collected is not added twice.
            if (countryStr.trim().isNotEmpty() && !availableLocaleCountries.contains(countryStr)) {
                availableLocaleCountries.add(countryStr.trim())
            }
        }
        // Sorting happens once, after every locale has been seen.
        availableLocaleCountries.sort()

        return Pair(
            resourcesManager.getCurrentLocale().getDisplayCountry(Locale.ENGLISH).trim(),
            availableLocaleCountries
        )
    }
}
