/*
 * Process-wide mutable flag that records that the account was deleted. It is held only in memory
 * and is false again after a process restart.
 */
package com.midetec.common.util

object AppState {
    var hasDeletedAccount = false
}
