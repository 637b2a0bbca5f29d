/*
 * Carries the caller's name and id, the local profile name and an auto-accept flag between Android
 * components as a Parcelable.
 */
package com.midetec.opentok

import android.os.Parcel
import android.os.Parcelable

data class OpenTokCallExtras(
    val callerProfileName: String,
    val callerProfileId: String,
    val myProfileName: String,
    val autoAcceptCall: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenTokCallExtras> {
            // Reads values in the same order writeToParcel writes them; reordering either side
            // would put strings in the wrong properties, and !! throws if a read string is null.
            override fun createFromParcel(parcel: Parcel) =
                OpenTokCallExtras(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<OpenTokCallExtras?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callerProfileName)
        parcel.writeString(callerProfileId)
        parcel.writeString(myProfileName)
        // Stores the boolean as an int: true writes 1, and on read any non-zero value becomes
        // true.
        parcel.writeInt(if (autoAcceptCall) 1 else 0)
    }
}
