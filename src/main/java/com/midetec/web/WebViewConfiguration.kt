/*
 * A Parcelable holder for the single URL that WebViewActivity loads, so that it can travel as an
 * intent extra.
 */
package com.midetec.web

import android.os.Parcel
import android.os.Parcelable

data class WebViewConfiguration(val url: String): Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote; the !! throws if the parcel holds null
     * there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebViewConfiguration> {
        override fun createFromParcel(parcel: Parcel): WebViewConfiguration {
            return WebViewConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<WebViewConfiguration?> {
            return arrayOfNulls(size)
        }
    }

}
