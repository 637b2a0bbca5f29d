/*
 * Selects which group of users a list shows and which title it gets.
 */
package com.midetec.home

enum class UserListType {
    SUBSCRIBER, FOLLOWER
}
