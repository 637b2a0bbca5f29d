/*
 * Immutable holder for a user's name, email, optional photo URL and account number.
 */
package com.midetec.user.domain.usecase

data class UserSupportDetails(val name: String, val email: String, val photoUrl: String?, val accountNumber: String)
