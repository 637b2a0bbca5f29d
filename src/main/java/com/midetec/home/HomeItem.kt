/*
 * Defines a closed set of row models for one list. Each variant carries preformatted strings and
 * flags rather than raw numbers. Data-class variants compare by value, while the data-less rows
 * are singleton objects.
 */
package com.midetec.home

import com.midetec.profile.domain.model.ProfileStrengthLevel
import com.midetec.user.domain.model.PhoneStatus
import com.midetec.user.domain.model.VideoCallStatus
import com.midetec.valnorel.domain.model.ValnorelRegistrationStatus

/**
 * Because HomeItem is sealed, exhaustive when expressions over it stop compiling until a newly
 * added variant is handled.
 */
sealed class HomeItem {
    data class Profile(
        val profileName: String,
        val photoPath: String?,
        val externalUrl: String?,
        val publicUrl: String?,
        val hasMidetecProfile: Boolean,
        val isMidetecExclusive: Boolean,
        val isPending: Boolean,
    ) : HomeItem()

    data class NoProfile(val isMidetecExclusive: Boolean) : HomeItem()

    /**
     * Each status is nullable, so an absent status stays distinct from every enum value.
     */
    data class CallStatusNew(
        val phoneStatus: PhoneStatus?,
        val voipStatus: ValnorelRegistrationStatus?,
        val videoStatus: VideoCallStatus?,
        val showVoiceCallBanner: Boolean,
    ) : HomeItem()

    /**
     * Two side-by-side cells, each made of a value, a label and a type; the values are strings, so
     * formatting happens before construction.
     */
    data class Content(
        val leftValue: String,
        val leftLabel: String,
        val leftType: HomeContentType,
        val rightValue: String,
        val rightLabel: String,
        val rightType: HomeContentType,
    ) : HomeItem()

    /**
     * Uses the same left/right layout as Content plus a total, but it is a separate type, so a
     * branch matching Content never matches Earnings.
     */
    data class Earnings(
        val totalEarnings: String,
        val leftValue: String,
        val leftLabel: String,
        val leftType: HomeContentType,
        val rightValue: String,
        val rightLabel: String,
        val rightType: HomeContentType,
    ) : HomeItem()

    /**
     * Every reference to these objects is the same instance, so equality checks between two of the
     * same kind always succeed.
     */
    object TransactionsTitle : HomeItem()
    object TransactionsFooter : HomeItem()
    data class TransactionsContent(val title: String, val date: String, val value: String) : HomeItem()

    object VoipCallsBanner : HomeItem()

    data class Referral(val count: Int, val url: String?) : HomeItem()

    object TutorialBanner : HomeItem()

    data class PromotionPager(
        val profileName: String,
        val photoPath: String?,
        val publicUrl: String?
    ) : HomeItem()

    /**
     * No range check is applied, so percentage accepts any Int.
     */
    data class EarningPotential(
        val level: ProfileStrengthLevel,
        val text: String,
        val percentage: Int
    ) : HomeItem()
}
