/*
 * An empty Fragment whose companion holds only the EXTRAS key.
 */
package com.midetec.home.renderer

import androidx.fragment.app.Fragment

class HomePromoFragment : Fragment() {

    companion object {
        const val EXTRAS = "EXTRAS"
    }

}
