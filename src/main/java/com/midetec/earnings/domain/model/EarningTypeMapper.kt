/*
 * Translates between displayed filter labels, domain enums and the string ids sent with earnings
 * requests, and turns named date ranges into concrete start and end timestamps. Label lookups
 * compare against string resources read through the passed Context, so they only match text in the
 * current locale. The private date properties are getters, so each access reads the clock again
 * instead of reusing an earlier value.
 */
package com.midetec.earnings.domain.model

import android.content.Context
import com.midetec.R
import com.midetec.common.date.atEndOfDay
import com.midetec.common.date.atStartOfDay
import com.midetec.common.log.LogUtils
import com.midetec.earnings.domain.model.Earning.DateRange
import com.midetec.earnings.domain.model.Earning.DateRange.CustomRange
import com.midetec.earnings.domain.model.Earning.DateRange.Last30Days
import com.midetec.earnings.domain.model.Earning.DateRange.Last7Days
import com.midetec.earnings.domain.model.Earning.DateRange.LastMonth
import com.midetec.earnings.domain.model.Earning.DateRange.ThisMonth
import com.midetec.earnings.domain.model.Earning.DateRange.Today
import com.midetec.earnings.domain.model.Earning.DateRange.Yesterday
import com.midetec.earnings.domain.model.Earning.Type
import com.midetec.earnings.domain.model.Payment.Account
import org.threeten.bp.LocalDateTime.now

object EarningTypeMapper {

    private val today get() = now()
    private val todayEndOfDay get() = now().atEndOfDay()
    private val yesterday get() = now().minusDays(1)
    /**
     * Six days back, so the range covers seven calendar days counting today: on the 10th it starts
     * on the 4th.
     */
    private val last7Days get() = now().minusDays(6)
    /**
     * Twenty-nine days back gives thirty days counting today.
     */
    private val last30Days get() = now().minusDays(29)
    private val thisMonth get() = now().withDayOfMonth(1)
    /**
     * Steps to this month's 1st, back one day into the previous month, then to that month's 1st,
     * so from the 15th of any month it lands on the 1st of the month before, at start of day.
     */
    private val lastMonthStar
        get() = now()
            .withDayOfMonth(1)
            .minusDays(1)
            .withDayOfMonth(1)
            .atStartOfDay()
    /**
     * Does the same step back but stops on the day before this month's 1st, which is the previous
     * month's last day whatever that month's length.
     */
    private val lastMonthEnd
        get() = now()
            .withDayOfMonth(1)
            .minusDays(1)
            .atEndOfDay()

    private val serviceIdMap = mapOf(
            Pair(2057, "Exclusive WebCam"),
            Pair(10012, "Private WebCam"),
            Pair(2013, "Group WebCam"),
            Pair(2058, "View Mode"),
            Pair(2, "Voice Chat"),
            Pair(2082, "Bulk Message"),
            Pair(2081, "Private Message"),
            Pair(2051, "Subscription"),
            Pair(2050, "Picture Gallery Purchases"),
            Pair(2049, "Tips"),
            Pair(2083, "Paid Post")
    )

    /**
     * Branches are tried top to bottom and the first match wins, so "Video Message" yields
     * EXCLUSIVE_WEBCAM, not PRIVATE_MESSAGE. "Tips" may appear anywhere in the name, while "Tip"
     * must match the whole name, so "Tipping" falls through to UNKNOWN.
     */
    fun toType(context: Context, name: String) =
            when {
                name.contains("Video", ignoreCase = true) ||
                        name.contains("View Mode", ignoreCase = true) -> Type.EXCLUSIVE_WEBCAM
                name.contains("Message", ignoreCase = true) -> Type.PRIVATE_MESSAGE
                name.contains("Voice", ignoreCase = true) -> Type.VOICE_CHAT
                name.contains("Subscription", ignoreCase = true) -> Type.SUBSCRIPTION
                name.contains("Tips", ignoreCase = true) ||
                        name.equals("Tip", ignoreCase = true) ||
                        name.equals("Welcome bonus", ignoreCase = true) ||
                        name.equals("BuzzTip", ignoreCase = true) -> Type.TIPS
                name.contains("Collab", ignoreCase = true) -> Type.COLLAB
                else -> Type.UNKNOWN
            }

    /**
     * Needs the exact localized label. Both the "all" label and any unmatched label give an empty
     * key, so a caller cannot tell them apart from the result. The keys are the same ids that
     * toServiceId returns.
     */
    fun toTypeKey(context: Context, name: String) = when (name) {
        context.getString(R.string.earning_type_all) -> ""
        context.getString(R.string.earning_type_exclusive_webcam) -> "2057"
        context.getString(R.string.earning_type_private_webcam) -> "10012"
        context.getString(R.string.earning_type_group_webcam) -> "2013"
        context.getString(R.string.earning_type_view_mode) -> "2058"
        context.getString(R.string.earning_type_voice_chat) -> "2"
        context.getString(R.string.earning_type_bulk_message) -> "2082"
        context.getString(R.string.earning_type_private_message) -> "2081"
        context.getString(R.string.earning_type_subscription) -> "2051"
        context.getString(R.string.earning_type_tips) -> "2049"
        else -> ""
    }

    /**
     * A label that matches no known account is kept inside Account.Unknown, and toAccountId later
     * returns that same text as the id.
     */
    fun toAccountType(context: Context, name: String) = when (name) {
        context.getString(R.string.all_accounts) -> Account.All
        context.getString(R.string.account_soscient) -> Account.Soscient
        context.getString(R.string.account_midetec) -> Account.Midetec
        else -> Account.Unknown(name)
    }

    /**
     * Unlike the other label lookups, this one throws for an unmatched label instead of returning
     * a default. The custom range it creates starts and ends at the current moment.
     */
    fun toDateRange(context: Context, name: String): DateRange = when {
        name == context.getString(R.string.date_range_today) -> Today
        name == context.getString(R.string.date_range_yesterday) -> Yesterday
        name == context.getString(R.string.date_range_last7days) -> Last7Days
        name == context.getString(R.string.date_range_last30days) -> Last30Days
        name == context.getString(R.string.date_range_this_month) -> ThisMonth
        name == context.getString(R.string.date_range_last_month) -> LastMonth
        name == context.getString(R.string.date_range_custom_range) -> CustomRange(now(), now())
        else -> throw IllegalArgumentException("No date range defined for $name")
    }

    fun dateRangeToResource(dateRange: DateRange): Int {
        LogUtils.logError(TAG, "dateRangeToResource $dateRange")
        return when (dateRange) {
            is Today -> R.string.date_range_today
            is Yesterday -> R.string.date_range_yesterday
            is Last7Days -> R.string.date_range_last7days
            is Last30Days -> R.string.date_range_last30days
            is ThisMonth -> R.string.date_range_this_month
            is LastMonth -> R.string.date_range_last_month
            is CustomRange -> R.string.date_range_custom_range
        }
    }

    /**
     * Returns a Pair of start and end. Every range except Yesterday and LastMonth ends at the end
     * of the current day, and CustomRange widens its own start and end to whole days.
     */
    fun toDateRange(dateRange: DateRange) =
            (when (dateRange) {
                is Today -> Pair(today.atStartOfDay(), todayEndOfDay)
                is Yesterday -> Pair(yesterday.atStartOfDay(), yesterday.atEndOfDay())
                is Last7Days -> Pair(last7Days.atStartOfDay(), todayEndOfDay)
                is Last30Days -> Pair(last30Days.atStartOfDay(), todayEndOfDay)
                is ThisMonth -> Pair(thisMonth.atStartOfDay(), todayEndOfDay)
                is LastMonth -> Pair(lastMonthStar, lastMonthEnd)
                is CustomRange -> Pair(dateRange.start.atStartOfDay(), dateRange.end.atEndOfDay())
            })

    /**
     * The when is an expression over every Type, so adding a Type needs a branch here. ALL, COLLAB
     * and UNKNOWN all give an empty id.
     */
    fun toServiceId(type: Type) =
            when (type) {
                Type.ALL -> ""
                Type.COLLAB -> ""
                Type.PRIVATE_MESSAGE -> "2081"
                Type.BULK_MESSAGE -> "2082"
                Type.SUBSCRIPTION -> "2051"
                Type.EXCLUSIVE_WEBCAM -> "2057"
                Type.VIEW_MODE -> "2058"
                Type.PRIVATE_WEBCAM -> "10012"
                Type.GROUP_WEBCAM -> "2013"
                Type.VOICE_CHAT -> "2"
                Type.UNKNOWN -> ""
                Type.TIPS -> "2049"
            }

    /**
     * Known accounts map to fixed ids, and Unknown passes through the label it was built from.
     */
    fun toAccountId(account: Account) =
            when (account) {
                Account.All -> ""
                Account.Soscient -> "SOSCIENT"
                // The id sent for Midetec is "AMPAY", not the account name.
                Account.Midetec -> "AMPAY"
                is Account.Unknown -> account.name
            }

    private const val TAG = "EarningTypeMapper"
}
