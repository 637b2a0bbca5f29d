/*
 * One display row of up to three category slots, each null when empty.
 */
package com.midetec.profile.renderer

data class EditProfileCategoryItem(
    val left: Item?,
    val middle: Item?,
    val right: Item?
) {
    data class Item(
        val id: String,
        val name: String,
        val isSelected: Boolean
    )
}
