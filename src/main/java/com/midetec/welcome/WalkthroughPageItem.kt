/*
 * Holds the resource ids for one walkthrough page and moves them through a Parcel. Three ints are
 * written first, then the optional side image behind a presence flag, and createFromParcel reads
 * them back in exactly that order.
 */
package com.midetec.welcome

import android.os.Parcel
import android.os.Parcelable

data class WalkthroughPageItem(val imageRes: Int,
                               val titleRes: Int,
                               val descriptionRes: Int,
                               val specialImageRes: Int?): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(imageRes)
        out.writeInt(titleRes)
        out.writeInt(descriptionRes)
        // presence flag followed by the value, or a single 0 when absent
        specialImageRes?.also {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<WalkthroughPageItem> {
        override fun createFromParcel(parcel: Parcel) = WalkthroughPageItem(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null)

        override fun newArray(size: Int): Array<WalkthroughPageItem?> = arrayOfNulls(size)
    }
}
