/*
 * Converts nullable API response objects for posts, comments and likes into domain models,
 * throwing FeedInvalidException whenever a required field is null. Every date goes through
 * parseFeedDate. It first tries the shared "yyyy-MM-dd HH:mm" SimpleDateFormat, then an ISO
 * LocalDateTime parse, and yields null if both fail. For posts, mapScheduleDate decides whether
 * the publish date becomes scheduledOn, based on whether it differs from the creation string, lies
 * in the future, or the caller is building the scheduled posts tab. Media items missing an id,
 * type, thumbnail or url are dropped without failing the post.
 */
package com.midetec.posts.data.api

import com.midetec.common.date.DateFormatHelper
import com.midetec.common.date.MideTecDate
import com.midetec.common.date.toLocalDateTime
import com.midetec.common.error.FeedInvalidException
import com.midetec.common.log.LogUtils
import com.midetec.posts.domain.model.Comment
import com.midetec.posts.domain.model.Like
import com.midetec.posts.domain.model.Post
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.LocalDateTime

object PostsApiMapper {

    @Throws(FeedInvalidException::class)
    fun toPost(postResponse: PostsResponse.Post, scheduledPostTab: Boolean): Post {
        // A missing creation date rejects the post, but an unparseable one only leaves dateTime
        // null.
        val postDate = postResponse.createdOn
                ?: throw FeedInvalidException()
        val dateCreate = parseFeedDate(postDate)
        // The raw createdOn string is passed, so mapScheduleDate compares the two dates as strings
        // rather than as parsed values.
        val dateScheduleString = mapScheduleDate(postDate, postResponse.publishedOn, scheduledPostTab);
        var scheduleDate : MideTecDate? = null;
        if (dateScheduleString != null ) {
            // The scheduled date carries both the LocalDateTime and its display string in the
            // PostDate pattern.
            scheduleDate = MideTecDate(dateScheduleString, DateFormatHelper.format(dateScheduleString, DateFormatHelper.Pattern.PostDate))
        }

        LogUtils.logError("PostApiMapper", "toPost " + dateCreate + " from " + postDate)
        // isFree and isPinned must be present, and they are true only for exactly 1, so a value of
        // 2 maps to false; profileName always starts empty here.
        return Post(
                id = postResponse.postId ?: throw FeedInvalidException(),
                operatorId = postResponse.operatorId ?: throw FeedInvalidException(),
                profileId = postResponse.profileId ?: throw FeedInvalidException(),
                profileName = "",
                dateTime = dateCreate,
                scheduledOn = scheduleDate,
                text = postResponse.postText ?: "",
                reactions = Post.Reactions(
                        comments = postResponse.commentsCount ?: 0,
                        likes = postResponse.likesCount ?: 0),
                isFree = (postResponse.isFree
                        ?: throw FeedInvalidException()) == 1,
                isPinned = (postResponse.isPinned
                        ?: throw FeedInvalidException()) == 1,
                postUrl = postResponse.tweetUrl,
                tweetText = postResponse.tweetText,
                mediaItems = listOfMediaItems(postResponse.items)
        )
    }

    @Throws(FeedInvalidException::class)
    fun toComment(commentResponse: PostCommentsResponse.Comment): Comment {
        // A null createdOn rejects the comment, but an unparseable one still produces a comment
        // with a null createdOn.
        val dateCreated = parseFeedDate(commentResponse.createdOn ?: throw FeedInvalidException())
        // isDeleted is optional: null or any value other than 1 maps to false.
        return Comment(
                id = commentResponse.id ?: throw FeedInvalidException(),
                postId = commentResponse.postId ?: throw FeedInvalidException(),
                userId = commentResponse.userId ?: throw FeedInvalidException(),
                profileName = commentResponse.profilename ?: throw FeedInvalidException(),
                partnerId = commentResponse.partnerId ?: throw FeedInvalidException(),
                comment = commentResponse.comment ?: "",
                isDeleted = commentResponse.isDeleted == 1,
                createdOn = dateCreated
        )
    }

    @Throws(FeedInvalidException::class)
    fun toLike(likesResponse: PostLikesResponse.Like): Like {
        // A missing date rejects the like, while a malformed date only leaves createdOn null.
        val dateCreated = parseFeedDate(likesResponse.createdOn ?: throw FeedInvalidException())
        return Like(
                postId = likesResponse.postId ?: throw FeedInvalidException(),
                userId = likesResponse.userId ?: throw FeedInvalidException(),
                profileName = likesResponse.profilename ?: throw FeedInvalidException(),
                partnerId = likesResponse.partnerId ?: throw FeedInvalidException(),
                createdOn = dateCreated

        )
    }

    /**
     * A null list becomes empty, and items rejected by toMediaItem are left out rather than
     * failing the post.
     */
    private fun listOfMediaItems(items: List<PostsResponse.Post.Item>?) =
            items?.mapNotNull { toMediaItem(it) } ?: emptyList()

    /**
     * Each `?: return null` leaves the whole function, so one missing id, type, thumbnail or url
     * discards the item; missing conversion and moderation codes default to converted and
     * approved.
     */
    private fun toMediaItem(item: PostsResponse.Post.Item): Post.MediaItem? {
        return Post.MediaItem(
                id = item.id ?: return null,
                type = when (item.type ?: return null) {
                    TYPE_PHOTO -> Post.MediaItem.Type.PHOTO
                    TYPE_VIDEO -> Post.MediaItem.Type.VIDEO
                    else -> Post.MediaItem.Type.UNKNOWN
                },
                thumbnail = item.thumbnail ?: return null,
                url = item.url ?: return null,
                conversionStatus = mapConversionStatus(item.converted ?: CONVERSION_STATUS_CONVERTED),
                moderationStatus = mapModerationStatus(item.moderated ?: MODERATION_STATUS_APPROVED)
        )
    }

    /**
     * Codes outside -1, 0 and 1 fall back to PENDING, so a code of 5 is treated as awaiting
     * moderation.
     */
    private fun mapModerationStatus(status: Int): Post.ModerationStatus {
        return when (status) {
            MODERATION_STATUS_APPROVED -> Post.ModerationStatus.APPROVED
            MODERATION_STATUS_PENDING -> Post.ModerationStatus.PENDING
            MODERATION_STATUS_REJECTED -> Post.ModerationStatus.REJECTED
            else -> Post.ModerationStatus.PENDING
        }
    }

    /**
     * Any unrecognised conversion code, such as 7, is treated as PENDING.
     */
    private fun mapConversionStatus(status: Int): Post.ConversionStatus {
        return when (status) {
            CONVERSION_STATUS_FAILED -> Post.ConversionStatus.FAILED
            CONVERSION_STATUS_PENDING -> Post.ConversionStatus.PENDING
            CONVERSION_STATUS_CONVERTED -> Post.ConversionStatus.CONVERTED
            else -> Post.ConversionStatus.PENDING
        }
    }

    /**
     * The formatter uses the device's default locale, and parse(String) ignores any text left
     * after the matched pattern.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    /**
     * Returns early on the first successful parse; only a thrown exception moves on to the ISO
     * fallback.
     */
    private fun parseFeedDate(dateString: String): LocalDateTime? {
        try {

            val date = dateFormat.parse(dateString)
            return date?.toLocalDateTime()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.logError("PostApiMapper", "parseFeedDate failed " + dateString)
        }
        var localDate : LocalDateTime? = null;
        try {
            // ISO-8601 form with a 'T' separator; if this also throws, the method returns null.
            localDate = LocalDateTime.parse(dateString)
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return localDate;
    }

    /**
     * Returns null when there is no publish date, or when it equals the creation string outside
     * the scheduled tab. Otherwise it parses the same way as parseFeedDate.
     */
    private fun mapScheduleDate(dateCreateString: String, dateScheduleString: String?, scheduledPostTab: Boolean): LocalDateTime? {
        var localDate: LocalDateTime? = null;
        if (dateScheduleString == null) {
            return null;
        }
        if (dateCreateString.equals(dateScheduleString) && !scheduledPostTab) {
            return null;
        }
        try {
            val date = dateFormat.parse(dateScheduleString)
            localDate = date?.toLocalDateTime()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.logError("PostApiMapper", "parseFeedDate failed " + dateCreateString)

            try {
                localDate = LocalDateTime.parse(dateScheduleString)
            } catch (e: Exception) {
                e.printStackTrace()
                // If both parses fail, the method returns here before the future-date check.
                return null
            }
        }

        // Dates that are not in the future are only kept on the scheduled posts tab
        if (localDate != null) {
            // A publish time equal to or earlier than now is not "before", so outside the
            // scheduled tab it is cleared and the post shows no schedule.
            if (!LocalDateTime.now().isBefore(localDate) && !scheduledPostTab) {
                localDate = null;
            }
        }

        return localDate;
    }

    var isScheduledPost: Boolean = false

    /**
     * Item type codes matched in toMediaItem.
     */
    private const val TYPE_PHOTO = 1
    private const val TYPE_VIDEO = 2

    /**
     * Server conversion codes; 1 is also the default when the field is absent.
     */
    private const val CONVERSION_STATUS_FAILED = -1
    private const val CONVERSION_STATUS_PENDING = 0
    private const val CONVERSION_STATUS_CONVERTED = 1

    /**
     * Server moderation codes; 1 is also the default when the field is absent.
     */
    private const val MODERATION_STATUS_REJECTED = -1
    private const val MODERATION_STATUS_PENDING = 0
    private const val MODERATION_STATUS_APPROVED = 1
}
