/*
 * Packs an incoming call's name and auto-accept flag into a Parcel and back, string first and then
 * int, so both sides must keep that order.
 */
package com.midetec.valnorel

import android.os.Parcel
import android.os.Parcelable

data class IncomingCall(val name: String, val autoAcceptCall: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // The flag is stored as 1 or 0; on reading, any non-zero int becomes true.
        out.writeInt(if (autoAcceptCall) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<IncomingCall> {
        override fun createFromParcel(parcel: Parcel) = IncomingCall(
            parcel.readString()!! // it'll never be null
            , parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<IncomingCall?> = arrayOfNulls(size)
    }
}
