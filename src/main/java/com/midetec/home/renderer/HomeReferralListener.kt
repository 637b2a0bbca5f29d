/*
 * Callback for a referral row, given the HomeItem.Referral it showed.
 */
package com.midetec.home.renderer

import com.midetec.home.HomeItem

interface HomeReferralListener {

    fun onReferralCodeSelected(referral: HomeItem.Referral)

}
