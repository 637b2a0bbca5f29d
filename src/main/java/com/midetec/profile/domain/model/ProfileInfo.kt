/*
 * Holds the profile data a screen shows: whether collabs are enabled, collab and social entries,
 * follower count strings, the profile itself, and the operator's collab ids and social accounts.
 * Gson fills `Collab.categoryId` from the JSON key `category_identifier`. `OpSocials` can travel
 * in a Bundle or Intent because it is Parcelable. Its `writeToParcel` and `CREATOR` must keep the
 * same field order and encoding.
 */
package com.midetec.profile.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileInfo(
    val isCollabEnabled: Boolean,
    val collabs: List<Collab>,
    val socialList: List<Social>,
    val socialFollowersCount: List<String>,
    val profile: Profile,
    val opCollabs: List<String>,
    val opSocials: List<OpSocials>
    ) {

    data class Collab(
        val id: String,
        val name: String,
        @SerializedName("category_identifier")
        val categoryId: String?,
        val isActive: Boolean,
    )

    data class Profile(
        val id: String,
        val profileName: String,
        val mainPhoto: String?,
        val headerPhoto: String?,
        val isAdult: Boolean,
        val description: String?,
        val linkedTwitter: String?,
        val audioDescription: String?,
    )

    data class Social(
        val id: String,
        val name: String,
        val link: String?,
        val label: String?,
        val icon: String?,
        val isActive: Boolean,
        val displayOrder: Int?,
    )

    data class OpSocials(
        val id: String,
        val operatorId: String,
        val socialId: String?,
        val username: String,
        val followers: String?,
        val followerCount: Int,
        val name: String,
        val link: String?,
        val label: String?,
        val icon: String?,
        val isActive: Boolean,
        val displayOrder: Int?,
        val linkToSocial: String?
    ):Parcelable{

        /**
         * Fields are written in constructor order, which `createFromParcel` reads back position by
         * position. Adding or reordering a field here without matching it there shifts every later
         * read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(operatorId)
            parcel.writeString(socialId)
            parcel.writeString(username)
            parcel.writeString(followers)
            parcel.writeInt(followerCount)
            parcel.writeString(name)
            parcel.writeString(link)
            parcel.writeString(label)
            parcel.writeString(icon)
            // A Parcel here stores the Boolean as an Int, 1 or 0. The reader treats any nonzero
            // value as true.
            parcel.writeInt(if (isActive) 1 else 0)
            // a leading flag marks whether displayOrder is present
            if (displayOrder == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For example, displayOrder 3 writes 1 then 3, while null writes only 0. The
                // reader checks this flag before deciding whether to read a second Int.
                parcel.writeInt(displayOrder)
            }
            parcel.writeString(linkToSocial)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OpSocials> {
            override fun createFromParcel(parcel: Parcel): OpSocials {
                // The `!!` reads line up with the non-null properties id, operatorId, username and
                // name.
                return OpSocials(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            /**
             * Returns an array of nulls of the requested size for the framework to fill.
             */
            override fun newArray(size: Int): Array<OpSocials?> {
                return arrayOfNulls(size)
            }
        }
    }

}
