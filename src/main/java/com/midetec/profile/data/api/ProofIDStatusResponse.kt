/*
 * Holds a verification flag, message and status code, each nullable.
 */
package com.midetec.profile.data.api

data class ProofIDStatusResponse(
    val IsOpIDVerified: Boolean?,
    val Message: String?,
    val Status: Int?
)
