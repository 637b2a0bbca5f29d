/*
 * Lists the two actions, ADD and REMOVE, as enum constants.
 */
package com.midetec.login.data.api

enum class ProfileApiServiceAction {
    ADD, REMOVE
}
