/*
 * Carries one post's display fields and parcels them by hand: writeToParcel emits each field in a
 * fixed order and CREATOR reads them back in that same order, so adding, removing or reordering a
 * field means changing both together. Booleans travel as 0/1 ints, the enum as its name.
 */
package com.midetec.posts

import android.os.Parcel
import android.os.Parcelable
import com.midetec.common.date.MideTecDate
import com.midetec.posts.domain.model.Post
import kotlinx.parcelize.parcelableCreator

data class PagedPostItem(
    val id: Long,
    var profileName: String,
    val postMessage: String,
    val date: String,
    val scheduledDate: MideTecDate?,
    val type: PostListType,
    val reactions: Post.Reactions,
    val isFree: Boolean,
    val isPinned: Boolean,
    val isIdVerified: Boolean,
    val tweetText: String?,
    val postUrl: String?,
    val mediaItems: List<Post.MediaItem>
) : Parcelable {

    /**
     * Derived from scheduledDate rather than stored, so it is not parcelled and always matches the
     * date.
     */
    val isScheduled: Boolean
        get() = scheduledDate != null

    /**
     * Zero declares no special contents such as file descriptors in the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(profileName)
        dest.writeString(postMessage)
        dest.writeString(date)
        // A 0/1 flag comes before the nullable date so the reader knows whether a MideTecDate
        // follows.
        if (scheduledDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            scheduledDate.writeToParcel(dest, flags)
        }
        // The enum is written by name, so the reader's valueOf throws if the name no longer
        // matches a constant.
        dest.writeString(type.name)
        reactions.writeToParcel(dest, flags)
        dest.writeInt(if (isFree) 1 else 0)
        dest.writeInt(if (isPinned) 1 else 0)
        dest.writeInt(if (isIdVerified) 1 else 0)
        dest.writeString(tweetText)
        dest.writeString(postUrl)
        // The list size comes first so the reader knows how many items to read; for two items it
        // writes 2 and then two item records.
        dest.writeInt(mediaItems.size)
        mediaItems.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<PagedPostItem> {
        override fun createFromParcel(parcel: Parcel): PagedPostItem {
            val id = parcel.readLong()
            // These fields were written from non-null strings, so a null here means the parcel is
            // out of step and !! throws.
            val profileName = parcel.readString()!!
            val postMessage = parcel.readString()!!
            val date = parcel.readString()!!
            val scheduledDate: MideTecDate? = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<MideTecDate>().createFromParcel(parcel)
            }
            val type = PostListType.valueOf(parcel.readString()!!)
            val reactions = parcelableCreator<Post.Reactions>().createFromParcel(parcel)
            val isFree = parcel.readInt() != 0
            val isPinned = parcel.readInt() != 0
            val isIdVerified = parcel.readInt() != 0
            val tweetText = parcel.readString()
            val postUrl = parcel.readString()
            // Reads the count written before the items and repeats item decoding that many times;
            // zero yields an empty list.
            val numberOfMediaItems = parcel.readInt()
            val mediaItems = mutableListOf<Post.MediaItem>()
            repeat(numberOfMediaItems) {
                mediaItems.add(parcelableCreator<Post.MediaItem>().createFromParcel(parcel))
            }

            return PagedPostItem(
                id,
                profileName,
                postMessage,
                date,
                scheduledDate,
                type,
                reactions,
                isFree,
                isPinned,
                isIdVerified,
                tweetText,
                postUrl,
                mediaItems
            )
        }

        override fun newArray(size: Int): Array<PagedPostItem?> {
            return arrayOfNulls(size)
        }
    }
}
