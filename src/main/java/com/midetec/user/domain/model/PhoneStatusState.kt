/*
 * Parcelable enum of phone states, written to a Parcel as its constant name and read back with
 * valueOf.
 */
package com.midetec.user.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class PhoneStatusState : Parcelable {
    LoggedOut,
    LoggedIn,
    Busy,
    Away,
    SetUp,
    Unknown,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel,
                               flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneStatusState> = object : Parcelable.Creator<PhoneStatusState> {
            // Reads the name written by writeToParcel; a name matching no constant makes valueOf
            // throw, and a null string fails the !! check.
            override fun createFromParcel(parcel: Parcel): PhoneStatusState = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<PhoneStatusState?> = arrayOfNulls(size)
        }
    }
}
