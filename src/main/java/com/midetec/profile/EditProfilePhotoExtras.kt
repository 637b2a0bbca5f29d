/*
 * Packs a photo URL and its ProfilePhotoType into a Parcel as two strings, the URL first and then
 * the enum name, and CREATOR rebuilds the object from them.
 */
package com.midetec.profile

import android.os.Parcel
import android.os.Parcelable

data class EditProfilePhotoExtras(val photoUrl: String?, val type: ProfilePhotoType) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EditProfilePhotoExtras> {
        override fun createFromParcel(parcel: Parcel): EditProfilePhotoExtras {
            // Reads must follow the write order, and the type is rebuilt from its written name
            // through valueOf.
            return EditProfilePhotoExtras(
                parcel.readString(),
                ProfilePhotoType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<EditProfilePhotoExtras?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(photoUrl)
        out.writeString(type.name)
    }
}
