/*
 * Says which profile photo an edit refers to: round or header.
 */
package com.midetec.profile

enum class ProfilePhotoType {
    ROUND,
    HEADER
}
