/*
 * Carries the details of a newly made post and flattens them into a Parcel, so it can travel in a
 * Bundle; the creator rebuilds it by reading the fields back in write order.
 */
package com.midetec.posts

import android.os.Parcel
import android.os.Parcelable

data class PostCreated(
    val postId: Long,
    val text: String,
    val postLink: String,
    val isScheduled: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(postId)
        parcel.writeString(text)
        parcel.writeString(postLink)
        // Booleans are stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isScheduled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostCreated> {
            override fun createFromParcel(parcel: Parcel): PostCreated = with(parcel) {
                // Reads must match the write order exactly: long, string, string, int. A null
                // string fails the !! check with a NullPointerException.
                return PostCreated(
                    readLong(),
                    readString()!!,
                    readString()!!,
                    readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PostCreated?> = arrayOfNulls(size)
        }
    }
}
