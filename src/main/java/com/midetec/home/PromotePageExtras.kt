/*
 * Carries a profile's name, link and optional image between Android components. It writes them
 * into a Parcel and rebuilds them by reading the values back in the same order.
 */
package com.midetec.home

import android.os.Parcel
import android.os.Parcelable

data class PromotePageExtras(
    val profileName: String,
    val profileLink: String,
    val profileImage: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(profileName)
        writeString(profileLink)
        writeString(profileImage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotePageExtras> =
            object : Parcelable.Creator<PromotePageExtras> {
                // Reads the fields in write order; the first two strings are asserted non-null, so
                // a parcel missing them throws.
                override fun createFromParcel(parcel: Parcel): PromotePageExtras =
                    PromotePageExtras(parcel.readString()!!, parcel.readString()!!, parcel.readString())

                override fun newArray(size: Int): Array<PromotePageExtras?> = arrayOfNulls(size)
            }
    }
}
