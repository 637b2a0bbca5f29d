/*
 * Holds one user-list row (id, name, type, message-icon flag) and makes it Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order: long id, string name,
 * type as its enum name string, then the flag as an int.
 */
package com.midetec.home.renderer

import android.os.Parcel
import android.os.Parcelable
import com.midetec.home.UserListType

data class UserListItem(val id: Long, val name: String, val type: UserListType, val showMessageIcon: Boolean) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them; a null name or type string fails on !!,
     * and an unknown type name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        UserListType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
    )

    // Equality and hash only consider id and name.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserListItem

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(type.name)
        // The flag is stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (showMessageIcon) 1 else 0) }

    companion object CREATOR : Parcelable.Creator<UserListItem> {
        override fun createFromParcel(parcel: Parcel): UserListItem {
            return UserListItem(parcel)
        }

        override fun newArray(size: Int): Array<UserListItem?> {
            return arrayOfNulls(size)
        }
    }
}
