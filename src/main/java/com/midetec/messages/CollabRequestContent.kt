/*
 * Holds one collaboration request's text fields, three optional contact fields and a verified
 * flag.
 */
package com.midetec.messages

data class CollabRequestContent(
    val profileName : String,
    val message : String,
    val reference: String,
    val date : String,
    val companyName : String?,
    val socialMedia : String?,
    val website : String?,
    val isVerified : Boolean
)
