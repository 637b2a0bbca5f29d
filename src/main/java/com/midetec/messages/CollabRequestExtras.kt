/*
 * Carries a collaboration request, its two ids and a currency symbol between Android components by
 * flattening it into a Parcel. writeToParcel and CREATOR.createFromParcel must agree field by
 * field, so adding, removing or reordering a property means changing both at the same position.
 */
package com.midetec.messages

import android.os.Parcel
import android.os.Parcelable

data class CollabRequestExtras(
    val targetId: Long,
    val id: Long,
    val username: String,
    val message: String,
    val reference: String,
    val date: String,
    val companyName: String?,
    val socialNetwork: String?,
    val website: String?,
    val isVerified: Boolean,
    val currencySymbol: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(targetId)
        dest.writeLong(id)
        dest.writeString(username)
        dest.writeString(message)
        dest.writeString(reference)
        dest.writeString(date)
        dest.writeString(companyName)
        dest.writeString(socialNetwork)
        dest.writeString(website)
        // The flag is stored as an int, and the reader treats any nonzero value as true.
        dest.writeInt(if (isVerified) 1 else 0)
        dest.writeString(currencySymbol)
    }

    /**
     * Named CREATOR because the Parcelable framework looks up a static field with that name to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CollabRequestExtras> {
        override fun createFromParcel(parcel: Parcel): CollabRequestExtras {
            // Fields are read in the same order as writeToParcel writes them
            return CollabRequestExtras(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CollabRequestExtras?> {
            return arrayOfNulls(size)
        }
    }
}
