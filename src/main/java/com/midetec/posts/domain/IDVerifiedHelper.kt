/*
 * Holds one process-wide mutable ID-verification flag, starting true.
 */
package com.midetec.posts.domain

object IDVerifiedHelper {
    var isIdVerified = true
}
