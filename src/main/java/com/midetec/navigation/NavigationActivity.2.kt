package com.midetec.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.midetec.home.HomeFragment

/**
 * The first child fragment of the primary navigation fragment
 */
val FragmentManager.currentNavigationFragment: Fragment?
    get() = primaryNavigationFragment?.childFragmentManager?.fragments?.first()

/**
 * Gets the [HomeFragment] among the children of the primary navigation fragment
 */
val FragmentManager.homeFragment: HomeFragment?
    get() {
        val containerFragment = primaryNavigationFragment
        val childFragments = containerFragment?.childFragmentManager?.fragments
        // Null when there is no primary navigation fragment or none of its children is a
        // HomeFragment; the first match wins.
        return childFragments?.find { it is HomeFragment } as? HomeFragment
    }
