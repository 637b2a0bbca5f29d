/*
 * Parcelable carrier for a list of profile categories plus a list of operator collaboration
 * strings. Categories are written as a count followed by each item's own parcel form, and then the
 * string list follows. `createFromParcel` must read back in exactly that order.
 */
package com.midetec.profile

import android.os.Parcel
import android.os.Parcelable

data class EditCategoriesExtras(val categories: List<ProfileCategoryItem>,
                                val operatorCollabs: List<String>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items to read back; with 3 categories
        // it reads three items before reading the string list.
        out.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(out, flags)
        }
        out.writeStringList(operatorCollabs)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditCategoriesExtras> {
            override fun createFromParcel(parcel: Parcel): EditCategoriesExtras {
                val categories = mutableListOf<ProfileCategoryItem>()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Each item consumes its own fields from the shared parcel, so the following
                    // read starts where this item ended.
                    categories.add(ProfileCategoryItem.CREATOR.createFromParcel(parcel))
                }
                // The `!!` turns a null string list into a NullPointerException.
                return EditCategoriesExtras(categories, parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<EditCategoriesExtras>(size)
        }
    }
}
