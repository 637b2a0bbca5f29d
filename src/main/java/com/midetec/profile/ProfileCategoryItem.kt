package com.midetec.profile

import android.os.Parcel
import android.os.Parcelable

/**
 * One category a page can belong to: its id and the name shown for it.
 */
data class ProfileCategoryItem(val id: String, val name: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileCategoryItem> {
            override fun createFromParcel(parcel: Parcel) =
                ProfileCategoryItem(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ProfileCategoryItem>(size)
        }
    }
}
