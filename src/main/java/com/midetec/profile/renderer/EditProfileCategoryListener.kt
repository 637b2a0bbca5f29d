/*
 * Receives the item of whichever category slot the user taps.
 */
package com.midetec.profile.renderer

interface EditProfileCategoryListener {
    fun onItemSelected(item: EditProfileCategoryItem.Item)
}
