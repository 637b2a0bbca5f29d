/*
 * Holds a single bckey string, which Gson persists under that property name.
 */
package com.midetec.login.data.storage

data class Session(val bckey: String)
