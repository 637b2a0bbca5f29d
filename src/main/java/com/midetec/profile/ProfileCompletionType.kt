/*
 * Lists the profile sections that can be completed, and makes each one Parcelable by writing only
 * the constant's name.
 */
package com.midetec.profile

import android.os.Parcel
import android.os.Parcelable

enum class ProfileCompletionType: Parcelable {
    CATEGORY,
    BIO;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR: Parcelable.Creator<ProfileCompletionType> {
        /**
         * The name is read back with valueOf; a null string or a name matching no constant throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): ProfileCompletionType = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<ProfileCompletionType?> = Array(size) { null }
    }
}
