/*
 * Category title paired with whether it is selected for editing.
 */
package com.midetec.profile

data class EditCategoryItem(val title: String, val isSelected: Boolean)
