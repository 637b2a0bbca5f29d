/*
 * Lets the two subscriber kinds travel in a Bundle by writing the constant's name as a string and
 * mapping it back to the same constant.
 */
package com.midetec.home

import android.os.Parcel
import android.os.Parcelable

enum class SubscribersType : Parcelable {
    ACTIVE,
    EXPIRED;

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubscribersType> {
        override fun createFromParcel(parcel: Parcel): SubscribersType {
            // An unknown or missing name throws here instead of yielding null.
            return SubscribersType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubscribersType?> {
            return arrayOfNulls(size)
        }
    }
}
