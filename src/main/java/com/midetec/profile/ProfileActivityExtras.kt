/*
 * Carries a preview link and a registering flag between screens by flattening them into a Parcel
 * and rebuilding them through CREATOR, so the read order in createFromParcel must match the write
 * order in writeToParcel.
 */
package com.midetec.profile

import android.os.Parcel
import android.os.Parcelable

data class ProfileActivityExtras(val previewLink: String, val isRegistering: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(previewLink)
        // The Boolean is written as an Int, 1 for true and 0 for false; reading treats any
        // non-zero value as true.
        out.writeInt(if (isRegistering) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileActivityExtras> {
            override fun createFromParcel(parcel: Parcel): ProfileActivityExtras {
                return ProfileActivityExtras(parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ProfileActivityExtras?> {
                return arrayOfNulls(size)
            }
        }
    }
}
