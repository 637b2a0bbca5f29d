/*
 * Holds one collab request, with the ids of everyone involved, its message and its status. It also
 * keeps a timestamp for each stage and an optional profile.
 */
package com.midetec.messages.domain.model

import org.threeten.bp.LocalDateTime

/**
 * Each of the four stage timestamps and the profile may be null, but status always holds a value.
 */
data class CollabRequest(val id: Long,
                         val referenceId: String,
                         val operatorId: Long,
                         val partnerId: Long,
                         val memberId: Long,
                         val socnetCustomerId: Long,
                         val message: String,
                         val createdOn: LocalDateTime?,
                         val acceptedOn: LocalDateTime?,
                         val paidOn: LocalDateTime?,
                         val finishedOn: LocalDateTime?,
                         val status: CollabStatus,
                         val profile: Profile?) {

    /**
     * All text fields here may be null, while the verified and brand flags always hold a value.
     */
    data class Profile(val profileName: String?,
                       val country: String?,
                       val companyName: String?,
                       val companyVerified: Boolean,
                       val website: String?,
                       val socialNetwork: String?,
                       val isBrand: Boolean)

}
