/*
 * Groups an account's identity, page, contact and ID-proof fields into one immutable value.
 */
package com.midetec.settings

import com.midetec.user.domain.model.UserAccount

/**
 * Only imageUrl, matiUrl and proofIdMessage may be null.
 */
data class SettingsAccountItem(
    val name: String,
    val pageName: String,
    val pageUrl: String,
    val email: String,
    val imageUrl: String?,
    val isIdVerified: Boolean,
    val proofIdStatus: UserAccount.ProofIdStatus,
    val matiUrl: String?,
    val proofIdMessage: String?
)
