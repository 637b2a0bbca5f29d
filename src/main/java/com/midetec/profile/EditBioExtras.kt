/*
 * Parcelable wrapper that carries a profile description between screens. It writes the single
 * string to the parcel and reads it back in the same position.
 */
package com.midetec.profile

import android.os.Parcel
import android.os.Parcelable

data class EditBioExtras(val description: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditBioExtras> {
            // The `!!` means a parcel holding a null string fails here with a NullPointerException
            // instead of building an instance with a null description.
            override fun createFromParcel(parcel: Parcel) = EditBioExtras(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<EditBioExtras>(size)
        }
    }
}
