/*
 * A callback that receives the HomeItem.PromotionPager the user selected.
 */
package com.midetec.home.renderer

import com.midetec.home.HomeItem

interface HomePromoListener {

    fun onPromoSelected(item: HomeItem.PromotionPager)

}
