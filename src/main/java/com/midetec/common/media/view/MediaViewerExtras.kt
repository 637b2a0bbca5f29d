/*
 * Carries a viewer's title, media type and path across the Intent through hand-written Parcelable
 * code.
 */
package com.midetec.common.media.view

import android.os.Parcel
import android.os.Parcelable

data class MediaViewerExtras(
    val title: String,
    val type: MediaViewerType,
    val path: String
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes title, type name and path in that order, and createFromParcel must read them in the
     * same order; for example, VIDEO travels as the string "VIDEO".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type.name)
        parcel.writeString(path)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MediaViewerExtras> =
            object : Parcelable.Creator<MediaViewerExtras> {
                override fun createFromParcel(parcel: Parcel) = MediaViewerExtras(
                    parcel.readString()!!, // title
                    MediaViewerType.valueOf(parcel.readString()!!), // type
                    parcel.readString()!! // path
                )

                override fun newArray(size: Int): Array<MediaViewerExtras?> = arrayOfNulls(size)

            }
    }
}
