/*
 * Feeds the welcome pager a fixed list of four pages. getItem builds a new WelcomePageFragment
 * holding the item at that position under EXTRAS, and getCount reports the list size, so positions
 * run from 0 to 3.
 */
package com.midetec.welcome

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.midetec.R

internal class WelcomeSlidePagerAdapter(supportFragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(supportFragmentManager) {
    //  for each item add the image, title and description
    val items = listOf(
        WalkthroughPageItem(
            R.drawable.welcome_cover,
            R.string.welcome_cover_title,
            R.string.welcome_cover_body,
            R.drawable.welcome_cover
        ),
        WalkthroughPageItem(
            R.drawable.welcome_fan_subs, R.string.welcome_fans_subs_title,
            R.string.welcome_fans_subs_body, null
        ),
        WalkthroughPageItem(
            R.drawable.welcome_go_live, R.string.welcome_go_live_title,
            R.string.welcome_go_live_body, null
        ),
        WalkthroughPageItem(
            R.drawable.welcome_collabs, R.string.welcome_collabs_title,
            R.string.welcome_collabs_body, null
        )
    )

    override fun getItem(position: Int): Fragment {
        return WelcomePageFragment().apply {
            arguments = Bundle().also {
                // A position outside the list throws IndexOutOfBoundsException.
                it.putParcelable(WelcomePageFragment.EXTRAS, items[position])
            }
        }
    }

    override fun getCount(): Int = items.count()
}
