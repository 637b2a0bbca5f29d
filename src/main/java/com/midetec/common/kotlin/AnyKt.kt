/*
 * Serializes any object to a JSON string with a new default Gson on each call.
 */
package com.midetec.common.kotlin

import com.google.gson.Gson

fun Any.toJson(): String {
    val gson = Gson()
    return gson.toJson(this)
}
