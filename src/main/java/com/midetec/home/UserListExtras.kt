/*
 * Carries the list type between screens by writing the enum's name into the parcel and reading it
 * back with valueOf.
 */
package com.midetec.home

import android.os.Parcel
import android.os.Parcelable

data class UserListExtras(
    val type: UserListType
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<UserListExtras> {
        override fun createFromParcel(parcel: Parcel): UserListExtras {
            // An unknown name throws IllegalArgumentException, and a null string fails the
            // non-null assertion.
            return UserListExtras(UserListType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int) = arrayOfNulls<UserListExtras?>(size)
    }
}
