/*
 * Immutable domain model of one post: operator and profile ids, creation and schedule times, text,
 * reaction counts, free and pinned flags, optional share data and attached media with conversion
 * and moderation states.
 */
package com.midetec.posts.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.midetec.common.date.MideTecDate
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime

data class Post(
	val id: Long,
	val operatorId: Long,
	val profileId: Long,
	val profileName: String,
	val dateTime: LocalDateTime?,
	val scheduledOn: MideTecDate?,
	val text: String,
	val reactions: Reactions,
	val isFree: Boolean,
	val isPinned: Boolean,
	val tweetText: String?,
	val postUrl: String?,
	val mediaItems: List<MediaItem>,
)
{
	/**
	 * Comment and like counts, made Parcelable so they can travel in an Android Parcel.
	 */
	@Parcelize
	data class Reactions(val comments: Int, val likes: Int): Parcelable
	
	@Parcelize
	data class MediaItem(
		val id: Long,
		val type: Type,
		val thumbnail: String,
		val url: String,
		val conversionStatus: ConversionStatus,
		val moderationStatus: ModerationStatus
	): Parcelable
	{
		// UNKNOWN covers media that is neither a photo nor a video.
		enum class Type
		{
			PHOTO,
			VIDEO,
			UNKNOWN
		}
	}
	
	enum class ConversionStatus
	{
		CONVERTED,
		PENDING,
		FAILED
	}
	
	enum class ModerationStatus
	{
		APPROVED,
		PENDING,
		REJECTED
	}
}
