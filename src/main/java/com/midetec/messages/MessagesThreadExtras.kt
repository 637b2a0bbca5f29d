/*
 * Carries a message thread's ids, display name and type between Android components as a
 * Parcelable; writeToParcel writes the fields in a fixed order that CREATOR must read back in
 * exactly the same order.
 */
package com.midetec.messages

import android.os.Parcel
import android.os.Parcelable

data class MessagesThreadExtras(
    val targetId: Long,
    val partnerId: Long,
    val name: String,
    val type: MessagesThreadType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(targetId)
        parcel.writeLong(partnerId)
        parcel.writeString(name)
        // Stored by its constant name; createFromParcel turns it back with valueOf, which throws
        // if no constant matches.
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<MessagesThreadExtras> {
        override fun createFromParcel(parcel: Parcel): MessagesThreadExtras {
            return MessagesThreadExtras(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                MessagesThreadType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MessagesThreadExtras?> {
            return arrayOfNulls(size)
        }
    }
}
