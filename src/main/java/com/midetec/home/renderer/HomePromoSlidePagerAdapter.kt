/*
 * Feeds a pager one WelcomePageFragment per entry of a fixed list of three HomePromoItem records.
 * getCount reports the list size, and getItem builds a new fragment for a position, passing its
 * record under "EXTRAS" as a Parcelable argument.
 */
package com.midetec.home.renderer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.midetec.R
import com.midetec.welcome.WelcomePageFragment

class HomePromoSlidePagerAdapter(
   supportFragmentManager: FragmentManager
) : FragmentStatePagerAdapter(supportFragmentManager) {

   /**
    * The third entry has null in the last slot, which the other two fill with a button string.
    */
   val items = listOf(
       HomePromoItem(
           R.drawable.welcome_cover,
           R.string.home_promo_title1,
           R.string.home_promo_body1,
           R.string.home_promo_button1),
       HomePromoItem(
           R.drawable.welcome_cover,
           R.string.home_promo_title2,
           R.string.home_promo_body2,
           R.string.home_promo_button2),
       HomePromoItem(
           R.drawable.welcome_cover,
           R.string.home_promo_title3,
           R.string.home_promo_body3,
           null)

   )

   override fun getItem(position: Int): Fragment {
       return WelcomePageFragment().also {
           val bundle = Bundle()
           // position must be 0, 1 or 2; any other value makes items[position] throw
           // IndexOutOfBoundsException.
           bundle.putParcelable("EXTRAS", items[position])
           it.arguments = bundle
       }
   }

   override fun getCount(): Int = items.size

}
